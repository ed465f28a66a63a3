/*
 * Small view helpers: show one view and hide others, or briefly disable a view. The brief disable
 * uses a shared Timer whose task re-enables the view on the UI thread.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import java.util.Timer;

public class ViewUtils {
    /**
     * One Timer thread is shared by every disableBriefly call.
     */
    private static Timer timer = new Timer();

    public static void showOnly(View viewToShow, View... others) {
        viewToShow.setVisibility(View.VISIBLE);

        for (View other : others) {
            // Null entries in others are skipped. viewToShow itself is not checked for null.
            if (other != null) {
                other.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 暂时禁用某个控件，50毫秒后恢复
     */
    public static void disableBriefly(View view, Activity activity) {
        try {
            view.setEnabled(false);
            // The view becomes enabled again about 50 ms later. Scheduling errors, such as a
            // cancelled Timer, are caught and printed.
            timer.schedule(new ViewEnableTask(activity, view), 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
