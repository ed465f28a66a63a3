/*
 * Downloads files over HTTP into AppConstants.DOWNLOAD_DIR for a bound client, controlled through
 * Messenger messages handled by UpdateHandler. Each DownloadTask picks a random id and registers
 * itself in downloadTasks. It uses that id both as its notification id and as the "id" extra of a
 * stop broadcast. Tapping the progress notification sends that broadcast to StopDownloadReceiver,
 * which clears the notification and sets the task's cancelled flag. The download loop checks that
 * flag after each read. On success, a completion notification opens the downloaded file with the
 * package-archive type.
 */
package com.welveren.gmcchhshop.service;

import app.util.LogUtil;
import com.welveren.gmcchhshop.AppConstants;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.welveren.gmcchhshop.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public class UpdateService extends Service {

	public static final int MSG_CODE_8 = 8;

	public static final int MSG_CODE_7 = 7;

	public static final int MSG_CODE_6 = 6;

	private static Messenger clientMessenger;

	public static final int MSG_START_DOWNLOAD = 11011;

	public static final int MSG_STOP_DOWNLOAD = -11011;

	public static final int MSG_CANCEL_ALL = -11111;

	private static NotificationManager notificationManager;

	private static final String TAG = LogUtil.buildTagForClass(UpdateService.class);

	/**
	 * The map is keyed by downloadId. Entries are added in onPreExecute and removed in showResult,
	 * by a stop message or by the receiver, all of which run on the main thread.
	 */
	HashMap<Integer, DownloadTask> downloadTasks = new HashMap<Integer, UpdateService.DownloadTask>();

	/**
	 * @category final Messenger 用于接收Activity通讯的信使 主要用于执行对Service的控制命令如开始下载、停止下载、取消全部下载
	 */
	final Messenger messenger = new Messenger(new UpdateHandler(this));

	@Override
	public IBinder onBind(Intent intent)

	{
		LogUtil.logInfo(TAG, "startService");
		// The bind intent must carry the client's Messenger under "ibinder".
		clientMessenger = intent.getParcelableExtra("ibinder");
		// The action and category match the stopIntent built in onPreExecute, so only this
		// service's stop broadcasts reach the receiver.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.welveren.gmcchhshop.service.StopDownBro");
		filter.addCategory("com.welveren.gmcchhshop.service.DownLoadApk");
		StopDownloadReceiver receiver = new StopDownloadReceiver();
		this.registerReceiver(receiver, filter);
		return messenger.getBinder();
	}

	/**
	 * This only sets flags. The tasks stay in the map until each one's showResult removes it.
	 */
	final void cancelAllDownloads() {
		Iterator<Integer> iterator = downloadTasks.keySet().iterator();
		while (iterator.hasNext()) {
			downloadTasks.get(iterator.next()).cancel();
		}
	}

	@Override
	public void onDestroy() {
		cancelAllDownloads();
		super.onDestroy();
		LogUtil.logInfo(TAG, "onDestroy");
	}

	class DownloadTask extends AsyncTask<String, Integer, String> {

		private String fileName;
		private boolean cancelled;
		private boolean success;
		private Intent stopIntent;
		/**
		 * -1 is also the receiver's default for a missing extra, so it means no id.
		 */
		private int downloadId = -1;

		@Override
		protected String doInBackground(String... params) {
			return download(params);
		}

		@Override
		protected void onPostExecute(String result) {
			showResult(result);
		}

		@Override
		protected void onPreExecute() {
			LogUtil.logInfo(TAG, "startDownLoadApk");
			cancelled = false;
			// The id is non-negative, from 0 to Integer.MAX_VALUE − 1, and also serves as the
			// notification id.
			downloadId = new Random().nextInt(Integer.MAX_VALUE);
			downloadTasks.put(downloadId, DownloadTask.this);
			stopIntent = new Intent("com.welveren.gmcchhshop.service.StopDownBro");
			stopIntent.putExtra("id", downloadId);
			stopIntent.addCategory("com.welveren.gmcchhshop.service.DownLoadApk");
		}

		protected String download(String... params) {

			try {
				// The file name is the text after the last "/": ".../files/app.apk" gives
				// "app.apk".
				fileName = params[0].substring(params[0].lastIndexOf("/") + 1, params[0].length());
				URL localURL = new URL(params[0]);
				HttpURLConnection httpConn = (HttpURLConnection) localURL.openConnection();
				httpConn.setDoInput(true);
				httpConn.connect();
				InputStream is = httpConn.getInputStream();
				File file = new File(AppConstants.DOWNLOAD_DIR);
				if (!file.exists()) {
					file.mkdirs();
				}
				file = new File(AppConstants.DOWNLOAD_DIR, fileName);
				int fileSize = httpConn.getContentLength(); // 获取需下载文件的总大小
				FileOutputStream fos = new FileOutputStream(file);
				int sumDownloadSize = 0;
				byte[] buf = new byte[1024];
				int downloadSize = 0;
				int prevProgress = -1;
				// It carries stopIntent, so tapping the notification broadcasts this task's id.
				PendingIntent contentIntent = PendingIntent.getBroadcast(UpdateService.this, 1, stopIntent,
						PendingIntent.FLAG_CANCEL_CURRENT);
				notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = new Notification();
				// Cancellation is noticed only after the next read returns, so at most one more
				// 1024-byte block is written.
				while ((downloadSize = is.read(buf)) > 0 && !cancelled) {
					sumDownloadSize += downloadSize;
					fos.write(buf, 0, downloadSize);
					// With 512000 of 2048000 bytes, progress is 51200000 / 2048000 = 25. The long
					// multiply keeps large sizes from overflowing int. An unknown length (−1)
					// keeps progress at 0.
					int progress = fileSize > 0 ? (int) (sumDownloadSize * 100L / fileSize) : 0;
					// The notification is refreshed only when the whole percent rises, so there
					// are at most about 101 updates.
					if (prevProgress < progress) {
						notification.contentIntent = contentIntent;
						notification.flags = Notification.FLAG_AUTO_CANCEL;
						notification.icon = R.drawable.icon_head;
						notification.contentView = new RemoteViews(getPackageName(), R.layout.downloadnotify);
						notification.contentView.setTextViewText(R.id.statustxt, "“" + fileName + "”" + "已下载" + progress
								+ "%" + ",点击取消下载");
						notification.contentView.setProgressBar(R.id.pb, 100, progress, false);
						notificationManager.notify(downloadId, notification);
						prevProgress = progress;
					}
				}
				fos.close();
				is.close();

				if (!cancelled) {
					success = true;
				} else {
					// A cancelled download leaves no partial file behind.
					file.delete();
					success = false;
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Any failure leaves success false, so showResult shows nothing but still removes
				// the task.
				success = false;
			}

			return null;
		}

		protected void showResult(String result) {
			// cancelled is checked again because a cancel can arrive after the loop ends but
			// before this runs.
			if (success && !cancelled) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(AppConstants.DOWNLOAD_DIR + fileName)), "application/vnd.android.package-archive");
				NotificationCompat.Builder builder = new NotificationCompat.Builder(UpdateService.this);
				builder.setAutoCancel(true).setSmallIcon(R.drawable.icon_head).setContentTitle("下载完成").setContentText("点击此处安装")
						.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				builder.setContentIntent(PendingIntent.getActivity(UpdateService.this, 0, intent, 1));
				NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(downloadId, builder.getNotification());
			}
			// The task is removed on every outcome, so a later stop for this id finds no task.
			downloadTasks.remove(downloadId);
		}

		public void cancel() {
			this.cancelled = true;
		}
	}
	
	class StopDownloadReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			int downloadId = intent.getIntExtra("id", -1);
			LogUtil.logInfo(TAG, "收到广播+"+downloadId);
			if (downloadId != -1) {
				// This clears whichever notification carries that id, whether it shows progress or
				// completion.
				notificationManager.cancel(downloadId);
				if (downloadTasks.containsKey(downloadId)) { // 下载已结束的通知没有任务
					downloadTasks.get(downloadId).cancel();
				}
				downloadTasks.remove(downloadId);
			}
		}

	};
}
