/*
 * Builds Volley POST string requests that register their client tag with the application, skip
 * caching and make a single attempt. When a response arrives, the body is decoded as UTF-8 and
 * decrypted with a fixed key to check for a login-timeout message. If the body is not plain JSON,
 * it is also decrypted with the session key to check for a result code of 100. Each match
 * broadcasts a login-timeout intent carrying the request tag, and the listener always receives the
 * undecrypted body.
 */
package network;

import app.util.AppUtils;
import app.util.LogUtil;

import android.content.Intent;
import android.text.TextUtils;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.ResponseDecoder;
import model.ApiResponse;

public class PostStringRequest extends StringRequest {

    protected final static String ENCODING_UTF8 = "UTF-8";
    private final static String TAG = LogUtil.buildTagForClass(PostStringRequest.class);
    private final static int TIMEOUT_MS = 30 * 1000;
    /**
     * Zero retries with a thirty-second timeout means one attempt only.
     */
    private final static int MAX_RETRIES = 0;
    private final static float BACKOFF_MULTIPLIER = 1f;

    public PostStringRequest(String clientTag,
                             String url,
                             Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        setupRequest(clientTag);
    }

    public PostStringRequest(String clientTag,
                             int method,
                             String url,
                             Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setupRequest(clientTag);
    }

    private void setupRequest(String clientTag) {
        // 添加到请求列表
        GmcchhShopApplication.getInstance().getItems().add(clientTag);
        setShouldCache(false);
        // The tag also names the sender in login-timeout broadcasts, and Volley can cancel queued
        // requests by tag.
        setTag(clientTag);

        // 设置重试策略
        this.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));
    }

    /**
     * 请求头：text/xml 内容类型与 UTF-8 编码。
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // This map replaces the default headers rather than adding to them.
        Map<String, String> params = new HashMap<String, String>();
        params.put("content-type", "text/xml");
        params.put("Charset", ENCODING_UTF8);
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, ENCODING_UTF8);
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset if UTF-8 is unavailable.
            parsed = new String(response.data);
        }

        // If decryption yields an empty result, the raw body is parsed instead.
        String netdata = ResponseDecoder.decrypt("RESPONSE_KEY_PLACEHOLDER", parsed);
        ApiResponse apiResponse = AppUtils.parseResponse(TextUtils.isEmpty(netdata)
                ? parsed : netdata);

        // A ret of "1" together with the login-timeout text in desc triggers the broadcast.
        if (apiResponse != null && "1".equals(apiResponse.ret) && apiResponse.desc.contains("登录超时")) {
            Intent intent = new Intent("com.welveren.gmcchh_LOGIN_TIMEOUT");
            intent.putExtra("login_or_logout", true);
            intent.putExtra("broadcast_sender", String.valueOf(this.getTag()));
            GmcchhShopApplication.getAppContext().sendBroadcast(intent);
        }

        String jsonData = parsed;
        try {
            // Parsing here serves only as a test: a body that is already JSON is checked as it is,
            // and anything else is decrypted with the session key first.
            new JSONObject(parsed);
        } catch (JSONException e) {
            jsonData = ResponseDecoder.decrypt(GmcchhShopApplication.getInstance().getSessionKey(), parsed);
        }

        // 解析返回json结构中的result值
        try {
            JSONObject json = new JSONObject(jsonData);
            String retcode = json.optString("result");
            // A result of "100" sends the same login-timeout broadcast; if the first check already
            // fired, receivers get it twice.
            if (TextUtils.equals("100", retcode)) {
                Intent intent = new Intent("com.welveren.gmcchh_LOGIN_TIMEOUT");
                intent.putExtra("login_or_logout", true);
                intent.putExtra("broadcast_sender", String.valueOf(this.getTag()));
                GmcchhShopApplication.getAppContext().sendBroadcast(intent);
            }

        } catch (JSONException e) {
            // A body that still isn't JSON after decryption is only logged, and the request still
            // succeeds.
            e.printStackTrace();
        }

        // 返回未经解密的原始数据
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null) {
            LogUtil.logError(TAG, "Unexpected response code " + volleyError.networkResponse.statusCode
                    + " for " + getUrl());
        }

        return super.parseNetworkError(volleyError);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER);
    }
}
