/*
 * Tests the update flow from version check to install: StartUpActivity asks for the app version, a
 * dialog offers or forces a download, DownloadService hands the APK to DownloadManager, progress
 * comes from the manager's row, and a completion broadcast opens the installer. The backend's
 * appVersions object is copied before each test and put back after it, because tests change or
 * remove the Android entry. The shadow DownloadManager only records requests, so the tests set
 * status and sizes and write the file themselves, then send the change notification or broadcast.
 */
package com.welveren.gmcchhshop.service.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.service.UpdateService;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;
import com.welveren.gmcchhshop.ui.setting.SettingActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import network.RequestQueueHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class AppUpdateTest extends BackendTest {
	final Application app = RuntimeEnvironment.getApplication();
	String savedVersions;

	@Before
	public void saveVersions() throws Exception {
		// Saved as a string, so the restore builds a fresh object instead of reusing the one the
		// test changed.
		savedVersions = server.data.getJSONObject("appVersions").toString();
	}

	@After
	public void restoreVersions() throws Exception {
		server.data.put("appVersions", new JSONObject(savedVersions));
	}

	/** The server's current version for Android and the lowest it still serves (the app is 1.0). */
	void serverVersion(String version, String minVersion) throws Exception {
		// With the app at 1.0, a higher version with minVersion 1.0 offers an optional update,
		// minVersion 1.1 forces it, and equal versions mean up to date.
		server.data.getJSONObject("appVersions").getJSONObject("Android").put("version", version).put("minVersion", minVersion);
	}

	static Dialog dialogTitled(String title) throws Exception {
		// Matches on the title because the dialog appears only after the version reply, and the
		// latest dialog may still be an earlier one.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
				&& title.equals(text(ShadowDialog.getLatestDialog(), R.id.title)));
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Runs the DownloadService the dialog started. */
	DownloadService startedDownload(String url) {
		// Checks the started service and its download_url extra, then runs it so it enqueues a
		// request whose id is read back from downloadId.
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("download_url"));
		DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
		assertEquals(url, shadowOf(downloads().getRequest(service.downloadId)).getUri().toString());
		return service;
	}

	ShadowDownloadManager downloads() {
		return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	@Test
	public void optionalUpdateAtStartDownloadsAndInstalls() throws Exception {
		// A version above the app with minVersion 1.0 gives the optional dialog with a cancel
		// button.
		serverVersion("1.1", "1.0");
		Robolectric.buildActivity(StartUpActivity.class).setup();
		Dialog ask = dialogTitled("版本更新");
		assertEquals("新版本：新增公告提醒，修复已知问题。", text(ask, R.id.message));
		assertEquals("取消", text(ask, R.id.button2));
		ask.findViewById(R.id.button1).performClick(); // 确定
		// Confirming replaces the question with the progress dialog and starts DownloadService
		// with the latest APK URL.
		Dialog progress = dialogTitled("正在下载中");
		String url = server.baseUrl() + "/download/gmcchhShop-latest.apk";
		DownloadService service = startedDownload(url);

		// DownloadManager's part: fetch the APK the stand-in serves into the public Downloads dir.
		byte[] apk;
		// The backend's APK is fetched so that the sizes and the written file match what it
		// serves.
		try (InputStream in = new URL(url).openStream()) {
			apk = in.readAllBytes();
		}
		ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(service.downloadId));
		request.setStatus(DownloadManager.STATUS_RUNNING);
		request.setTotalSize(apk.length * 2); // half of it has arrived
		request.setBytesSoFar(apk.length);
		// Notifying the downloads URI makes the progress dialog requery the row: bytes so far over
		// total size gives 50%, and a 1000-byte file shows 1000B/2000B.
		app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
		waitFor(() -> "50%".equals(text(progress, R.id.download_percent)));
		assertEquals(apk.length + "B/" + apk.length * 2 + "B", text(progress, R.id.download_size));

		// The installer is expected to open this fixed name in the public Download folder, not the
		// URL's gmcchhShop-latest.apk name.
		File file = new File(Environment.getExternalStorageDirectory(), "Download/gmcchhShop.apk");
		Files.write(file.toPath(), apk);
		request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		// A completion broadcast with the same id closes the progress dialog and starts
		// ACTION_VIEW with the file's URI and the APK MIME type.
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, service.downloadId));
		waitFor(() -> !progress.isShowing());
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(file), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void forcedUpdateDownloadsAtOnceInBackgroundUntilStopped() throws Exception {
		// minVersion equal to the new version means 1.0 is no longer served, so nothing is asked
		// and the download starts at once.
		serverVersion("1.1", "1.1");
		Robolectric.buildActivity(StartUpActivity.class).setup();
		Dialog progress = dialogTitled("正在下载中");
		// A device numbers downloads from 1, the shadow from 0: take the 0 first.
		((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/")));
		DownloadService service = startedDownload(server.baseUrl() + "/download/gmcchhShop-latest.apk");

		progress.findViewById(R.id.button1).performClick(); // 后台下载
		// Idling runs the click's posted work; afterwards the dialog is gone and an ongoing
		// notification keyed by the download id cast to int remains.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification ongoing = shadowOf(manager).getNotification((int) service.downloadId);
		assertEquals("触摸可停止下载", shadowOf(ongoing).getContentText());

		ongoing.contentIntent.send(); // tapping it stops the download
		shadowOf(Looper.getMainLooper()).idle();
		// Stopping removes the notification, drops the DownloadManager request and stops the
		// service itself.
		assertNull(shadowOf(manager).getNotification((int) service.downloadId));
		assertNull(downloads().getRequest(service.downloadId));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void tapOnADownloadNotificationAfterItsDownloadEndedOnlyClearsIt() throws Exception {
		// UpdateService is driven through its Messenger: MSG_START_DOWNLOAD with the APK URL as
		// obj starts a download task that ends in a finished notification.
		UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
		new Messenger(service.onBind(new Intent())).send(Message.obtain(null, UpdateService.MSG_START_DOWNLOAD,
				server.baseUrl() + "/download/gmcchhShop-latest.apk"));
		ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		// Waits until exactly one notification carries the finished title, so the progress
		// notification has been replaced.
		waitFor(() -> manager.size() == 1 && "下载完成".equals(shadowOf(manager.getAllNotifications().get(0)).getContentTitle()));
		// the progress notification's tap, arriving once the task is gone
		app.sendBroadcast(new Intent("com.welveren.gmcchhshop.service.StopDownBro").addCategory("com.welveren.gmcchhshop.service.DownLoadApk")
				.putExtra("id", manager.getActiveNotifications()[0].getId()));
		// A stop broadcast for an id whose task has already ended only clears the notification,
		// leaving none.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, manager.size());
	}

	@Test
	public void upToDateIsToldOnlyWhenAskedAndRefusalShowsItsReason() throws Exception {
		// Equal versions: the start-up check finds nothing to do and shows no dialog.
		serverVersion("1.0", "1.0");
		final int[] replies = {0};
		// Counts finished version requests by the service code in the URL, so the start-up check
		// is known to have answered before the missing dialog is asserted.
		RequestQueue.RequestFinishedListener<Object> listener = r -> replies[0] += r.getUrl().contains("KINGPOINTAPP_001_012_001_001") ? 1 : 0;
		RequestQueueHolder.getInstance().getRequestQueue().addRequestFinishedListener(listener);
		try {
			Robolectric.buildActivity(StartUpActivity.class).setup();
			waitFor(() -> replies[0] > 0);
		} finally {
			RequestQueueHolder.getInstance().getRequestQueue().removeRequestFinishedListener(listener);
		}
		assertNull(ShadowDialog.getLatestDialog()); // the start-up check says nothing
		// Settings asks the same question on demand and, unlike start-up, tells the user the app
		// is current.
		openSession("13800138000");
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.updateRl).performClick();
		Dialog notice = dialogTitled("版本更新");
		assertEquals("当前已是最新版本", text(notice, R.id.message));
		// The second button row is hidden, so the notice has only a confirm button, which closes
		// it without starting a download service.
		assertEquals(View.GONE, notice.findViewById(R.id.button_container_2).getVisibility());
		notice.findViewById(R.id.button1).performClick(); // 确定
		assertFalse(notice.isShowing());
		assertNull(shadowOf(app).getNextStartedService());

		server.data.getJSONObject("appVersions").remove("Android"); // the server answers "002"
		settings.findViewById(R.id.updateRl).performClick();
		// A refusal shows the server's reason as a toast, and no dialog stays open.
		waitFor(() -> ShadowToast.showedToast("暂无该类应用的版本信息"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
