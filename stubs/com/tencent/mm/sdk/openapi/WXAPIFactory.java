package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (not served by any registry). There is no WeChat
 * client here: the API reports none installed and sends nothing, unless a test calls
 * setWXAppInstalled(true). Then sendReq plays the client's answer: it starts the app's own
 * <package>.wxapi.WXEntryActivity with an intent whose handleIntent gives the handler a BaseResp
 * with the code set by setRespErrCode (0, success, by default).
 */
public class WXAPIFactory {
	static final String EXTRA_ERR_CODE = "wxapi_standin_errcode";
	private static volatile boolean installed;
	private static volatile int respErrCode;

	/** Test hook: whether a WeChat client is present. */
	public static void setWXAppInstalled(boolean value) {
		installed = value;
	}

	/** Test hook: the errCode the client answers a sent request with. */
	public static void setRespErrCode(int code) {
		respErrCode = code;
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new Api(context.getApplicationContext());
	}

	private static class Api implements IWXAPI {
		private final Context context;

		Api(Context context) {
			this.context = context;
		}

		@Override
		public boolean registerApp(String appId) {
			return installed;
		}

		@Override
		public boolean isWXAppInstalled() {
			return installed;
		}

		@Override
		public int getWXAppSupportAPI() {
			// Gives 1 when installed, below the version numbers the SDK reports, so minimum-level
			// checks fail.
			return installed ? 1 : 0;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (!installed) {
				return false;
			}
			// The reply starts at once inside sendReq and the request is never validated, where
			// the SDK checks its arguments.
			Intent reply = new Intent();
			reply.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
			reply.putExtra(EXTRA_ERR_CODE, respErrCode);
			reply.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(reply);
			} catch (ActivityNotFoundException e) {
				// The app has no entry activity: the reply has nowhere to go.
			}
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
				return false;
			}
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
			handler.onResp(resp);
			return true;
		}
	}
}
