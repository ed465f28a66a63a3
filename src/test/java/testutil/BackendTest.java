/*
 * Base of the Robolectric tests that need the backend server. The server is started before each
 * test class and shared by all of them. openSession logs a number in the way the app would, and
 * waitFor lets background replies reach the main thread. Tests call openSession before building
 * screens that read the session or the mobile number.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dao.SessionFetcher;

import backend.BackendServer;

import com.welveren.gmcchhshop.GmcchhShopApplication;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the tests that talk to the backend stand-in; it starts it once per process. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

	protected static BackendServer server;

	@BeforeClass
	public static void startBackend() throws Exception {
		server = BackendServer.startShared();
	}

	/** Fetches a session from the stand-in and sets the logged-in number, as a login would. */
	public static void openSession(String mobileNumber) throws Exception {
		// A one-element array lets the anonymous callback store a value this method reads; null
		// means no answer yet.
		final Boolean[] outcome = new Boolean[1];
		new SessionFetcher().loadSession(new SessionFetcher.SessionCallback() {
			@Override
			public void onSuccess() {
				outcome[0] = true;
			}

			@Override
			public void onFailure() {
				outcome[0] = false;
			}
		});
		waitFor(() -> outcome[0] != null);
		if (!outcome[0]) {
			throw new AssertionError("no session");
		}
		// The number is set in the app's manager and on the server's record for this session id,
		// so later requests with that id are answered for this number.
		GmcchhShopApplication.getInstance().getManager().setMobileNumber(mobileNumber);
		server.session(GmcchhShopApplication.getInstance().getSessionId()).mobileNumber = mobileNumber;
	}

	/** Idles the main looper until the condition holds (background replies arrive meanwhile). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// Waits 15 seconds in all; after that the test fails instead of hanging.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idle();
			// The short sleep gives background threads time to post their replies before the next
			// idle.
			Thread.sleep(10);
		}
		// One more idle after success runs anything the final step posted.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
