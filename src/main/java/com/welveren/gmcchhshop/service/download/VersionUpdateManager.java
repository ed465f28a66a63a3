/*
 * Drives the in-app update flow. checkUpdate sends the app type and version to UpdateCheckDao with
 * an UpdateCheckCallback, and showUpdateDialog picks a dialog based on the response's updateType.
 * Starting a download launches DownloadService and shows a non-cancelable progress dialog. That
 * dialog's bar and labels are package-visible so DownloadProgressReceiver can update them. The
 * receiver is registered on the given context in the constructor and must be released with
 * unregisterProgressReceiver when that context goes away.
 */
package com.welveren.gmcchhshop.service.download;

import app.base.BaseActivity;
import app.dao.UpdateCheckDao;
import app.util.AppUtils;
import app.util.ToastUtils;

import model.UpdateResponse;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.List;
import java.util.HashMap;

public class VersionUpdateManager {
	/**
	 * Set by showDownloadDialog and read by DownloadProgressReceiver, which dismisses it on
	 * failure or completion.
	 */
	CustomDialog downloadDialog;
	CustomDialog updateDialog;
	/**
	 * Assigned only by showDownloadDialog. Until then they are null, and the progress receiver
	 * checks for that.
	 */
	ProgressBar progressBar;
	TextView sizeView;
	TextView percentView;

	Context context;

	private BroadcastReceiver progressReceiver = new DownloadProgressReceiver(this);
	private UpdateCheckDao requestClient;

	public static final String ACTION_VERSION_UPDATE = "com.welveren.gmcchh.VERSION_UPDATE";
	
	public VersionUpdateManager(Context context) {
		this.context = context;
		requestClient = new UpdateCheckDao();
		registerProgressReceiver();
	}
	
	/**
	 * progressReceiver is never null, so this always unregisters. A second call on the same
	 * instance makes the platform throw IllegalArgumentException.
	 */
	public void unregisterProgressReceiver() {
		if(progressReceiver != null) {
			context.unregisterReceiver(progressReceiver);
		}
	}

    /**
     * 检测版本更新
     */
    public void checkUpdate(BaseActivity activity) {
        // The activity may be null. In that case no loading indicator is shown, but the check
        // still runs.
        if(activity != null) {
            activity.showLoading(null);
        }
		HashMap<String, Object> hashvo = new HashMap<String, Object>();
		hashvo.put("appType", "Android");
		// An empty string is sent when the package lookup fails.
		hashvo.put("appVersion", getAppVersion());
		String param = AppUtils.toJsonString(hashvo);
		requestClient.checkUpdate(param, new UpdateCheckCallback(this, activity));
    }
	
	/**
	 * 获取当前应用的版本号
	 */
	public String getAppVersion() {
		// Returns versionName, or the empty default if getPackageInfo throws.
		String version = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			version = info.versionName;
			return version;
		} catch (Exception e) {
			return version;
		}
	}
    /**
     * show下载对话框
     */
    public void showDownloadDialog(String title, String downUrl) {
        List<android.app.ActivityManager.RunningServiceInfo> serviceList = null;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 30 running services for a DownloadService. If one is found, the user gets a
        // toast and neither a second download nor a dialog is started.
        serviceList = activityManager.getRunningServices(30);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(DownloadService.class.getName())) {
                ToastUtils.showShortToast(context, "有下载任务请稍候下载");
                return;
            }
        }
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_TITLE_KEY, title);
        intent.putExtra(DownloadService.EXTRA_URL_KEY, downUrl);
        context.startService(intent);
        View downloadView = LayoutInflater.from(context).inflate(
                R.layout.download_update_view, null);
        // These fields are replaced on every call, so the receiver always updates the most
        // recently built dialog.
        progressBar = (ProgressBar) downloadView
                .findViewById(R.id.progress);
        sizeView = (TextView) downloadView
                .findViewById(R.id.download_size);
        percentView = (TextView) downloadView
                .findViewById(R.id.download_percent);

        downloadDialog = new CustomDialog(context);
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setTitle(title);
        // Because of CustomDialog's wiring, this middle button uses the left-button listener. No
        // NotDismissButton is added, so both buttons dismiss the dialog before their callbacks
        // run.
        downloadDialog.setMiddleButton("中断下载",
                new StopDownloadCallback(this));
        downloadDialog.setLeftButton("后台下载",
                new BackgroundDownloadCallback(this));
        downloadDialog.setCustomView(downloadView);
        progressBar.setVisibility(View.VISIBLE);
        // Starts indeterminate with zeroed labels. The first broadcast carrying both sizes
        // switches the bar to determinate.
        progressBar.setMax(0);
        progressBar.setProgress(0);
        sizeView.setVisibility(View.VISIBLE);
        percentView.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        percentView.setText("0%");
        sizeView.setText("0M/0M");
        downloadDialog.show();
    }

    void showUpdateDialog(UpdateResponse update) {
        // updateType "2" skips the prompt and starts downloading at once. "1" offers cancel and
        // confirm, and "0" offers only confirm. Any other value shows the message with no buttons,
        // and a null response does nothing.
        if(update != null && TextUtils.equals(update.updateType, "2")) {
            showDownloadDialog("正在下载中", update.appDownloadUrl);
        }else if (update != null) {
            updateDialog = new CustomDialog(context);
            updateDialog.setTitle("版本更新");
            updateDialog.setMessage(update.markdWords);
            updateDialog.setCancelable(false);
            updateDialog.setCanceledOnTouchOutside(false);
            if (TextUtils.equals(update.updateType, "1")) {
                updateDialog.setMiddleButton("取消", new CancelUpdateCallback(this));
                updateDialog.setLeftButton("确定", new ConfirmUpdateCallback(this, update));
            }
            else if (TextUtils.equals(update.updateType, "0")) {
                updateDialog.setLeftButton("确定", new ConfirmNoticeCallback(this));
            }
            updateDialog.show();
        }
    }
	
	private void registerProgressReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_VERSION_UPDATE);
		// Registered on the constructor's context for ACTION_VERSION_UPDATE, the action
		// DownloadService uses for progress, failure and completion.
		context.registerReceiver(progressReceiver, intentFilter);
	}
}
