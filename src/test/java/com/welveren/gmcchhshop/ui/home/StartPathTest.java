/*
 * Follows the first start of the app: the guide pages in SplashActivity, then StartUpActivity
 * getting a session key and id from the backend, then a second launch that skips the guide. A
 * second test makes the backend refuse sessions. It checks the retry toast and the empty key, then
 * interrupts the retry threads the screen left running.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class StartPathTest extends BackendTest {

	@Test
	public void guidePagesLeadToLoginScreenWithSession() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_splash);
		View enter = splash.findViewById(R.id.tv_comd);
		assertEquals(View.GONE, enter.getVisibility());
		// The enter button is hidden on the first page and must be visible once the pager is on
		// index 2, without animation.
		pager.setCurrentItem(2, false);
		assertEquals(View.VISIBLE, enter.getVisibility());
		enter.performClick();

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());
		// The intent from the splash click is passed on, so the login screen starts exactly as
		// that click asked.
		Robolectric.buildActivity(StartUpActivity.class, next).setup();
		final GmcchhShopApplication app = GmcchhShopApplication.getInstance();
		// The session is fetched in the background; both key and id must be non-empty once it has
		// arrived.
		waitFor(() -> !app.getSessionKey().isEmpty());
		assertFalse(app.getSessionId().isEmpty());

		// A second launch in the same test must finish at once and go straight to StartUpActivity.
		SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue("the guide pages show once", again.isFinishing());
		assertEquals(StartUpActivity.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void refusedSessionShowsRetryToast() throws Exception {
		// This is set on the server shared by the whole process, so the finally block resets it,
		// and later tests still get sessions.
		server.refuseSessions = "001";
		try {
			Robolectric.buildActivity(StartUpActivity.class).setup();
			waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals("网络或服务器不太稳定哦~请稍后再试", ShadowToast.getTextOfLatestToast());
			assertTrue(GmcchhShopApplication.getInstance().getSessionKey().isEmpty());
		} finally {
			server.refuseSessions = null;
			// the screen retries every 3 s for ever: stop it so it can't swap a later test's session
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread instanceof AppConfigRetryThread) {
					thread.interrupt();
				}
			}
		}
	}
}
