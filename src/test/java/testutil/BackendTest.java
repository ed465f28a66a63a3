package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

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

	/** Idles the main looper until the condition holds (background replies arrive meanwhile). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
