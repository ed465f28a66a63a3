/*
 * Runs the second half of Weibo web authorization on its own thread. It turns the authorization
 * bundle into an access token, stores it on the owning WeiboShareTask through callback.outer,
 * saves it with AccessTokenKeeper, and then calls uploadStatus on this same thread. Any failure
 * goes to the outer task's handler and stops the run before anything is posted.
 */
package app.share;

import android.os.Bundle;
import android.util.Log;

import com.welveren.util.AccessTokenKeeper;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;

import org.json.JSONException;

class AuthTokenThread extends Thread {
    final WeiboShareTask.WeiboAuthCallback callback;
    private final Bundle bundle;

    AuthTokenThread(WeiboShareTask.WeiboAuthCallback callback, Bundle bundle) {
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public void run() {

        String code = bundle.getString("code");
            // A "code" entry means the authorization-code flow, where the token still has to be
            // fetched over the network. Without one, the bundle is expected to carry the token and
            // its expiry directly.
            if (code != null) {
                try {
                    callback.outer.accessToken = callback.outer.fetchAccessToken(code);
                } catch (WeiboException e) {
                    Log.i("weibo", e != null ? e.getMessage() : "");
                    callback.outer.handler.onError(e != null ? e.getMessage() : "");
                    return;
                } catch (JSONException e) {
                    Log.i("weibo", e != null ? e.getMessage() : "");
                    callback.outer.handler.onError(e != null ? e.getMessage() : "");
                    return;
                }
            } else {
                String token = bundle.getString("access_token");
                String expires_in = bundle.getString("expires_in");
                callback.outer.accessToken = new Oauth2AccessToken(token, expires_in);

            }

        // fetchAccessToken returns null when the server reply is empty. That case lands here
        // rather than in the catch blocks, so it is reported as an error and nothing is uploaded.
        if (callback.outer.accessToken == null) {
            callback.outer.handler.onError("获取不到token");
        } else {
            AccessTokenKeeper.writeAccessToken(callback.outer.shareParam.getActivity(), callback.outer.accessToken);
            Log.i("weibo", "授权成功");
            callback.outer.uploadStatus(callback.outer.shareParam);
        }
    }
}
