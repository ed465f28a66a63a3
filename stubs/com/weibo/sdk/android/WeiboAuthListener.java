package com.weibo.sdk.android;

import android.os.Bundle;

/**
 * Stand-in for the old Sina Weibo SDK's WeiboAuthListener (not served by any registry): the
 * outcome of Weibo.anthorize.
 */
public interface WeiboAuthListener {

	void onComplete(Bundle values);

	void onError(WeiboDialogError e);

	void onCancel();

	void onWeiboException(WeiboException e);
}
