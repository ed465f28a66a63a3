/*
 * Re-enables one view when run. ViewEnableTask posts it to the UI thread, where view changes must
 * happen.
 */
package app.util;

import android.view.View;

class ViewEnableRunnable implements Runnable {
    final ViewEnableTask viewEnableTask;
    private final View v;

    ViewEnableRunnable(ViewEnableTask viewEnableTask, View v) {
        this.viewEnableTask = viewEnableTask;
        this.v = v;
    }

    @Override
    public void run() {
        v.setEnabled(true);
    }
}
