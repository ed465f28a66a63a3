/*
 * Handles a raw shop-owner reply. It decodes the text with the session key from
 * AppConstants.getSessionKey(), not from the application instance. It then logs the decoded text
 * and passes it to ShopOwnerDao.parseResponse with the callback and the shared ErrorInfo.
 */
package app.dao;

import app.util.LogUtil;
import crypto.ResponseDecoder;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;
import network.ResponseCallback;
import model.ErrorInfo;

class ShopOwnerResponseListener implements Response.Listener<String> {
    private final ErrorInfo error;
    private final ResponseCallback callback;
    final ShopOwnerDao owner;
    ShopOwnerResponseListener(ShopOwnerDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo)
    {
        owner=dao;
        callback=responseCallback;
        error=errorInfo;
    }
    @Override
    public void onResponse(String response) {
        String decodeResposne = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm", "判断是否A类店主_请求结果：" + decodeResposne);
        owner.parseResponse(decodeResposne, callback, error);
    }
}
