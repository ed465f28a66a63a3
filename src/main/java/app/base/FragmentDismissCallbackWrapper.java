package app.base;

import android.content.DialogInterface;

import app.dao.BaseDao;

/**
 * Dismiss listener for the fragment's loading dialog.
 */
class FragmentDismissCallbackWrapper implements DialogInterface.OnDismissListener
{
    final BaseFragment fragment;
    private final BaseDao callback;

    FragmentDismissCallbackWrapper(BaseFragment fragment, BaseDao callback)
    {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Resets the count on any dismiss, and then cancels the callback's requests when one was
        // given.
        fragment.setPendingCount(0);
        if (callback != null)
        {
            callback.cancelRequests();
        }
    }
}
