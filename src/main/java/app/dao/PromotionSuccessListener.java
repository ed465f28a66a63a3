/*
 * Handles a delivered promotion reply. It decodes the reply with the session key from the
 * application instance and logs the decoded text. It then passes the text, with the callback and
 * the shared ErrorInfo, to PromotionDao.parsePromotionResponse.
 */
package app.dao;

import crypto.ResponseDecoder;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

class PromotionSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final PromotionDao dao;

    PromotionSuccessListener(PromotionDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String resultString = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        LogUtil.logError("hm", "客户推广_请求结果=" + resultString);
        this.dao.parsePromotionResponse(resultString, this.callback, this.errorInfo);
    }
}
