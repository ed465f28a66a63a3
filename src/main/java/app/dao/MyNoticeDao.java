/*
 * Fetches the notice list with one POST request and turns the decoded JSON into a MyNoticeModel.
 * loadMyNotice queues a MyNoticeRequest. MyNoticeResponseListener decodes the reply and calls
 * parseResponse, while MyNoticeErrorListener reports network failures. Code "000" fills
 * lastTimeStamp and the items from the "data" array. Codes "001" and "002" carry only desc and
 * result. Other codes and JSON errors go to onError.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.MyNoticeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的公告interface
 */
public class MyNoticeDao extends BaseDao {
    private static final String REQUEST_TAG = "MyNoticeDao";

    /**
     * Returns at once. The model or the error reaches callback later, from one of the two
     * listeners.
     */
    public void loadMyNotice(boolean forceRefresh, String body, ResponseCallback<MyNoticeModel> callback) {
        final ErrorInfo error = new ErrorInfo();
        error.message = "加载失败,请稍候再试!";

        MyNoticeRequest request = new MyNoticeRequest(this, REQUEST_TAG, Request.Method.POST, AppConstants.buildServiceUrl("KINGPOINTAPP_001_009_002_001"), new MyNoticeResponseListener(this, callback, error), new MyNoticeErrorListener(this, callback, error), body);
        requestQueue.add(request);
    }

    protected void parseResponse(String response, ResponseCallback<MyNoticeModel> callback, ErrorInfo error) {
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            String desc = obj.getString("desc");
            MyNoticeModel notices = new MyNoticeModel();
            // All three accepted codes set desc and result. Only "000" reads anything more.
            if ("000".equals(result)) {
                notices.setDesc(obj.getString("desc"));
                notices.setResult(obj.getString("result"));
                // lastTimeStamp is required for "000". If it is absent, the whole reply goes to
                // onError.
                notices.setLastTimeStamp(obj.getString("lastTimeStamp"));
                // Items come from the "data" array. An empty array gives a model with an empty
                // item list.
                JSONArray jsonArray = obj.getJSONArray("data");
                List<MyNoticeModel.MyNoticeItem> items = new ArrayList<MyNoticeModel.MyNoticeItem>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    MyNoticeModel.MyNoticeItem item = new MyNoticeModel.MyNoticeItem();
                    JSONObject data = jsonArray.getJSONObject(i);
                    // All five keys must exist in each element. One missing key aborts the parse
                    // into onError, and no items are delivered.
                    item.setCreateTime(data.getString("createTime"));
                    item.setH5Url(data.getString("h5Url"));
                    item.setId(data.getString("id"));
                    item.setTitle(data.getString("title"));
                    item.setUpdateTime(data.getString("updateTime"));
                    items.add(item);
                }
                notices.setItems(items);
                callback.onResponse(notices);
                LogUtil.logDebug("hm", "我的公告：000");
            } else if("001".equals(result)){
                notices.setDesc(obj.getString("desc"));
                notices.setResult(obj.getString("result"));
                LogUtil.logDebug("hm", "我的公告：001");
                callback.onResponse(notices);
            } else if("002".equals(result)){
                notices.setDesc(obj.getString("desc"));
                notices.setResult(obj.getString("result"));
                LogUtil.logDebug("hm", "我的公告：002");
                callback.onResponse(notices);
            }
            else {
                // Example: result "003" with desc "d" gives onError with message "d".
                error.message = desc;
                callback.onError(error);
            }
        } catch (JSONException e) {
            // Malformed JSON keeps the ErrorInfo's existing message, normally the default set in
            // loadMyNotice.
            callback.onError(error);
        }

    }

    @Override
    public void cancelRequests() {
        // Cancels queued notice requests by tag, then removes the tag from the application
        // instance's items collection if it is present.
        requestQueue.cancelAll(REQUEST_TAG);

        if (GmcchhShopApplication.getInstance().getItems().contains(REQUEST_TAG)) {
            GmcchhShopApplication.getInstance().getItems().remove(REQUEST_TAG);
        }

    }

}
