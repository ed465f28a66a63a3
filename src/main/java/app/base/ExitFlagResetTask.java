package app.base;

import java.util.TimerTask;

/**
 * Clears the shared exit flag so that the next exitApp call prompts again.
 */
class ExitFlagResetTask extends TimerTask
{
    final BaseActivity activity;

    ExitFlagResetTask(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        BaseActivity.exitPending = false;
    }
}
