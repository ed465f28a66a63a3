package app.base;

import android.content.DialogInterface;

import app.dao.BaseDao;

/**
 * Dismiss listener for the activity's loading dialog.
 */
class DismissCallbackWrapper implements DialogInterface.OnDismissListener
{
    final BaseActivity activity;
    private final BaseDao callback;

    DismissCallbackWrapper(BaseActivity activity, BaseDao callback)
    {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Any dismiss resets the count to zero, and then cancels the callback's requests when one
        // was given.
        activity.setPendingCount(0);
        if (callback != null)
        {
            callback.cancelRequests();
        }
    }
}
