/*
 * Fetches sales figures from the server and turns the decoded JSON reply into a SalesResult.
 * fetchSalesData queues a POST whose body SalesRequest encodes at send time. On a reply,
 * SalesResponseListener decodes it and hands it to parseResponse; a transport failure goes to
 * SalesErrorListener instead. Both listeners share one ErrorInfo per call, so a message that
 * parseResponse sets applies only to that request. cancelRequests drops pending requests by the
 * shared tag.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import network.ResponseCallback;
import model.ErrorInfo;
import model.SalesResult;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销量管理
 */

public class SalesManagementDao extends BaseDao {

    private static final String REQUEST_TAG = "SalesManagementDao";

    /**
     * 获取销量管理
     */
    public void fetchSalesData(boolean isFirstTime, String requestBody, ResponseCallback<SalesResult> callback) {
        // Default message for network failures and unparseable replies. parseResponse overwrites
        // it with the server's desc when the result code is unknown.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        // The tag must equal the one cancelAll uses in cancelRequests, or
        // this request cannot be cancelled.
        SalesRequest request = new SalesRequest(this, REQUEST_TAG, Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_010_001_001"), new SalesResponseListener(this, callback, errorInfo), new SalesErrorListener(this, callback, errorInfo), requestBody);
        requestQueue.add(request);
    }

    /**
     * result and desc must both be present before any branch runs; if either is missing, the
     * JSONException path reports the default message. For example, {"result":"002","desc":"busy"}
     * ends in onError with the message "busy".
     */
    protected void parseResponse(String response, ResponseCallback<SalesResult> callback, ErrorInfo errorInfo) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            SalesResult salesResult = new SalesResult();
            // 销量管理_成功：000
            if ("000".equals(result)) {
                salesResult.setResult(jsonObject.getString("result"));
                salesResult.setDesc(jsonObject.getString("desc"));
                // Every data field is required. One missing key aborts the whole parse into
                // onError, and the callback never sees a partial result.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                SalesResult.SalesData dataInfo = new SalesResult.SalesData();
                dataInfo.setIntegral(dataObject.getString("integral"));
                dataInfo.setAlreadyPaid(dataObject.getString("alreadyPaid"));
                dataInfo.setDetailsVisit(dataObject.getString("detailsVisit"));
                dataInfo.setIntegralOb(dataObject.getString("integral_ob"));
                dataInfo.setMainVisit(dataObject.getString("mainVisit"));
                dataInfo.setNoPayment(dataObject.getString("noPayment"));
                dataInfo.setOrderTotal(dataObject.getString("orderToal"));
                dataInfo.setRefund(dataObject.getString("refund"));
                salesResult.setData(dataInfo);
                callback.onResponse(salesResult);
                // 销量管理_失败：001
            } else if ("001".equals(result)) {
                // A 001 reply is passed on as a normal response carrying only result and desc,
                // with no data set.
                salesResult.setResult(jsonObject.getString("result"));
                salesResult.setDesc(jsonObject.getString("desc"));
                callback.onResponse(salesResult);
                LogUtil.logDebug("hm", "销量管理_失败：001");
            } else {
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            callback.onError(errorInfo);
        }
    }

    @Override
    public void cancelRequests() {
        // Also removes the tag from the application's items collection when it is listed there.
        requestQueue.cancelAll(REQUEST_TAG);
        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }
    }

}
