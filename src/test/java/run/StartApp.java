/*
 * A runner rather than an assertion test, started like any JUnit test so the app runs inside
 * Robolectric. start pages through the guide, follows the enter click to the login screen and
 * waits for its session. show writes out each screen: print walks the view tree for visible texts,
 * then the window is laid out at 480 by 800 and drawn into a bitmap. NATIVE graphics mode is what
 * makes the drawn bitmap hold real pixels for the saved images.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.home.SplashActivity;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import testutil.BackendTest;

/**
 * The start command (see README): the app under Robolectric against the backend stand-in, from
 * the launcher through the guide pages to the login screen, printing and drawing each screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BackendTest {

	@Test
	public void start() throws Exception {
		System.out.println("backend stand-in at " + server.baseUrl());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_splash);
		// Pages are set without animation, so each one is current at once when show draws it.
		for (int page = 0; page < 3; page++) {
			pager.setCurrentItem(page, false);
			show(splash, "guide-page-" + (page + 1));
		}
		splash.findViewById(R.id.tv_comd).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		StartUpActivity login = Robolectric.buildActivity(StartUpActivity.class, next).setup().get();
		final GmcchhShopApplication app = GmcchhShopApplication.getInstance();
		// The login screen fetches its session in the background; printing before the key arrives
		// would show empty values.
		waitFor(() -> !app.getSessionKey().isEmpty());
		System.out.println("session " + app.getSessionId() + " from the stand-in");
		show(login, "login");
	}

	/** Prints the texts a person sees on the screen and writes it to target/screens/NAME.png. */
	public static void show(Activity activity, String name) throws Exception {
		// The decor view is the window root, so everything in the window is printed and drawn.
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
		print(root);
		// Measured and laid out by hand at exactly the bitmap's size, so the drawn layout fills
		// the 480 by 800 image.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// mkdirs does nothing when the folder exists; each run overwrites the file named after the
		// screen.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality 100 makes no difference.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// A hidden or gone view returns before its children, so nothing inside an invisible group
		// is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().toString();
			// An empty EditText prints its hint in brackets, so input fields still appear in the
			// output.
			if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
				shown = "[" + text.getHint() + "]";
			}
			if (!shown.isEmpty()) {
				System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
