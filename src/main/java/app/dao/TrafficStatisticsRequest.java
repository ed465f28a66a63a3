/*
 * A POST request for TrafficStatisticsDao whose listener is typed to deliver the reply as a
 * String. It keeps its body unencoded until sending.
 */
package app.dao;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import network.PostStringRequest;

/**
 * POST request whose body is encrypted through the DAO only when Volley reads it, using the
 * session key current at that moment.
 */
class TrafficStatisticsRequest extends PostStringRequest {
    private final String body;
    final TrafficStatisticsDao dao;

    TrafficStatisticsRequest(TrafficStatisticsDao trafficStatisticsDao, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
        super(tag, method, url, listener, errorListener);
        this.dao = trafficStatisticsDao;
        this.body = body;
    }

    @Override
    public byte[] getBody()
            throws AuthFailureError {
        // Each getBody call runs encodeRequest again and nothing is cached between calls.
        return this.dao.encodeRequest(this.body);
    }
}
