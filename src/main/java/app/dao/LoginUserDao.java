/*
 * Sends the login and SMS-code POST requests and turns their decoded JSON replies into LoginResult
 * and LoginCodeModel objects for the caller. Each load method pairs a request with a response
 * listener and an error listener that share one ErrorInfo. LoginUserResponseListener feeds
 * parseResponse, and SmsCodeResponseListener feeds parseCodeResponse. Several accepted result
 * codes reach onResponse even though they are not "000", so callers must check getResult. Any
 * other code, and any JSON error, goes to onError.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.LoginCodeModel;
import model.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录模块接口
 */
public class LoginUserDao extends BaseDao {
    private static final String REQUEST_TAG = "LoginUserDao";

    /**
     * Queues the login request. A reply reaches parseResponse through LoginUserResponseListener,
     * and a network failure reaches callback.onError through LoginUserErrorListener.
     */
    public void loadLoginUser(boolean forceRefresh, String body, ResponseCallback<LoginResult> callback) {
        // The default message survives only when the failure is a network error or malformed JSON.
        final ErrorInfo error = new ErrorInfo();
        error.message = "加载失败,请稍候再试!";

        LoginUserRequest request = new LoginUserRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_004"), new LoginUserResponseListener(this, callback, error), new LoginUserErrorListener(this, callback, error), body);
        requestQueue.add(request);
    }
    /**
     * 获取短信验证码
     */
    public void getMessagerCode(boolean forceRefresh, String body, ResponseCallback<LoginCodeModel> callback) {
        final ErrorInfo error = new ErrorInfo();
        error.message = "加载失败,请稍候再试!";

        SmsCodeRequest request = new SmsCodeRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_001"), new SmsCodeResponseListener(this, callback, error), new SmsCodeErrorListener(this, callback, error), body);
        requestQueue.add(request);
    }

    /**
     * Four codes count as a reply: "000", "111", "101" and "100". Only "000" also reads type.
     * Every other code becomes onError, with desc as the message.
     */
    protected void parseResponse(String response, ResponseCallback<LoginResult> callback, ErrorInfo error) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            String desc = obj.getString("desc");
            LoginResult order = new LoginResult();
            if ("000".equals(result)) {
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                // "type" is read only for "000". A "000" reply without it throws and ends in
                // onError, not onResponse.
                order.setType(obj.getString("type"));
                callback.onResponse(order);
            } else if("111".equals(result)){
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "失败：111");
            }else if("101".equals(result)){
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "失败：101,跳转设置密码");
            }else if("100".equals(result)){
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "失败：100,跳转设置密码");
            }
            else {
                // Example: result "222" with desc "d" gives onError with message "d".
                error.message = desc;
                callback.onError(error);
            }
        } catch (JSONException e) {
            // A missing key or a non-JSON reply keeps the message the ErrorInfo already carries.
            callback.onError(error);
        }

    }

    /**
     * Only "000" and "111" reach onResponse, and the desc text is stored as the model's message.
     * Example: {"result":"111","desc":"d"} gives a model with result "111" and message "d".
     */
    protected void parseCodeResponse(String response, ResponseCallback<LoginCodeModel> callback, ErrorInfo error) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            String desc = obj.getString("desc");
            LoginCodeModel order = new LoginCodeModel();
            if ("000".equals(result)) {
                order.setResult(obj.getString("result"));
                order.setMessage(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "获取验证码成功：000");
            } else if("111".equals(result)){
                order.setResult(obj.getString("result"));
                order.setMessage(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "获取验证码失败：111");
            }
            else {
                // Any other code turns desc into the error text passed to onError.
                error.message = desc;
                callback.onError(error);
            }
        } catch (JSONException e) {
            callback.onError(error);
        }

    }

    @Override
    public void cancelRequests() {
        // Both the login and the SMS requests carry REQUEST_TAG.
        requestQueue.cancelAll(REQUEST_TAG);

        // The shared tag is also removed from the application instance's items collection, if it
        // is present there.
        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }

    }

}
