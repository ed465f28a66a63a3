/*
 * Shows messages through one shared Toast created when the class loads, using the application
 * context. Each call sets duration and text and then shows, so a newer message replaces the text
 * of the current one. The overloads that take a Context ignore it and delegate.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.welveren.gmcchhshop.GmcchhShopApplication;

public class ToastUtils {

    /**
     * This static field is also read by ToastTask. The initial duration and text are overwritten
     * on every show.
     */
    static Toast toast = Toast.makeText(GmcchhShopApplication.getAppContext(), "", Toast.LENGTH_SHORT);

    public static void showShortToast(Context context, String text) {
        showShortToast(text);
    }

    public static void showShortToast(String text) {
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }

    public static void showLongToast(Context context, String text) {
        showLongToast(text);
    }

    public static void showLongToast(String text) {
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setText(text);
        toast.show();
    }

    /**
     * 延时显示提示文字
     *
     * @param delay 延时毫秒数
     */
    public static void showToastDelayed(String text, int delay) {
        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a thread that has one. ToastTask shows the text as a long toast.
        new Handler().postDelayed(new ToastTask(text), delay);
    }

    public static void showShortToast(Context context, int resourceId) {
        showShortToast(resourceId);
    }

    public static void showShortToast(int resourceId) {
        toast.setDuration(Toast.LENGTH_SHORT);
        // The resource id is resolved through the application context the Toast was built with.
        toast.setText(resourceId);
        toast.show();
    }

    public static void showLongToast(Context context, int resourceId) {
        showLongToast(resourceId);
    }

    public static void showLongToast(int resourceId) {
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setText(resourceId);
        toast.show();
    }
}
