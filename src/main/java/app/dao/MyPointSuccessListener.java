/*
 * Handles a delivered points reply. It decodes the reply with the session key taken from the
 * application instance and logs the decoded text at error level. It then hands the text, with the
 * callback and the shared ErrorInfo, to MyPointDao.parseMyPointsResponse.
 */
package app.dao;

import crypto.ResponseDecoder;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.Response;

class MyPointSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final MyPointDao dao;

    MyPointSuccessListener(MyPointDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String resultString = ResponseDecoder.decode(GmcchhShopApplication.getInstance().getSessionKey(), response);
        LogUtil.logError("hm", "我的积分_请求结果=" + resultString);
        this.dao.parseMyPointsResponse(resultString, this.callback, this.errorInfo);
    }
}
