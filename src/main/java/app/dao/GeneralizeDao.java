/*
 * Posts a request body to a service endpoint and turns the reply into GeneralizeData.
 * fetchGeneralize builds a GeneralizeStringRequest tagged DAO_NAME. Its success and error
 * listeners each get this DAO, the caller's callback and one ErrorInfo made for that call.
 * parseGeneralizeResponse takes the reply text and calls either onResponse or onError on the
 * callback, never both. cancelRequests undoes the queue entries and also removes the tag from the
 * application's item list.
 */
package app.dao;

import com.android.volley.Request;
import android.text.TextUtils;

import com.welveren.gmcchhshop.AppConstants;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.util.LogUtil;
import network.ResponseCallback;
import model.ErrorInfo;
import model.GeneralizeData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the promotion catalogs. Requests are tagged with DAO_NAME so they can be cancelled
 * together.
 */
public class GeneralizeDao extends BaseDao {

    /**
     * This is both the Volley tag and the entry kept in the application's item list, so one string
     * has to serve both places.
     */
    private static final String DAO_NAME = "GeneralizeDao";

    @Override
    public void cancelRequests() {
        // Cancels every request tagged DAO_NAME, including those left over from earlier
        // fetchGeneralize calls.
        requestQueue.cancelAll(DAO_NAME);
        // Loops because the list may hold DAO_NAME more than once; every occurrence is removed.
        while (GmcchhShopApplication.getInstance().getItems()
                .contains(DAO_NAME)) {
            GmcchhShopApplication.getInstance().getItems().remove(DAO_NAME);
        }

    }

    public void fetchGeneralize(
            String body, final ResponseCallback<GeneralizeData> callback) {
        // A new ErrorInfo is made for each call and shared by both listeners. Its default message
        // reaches the caller unless a parsed reply replaces it.
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = "加载失败,请稍候再试!";
        LogUtil.logDebug("devuser", body);
        LogUtil.logDebug("devuser", AppConstants.buildServiceUrl("KINGPOINTAPP_001_008_001_002"));
        // Passing this lets the request and its listeners call back into this DAO, and the
        // DAO_NAME tag makes the request reachable by cancelRequests.
        GeneralizeStringRequest mRequest = new GeneralizeStringRequest(
                this,
                DAO_NAME,
                Request.Method.POST,
                AppConstants.buildServiceUrl("KINGPOINTAPP_001_008_001_002"),
                new GeneralizeSuccessListener(this, callback, errorInfo),
                new GeneralizeErrorListener(this, callback, errorInfo),
                body
        );
        // The request encodes its body through this instance's encodeRequest when it is sent.
        requestQueue.add(mRequest);
    }

    /**
     * 解析业务数据
     *
     * @param response
     * @param callback
     * @param errorInfo
     */
    final void parseGeneralizeResponse(
            String response,
            final ResponseCallback<GeneralizeData> callback,
            ErrorInfo errorInfo) {
        try {
            JSONObject result = new JSONObject(response);
            // Both result and desc are read before the code is tested. A reply without desc
            // therefore fails even with 000 and goes to onError with the default message.
            String resCode = result.getString("result");
            String desc = result.getString("desc");
            // Success needs both "000" and a non-empty list. A "000" reply with an empty list ends
            // in onError.
            if (TextUtils.equals(resCode, "000")) {
                JSONArray items = result.getJSONArray("list");
                // The whole result is built before the callback sees it. A JSONException in a
                // later catalog throws away the catalogs already parsed, so nothing partial is
                // ever delivered.
                GeneralizeData data = new GeneralizeData();
                ArrayList<GeneralizeData.GeneralizeCatalog> catalogs = new ArrayList<GeneralizeData.GeneralizeCatalog>();
                ArrayList<String> catalogNames = new ArrayList<String>();
                // getJSONArray throws when "list" is missing, so the null test is never the reason
                // this is skipped; only the length check is.
                if (items != null && items.length() > 0) {
                    // Example: a list of two catalogs named A and B, where A's data has three
                    // items and B has no data key, gives groups of size 2, titles [A, B], three
                    // items on groups[0] and items left unset on groups[1].
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject json = items.getJSONObject(i);
                        GeneralizeData.GeneralizeCatalog catalog = new GeneralizeData.GeneralizeCatalog();
                        catalog.id = json.getString("id");
                        catalog.desc = json.getString("desc");
                        catalog.catalogName = json.getString("catalogname");
                        // catalogNames follows catalogs one for one and in the same order.
                        catalogNames.add(catalog.catalogName);
                        // When "data" is absent or empty, catalog.items is left unset rather than
                        // set to an empty list.
                        if (json.has("data")) {
                            // If the data key holds something other than an array, this line
                            // throws and the whole reply fails, not just this catalog.
                            JSONArray dataarray = json.getJSONArray("data");
                            ArrayList<GeneralizeData.GeneralizeItem> items_data = new ArrayList<GeneralizeData.GeneralizeItem>();
                            if (dataarray != null && dataarray.length() > 0) {
                                for (int j = 0; j < dataarray.length(); j++) {
                                    JSONObject json_data = dataarray.getJSONObject(j);
                                    GeneralizeData.GeneralizeItem generalizeitem = new GeneralizeData.GeneralizeItem();
                                    // Every one of these ten keys must be present in every item.
                                    // getString turns a number into text, so an id of 12 is read
                                    // as "12".
                                    generalizeitem.shareLogo = json_data.getString("sharelogo");
                                    generalizeitem.content = json_data.getString("content");
                                    generalizeitem.id = json_data.getString("id");
                                    generalizeitem.title = json_data.getString("title");
                                    generalizeitem.menuImage = json_data.getString("menuimage");
                                    generalizeitem.menuCode = json_data.getString("menucode");
                                    generalizeitem.menuName = json_data.getString("menuname");
                                    generalizeitem.contentUrl = json_data.getString("contenturl");
                                    generalizeitem.menuUrl = json_data.getString("menuurl");
                                    generalizeitem.catalogId = json_data.getString("catalogid");
                                    items_data.add(generalizeitem);
                                }
                                catalog.items = items_data;
                            }
                        }
                        catalogs.add(catalog);
                    }
                    data.groups = catalogs;
                    data.titles = catalogNames;
                    callback.onResponse(data);
                    // Returning here keeps a successful parse from also reaching the onError call
                    // below.
                    return;
                }
            }
            // 返回错误信息
            errorInfo.code = resCode;
            // With the code assigned just above, a reply of result 000, desc "x" and an empty list
            // reaches onError with code "000" and message "x".
            errorInfo.message = desc;
        } catch (JSONException e) {
            // A malformed reply, or a missing field in any catalog or item, falls through to
            // onError with the default message.
            e.printStackTrace();
        }
        // This is the single onError point. It is reached on a code other than 000, on an empty
        // list, or after any JSONException.
        callback.onError(errorInfo);
    }

}
