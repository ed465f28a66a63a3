/*
 * Looks up one customer's details and maps the decoded JSON reply to a CustomerResult holding a
 * CustomerDetail. search queues a tagged POST via SearchRequest. SearchResponseListener decodes
 * the reply and calls parseResponse, and SearchErrorListener covers transport failures with the
 * default message. Two failure codes, 111 and 001, are returned through onResponse rather than
 * onError. cancelRequests removes pending requests under the tag.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.CustomerDetail;
import model.CustomerResult;
import model.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索
 */

public class SearchDao extends BaseDao {

    private static final String REQUEST_TAG = "SearchDao";

    /**
     * 搜索
     */
    public void search(boolean isFirstTime, String requestBody, ResponseCallback<CustomerResult> callback) {
        // One ErrorInfo per call, shared by both listeners. parseResponse overwrites its message
        // with desc when the result code is not recognised.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        // The tag must match the one cancelled in cancelRequests.
        SearchRequest request = new SearchRequest(this, REQUEST_TAG, Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_002_003"), new SearchResponseListener(this, callback, errorInfo), new SearchErrorListener(this, callback, errorInfo), requestBody);
        requestQueue.add(request);
    }

    protected void parseResponse(String response, ResponseCallback<CustomerResult> callback, ErrorInfo errorInfo) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // desc is required even on success, though the 000 branch never stores it. A success
            // reply without desc therefore ends in onError.
            String desc = jsonObject.getString("desc");
            CustomerResult customerResult = new CustomerResult();
            // 搜索_成功：000
            if ("000".equals(result)) {
                customerResult.setResult(jsonObject.getString("result"));
                JSONObject customerObject = jsonObject.getJSONObject("customer");
                CustomerDetail customerDetail = new CustomerDetail();
                customerDetail.setIs4gCard(customerObject.getString("is4gcard"));
                customerDetail.setIs4gRate(customerObject.getString("is4grate"));
                customerDetail.setIs4gTerminal(customerObject.getString("is4gterminal"));
                customerDetail.setLeftFare(customerObject.getString("leftFare"));
                // Both percentages are read as doubles from the keys leftFarePrecent and
                // leftFlowPrecent. getDouble also accepts numeric strings such as "42.5", but a
                // non-numeric value throws and the search is reported as an error.
                customerDetail.setLeftFarePercent(customerObject.getDouble("leftFarePrecent"));
                customerDetail.setLeftFlow(customerObject.getString("leftFlow"));
                customerDetail.setLeftFlowPercent(customerObject.getDouble("leftFlowPrecent"));
                customerDetail.setCurrentMealName(customerObject.getString("currentMealName"));
                customerDetail.setTotalFlow(customerObject.getString("totalFlow"));
                customerResult.setCustomer(customerDetail);
                callback.onResponse(customerResult);
                LogUtil.logDebug("hm", "搜索_成功：000");
                // 搜索_失败：111
            } else if ("111".equals(result)) {
                customerResult.setResult(jsonObject.getString("result"));
                customerResult.setDesc(jsonObject.getString("desc"));
                callback.onResponse(customerResult);
                LogUtil.logDebug("hm", "搜索_失败：111");
                // 搜索_失败：001
            } else if ("001".equals(result)) {
                customerResult.setResult(jsonObject.getString("result"));
                customerResult.setDesc(jsonObject.getString("desc"));
                callback.onResponse(customerResult);
                LogUtil.logDebug("hm", "搜索_失败：001");
            } else {
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            // Malformed JSON, a missing key or a non-numeric percentage reports the default
            // message.
            callback.onError(errorInfo);
        }
    }

    @Override
    public void cancelRequests() {
        requestQueue.cancelAll(REQUEST_TAG);
        // Also drops the tag from the application's items collection when it is listed there.
        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }
    }

}
