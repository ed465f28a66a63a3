/*
 * A process-wide single instance. init installs it as the default uncaught-exception handler and
 * remembers the one it replaced, so crashes are logged and the earlier chain still runs.
 */
package app.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = LogUtil.buildTagForClass(CrashHandler.class);
	private static final CrashHandler INSTANCE = new CrashHandler();
	/**
	 * This is null when nothing was installed before init; a crash is then only logged.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		// A second init must not make this handler its own default.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Logging comes first because the earlier handler may end the process.
		LogUtil.logError(TAG, "uncaught exception in " + thread.getName() + "\n" + Log.getStackTraceString(ex));
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
