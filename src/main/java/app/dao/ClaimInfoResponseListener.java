/*
 * Receives the encrypted claim reply, decrypts it with the application's session key, logs the
 * plaintext and hands it with the callback and shared ErrorInfo to the DAO's parseClaimResult.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

class ClaimInfoResponseListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final ClaimInfoDao dao;

	ClaimInfoResponseListener(ClaimInfoDao daoparam, ResponseCallback callbackParam, ErrorInfo failResponseParam) {
		this.dao = daoparam;
		this.callback = callbackParam;
		this.failResponse = failResponseParam;
	}

	@Override
	public void onResponse(String encRes) {
		String response = ResponseDecoder.decrypt(GmcchhShopApplication.getInstance().getSessionKey(),encRes);
		LogUtil.logError("hm","客户认领_请求结果=" + response);
		// Parsing decides between onResponse and onError; this listener never calls the callback
		// directly.
		this.dao.parseClaimResult(response, this.callback, this.failResponse);
	}
}
