/*
 * Reacts to StartUpActivity's session fetch: on success it starts the download service once per
 * process, guarded by the manager's initialized flag; on failure it shows a toast and asks the
 * activity to retry the app configuration later.
 */
package com.welveren.gmcchhshop.ui.home;

import com.welveren.gmcchhshop.GmcchhShopApplication;

import app.dao.SessionFetcher;
import app.util.LogUtil;
import app.util.ToastUtils;

class StartUpSessionCallback implements SessionFetcher.SessionCallback {
    final StartUpActivity activity;

    StartUpSessionCallback(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        LogUtil.logError("startup", "success");
        // Runs the one-time initialization only once per application
        if (!GmcchhShopApplication.getInstance().getManager().isInitialized()) {
            // The flag is set only after initDownloadService, so any later success in the same
            // process skips the service start.
            activity.initDownloadService();
            GmcchhShopApplication.getInstance().getManager().setInitialized(true);
        }
    }

    @Override
    public void onFailure() {
        LogUtil.logError("startup", "failure");
        ToastUtils.showLongToast("网络或服务器不太稳定哦~请稍后再试");
        // The retry is left to the activity; this callback keeps no retry count.
        activity.retryAppConfigLater();
    }
}
