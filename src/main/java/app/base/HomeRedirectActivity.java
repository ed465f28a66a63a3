package app.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welveren.gmcchhshop.GmcchhShopApplication;

/**
 * 结束时若应用尚未初始化，则启动首页
 */
public class HomeRedirectActivity extends BaseActivity
{

    @Override
    public void finish()
    {
        super.finish();
        // Runs after finishing. When there is no application instance, or it is not initialized,
        // the home activity is started in a new task with tab 0.
        if (GmcchhShopApplication.getInstance() == null || !GmcchhShopApplication.getInstance().getInitialized())
        {
            launchComponent(0, this, "com.welveren.gmcchhshop",
                    "com.welveren.gmcchhshop.ui.home.HomeActivity");
        }
    }

    private void launchComponent(int tab, Context context, String packageName, String className)
    {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // A tab of -1 or lower leaves out the default_index extra.
        if (tab > -1)
        {
            intent.putExtra("default_index", tab);
        }
        context.startActivity(intent);
    }
}
