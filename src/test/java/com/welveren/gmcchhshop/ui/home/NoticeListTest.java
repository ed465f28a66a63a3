/*
 * Drives MyNoticeActivity under Robolectric against notices written straight into the local
 * NoticeDao. It checks the row count and unread counter. It checks that tapping a row opens
 * WapActivity with that notice's URL and title and stores it as read. It checks that edit mode
 * turns taps into checks, so the delete button removes only the checked row of the logged-in
 * number. While the screen lives it keeps a shared-preferences flag and a static instance, and the
 * flag is checked again after destroy.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.util.PrefsStore;

import com.welveren.gmcchhshop.R;

import database.NoticeDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testutil.BackendTest;

public class NoticeListTest extends BackendTest {

	@Test
	public void listOpensANoticeMarksItReadAndDeletesCheckedOnes() throws Exception {
		openSession("13800138000");
		NoticeDao dao = new NoticeDao(RuntimeEnvironment.getApplication());
		// Two notices belong to the session's number and one to another number, so the list must
		// show 2 rows. All three start with the last argument 0, which is what makes the counter
		// read 2 unread.
		dao.insert("13800138000", "t", "五一促销活动开始啦", "2024-04-28 10:00:00", "N1001", "http://h5/1", 0);
		dao.insert("13800138000", "t", "天河营业厅月度积分榜", "2024-05-06 08:00:00", "N1002", "http://h5/2", 0);
		dao.insert("13900139000", "t", "越秀营业厅排班调整", "2024-05-07 12:00:00", "N1003", "http://h5/3", 0);
		ActivityController<MyNoticeActivity> controller = Robolectric.buildActivity(MyNoticeActivity.class).setup();
		MyNoticeActivity screen = controller.get();
		ListView list = (ListView) screen.findViewById(R.id.lv_notice);
		TextView unread = (TextView) screen.findViewById(R.id.tv_unreadMessage);
		assertEquals(2, list.getCount());
		assertEquals("未读2条", unread.getText().toString());
		// This flag is set while the screen is open; the destroy step at the end checks that it no
		// longer reads true.
		assertTrue(PrefsStore.getBoolean(screen, "StarMyNoticeActivity", false));
		assertEquals(screen, MyNoticeActivity.instance);

		// Row 0 is N1002, the later of the two dates, so the list puts newer notices first; the
		// extras and the read flag are checked against that notice.
		list.performItemClick(null, 0, 0); // the newest
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(WapActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://h5/2", page.getStringExtra("wap_url"));
		assertEquals("天河营业厅月度积分榜", page.getStringExtra("shipwapactivity_title"));
		assertEquals("未读1条", unread.getText().toString());
		assertEquals("1", dao.queryByPhone("13800138000").get(0).getIsRead());

		screen.findViewById(R.id.tv_editor).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_delete).getVisibility());
		// In edit mode a tap on row 1 (N1001) only checks it, which is why no activity is started.
		list.performItemClick(null, 1, 1);
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
		screen.findViewById(R.id.btn_delete).performClick();
		assertEquals(1, list.getCount());
		assertEquals("N1002", dao.queryByPhone("13800138000").get(0).getNoticeId());
		assertEquals(1, dao.queryByPhone("13900139000").size());

		// Reading with the default true proves destroy wrote false or removed the flag, not that
		// it was never set.
		controller.destroy();
		assertFalse(PrefsStore.getBoolean(screen, "StarMyNoticeActivity", true));
	}
}
