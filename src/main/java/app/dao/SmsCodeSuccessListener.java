/*
 * Success listener for RegisterDao.requestSmsCode. It decodes the reply with the application
 * instance's session key, logs the decoded text, and reuses RegisterDao.parseRegisterResponse, so
 * SMS code replies follow the same 000, 111 and 100 rules as registration.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class SmsCodeSuccessListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final RegisterDao owner;

	SmsCodeSuccessListener(RegisterDao owner, ResponseCallback callback,
			ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onResponse(String response) {
		String responseTemp = ResponseDecoder.decode(GmcchhShopApplication
				.getInstance().getSessionKey(), response);
		LogUtil.logError("hm", "验证码_请求结果=" + responseTemp);
		this.owner.parseRegisterResponse(responseTemp, this.callback,
				this.errorInfo);
	}

}
