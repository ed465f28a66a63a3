/*
 * Sends one POST request and maps its decoded JSON reply to a ContactsImportResponse for the
 * caller. loadModifyPromotion queues a ModifyPromotionRequest whose two listeners share one
 * ErrorInfo. ModifyPromotionResponseListener passes the decoded text to parseResponse. Codes
 * "000", "111" and "001" all reach onResponse with result and desc, so the caller must tell
 * success from failure by the result. Any other code, or malformed JSON, reaches onError.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import app.util.LogUtil;
import network.ResponseCallback;
import model.ContactsImportResponse;
import model.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改批量添加客户推广
 */
public class ModifyPromotionDao extends BaseDao {
    private static final String REQUEST_TAG = "ModifyPromotionDao";

    public void loadModifyPromotion(boolean forceRefresh, String body, ResponseCallback<ContactsImportResponse> callback) {
        final ErrorInfo error = new ErrorInfo();
        error.message = "加载失败,请稍候再试!";

        // Both listeners get the same callback and ErrorInfo. A desc written during parsing and a
        // network failure are therefore reported through one object.
        ModifyPromotionRequest request = new ModifyPromotionRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_001_003"), new ModifyPromotionResponseListener(this, callback, error), new ModifyPromotionErrorListener(this, callback, error), body);
        requestQueue.add(request);
    }

    protected void parseResponse(String response, ResponseCallback<ContactsImportResponse> callback, ErrorInfo error) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            // desc is required for every code. A reply without it throws and goes to onError with
            // the message the ErrorInfo already holds.
            String desc = obj.getString("desc");
            ContactsImportResponse order = new ContactsImportResponse();
            if ("000".equals(result)) {
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                callback.onResponse(order);
            } else if ("111".equals(result)) {
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "客户推广批量_失败：111");
            } else if ("001".equals(result)) {
                order.setResult(obj.getString("result"));
                order.setDesc(obj.getString("desc"));
                callback.onResponse(order);
                LogUtil.logDebug("hm", "客户推广批量_失败：001");
            } else {
                // Example: result "404" with desc "d" gives onError with message "d".
                error.message = desc;
                callback.onError(error);
            }
        } catch (JSONException e) {
            callback.onError(error);
        }

    }

    @Override
    public void cancelRequests() {
        // Cancels every queued request with this tag, then removes the tag from the application
        // instance's items collection if it is present.
        requestQueue.cancelAll(REQUEST_TAG);

        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }

    }

}
