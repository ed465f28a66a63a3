/*
 * Searches customers on the server and builds a CustomerListResult from the decoded JSON reply.
 * searchCustomers queues a tagged POST through SearchCustomersRequest, which encodes the body when
 * it is sent. SearchCustomersResponseListener decodes the reply and calls parseResponse, and
 * SearchCustomersErrorListener handles transport failures. One ErrorInfo per call is shared by
 * both listeners and keeps the default failure message unless parseResponse replaces it.
 * cancelRequests stops anything still queued under the tag.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import network.ResponseCallback;
import model.CustomerListResult;
import model.ErrorInfo;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索客户Dao
 */

public class SearchCustomersDao extends BaseDao {

    private static final String REQUEST_TAG = "SearchCustomersDao";

    /**
     * 搜索客户
     */
    public void searchCustomers(boolean isFirstTime, String requestBody, ResponseCallback<CustomerListResult> callback) {
        // Fallback message shown when the request fails in transit or the reply cannot be parsed.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        // The tag must match the one in cancelRequests, or the request
        // cannot be cancelled.
        SearchCustomersRequest request = new SearchCustomersRequest(this, REQUEST_TAG, Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_002_001"), new SearchCustomersResponseListener(this, callback, errorInfo), new SearchCustomersErrorListener(this, callback, errorInfo), requestBody);
        requestQueue.add(request);
    }

    /**
     * Reads result and desc first; both are mandatory. Code "000" yields a customer list, and
     * "001" yields a result with no customers set. Any other code goes to onError with desc as the
     * message.
     */
    protected void parseResponse(String response, ResponseCallback<CustomerListResult> callback, ErrorInfo errorInfo) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            CustomerListResult customerListResult = new CustomerListResult();
            // 查询搜索客户信息_成功：000
            if ("000".equals(result)) {
                customerListResult.setResult(jsonObject.getString("result"));
                customerListResult.setDesc(jsonObject.getString("desc"));
                // An empty customer array is accepted; it produces an empty list that is still
                // reported through onResponse.
                JSONArray customerArray = jsonObject.getJSONArray("customer");
                List<CustomerListResult.CustomerInfo> customers = new ArrayList<CustomerListResult.CustomerInfo>();
                for (int i = 0; i < customerArray.length(); i++) {
                    CustomerListResult.CustomerInfo customerInfo = new CustomerListResult.CustomerInfo();
                    JSONObject customerObject = customerArray.getJSONObject(i);
                    // Every listed key must exist in each element. If one element lacks a key such
                    // as "type", the lookup throws and the whole search is reported as an error,
                    // discarding customers already parsed.
                    customerInfo.setMobileNumber(customerObject.getString("targetMobileNumber"));
                    customerInfo.setUserName(customerObject.getString("userName"));
                    customerInfo.setMealType(customerObject.getString("mealType"));
                    customerInfo.setCardType(customerObject.getString("cardType"));
                    customerInfo.setTerminalType(customerObject.getString("terminalType"));
                    customerInfo.setPromoteTimes(customerObject.getString("promoteTimes"));
                    // The promote flag is filled from the mobileType key.
                    customerInfo.setPromoteFlag(customerObject.getString("mobileType"));
                    customerInfo.setType(customerObject.getString("type"));
                    customers.add(customerInfo);
                }
                customerListResult.setCustomers(customers);
                callback.onResponse(customerListResult);
                LogUtil.logDebug("hm", "查询搜索客户信息_请求结果：000");
                // 查询搜索客户信息_失败：001
            } else if ("001".equals(result)) {
                customerListResult.setResult(jsonObject.getString("result"));
                customerListResult.setDesc(jsonObject.getString("desc"));
                callback.onResponse(customerListResult);
                LogUtil.logDebug("hm", "查询搜索客户信息_请求结果=：001");
            } else {
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            // Malformed JSON or any missing required key reports the default message.
            callback.onError(errorInfo);
        }
    }

    @Override
    public void cancelRequests() {
        // cancelAll matches requests by the same tag that searchCustomers set on them.
        requestQueue.cancelAll(REQUEST_TAG);
        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }
    }

}
