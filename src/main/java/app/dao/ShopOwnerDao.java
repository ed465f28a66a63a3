/*
 * Sends one POST request and maps the decoded reply's result and desc into a ShopOwnerModel.
 * loadShopOwner queues a ShopOwnerRequest. ShopOwnerResponseListener decodes the reply and calls
 * parseResponse, and ShopOwnerErrorListener reports network failures. Only "000" and "011" reach
 * onResponse. Any other code, or malformed JSON, reaches onError.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.ShopOwnerModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断是否A类店主
 */
public class ShopOwnerDao extends BaseDao {
    /**
     * The tag of every request this class sends, which cancelRequests
     * cancels.
     */
    private static final String REQUEST_TAG = "ShopOwnerDao";

    /**
     * Queues the request and returns. Both listeners share the ErrorInfo, which starts with the
     * default load-failure text.
     */
    public void loadShopOwner(boolean forceRefresh, String body, ResponseCallback<ShopOwnerModel> callback) {
        final ErrorInfo error = new ErrorInfo();
        error.message = "加载失败,请稍候再试!";

        ShopOwnerRequest request = new ShopOwnerRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_001_006"), new ShopOwnerResponseListener(this, callback, error), new ShopOwnerErrorListener(this, callback, error), body);
        requestQueue.add(request);
    }

    protected void parseResponse(String response, ResponseCallback<ShopOwnerModel> callback, ErrorInfo error) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            // desc is read before the code is checked, so a reply without it fails into onError
            // whatever its result.
            String desc = obj.getString("desc");

            ShopOwnerModel shopOwners = new ShopOwnerModel();
            if ("000".equals(result)) {
                shopOwners.setResult(obj.getString("result"));
                shopOwners.setDesc(obj.getString("desc"));
                callback.onResponse(shopOwners);
                LogUtil.logDebug("hm", "判断是否A类店主：000");
            } else if ("011".equals(result)) {
                shopOwners.setResult(obj.getString("result"));
                shopOwners.setDesc(obj.getString("desc"));
                callback.onResponse(shopOwners);
                LogUtil.logDebug("hm", "判断是否A类店主：001");
            }
            else {
                // Unknown codes carry the server's desc as the error message.
                error.message = desc;
                callback.onError(error);
            }
        } catch (JSONException e) {
            callback.onError(error);
        }

    }

    @Override
    public void cancelRequests() {
        // Cancels queued requests with this tag, then removes the tag from the application
        // instance's items collection if it is present.
        requestQueue.cancelAll(REQUEST_TAG);

        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }

    }

}
