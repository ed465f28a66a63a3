package com.welveren.bean;

import share.ShareContentSetter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Overrides every share getter and setter to use the fields below. A value stored here is not
 * visible through ShareContentBean's own fields, and a value stored there is not visible here. The
 * inherited extra is also separate from extraTag.
 */
public class HandlerShareBean extends ShareContentBean implements
ShareContentSetter, Parcelable {

	private String url2;
	private Bitmap icon2;
	private String text2;
	private String description2;
	private String title2;
	private Activity activity2;
	private ShareSource resultCallback2;
	private ShareLocation errorCallback2;
	private ShareCancelCallback cancelCallback2;
	/**
	 * This stays null until setClazz is called; getClazz returns it unchanged.
	 */
	private Class clazz;
	private String extraTag;
	private Handler handler;
	/**
	 * 分享留言
	 */
	private String remark;
	private String note;

	public HandlerShareBean() {
	}

	/**
	 * 分享链接
	 */
	@Override
	public String getUrl() {
		return url2;
	}

	/**
	 * 分享图片
	 */
	@Override
	public Bitmap getIcon() {
		return icon2;
	}

	/**
	 * 分享文字
	 */
	@Override
	public String getText() {
		return text2;
	}

	/**
	 * 分享描述
	 */
	@Override
	public String getDescription() {
		return description2;
	}

	@Override
	public void setUrl(String url) {
		url2 = url;
	}

	@Override
	public void setIcon(Bitmap icon) {
		icon2 = icon;
	}

	@Override
	public void setText(String text) {
		text2 = text;
	}

	@Override
	public void setDescription(String description) {
		description2 = description;
	}

	@Override
	public String getTitle() {
		return title2;
	}

	@Override
	public void setTitle(String title) {
		title2 = title;
	}

	@Override
	public Activity getActivity() {
		return activity2;
	}

	@Override
	public void setActivity(Activity activity) {
		activity2 = activity;
	}

	@Override
	public ShareSource getResultCallback() {
		return resultCallback2;
	}

	@Override
	public void setResultCallback(ShareSource resultCallback) {
		resultCallback2 = resultCallback;
	}

	@Override
	public ShareLocation getErrorCallback() {
		return errorCallback2;
	}

	@Override
	public void setErrorCallback(ShareLocation errorCallback) {
		errorCallback2 = errorCallback;
	}

	@Override
	public ShareCancelCallback getCancelCallback() {
		return cancelCallback2;
	}

	@Override
	public void setCancelCallback(ShareCancelCallback cancelCallback) {
		cancelCallback2 = cancelCallback;
	}

	@Override
	public Class getClazz() {
		return clazz;
	}

	@Override
	public String getExtraTag() {
		return extraTag;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public void setExtraTag(String extraTag) {
		this.extraTag = extraTag;
	}

	/**
	 * The handler is only stored and returned here; this class never posts to it.
	 */
	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/*
	 * The names the WeChat share reads. The page link is the url, the text the note; no image
	 * URL, web URL, separate link or extra media is ever set.
	 */
	public String getWebpageUrl() {
		return url2;
	}

	@Override
	public Bitmap getBitmap() {
		return icon2;
	}

	@Override
	public String getImagePath() {
		return description2;
	}

	public String getContent() {
		return note;
	}

	public String getImageUrl() {
		return null;
	}

	public String getWebUrl() {
		return null;
	}

	public String getLinkUrl() {
		return null;
	}

	public Object getExtraMedia() {
		return null;
	}

	/** Never put in a Bundle by the app, so nothing is written. */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

}
