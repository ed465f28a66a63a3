/*
 * Runs one APK download through the system DownloadManager and relays its progress. onStartCommand
 * sets up the handler, the query helper and the receivers, then startDownload enqueues the request
 * and registers a content observer on the downloads provider. Each change makes the observer query
 * progress for every tracked id and post it to ProgressHandler. The handler broadcasts
 * ACTION_VERSION_UPDATE with formatted sizes and percent, and updates the notification if one was
 * shown. DownloadCompleteReceiver launches the installer on success and broadcasts completion.
 * Failure, cancel and completion all end with stopSelf, and onDestroy unregisters everything.
 */
package com.welveren.gmcchhshop.service.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import app.util.DownloadQueryHelper;
import app.util.LogUtil;
import app.util.ToastUtils;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;

public class DownloadService extends Service {
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue. It stays 0 until startDownload succeeds, which is why
     * ResumeDownloadReceiver treats a positive value as "a download exists".
     */
    long downloadId;
    private ProgressHandler progressHandler;
    private DownloadCompleteReceiver completeReceiver;
    /**
     * Maps each enqueued id to its file name. The observer iterates its keys, and the completion
     * receiver uses it to ignore ids this service did not enqueue and to build the APK path.
     */
    private HashMap<Long, String> downloadFileNames = new HashMap<Long, String>(4);
    private DownloadQueryHelper downloadQuery;
    private String downloadDir;
    String downloadTitle;
    private NotificationManager notificationManager;
    /**
     * Null until showNotification runs, so progress reaches the notification only after a
     * background request.
     */
    private android.app.Notification.Builder notificationBuilder;
    private BroadcastReceiver backgroundReceiver = new ResumeDownloadReceiver(this);
    private BroadcastReceiver finishReceiver = new CancelDownloadReceiver(this);
    private ContentObserver progressObserver;

    public static final String EXTRA_TITLE_KEY = "download_title";
    public static final String EXTRA_URL_KEY = "download_url";

    public static final String ACTION_DOWNLOAD_BACKGROUND = "com.welveren.shop.DOWNLOAD_BACKGROUND";
    public static final String ACTION_FINISH_DOWNLOAD = "com.welveren.shop.FINISH_DOWNLOAD";

    public static final String EXTRA_RECEIVED_KEY = "download_recived";
    public static final String EXTRA_SIZE_KEY = "download_size";
    public static final String EXTRA_MAX_KEY = "download_max";
    public static final String EXTRA_PROGRESS_KEY = "download_progress";
    public static final String EXTRA_PERCENT_KEY = "download_percent";
    public static final String EXTRA_FAILURE_KEY = "download_failure";
    public static final String EXTRA_COMPLETE_KEY = "download_complete";

    public static final int BYTES_PER_MB = 1024 * 1024;
    public static final int BYTES_PER_KB = 1024;

    /**
     * At most two decimals, with trailing zeros dropped: 1.50 is formatted as 1.5 and 2.00 as 2.
     */
    static final DecimalFormat SIZE_FORMAT = new DecimalFormat("0.##");

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logDebug("devlogx", "onStartCommand");
        // Created on the thread running onStartCommand, the main thread, so handleMessage also
        // runs there.
        progressHandler = new ProgressHandler();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        completeReceiver = new DownloadCompleteReceiver();
        registerReceiver(completeReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadQuery = new DownloadQueryHelper(downloadManager);
        // Ends with a separator so that downloadDir plus the file name forms the path installApk
        // opens. It must match the public Downloads directory the request writes into.
        downloadDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS
                + File.separator;
        downloadTitle = intent.getStringExtra(EXTRA_TITLE_KEY);
        String downloadUrl = intent.getStringExtra(EXTRA_URL_KEY);
        // registered whatever the extras: onDestroy unregisters them
        registerReceiver(backgroundReceiver, new IntentFilter(
                ACTION_DOWNLOAD_BACKGROUND));
        registerReceiver(finishReceiver, new IntentFilter(
                ACTION_FINISH_DOWNLOAD));
        if (!TextUtils.isEmpty(downloadTitle) && !TextUtils.isEmpty(downloadUrl)) {
            startDownload(downloadTitle, downloadUrl);
        }
        // not restarted without its intent
        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(backgroundReceiver);
        unregisterReceiver(finishReceiver);
        unregisterReceiver(completeReceiver);
        if (progressObserver != null) {
            getContentResolver().unregisterContentObserver(progressObserver);
        }
    }

    /**
     * Removes the DownloadManager entry, then cancels the notification posted under the id cast to
     * int. If anything throws, the service still stops, so a cancel request always ends the
     * service.
     */
    final void cancelDownload() {
        try {
            downloadManager.remove(downloadId);

            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            notificationManager.cancel((int) downloadId);
            stopSelf();
        } catch (Exception ignored) {
            stopSelf();
        }
    }

    public void startDownload(String fileName, String downloadUrl) {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        final File downloadDirFile = new File(downloadDir);
        // 下载应用的目录
        if (!downloadDirFile.exists()) {
            downloadDirFile.mkdirs();
        }
        // The passed name is overwritten, so every download is saved under one fixed name.
        // Deleting an old copy first keeps the new file at exactly downloadDir plus this name.
        fileName = "gmcchhShop.apk";

        // 之前如果已经下载，先删除
        File apkFile = new File(downloadDirFile, fileName);
        if (apkFile.exists()) {
            apkFile.delete();
        }

        try {
            // Registered before enqueue so the first progress change is not missed. It watches the
            // whole my_downloads tree, so a change to any download triggers a query for each
            // tracked id.
            progressObserver = new DownloadProgressObserver(progressHandler);
            getContentResolver().registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"), true, progressObserver);

            // This local variable shadows the field, and both come from the same system service.
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // The system's running notification and Downloads UI entry are turned off. The service
            // posts its own notification through showNotification.
            request.setShowRunningNotification(false);
            request.setVisibleInDownloadsUi(false);
            downloadId = downloadManager.enqueue(request);

            // Recorded only after a successful enqueue. If enqueue throws, the map stays empty and
            // the service stops.
            downloadFileNames.put(downloadId, fileName);
        } catch (Exception e) {
            stopSelf();
        }
    }

    /**
     * 创建下载Notification并显示
     */
    void showNotification(long downloadId, String title) {
        // Tapping the notification broadcasts ACTION_FINISH_DOWNLOAD, which CancelDownloadReceiver
        // turns into cancelDownload. Request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent across calls.
        Intent intent = new Intent(ACTION_FINISH_DOWNLOAD);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pIntent = PendingIntent.getBroadcast(DownloadService.this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new android.app.Notification.Builder(
                this)
                .setSmallIcon(R.drawable.icon_head)
                .setContentTitle(title).setWhen(System.currentTimeMillis()).setAutoCancel(false);
        notificationBuilder.setTicker(title);
        notificationBuilder.setContentText("触摸可停止下载");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_head));
        notificationBuilder.setContentIntent(pIntent);
        // Posted under the download id cast to int. cancelDownload, the completion receiver and
        // ProgressHandler (through msg.arg1) use the same key.
        notificationManager.notify((int) downloadId, notificationBuilder.build());
        // setOngoing comes after notify, so it affects only the next build made by
        // ProgressHandler.
        notificationBuilder.setOngoing(true);
    }

    /**
     * Picks the largest unit that fits. For example, 1572864 bytes gives "1.5M", 2048 gives "2K",
     * 500 gives "500B", and zero or a negative value gives "0M".
     */
    private CharSequence formatSize(long sizeInByte) {
        if (sizeInByte <= 0) {
            return "0M";
        } else if (sizeInByte >= BYTES_PER_MB) {
            return new StringBuilder(16).append(SIZE_FORMAT.format((double) sizeInByte / BYTES_PER_MB))
                    .append("M");
        } else if (sizeInByte >= BYTES_PER_KB) {
            return new StringBuilder(16).append(SIZE_FORMAT.format((double) sizeInByte / BYTES_PER_KB))
                    .append("K");
        } else {
            return new StringBuilder(sizeInByte + "").append("B");
        }
    }

    /**
     * Truncates and clamps. For example, 512 of 1024 gives "50%" and 1023 of 1024 gives "99%".
     * More received than total gives "100%", and any non-positive input gives "0%".
     */
    private String formatPercent(long downloaded, long complete) {
        int percent;
        if (downloaded <= 0 || complete <= 0) {
            percent = 0;
        } else if (downloaded > complete) {
            percent = 100;
        } else {
            percent = (int) ((double) downloaded / complete * 100);
        }
        return new StringBuilder(16).append(percent).append("%").toString();
    }

    /**
     * Running, paused and pending all count as in progress. Successful, failed and any other
     * status return false.
     */
    private boolean isDownloadingStatus(int status) {
        switch (status) {
            case DownloadManager.STATUS_RUNNING:
            case DownloadManager.STATUS_PAUSED:
            case DownloadManager.STATUS_PENDING:
                return true;
        }
        return false;
    }

    /**
     * 安装APK文件
     */
    public static boolean installApk(Context context, String filePath) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        LogUtil.logDebug("devlog", "安装应用1" + filePath);
        File apk = new File(filePath);
        LogUtil.logDebug("devlog", "安装应用2");
        if (apk == null || apk.length() <= 0 || !apk.exists() || !apk.isFile()) {
            return false;
        }
        LogUtil.logDebug("devlog", "安装应用3");
        intent.setDataAndType(Uri.parse("file://" + filePath),
                "application/vnd.android.package-archive");

        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);

        return true;
    }

    /**
     * 下载进度监听类。当下载进度发生变化时，ContentObserver可以接受到通知
     */
    class DownloadProgressObserver extends ContentObserver {
        public DownloadProgressObserver(Handler handle) {
            super(handle);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Queries every tracked id on each change and posts one message per id. arg1 holds the
            // id cast to int, and obj holds the int array from getProgress.
            Iterator<Long> iterator = downloadFileNames.keySet().iterator();
            while (iterator.hasNext()) {
                Long key = iterator.next();
                long id = key;
                int[] progress = downloadQuery.getProgress(id);
                progressHandler.sendMessage(progressHandler.obtainMessage(0, (int) id, -1, progress));
            }
        }
    }

    @SuppressLint("HandlerLeak")
    class ProgressHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent downloadIntent = new Intent(
                    VersionUpdateManager.ACTION_VERSION_UPDATE);
            switch (msg.what) {
                case 0: {
                    int[] progress = (int[]) msg.obj;
                    // The array holds received bytes at index 0, total bytes at index 1 and the
                    // DownloadManager status at index 2.
                    int status = progress[2];
                    if (isDownloadingStatus(status)) {
                        // A negative total means the size is not known yet. Only the notification
                        // switches to indeterminate, and no broadcast is sent, so the dialog keeps
                        // its indeterminate bar.
                        if (progress[1] < 0) {
                            if (notificationBuilder != null
                                    && notificationManager != null) {
                                notificationBuilder
                                        .setProgress(0, 0, true);
                                notificationManager
                                        .notify(msg.arg1,
                                                notificationBuilder
                                                        .build());
                            }
                            return;
                        }

                        downloadIntent
                                .putExtra(
                                        EXTRA_RECEIVED_KEY,
                                        formatSize(progress[0]).toString());
                        downloadIntent.putExtra(EXTRA_SIZE_KEY,
                                formatSize(progress[1]).toString());
                        // Raw byte counts become max and progress for the dialog's bar, and the
                        // formatted strings feed its labels. For example, 524288 of 1048576 bytes
                        // sends "512K", "1M" and "50%".
                        downloadIntent.putExtra(EXTRA_MAX_KEY, progress[1]);
                        downloadIntent.putExtra(EXTRA_PROGRESS_KEY, progress[0]);
                        downloadIntent.putExtra(EXTRA_PERCENT_KEY, formatPercent(progress[0], progress[1]));
                        sendBroadcast(downloadIntent);
                        if (notificationBuilder != null && notificationManager != null) {
                            notificationBuilder.setProgress(progress[1], progress[0], false);
                            notificationBuilder.setContentInfo(formatPercent(progress[0], progress[1]));
                            notificationManager.notify(msg.arg1, notificationBuilder.build());
                        }
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        ToastUtils.showShortToast(getApplicationContext(), "下载失败");
                        downloadIntent.putExtra(EXTRA_FAILURE_KEY, true);
                        sendBroadcast(downloadIntent);
                        stopSelf();
                    }
                    break;
                }
            }
        }

    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only for ids this service enqueued whose query reports success. The completion
            // broadcast for a failed download is ignored here, and ProgressHandler handles that
            // case.
            long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadFileNames.containsKey(completedId) && downloadQuery.getStatus(completedId) == DownloadManager.STATUS_SUCCESSFUL) {
                if (notificationManager != null) {
                    notificationManager.cancel((int) completedId);
                }
                installApk(context, downloadDir + downloadFileNames.get(completedId));

                Intent completeIntent = new Intent(VersionUpdateManager.ACTION_VERSION_UPDATE);
                completeIntent.putExtra(EXTRA_COMPLETE_KEY, true);
                // Sent through the application context with the same action as the progress
                // broadcasts. DownloadProgressReceiver treats the complete flag as the signal to
                // dismiss the dialog.
                GmcchhShopApplication.getAppContext().sendBroadcast(completeIntent);
                stopSelf();
            }
        }
    }


}
