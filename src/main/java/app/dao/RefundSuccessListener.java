/*
 * Volley success listener for refund requests. It decodes the raw reply with the session key from
 * AppConstants and logs a fixed marker. It then hands the decoded text to
 * RefundDao.parseRefundResponse with the caller's callback and the shared ErrorInfo.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import network.ResponseCallback;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import model.ErrorInfo;

class RefundSuccessListener implements Response.Listener<String> {
	private final ResponseCallback callback;
	private final ErrorInfo errorInfo;
	final RefundDao owner;

	RefundSuccessListener(RefundDao owner, ResponseCallback callback,
			ErrorInfo errorInfo) {
		this.owner = owner;
		this.callback = callback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void onResponse(String response) {
		String responseTemp = ResponseDecoder.decode(
				AppConstants.getSessionKey(), response);
		LogUtil.logError("hm", "订单管理—>退款中_请求结果");
		owner.parseRefundResponse(responseTemp, this.callback, this.errorInfo);
	}

}
