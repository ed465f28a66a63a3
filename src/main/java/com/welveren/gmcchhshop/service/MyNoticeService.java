/*
 * Polls for new notices on a background thread and raises a status-bar notification when new ones
 * arrive. onStartCommand must run first: it reads the phone number and last timestamp extras,
 * builds the notification and its broadcast PendingIntent, and replaces any earlier poll thread.
 * At the even hours from 08:00 to 18:00 the thread calls requestNotices, which sends both values
 * and hands the reply to NoticeCallback. That callback stores the items, calls showNotification
 * and writes the new timestamp back into lastTimeStamp, so the next poll starts from it. onDestroy
 * stops the thread and starts the service again with the current values.
 */
package com.welveren.gmcchhshop.service;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.dao.MyNoticeDao;

import database.NoticeDao;

public class MyNoticeService extends Service {
	/**
	 * NEW_NOTICE_ACTION 新推送的action
	 */
	protected static final String NEW_NOTICE_ACTION = "newmynotice";
	/**
	 * RECEIVER_CLASS_NAME 接收推送的类名
	 */
	protected static final String RECEIVER_CLASS_NAME = "com.welveren.gmcchhshop.receiver.MynoticeReceiver";
	/**
	 * EXTRA_MSG 额外传的消息值
	 */
	protected static final String EXTRA_MSG = "msg";

	/**
	 * Set from the start intent extras. lastTimeStamp below is package-visible because
	 * NoticeCallback overwrites it after each successful reply.
	 */
	private String mobileNumber;
	/**
	 * lastTimeStamp 最后一次请求的时间戳
	 */
	String lastTimeStamp;
	/**
	 * noticeClient 请求网络的客户端
	 */
	private MyNoticeDao noticeClient;
	/**
	 * noticeStore 公告的数据库访问对象
	 */
	NoticeDao noticeStore;
	/**
	 * pollThread 周期性轮询的thread
	 */
	private NoticePollThread pollThread = null;
	/**
	 * notifyIntent 消息通知栏点击后发送消息的intent
	 */
	private Intent notifyIntent = null;
	/**
	 * pendingIntent 延迟发送通知的intent
	 */
	private PendingIntent pendingIntent = null;
	/**
	 * notificationId 状态栏消息通知的id
	 */
	private int notificationId = 1000;
	/**
	 * notification 消息通知
	 */
	private Notification notification = null;
	/**
	 * notificationManager 通知栏
	 */
	private NotificationManager notificationManager = null;

	/**
	 * Shared with NoticeCallback, which uses it as the context for PrefsStore.
	 */
	Context context = this;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// One Notification object is built per start and reused by every showNotification call,
		// which only changes its event info and id.
		notification = new Notification();
		notification.icon = R.drawable.icon_head;
		notification.tickerText = "新消息";
		notification.defaults = Notification.DEFAULT_SOUND;
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// 请求公告所需的参数
		mobileNumber = intent.getStringExtra("mobileNumber");
		lastTimeStamp = intent.getStringExtra("lastTimeStamp");
		// 延迟发送通知的intent
		notifyIntent = new Intent();
		notifyIntent.setAction(RECEIVER_CLASS_NAME);
		notifyIntent.setClass(context, StartUpActivity.MynoticeReceiver.class);
		notifyIntent.putExtra(EXTRA_MSG, NEW_NOTICE_ACTION);
		// A fixed request code with FLAG_UPDATE_CURRENT means repeated starts update the same
		// PendingIntent instead of adding new ones.
		pendingIntent = PendingIntent.getBroadcast(context, 999,
				notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		if (pollThread != null) {
			pollThread.running = false; // one poll thread: a second would fetch the same notices again
		}
		// A new thread is started on every start command. The previous one sees running false and
		// exits after its current one-second sleep.
		pollThread = new NoticePollThread();
		pollThread.running = true;
		pollThread.start();
		// On restart the system redelivers the last intent, so the two extras read above are
		// available again.
		return START_REDELIVER_INTENT;
	}

	/*
	 * requestNotices 请求公告信息
	 */
	public void requestNotices() {
		noticeClient = new MyNoticeDao();
		// NoticeCallback reads noticeStore through the service, so it must be assigned before
		// loadMyNotice is called. Both objects are rebuilt on every poll.
		noticeStore = new NoticeDao(this);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("mobileNumber", mobileNumber);
		map.put("lastTimeStamp", lastTimeStamp);
		String body = AppUtils.toJsonString(map);
		// This runs on the poll thread, not the main thread.
		noticeClient.loadMyNotice(true, body, new NoticeCallback(this));
	}

	protected void showNotification() {
		notification.setLatestEventInfo(getApplicationContext(), "示例商店APP公告",
				"您有新的公告信息，请及时查看哦！", pendingIntent);
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notificationId, notification);
		// Each batch gets its own id (1000, 1001, …), so a new notice notification is added beside
		// earlier ones instead of replacing them.
		notificationId++;
	}

	@SuppressLint("SimpleDateFormat")
	public String currentTime() {
		// A time of 08:00:37 gives "08:00", which is the form the poll thread compares against its
		// hour list.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		Date curDate = new Date(System.currentTimeMillis());
		return formatter.format(curDate);
	}

	@Override
	public void onDestroy() {
		pollThread.running = false;
		Intent localIntent = new Intent();
		localIntent.setClass(this, MyNoticeService.class);
		localIntent.putExtra("mobileNumber", mobileNumber).putExtra("lastTimeStamp", lastTimeStamp);
		// The service restarts itself with the latest phone number and timestamp, so polling
		// resumes from where it stopped.
		this.startService(localIntent);
		super.onDestroy();
	}

	/*
	 * 周期性轮询
	 */
	class NoticePollThread extends Thread {
		public volatile boolean running = true;

		@Override
		public void run() {
			String polledTime = null; // 已轮询的整点：每个整点一次，哪一秒醒来都不错过
			while (running) {
				try {
					// "HH:mm" keeps the same value for a whole minute, so a matching hour is seen
					// about 60 times. polledTime limits that minute to a single request.
					Thread.sleep(1000);
					String now = currentTime();
					if (!now.equals(polledTime) && (now.equals("08:00")
							|| now.equals("10:00")
							|| now.equals("12:00")
							|| now.equals("14:00")
							|| now.equals("16:00")
							|| now.equals("18:00"))) {
						polledTime = now;
						requestNotices();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}
	}
}
