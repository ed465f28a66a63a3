/*
 * Shows its text as a long toast by reconfiguring the single Toast shared through ToastUtils.
 */
package app.util;

import android.widget.Toast;

class ToastTask implements Runnable {
    private final String text;

    ToastTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.toast.setDuration(Toast.LENGTH_LONG);
        ToastUtils.toast.setText(text);
        ToastUtils.toast.show();
    }
}
