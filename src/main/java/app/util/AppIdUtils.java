/*
 * Returns a per-install id kept under the "appid" key in PrefsStore. It creates and stores a
 * dash-free random UUID when none is stored yet, including after clearAppId.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

public class AppIdUtils {

    public static String getAppId(Context context) {
        String appid = PrefsStore.getString(context, "appid", "");

        if (TextUtils.isEmpty(appid)) {
            PrefsStore.putString(context, "appid", UuidUtils.generateId());
            // The id is read back from the store after writing, so the value returned is the
            // stored one.
            appid = PrefsStore.getString(context, "appid", "");
        }

        return appid;
    }

    public static void clearAppId(Context context) {
        PrefsStore.remove(context, "appid");
    }

}
