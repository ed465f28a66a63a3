/*
 * Sends one POST to a fixed service code and maps the reply's result and desc fields onto a
 * NumberClaimResponse, or onto an error for the callback. Requests are tagged with DAO_NAME so
 * that cancelRequests can drop them.
 */
package app.dao;

import com.android.volley.Request;
import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.NumberClaimResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class IsClaimDao extends BaseDao {
    private static final String DAO_NAME = "IsClaimDao";

    /**
     * 获取是否已认领数据
     *
     * @param showProgressDialog
     * @param body
     * @param callback
     */
    public void fetchIsClaim(boolean showProgressDialog, String body, final
    ResponseCallback<NumberClaimResponse> callback) {
        // One ErrorInfo is shared by both listeners. Its default message stands unless
        // parseIsClaimResponse replaces it with the server's desc.
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";

        // DAO_NAME is passed as the tag, the same value cancelRequests cancels by.
        IsClaimStringRequest mRequest = new IsClaimStringRequest(
                this,
                DAO_NAME,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_005_001_007"),
                new IsClaimSuccessListener(this, callback, errorInfo),
                new IsClaimErrorListener(this, callback, errorInfo),
                body);
        requestQueue.add(mRequest);
    }

    /**
     * 解析json数据
     *
     * @param response
     * @param callback
     * @param errorInfo
     */
    protected void parseIsClaimResponse(String response, final ResponseCallback<NumberClaimResponse> callback,
                          ErrorInfo errorInfo) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both fields are read before result is checked, so a reply missing desc falls into
            // the catch even when result is 000.
            String result=jsonObject.getString("result");
            String desc=jsonObject.getString("desc");
            NumberClaimResponse numberClaimResponse=new NumberClaimResponse();
            // Results 000 and 011 are both delivered as success with the same fields. For example,
            // result 011 with desc x reaches onResponse, while result 099 with desc busy reaches
            // onError with the message busy.
            if("000".equals(result)){
                numberClaimResponse.setResult(jsonObject.getString("result"));
                numberClaimResponse.setDesc(jsonObject.getString("desc"));
                callback.onResponse(numberClaimResponse);
                LogUtil.logDebug("hm","客户管理-->号码详情-->是否已认领："+"000");
            }else if("011".equals(result)){
                numberClaimResponse.setResult(jsonObject.getString("result"));
                numberClaimResponse.setDesc(jsonObject.getString("desc"));
                callback.onResponse(numberClaimResponse);
                LogUtil.logDebug("hm","客户管理-->号码详情-->是否已认领："+"011");
            }else{
                errorInfo.message = desc;
                callback.onError(errorInfo);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field reports the default message.
            callback.onError(errorInfo);
        }
    }
    @Override
    public void cancelRequests() {
        // Also removes DAO_NAME from the application's item collection when it is present.
        requestQueue.cancelAll(DAO_NAME);
        if (GmcchhShopApplication.getInstance().getItems().contains(DAO_NAME)) {
            GmcchhShopApplication.getInstance().getItems().remove(DAO_NAME);
        }
    }
}
