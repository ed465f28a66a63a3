/*
 * Serves Android's Parcelable machinery for ParameterToTencentWeiboBean without reading any parcel
 * data.
 */
package com.welveren.bean;

import android.os.Parcel;

class ParameterToTencentWeiboBeanCreator implements
		android.os.Parcelable.Creator<ParameterToTencentWeiboBean> {

	@Override
	public ParameterToTencentWeiboBean createFromParcel(Parcel source) {
		return createBean(source);
	}

	@Override
	public ParameterToTencentWeiboBean[] newArray(int size) {
		return createBeanArray(size);
	}

	// 返回单例
	public ParameterToTencentWeiboBean createBean(Parcel source) {
		// The parcel is ignored: two unparcelings return the same object, and null if no bean was
		// constructed in this process.
		return ParameterToTencentWeiboBean.instance;
	}

	public ParameterToTencentWeiboBean[] createBeanArray(int size) {
		// Returns an array of the requested size filled with nulls.
		return new ParameterToTencentWeiboBean[size];
	}
}
