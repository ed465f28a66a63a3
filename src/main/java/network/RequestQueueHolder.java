/*
 * Holds one Volley request queue for the app, created from the application context on the first
 * getInstance call and returned unchanged afterwards.
 */
package network;

import android.content.Context;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 本类持有{@link RequestQueue}的实例（单例类），通过{@link #getRequestQueue()}来获取{@link RequestQueue}。
 *
 */
public class RequestQueueHolder {

    /**
     * The queue is built in the private constructor, so the application context must already exist
     * before the first call.
     */
    public static RequestQueueHolder getInstance() {
        if (instance == null) {
            instance = new RequestQueueHolder();
        }
        return instance;
    }

    private RequestQueueHolder() {
        Context context = GmcchhShopApplication.getAppContext();
        requestQueue = Volley.newRequestQueue(context);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    private static RequestQueueHolder instance = null;

    private RequestQueue requestQueue;
}
