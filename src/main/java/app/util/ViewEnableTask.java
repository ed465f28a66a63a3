/*
 * A TimerTask that runs on the Timer's background thread and hands the re-enable step to the
 * activity's UI thread.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import java.util.TimerTask;

class ViewEnableTask extends TimerTask {
    private final Activity activity;
    private final View v;

    ViewEnableTask(Activity activity, View v) {
        this.activity = activity;
        this.v = v;
    }

    @Override
    public void run() {
        // runOnUiThread is needed because the Timer thread may not touch views directly.
        activity.runOnUiThread(new ViewEnableRunnable(this, v));
    }
}
