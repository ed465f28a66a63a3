/*
 * Tests the notice polling service: startAndPoll starts it with a number and last time stamp as
 * the home screen does, and poll calls requestNotices and waits until a Volley request has
 * finished. New notices land in NoticeDao rows for the number, the newest createTime is saved in
 * PrefsStore under the number, and each poll that finds something posts one notification. The
 * controller field lets @After destroy the service so its restart does not leak into the next
 * test.
 */
package com.welveren.gmcchhshop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.util.PrefsStore;

import com.android.volley.RequestQueue;
import com.welveren.gmcchhshop.ui.home.MyNoticeActivity;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import database.NoticeDao;

import java.util.List;

import model.Notice;
import network.RequestQueueHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import testutil.BackendTest;

public class NoticeServiceTest extends BackendTest {
	static final String NUMBER = "13800138000";
	final Application app = RuntimeEnvironment.getApplication();
	ServiceController<MyNoticeService> controller;

	/** Starts the service as the home screen does, then polls once as at a polling time. */
	MyNoticeService startAndPoll(String lastTimeStamp) throws Exception {
		openSession(NUMBER);
		Intent intent = new Intent(app, MyNoticeService.class).putExtra("mobileNumber", NUMBER)
				.putExtra("lastTimeStamp", lastTimeStamp);
		// create then startCommand delivers the intent's extras as a real start would; the poll
		// after it is called directly instead of waiting for a polling time.
		controller = Robolectric.buildService(MyNoticeService.class, intent).create().startCommand(0, 1);
		poll(controller.get());
		return controller.get();
	}

	static void poll(MyNoticeService service) throws Exception {
		// Counts finished requests on the shared queue; removing the listener in finally keeps
		// later polls from counting into a stale array.
		final int[] done = {0};
		RequestQueue queue = RequestQueueHolder.getInstance().getRequestQueue();
		RequestQueue.RequestFinishedListener<Object> listener = request -> done[0]++;
		queue.addRequestFinishedListener(listener);
		try {
			// Any finished request ends the wait, so this relies on the notice request being the
			// only one in flight.
			service.requestNotices();
			waitFor(() -> done[0] > 0);
		} finally {
			queue.removeRequestFinishedListener(listener);
		}
	}

	List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@After
	public void stopService() {
		if (controller != null) {
			controller.destroy();
		}
	}

	@Test
	public void pollStoresNewNoticesAndItsNotificationOpensThem() throws Exception {
		startAndPoll("");
		List<Notice> rows = new NoticeDao(app).queryByPhone(NUMBER);
		assertEquals(2, rows.size()); // the one for every number and the one for this number
		// Rows come newest first, and the relative H5 path is joined to the server's base URL.
		assertEquals("天河营业厅月度积分榜", rows.get(0).getNoticeContent());
		assertEquals(server.baseUrl() + "/notice/N1002.html", rows.get(0).getH5Url());
		// With an empty last time stamp every notice is new, and the newest time is stored with
		// the phone number as key.
		assertEquals("2024-05-06 08:00:00", PrefsStore.getString(app, NUMBER, ""));
		assertEquals(1, notifications().size());
		Notification notification = notifications().get(0);
		assertEquals("示例商店APP公告", shadowOf(notification).getContentTitle());

		// The same content intent opens MyNoticeActivity while logged in and StartUpActivity once
		// islanding is false, so the target is chosen when the tap arrives, not when the
		// notification is built.
		notification.contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MyNoticeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		PrefsStore.putBoolean(app, "islanding", false); // logged out
		notification.contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(StartUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void laterPollsStoreOnlyNoticesNewerThanTheLastOne() throws Exception {
		MyNoticeService service = startAndPoll("");
		poll(service); // the same notices again: nothing new
		assertEquals(2, new NoticeDao(app).queryByPhone(NUMBER).size());
		assertEquals(1, notifications().size());

		// Adding a later notice shows that only entries newer than the stored time stamp are kept;
		// removing it in finally gives other tests the original list.
		JSONArray notices = server.data.getJSONArray("notices");
		notices.put(new JSONObject().put("id", "N1004").put("title", "新机到店").put("h5Url", "/notice/N1001.html")
				.put("createTime", "2024-05-08 09:30:00").put("updateTime", "2024-05-08 09:30:00"));
		try {
			poll(service);
		} finally {
			notices.remove(notices.length() - 1);
		}
		List<Notice> rows = new NoticeDao(app).queryByPhone(NUMBER);
		assertEquals(3, rows.size());
		// The new notice sorts first, adds a second notification and moves the stored time stamp
		// forward.
		assertEquals("新机到店", rows.get(0).getNoticeContent());
		assertEquals(2, notifications().size());
		assertEquals("2024-05-08 09:30:00", PrefsStore.getString(app, NUMBER, ""));
	}

	@Test
	public void noNewNoticesStoresAndNotifiesNothing() throws Exception {
		// Starting from the newest time already known, the poll stores nothing, so queryByPhone
		// returns null rather than an empty list and lastTimeStamp stays unchanged.
		startAndPoll("2024-05-06 08:00:00");
		assertNull(new NoticeDao(app).queryByPhone(NUMBER));
		assertEquals(0, notifications().size());
		assertEquals("2024-05-06 08:00:00", controller.get().lastTimeStamp);
		controller.destroy(); // it starts itself again with its number and time stamp
		// Clearing controller keeps @After from destroying the service a second time.
		controller = null;
		// The restart intent carries the same number and time stamp, so polling resumes from the
		// same point.
		Intent restart = shadowOf(app).getNextStartedService();
		assertEquals(NUMBER, restart.getStringExtra("mobileNumber"));
		assertEquals("2024-05-06 08:00:00", restart.getStringExtra("lastTimeStamp"));
	}
}
