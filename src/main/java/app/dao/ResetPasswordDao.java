/*
 * Sends the password reset posts and reduces each decoded reply to pass or fail. The posts are a
 * code request, a code check, a new password, an identity check, and a call to any service id the
 * caller names. Each method builds a fresh ErrorInfo, a request class that encodes the body
 * through encodeRequest at send time, and a success and an error listener that share that
 * ErrorInfo. Success listeners such as ResetCodeSuccessListener decode the reply and call
 * parseResetResponse. All five calls use one tag, so cancelRequests stops them together.
 */
package app.dao;

import com.android.volley.Request;
import android.text.TextUtils;

import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;
import model.ErrorInfo;

/**
 * 重置密码Dao
 *
 */
public class ResetPasswordDao extends BaseDao {
    private static final String REQUEST_TAG = "ResetPwdDao";

    /**
     * 申请验证码
     */
    public void requestResetCode(String body, final ResponseCallback<String> callback) {
        // The generic message set here is what the caller sees on a network failure or unreadable
        // JSON; parseResetResponse overwrites code and message only for a non-000 result.
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        LogUtil.logDebug("devlog", body);
        LogUtil.logDebug("devlog", AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_001"));
        // Uses the same service id as RegisterDao.requestSmsCode, but with this class's tag and
        // parseResetResponse, where only 000 counts as success.
        ResetCodeRequest request = new ResetCodeRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_001"),
                new ResetCodeSuccessListener(this, callback, errorInfo),
                new ResetCodeErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }

    public void verifyResetCode(String body, final ResponseCallback<String> callback) {
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        LogUtil.logDebug("devlog", body);
        LogUtil.logDebug("devlog", AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_002"));
        // The service id matches RegisterDao.register; here a reply is a success only for result
        // 000.
        ResetVerifyRequest request = new ResetVerifyRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_002"),
                new ResetVerifySuccessListener(this, callback, errorInfo),
                new ResetVerifyErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }

    public void submitNewPassword(String body, final ResponseCallback<String> callback) {
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        LogUtil.logDebug("devlog", body);
        LogUtil.logDebug("devlog", AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_007"));
        ResetNewPasswordRequest request = new ResetNewPasswordRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_007"),
                new ResetNewPasswordSuccessListener(this, callback, errorInfo),
                new ResetNewPasswordErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }


    /**
     * key goes straight to AppConstants.buildServiceUrl, so the caller chooses the service id,
     * while the reply is still judged by parseResetResponse.
     */
    public void requestByKey(String key, String body, final ResponseCallback<String> callback) {
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        LogUtil.logDebug("devlog", AppConstants.buildServiceUrl(key));
        LogUtil.logDebug("devlog", body);
        ResetByKeyRequest request = new ResetByKeyRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                AppConstants.buildServiceUrl(key),
                new ResetByKeySuccessListener(this, callback, errorInfo),
                new ResetByKeyErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }


    public void verifyIdentity(String body, final ResponseCallback<String> callback) {
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        LogUtil.logDebug("devlog", body);
        LogUtil.logDebug("devlog", AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_005"));
        ResetIdentityRequest request = new ResetIdentityRequest(this,
                REQUEST_TAG,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_003_001_005"),
                new ResetIdentitySuccessListener(this, callback, errorInfo),
                new ResetIdentityErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(request);
    }

    /**
     * 通用重置密码解析
     */
    void parseResetResponse(String response, final ResponseCallback<String> callback, ErrorInfo errorInfo) {
        try {
            JSONObject responseJSON = new JSONObject(response);
            String result = responseJSON.getString("result");
            String desc = responseJSON.getString("desc");
            if (TextUtils.equals(result, "000")) {
                callback.onResponse(result);
            } else {
                errorInfo.code = result;
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(errorInfo);
        }
    }

    @Override
    public void cancelRequests() {
        // Volley stops delivering replies for every cancelled request with this tag, so no
        // listener of the five calls runs afterwards.
        requestQueue.cancelAll(REQUEST_TAG);
        // Loops until no copy of REQUEST_TAG is left, since each remove takes out only one entry.
        while (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }
    }


}
