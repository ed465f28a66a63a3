/*
 * Sends the SMS code post and the registration post, and turns each decoded JSON reply into a
 * LoginResult. Each public method pairs its own request class and listeners with one ErrorInfo
 * that both listeners share. RegisterSuccessListener and SmsCodeSuccessListener decode with the
 * application's session key and call parseRegisterResponse. The error listeners report the
 * prebuilt ErrorInfo.
 */
package app.dao;

import com.android.volley.Request;
import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;
import model.ErrorInfo;
import model.LoginResult;

/**
 * Handles both the SMS code call and the registration call. Both use REQUEST_TAG and
 * parseRegisterResponse.
 */
public class RegisterDao extends BaseDao {

    private static final String REQUEST_TAG = "GegistDao";


    /**
     * Shares REQUEST_TAG with register, so cancelRequests cancels a pending SMS code request and a
     * pending registration together.
     */
    public void requestSmsCode(boolean supportsSmartToken, String body,
                               final ResponseCallback<LoginResult> callback) {
        // A fresh ErrorInfo per call keeps concurrent requests from overwriting each other's
        // message; it carries the generic text until parseRegisterResponse replaces it with desc.
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        String url = AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_001");
        RegisterSmsCodeRequest request = new RegisterSmsCodeRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                url,
                new SmsCodeSuccessListener(this, callback, errorInfo),
                new RegisterSmsCodeErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }


    public void register(boolean supportsSmartToken, String body,
                         final ResponseCallback<LoginResult> callback) {
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        String url = AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_002");
        RegisterRequest request = new RegisterRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                url,
                new RegisterSuccessListener(this, callback, errorInfo),
                new RegisterErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }

    /**
     * Codes 000, 111 and 100 all reach onResponse with result and desc set, so the caller tells
     * them apart only through getResult. For example {"result":"111","desc":"..."} arrives as a
     * response, not an error. Any other code goes to onError with desc as the message. A reply
     * missing result or desc goes to onError with the generic message.
     */
    protected void parseRegisterResponse(String response, ResponseCallback<LoginResult> callback, ErrorInfo tmpInfo) {
        try {
            JSONObject o = new JSONObject(response);
            String result = o.getString("result");
            String desc = o.getString("desc");
            LoginResult loginResult = new LoginResult();
            if ("000".equals(result)) {
                loginResult.setResult(o.getString("result"));
                loginResult.setDesc(o.getString("desc"));
                callback.onResponse(loginResult);
            } else if ("111".equals(result)) {
                loginResult.setResult(o.getString("result"));
                loginResult.setDesc(o.getString("desc"));
                callback.onResponse(loginResult);
                LogUtil.logDebug("hm", "注册_获取短信验证码失败：111");
            } else if ("100".equals(result)) {
                loginResult.setResult(o.getString("result"));
                loginResult.setDesc(o.getString("desc"));
                callback.onResponse(loginResult);
                LogUtil.logDebug("hm", "注册_获取短信验证码失败：100:新用户首次登陆");
            } else {
                tmpInfo.message = desc;
                callback.onError(tmpInfo);
            }
        } catch (JSONException e) {
            callback.onError(tmpInfo);
        }
    }

    @Override
    public void cancelRequests() {
        // Volley does not deliver replies for cancelled requests, so after this neither listener
        // runs and the callback is never called for them.
        requestQueue.cancelAll(REQUEST_TAG);
        // Only one copy of REQUEST_TAG is removed here.
        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }
    }
}
