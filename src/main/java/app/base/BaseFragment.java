package app.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import app.dao.BaseDao;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.widget.LoadingDialog;

public class BaseFragment extends Fragment
{

    public LoadingDialog loadingDialog;
    private int pendingRequests = 0;

    /**
     * Same counting as the activity version. The dialog is attached to getActivity(), so it must
     * be called while the fragment is attached.
     */
    public synchronized void showLoading(BaseDao callback)
    {
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(getActivity()).setMessage(R.string.progress_loading).setCancelable(false);
            loadingDialog.setOnDismissListener(new FragmentDismissCallbackWrapper(this, callback));
            setPendingCount(0);
        }

        addPendingRequest();

        // Only the first of overlapping calls shows the dialog. For example, calls one and two
        // give counts 1 and 2, and only count 1 shows it.
        if (getPendingCount() <= 1)
        {
            loadingDialog.show();
        }
    }

    /**
     * Each call balances one showLoading. The dialog is dismissed only at exactly zero.
     */
    public synchronized void hideLoading()
    {
        removePendingRequest();
        if (loadingDialog != null && getPendingCount() == 0)
        {
            loadingDialog.dismiss();
        }
    }

    /**
     * Focus is read from the host activity. A null activity or null focus throws, and the catch
     * absorbs it.
     */
    public void hideKeyboard()
    {
        try
        {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    public void showKeyboard()
    {
        try
        {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    public synchronized int getPendingCount()
    {
        return pendingRequests;
    }

    public synchronized void setPendingCount(int pendingRequests)
    {
        this.pendingRequests = pendingRequests;
    }

    public synchronized void addPendingRequest()
    {
        pendingRequests++;
    }

    public synchronized void removePendingRequest()
    {
        pendingRequests--;
    }
}
