/*
 * Sends POST requests for two order lists, paid and delivered, and turns each decoded JSON reply
 * into a model for the caller's callback. Each load method builds a request with a success
 * listener and an error listener that share one ErrorInfo, then adds the request to the inherited
 * requestQueue. Both parse methods read result and desc first. They fill a model only for the
 * codes they accept and send every other code, and any JSON error, to onError. cancelRequests
 * stops both kinds of request through one tag.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import app.util.LogUtil;
import network.ResponseCallback;
import model.AccountPaidModel;
import model.DeliverOrder;
import model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountPaidDao extends BaseDao {
    /**
     * Tag given to the paid-orders request built in loadAccountPaid.
     */
    private static final String REQUEST_TAG = "AccountPaidDao";
    /**
     * Tag given to the delivered-orders request, and the key that cancelRequests cancels by.
     */
    private static final String DAO_NAME = "AccountPaidDao";

    public void loadAccountPaid(boolean forceRefresh, String body, ResponseCallback<AccountPaidModel> callback) {
        // The success and error listeners share this one ErrorInfo. Its default text, "load
        // failed, please try again later", is what the caller sees unless a parse step puts the
        // server's desc in its place.
        final ErrorInfo error = new ErrorInfo();
        error.message = "加载失败,请稍候再试!";

        OrderPaidRequest request = new OrderPaidRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_011_001_001"), new OrderPaidSuccessListener(this, callback, error), new OrderPaidErrorListener(this, callback, error), body);
        // Adding the request to the queue sends it, and the method returns at once. The model or
        // the error arrives later through callback.
        requestQueue.add(request);
    }

    //获取订单管理中已发货的订单数据
    public void fetchDeliverOrders(boolean showProgressDialog, String body, final
    ResponseCallback<DeliverOrder> callback) {
        // Same default message as in loadAccountPaid. This ErrorInfo goes to both delivered-order
        // listeners.
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";

        AccountPaidStringRequest mRequest = new AccountPaidStringRequest(
                this,
                DAO_NAME,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_011_001_004"),
                new AccountPaidSuccessListener(this, callback, errorInfo),
                new AccountPaidErrorListener(this, callback, errorInfo),
                body
        );
        requestQueue.add(mRequest);
    }

    /**
     * Both result and desc must be present, or getString throws and the caller gets onError. Code
     * "000" fills items from "list". Code "001" returns result and desc with no items. Any other
     * code is reported as an error carrying desc.
     */
    protected void parseDeliverOrders(String response,
                                final ResponseCallback<DeliverOrder> callback,
                                ErrorInfo errorInfo) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result=jsonObject.getString("result");
            String desc=jsonObject.getString("desc");
            // The model is built before the code is checked, but it only reaches the caller for
            // "000" and "001".
            DeliverOrder deliverOrder=new DeliverOrder();
            if("000".equals(result)){
                deliverOrder.setResult(jsonObject.getString("result"));
                // An empty "list" array gives a model with an empty item list, not an error.
                JSONArray jsonArray=jsonObject.getJSONArray("list");
                List<DeliverOrder.DeliverItem> items=new ArrayList<>();
                for(int i=0;i<jsonArray.length();i++){
                    DeliverOrder.DeliverItem item=new DeliverOrder.DeliverItem();
                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                    // All eight keys must exist in every element. One missing key throws, the
                    // whole parse falls into the catch block, and no partial list reaches the
                    // caller.
                    item.setAddress(jsonObject1.getString("address"));
                    item.setConsignee(jsonObject1.getString("consignee"));
                    item.setGoodsId(jsonObject1.getString("goodsId"));
                    item.setGoodsName(jsonObject1.getString("goodsName"));
                    item.setGoodsNum(jsonObject1.getString("goodsNum"));
                    item.setMessage(jsonObject1.getString("message"));
                    item.setOrderNum(jsonObject1.getString("orderNum"));
                    item.setPhone(jsonObject1.getString("phone"));
                    items.add(item);
                }
                deliverOrder.setItems(items);
                callback.onResponse(deliverOrder);
                LogUtil.logDebug("hm","订单管理—>已发货：000");
            }else if("001".equals(result)){
                deliverOrder.setResult(jsonObject.getString("result"));
                deliverOrder.setDesc(jsonObject.getString("desc"));
                callback.onResponse(deliverOrder);
                LogUtil.logDebug("hm","订单管理—>已发货：001");
            }else{
                // Example: result "500" with desc "x" gives onError with message "x", replacing
                // the default text in the shared ErrorInfo.
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key ends here, and errorInfo keeps the message it
            // already has.
            callback.onError(errorInfo);
        }
    }

    /**
     * Parses the paid-orders reply the same way as parseDeliverOrders, but each item has no
     * goodsId. "000" builds items from "list", "001" carries only result and desc, and any other
     * code becomes onError with desc.
     */
    protected void parseResponse(String response, ResponseCallback<AccountPaidModel> callback, ErrorInfo error) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            String desc = obj.getString("desc");
            AccountPaidModel orderPaidModel = new AccountPaidModel();
            if ("000".equals(result)) {
                orderPaidModel.setResult(obj.getString("result"));
                JSONArray jsonArray = obj.getJSONArray("list");
                List<AccountPaidModel.AccountPaidItem> items = new ArrayList<AccountPaidModel.AccountPaidItem>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    AccountPaidModel.AccountPaidItem item = new AccountPaidModel.AccountPaidItem();
                    JSONObject data = jsonArray.getJSONObject(i);
                    // All seven keys are required in each element. A single missing key sends the
                    // whole reply to onError.
                    item.setAddress(data.getString("address"));
                    item.setConsignee(data.getString("consignee"));
                    item.setGoodsName(data.getString("goodsName"));
                    item.setGoodsNum(data.getString("goodsNum"));
                    item.setMessage(data.getString("message"));
                    item.setOrderNum(data.getString("orderNum"));
                    item.setPhone(data.getString("phone"));
                    items.add(item);
                }
                orderPaidModel.setItems(items);
                callback.onResponse(orderPaidModel);
                LogUtil.logDebug("hm", "订单管理—>已付款：000");
            }
            else if("001".equals(result)){
                orderPaidModel.setResult(obj.getString("result"));
                orderPaidModel.setDesc(obj.getString("desc"));
                callback.onResponse(orderPaidModel);
                LogUtil.logDebug("hm", "订单管理—>已付款：001");
            }
            else {
                // An unknown result code is reported through onError, with the server's desc as
                // the message.
                error.message = desc;
                callback.onError(error);
            }
        } catch (JSONException e) {
            // A JSON failure leaves the message untouched, so the caller sees the text the
            // ErrorInfo arrived with.
            callback.onError(error);
        }

    }

    @Override
    public void cancelRequests() {
        // REQUEST_TAG and DAO_NAME are the same string, so this cancels both requests.
        requestQueue.cancelAll(DAO_NAME);

        // After cancelling queued requests, the tag is also removed from the application
        // instance's items collection, but only if it is there.
        if (GmcchhShopApplication.getInstance().getItems().contains(DAO_NAME)) {
            GmcchhShopApplication.getInstance().getItems().remove(DAO_NAME);
        }

    }

}
