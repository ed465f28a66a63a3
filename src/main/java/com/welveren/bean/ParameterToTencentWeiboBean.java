/*
 * Adapts the inherited share content to the getter names the Tencent Weibo sharer reads, and takes
 * part in Parcelable. Each constructor call stores the new object in a static field. writeToParcel
 * writes nothing, and the CREATOR hands back that stored object instead of reading the parcel, so
 * unparceling yields the most recently constructed bean, or null if none exists yet.
 */
package com.welveren.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import share.ShareClassProvider;
import app.config.ShareContent;

public class ParameterToTencentWeiboBean extends ShareContentBean implements
		ShareContent, ShareClassProvider, Parcelable {
	/**
	 * Package-private so the creator class can read it; every new instance overwrites it and
	 * nothing clears it.
	 */
	static ParameterToTencentWeiboBean instance;

	public static final Parcelable.Creator<ParameterToTencentWeiboBean> CREATOR = new ParameterToTencentWeiboBeanCreator();

	private Class clazz;

	public ParameterToTencentWeiboBean() {
		instance = this;
	}

	@Override
	public Class getClazz() {
		return clazz;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	/*
	 * The names TencentWeiboSharer reads: the share text is the title, the link the url; no
	 * picture URL or address is ever set.
	 */
	public Context getContext() {
		// An Activity is a Context, so this is the Activity set on the parent, or null if none was
		// set.
		return getActivity();
	}

	public String getContent() {
		return getTitle();
	}

	public String getLinkUrl() {
		return getUrl();
	}

	public String getPicUrl() {
		return null;
	}

	public String getAddress() {
		return null;
	}

	public Class getActivityClass() {
		return getClazz();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
