/*
 * The success side of a SearchCustomerDao request. It decrypts the reply, logs the plaintext, and
 * passes it to the DAO's parser.
 */
package app.dao;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import model.ErrorInfo;

/**
 * Decrypts the search reply with the session key held by the application object. encodeRequest
 * encrypts with the key from that same source. The listener then parses the reply.
 */
class SearchCustomerResponseListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo failResponse;
	final SearchCustomerDao dao;

	SearchCustomerResponseListener(SearchCustomerDao daoparam, ResponseCallback callbackParam, ErrorInfo failResponseParam) {
		this.dao = daoparam;
		this.callback = callbackParam;
		this.failResponse = failResponseParam;
	}

	@Override
	public void onResponse(String encRes) {
		// encRes is the reply text as Volley delivered it. ResponseDecoder.decrypt is the same
		// call that AesHelper.decrypt wraps.
		String response = ResponseDecoder.decrypt(GmcchhShopApplication.getInstance().getSessionKey(),encRes);
		LogUtil.logError("hm","添加搜索客户信息=" + response);
		// The callback and failResponse given here are the same pair held by
		// SearchCustomerErrorListener, so both outcomes reach one caller.
		this.dao.parseSearchResult(response, this.callback, this.failResponse);
	}
}
