/*
 * Sends the registration request and maps the decrypted reply to RegisterResult. register builds a
 * RegisterPasswordRequest, whose body is encoded later by encodeRequest. Its response listener
 * decrypts the reply and calls parseResponse, and its error listener reports the default
 * ErrorInfo. cancelRequests clears both the Volley queue and the application's item list by
 * REQUEST_TAG.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.RegisterResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册Dao
 */

public class RegisterPasswordDao extends BaseDao {

    /**
     * The spelling stands as written; only this constant is used, both as the Volley tag and as
     * the entry in the item list.
     */
    private static final String REQUEST_TAG = "GegistDao";

    /**
     * 注册
     */
    public void register(boolean isFirstTime, String requestBody, ResponseCallback<RegisterResult> callback) {
        // Shared by both listeners. The default message covers network and parse failures, and
        // desc replaces it for unknown result codes.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        // The tag must match the string cancelled in cancelRequests.
        RegisterPasswordRequest request = new RegisterPasswordRequest(this, REQUEST_TAG, Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_003"), new RegisterPasswordResponseListener(this, callback, errorInfo), new RegisterPasswordErrorListener(this, callback, errorInfo), requestBody);
        // The body is encoded only when Volley sends the request, not here.
        requestQueue.add(request);
    }

    /**
     * Codes 000 and 111 both reach onResponse with the server's result and desc, so the caller
     * tells success from failure by RegisterResult's result. Example: a reply with result 111 and
     * desc "d" gives onResponse with result "111". Any other code goes to onError with desc as the
     * message.
     */
    protected void parseResponse(String response, ResponseCallback<RegisterResult> callback, ErrorInfo errorInfo) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // desc must be present for every code, so a reply lacking it goes to onError even for
            // 000.
            String desc = jsonObject.getString("desc");
            // This object is filled and delivered only for codes 000 and 111.
            RegisterResult registerResult = new RegisterResult();
            // 注册_获取短信验证码成功：000
            if ("000".equals(result)) {
                registerResult.setResult(jsonObject.getString("result"));
                registerResult.setDesc(jsonObject.getString("desc"));
                callback.onResponse(registerResult);
                // 注册_获取短信验证码失败：111
            } else if ("111".equals(result)) {
                registerResult.setResult(jsonObject.getString("result"));
                registerResult.setDesc(jsonObject.getString("desc"));
                callback.onResponse(registerResult);
                LogUtil.logDebug("hm", "注册_获取短信验证码失败：111");
            } else {
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing result or desc keeps the default message set in
            // register.
            callback.onError(errorInfo);
        }
    }

    @Override
    public void cancelRequests() {
        requestQueue.cancelAll(REQUEST_TAG);
        // The contains check makes a call with no pending tag do nothing to the item list.
        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }
    }

}
