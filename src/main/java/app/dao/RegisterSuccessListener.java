/*
 * Volley success listener for the registration post. It decodes the reply with the session key
 * held by the application instance and logs the decoded text at error level. It then passes that
 * text to RegisterDao.parseRegisterResponse with the caller's callback and the shared ErrorInfo.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class RegisterSuccessListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final RegisterDao owner;

	RegisterSuccessListener(RegisterDao owner, ResponseCallback callback,
			ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onResponse(String response) {
		String responseTemp = ResponseDecoder.decode(GmcchhShopApplication
				.getInstance().getSessionKey(), response);
		LogUtil.logError("hm", "注册_请求结果=" + responseTemp);
		this.owner.parseRegisterResponse(responseTemp, this.callback,
				this.errorInfo);
	}

}
