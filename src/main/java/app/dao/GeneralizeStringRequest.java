package app.dao;

import network.PostStringRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

/**
 * POST request whose body is encoded by GeneralizeRequest when the request is sent.
 */
class GeneralizeStringRequest extends PostStringRequest {
    final GeneralizeRequest generalizeRequest;
    private final String body;

    GeneralizeStringRequest(GeneralizeRequest generalizeRequest, String tag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
        super(tag, method, url, listener, errorListener);
        this.generalizeRequest = generalizeRequest;
        this.body = body;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Called whenever the request needs its body, so encoding happens again on each call.
        return generalizeRequest.encodeRequest(body);
    }
}
