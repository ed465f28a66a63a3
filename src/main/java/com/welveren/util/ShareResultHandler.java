/*
 * Lets a share screen's result receiver pass through a Bundle by making the Parcelable round trip
 * a no-op: writeToParcel stores nothing, and CREATOR returns the static instance that the
 * constructor last set. The four abstract callbacks carry the outcome, and onFail forwards to
 * onFailure.
 */
package com.welveren.util;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Receives a share's outcome. It travels to the share activities in a Bundle, but as an anonymous
 * class of a screen it can't be written to a Parcel: the last one made is handed back instead, so
 * this works within one process only.
 */
public abstract class ShareResultHandler extends Handler implements Parcelable {
	/**
	 * Overwritten by every new handler, so a handler created between sending and reading the
	 * Bundle is the one read back.
	 */
	static ShareResultHandler instance;

	public static final Parcelable.Creator<ShareResultHandler> CREATOR = new Parcelable.Creator<ShareResultHandler>() {
		@Override
		public ShareResultHandler createFromParcel(Parcel source) {
			return instance;
		}

		@Override
		public ShareResultHandler[] newArray(int size) {
			return new ShareResultHandler[size];
		}
	};

	public ShareResultHandler() {
		instance = this;
	}

	public abstract void onSuccess();

	public abstract void onCancel(boolean byHandler);

	public abstract void onError(String message);

	public abstract void onFailure(String message);

	public void onFail(String message) {
		onFailure(message);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
