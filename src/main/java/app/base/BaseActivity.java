package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import app.dao.BaseDao;
import app.util.ToastUtils;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.Timer;

/**
 * @简述: 所有activity的基类,主要做了控制loading dialog,屏蔽按钮多点击、软键盘显示隐藏,管理activity堆栈
 */
public class BaseActivity extends FragmentActivity
{

    /**
     * activity的堆栈，用于管理Activity
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();

    /**
     * 是否已提示再点一次退出
     */
    static Boolean exitPending = false;
    public LoadingDialog loadingDialog;
    private int pendingRequests = 0;
    private long lastClickTime = 0;
    /**
     * 标志 是否屏蔽按钮或其它控件快速点击,默认开启
     */
    private boolean debounceEnabled = true;
    /**
     * Requests started by this screen, cancelled when it is destroyed.
     */
    private List<BaseDao> daos = new ArrayList<BaseDao>();

    /**
     * 返回标志位
     *
     * @return true 标识屏蔽 false 标识非屏蔽
     */
    public boolean isDebounceEnabled()
    {
        return debounceEnabled;
    }

    /**
     * 设置标记位
     *
     * @param debounceEnabled true 标识开启屏蔽
     */
    public void setDebounceEnabled(boolean debounceEnabled)
    {
        this.debounceEnabled = debounceEnabled;
    }

    /**
     * Counts overlapping requests so that one dialog covers all of them. The dialog is built once
     * per instance, and its dismiss listener keeps only the callback passed on that first call.
     */
    public synchronized void showLoading(BaseDao callback)
    {
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(this).setMessage(R.string.progress_loading).setCancelable(false);
            loadingDialog.setOnDismissListener(new DismissCallbackWrapper(this, callback));
            // A new dialog starts the count at zero, so the increment below brings it to 1 and the
            // dialog is shown.
            setPendingCount(0);
        }

        addPendingRequest();

        // Only the first of several overlapping calls shows the dialog. For example, three calls
        // give counts 1, 2 and 3, and only the first one calls show().
        if (getPendingCount() <= 1)
        {
            loadingDialog.show();
        }
    }

    /**
     * Each call balances one showLoading. The dialog closes only when the count is exactly zero.
     */
    public synchronized void hideLoading()
    {
        removePendingRequest();
        if (loadingDialog != null && getPendingCount() == 0)
        {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading()
    {
        hideLoading();
    }

    public void addDao(BaseDao dao)
    {
        daos.add(dao);
    }

    @Override
    protected void onDestroy()
    {
        for (BaseDao dao : daos)
        {
            dao.cancelRequests();
        }
        super.onDestroy();
    }

    /**
     * getCurrentFocus() is null when no view has focus. The catch then absorbs the exception and
     * the keyboard is left as it is.
     */
    public void hideKeyboard()
    {
        try
        {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Returning true drops a touch-down that falls inside the debounce window. Move and up
        // events of that gesture still go to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isRepeatedClick(debounceEnabled))
        {
            return true;
        }
        else
        {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * 快速点击事件处理
     *
     * @param enabled true 标识使用,false 标识不适用
     * @return true 标识 重复点击，false 标识非重复点击
     */
    private boolean isRepeatedClick(boolean enabled)
    {
        // A touch-down within 1000 ms of the last accepted one counts as repeated and does not
        // move lastClickTime. For touches at 0, 800 and 1200 ms, the 800 is dropped and the 1200
        // is accepted. A negative gap is also accepted.
        if (enabled)
        {
            boolean isInvalid = false;
            long currentTime = System.currentTimeMillis();
            long timeDelyed = currentTime - lastClickTime;
            if (timeDelyed >= 0 && timeDelyed <= 1000)
            {
                isInvalid = true;
            }
            else
            {
                lastClickTime = currentTime;
                isInvalid = false;
            }
            return isInvalid;
        }
        return false;
    }

    /**
     * 结束所有的Activity
     *
     * @param stack 要结束的activity堆栈
     */
    private void finishAll(Stack<Activity> stack)
    {
        for (int i = 0; i < stack.size(); i++)
        {
            stack.get(i).finish();
        }
    }

    /**
     * 注销所有的activity
     */
    public void finishAllActivities()
    {
        // The field is swapped before finishing because each finish() removes itself from
        // activityStack. That removal now hits the new stack, so the indexes of temp stay fixed
        // while looping.
        Stack<Activity> temp = activityStack;
        activityStack = new Stack<Activity>();
        finishAll(temp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every instance registers here and leaves the stack in finish().
        activityStack.add(this);
    }

    @Override
    public void finish()
    {
        activityStack.remove(this);
        super.finish();
    }

    /**
     * 两秒内再次调用则结束所有activity
     */
    public void exitApp()
    {
        // exitPending is static and shared by all activities. The first call shows a toast and
        // starts a timer that clears the flag after 2000 ms. A second call inside that window
        // finishes every activity on the stack.
        if (!exitPending)
        {
            exitPending = true;
            ToastUtils.showLongToast("再点一次退出应用哦~");
            new Timer().schedule(new ExitFlagResetTask(this), 2000);
        }
        else
        {
            finishAllActivities();
        }
    }
}
