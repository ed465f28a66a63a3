/*
 * The success side of a ResetPasswordDao request. It decrypts the reply with the key from
 * AppConstants.getSessionKey, logs the plaintext twice at debug level, and then hands it to the
 * DAO's parser with the callback and ErrorInfo it shares with the error listener.
 */
package app.dao;

import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * 响应监听器
 */
class ResetNewPasswordSuccessListener implements Response.Listener<String> {
	final ResetPasswordDao dao;
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;

	ResetNewPasswordSuccessListener(ResetPasswordDao resetPasswordDao,
			ResponseCallback responseCallback, ErrorInfo defaultError) {
		dao = resetPasswordDao;
		callback = responseCallback;
		errorInfo = defaultError;
	}

	/**
	 * The session key is read when the response arrives, not when the request was sent. The
	 * decrypted text goes to ResetPasswordDao for parsing.
	 */
	@Override
	public void onResponse(String response) {
		// 解密服务器返回的数据
		response = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
		// ResetPasswordDao.TAG is used so that this log line groups with that DAO's own logs.
		LogUtil.logDebug(ResetPasswordDao.TAG, "response=" + response);
		LogUtil.logDebug("devuser", "有数据="+response);
		// 交给ResetPasswordDao的parseResetResponse方法做进一步的解析
		dao.parseResetResponse(response, callback, errorInfo);
	}
}
