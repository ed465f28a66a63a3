/*
 * Drives the account screens end to end against the test backend: login by password or SMS code,
 * remembered credentials, registration followed by setting a password, the home screen's buttons
 * and notice service, and the refusals for bad input or unreadable replies. Every login goes
 * through loginScreen, which clears the session key and waits until the new screen has fetched its
 * own. Helpers type into fields, tap buttons, read back the code the backend sent and check which
 * activity was started next. Assertions on stored prefs and on the application's manager show what
 * a successful login leaves behind.
 */
package com.welveren.gmcchhshop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.util.PrefsStore;


import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.service.MyNoticeService;
import com.welveren.gmcchhshop.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class AccountJobsTest extends BackendTest {

	/**
	 * The backend accepts this number with password "123456" and treats it as a shop owner.
	 */
	private static final String OWNER = "13800138000";

	@Test
	public void passwordLoginOpensHomeAndStoresLogin() throws Exception {
		// Passing false leaves the remember box unticked.
		StartUpActivity login = loginWithPassword(OWNER, "123456", false);
		assertStarted(login, HomeActivity.class);
		assertTrue(login.isFinishing());
		assertEquals(OWNER, GmcchhShopApplication.getInstance().getManager().getMobileNumber());
		// A successful login stores the number and the owner and logged-in flags in prefs.
		assertEquals(OWNER, PrefsStore.getString(login, "mobilenumber", null));
		assertTrue(PrefsStore.getBoolean(login, "isAShopOwner", false));
		assertTrue(PrefsStore.getBoolean(login, "islanding", false));
	}

	@Test
	public void smsCodeLoginWithTheCodeTheServerSent() throws Exception {
		StartUpActivity login = loginScreen();
		// Ticking this box switches the form from password to SMS code.
		login.findViewById(R.id.cb_dynamic_pass).performClick();
		type(login, R.id.et_phone_num, OWNER);
		String code = requestCode(login, R.id.but_messager, OWNER);
		// While the resend countdown runs, the button text starts with the remaining-time prefix.
		assertTrue(((TextView) login.findViewById(R.id.but_messager)).getText().toString().startsWith("剩余"));
		type(login, R.id.et_code, code);
		login.findViewById(R.id.btn_login).performClick();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertStarted(login, HomeActivity.class);
	}

	@Test
	public void rememberedPasswordFillsTheNextLoginScreen() throws Exception {
		// Passing true ticks the remember box, so the next screen should be filled from prefs.
		loginWithPassword(OWNER, "123456", true);
		StartUpActivity next = loginScreen();
		assertEquals(OWNER, text(next, R.id.et_phone_num));
		assertEquals("123456", text(next, R.id.ed_password));
		assertTrue(((CheckBox) next.findViewById(R.id.cb_isrember)).isChecked());
	}

	@Test
	public void showKeyboardOpensTheSoftInputForTheFocusedField() throws Exception {
		StartUpActivity login = loginScreen();
		login.findViewById(R.id.et_phone_num).requestFocus();
		login.showKeyboard();
		assertTrue(shadowOf((InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
	}

	@Test
	public void forgotPasswordShowsTheExplanation() throws Exception {
		StartUpActivity login = loginScreen();
		login.findViewById(R.id.tv_forgont_pass).performClick();
		assertTrue(login.dialog.isShowing());
		login.dialog.findViewById(R.id.btn_newbieg_ok).performClick();
		assertFalse(login.dialog.isShowing());
	}

	@Test
	public void registerThenSetPasswordOpensHomeAndTheAccountLogsIn() throws Exception {
		String number = "13700137000";
		StartUpActivity login = loginScreen();
		login.findViewById(R.id.tv_free_regist).performClick();
		// Registration is reached through the intent the login screen started, so the registration
		// screen gets whatever extras login put on it.
		SetPassWordActivity register = Robolectric.buildActivity(SetPassWordActivity.class,
				shadowOf(login).getNextStartedActivity()).setup().get();
		type(register, R.id.et_regist_phome, number);
		type(register, R.id.et_regist_code, requestCode(register, R.id.btn_regist_code, number));
		register.findViewById(R.id.btn_next).performClick();
		waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		// Later requests send the manager's number: the registration must have set it.
		assertEquals(number, GmcchhShopApplication.getInstance().getManager().getMobileNumber());

		SetLoginPwdActivity setPwd = Robolectric.buildActivity(SetLoginPwdActivity.class,
				shadowOf(register).getNextStartedActivity()).setup().get();
		type(setPwd, R.id.et_setpwd, "abc123");
		type(setPwd, R.id.et_confirm_setpwd, "abc123");
		setPwd.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> shadowOf(setPwd).peekNextStartedActivity() != null);
		assertStarted(setPwd, HomeActivity.class);
		// Finishing password setup also finishes the login screen that started the flow.
		assertTrue(login.isFinishing());

		// The new number and password must now work for an ordinary login.
		assertStarted(loginWithPassword(number, "abc123", false), HomeActivity.class);
	}

	@Test
	public void homeStartsNoticesAndOpensEachScreen() throws Exception {
		GmcchhShopApplication.getInstance().getManager().setMobileNumber(OWNER);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Building the home screen marks the application initialized and starts MyNoticeService
		// with the manager's number and an empty last timestamp.
		assertTrue(GmcchhShopApplication.getInstance().getInitialized());
		Intent service = shadowOf(home).getNextStartedService();
		assertEquals(MyNoticeService.class.getName(), service.getComponent().getClassName());
		assertEquals(OWNER, service.getStringExtra("mobileNumber"));
		assertEquals("", service.getStringExtra("lastTimeStamp"));

		// buttons and screens are parallel arrays, so entry i of one must match entry i of the
		// other.
		int[] buttons = { R.id.main_custome_btn, R.id.main_order_btn, R.id.main_sales_btn, R.id.main_setting_btn,
				R.id.generalizeBtn, R.id.mynotice };
		Class<?>[] screens = { CustomerActivity.class, OrderManagementActivity.class,
				SalesManagementActivity.class, SettingActivity.class, GeneralizeActivity.class, MyNoticeActivity.class };
		// Each click is checked at once, because assertStarted consumes the next started intent.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertStarted(home, screens[i]);
		}
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// One back press does not finish the screen; the second one does.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	@Test
	public void wrongPasswordToastsTheServersDesc() throws Exception {
		StartUpActivity login = loginWithPassword(OWNER, "bad-pw", false);
		// The toast is the description text from the backend's refusal, and no screen is started.
		assertEquals("手机号码或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void wrongSmsCodeIsRefusedAtLoginAndRegistration() throws Exception {
		StartUpActivity login = loginScreen();
		login.findViewById(R.id.cb_dynamic_pass).performClick();
		type(login, R.id.et_phone_num, OWNER);
		// wrong() changes only the first digit, so the code differs from the one sent but keeps
		// its length.
		type(login, R.id.et_code, wrong(requestCode(login, R.id.but_messager, OWNER)));
		login.findViewById(R.id.btn_login).performClick();
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).getNextStartedActivity());

		// Registration checks the code too; a second number is used so the backend keeps a
		// separate code for it.
		SetPassWordActivity register = Robolectric.buildActivity(SetPassWordActivity.class).setup().get();
		type(register, R.id.et_regist_phome, "13600136000");
		type(register, R.id.et_regist_code, wrong(requestCode(register, R.id.btn_regist_code, "13600136000")));
		register.findViewById(R.id.btn_next).performClick();
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(register).getNextStartedActivity());
	}

	@Test
	public void mismatchedOrShortPasswordsAreRefused() throws Exception {
		SetLoginPwdActivity setPwd = Robolectric.buildActivity(SetLoginPwdActivity.class).setup().get();
		type(setPwd, R.id.et_setpwd, "abc123");
		type(setPwd, R.id.et_confirm_setpwd, "abc124");
		setPwd.findViewById(R.id.btn_submit).performClick();
		assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
		// A mismatch clears the password field as well as toasting.
		assertEquals("", text(setPwd, R.id.et_setpwd));

		type(setPwd, R.id.et_setpwd, "abc");
		type(setPwd, R.id.et_confirm_setpwd, "abc");
		setPwd.findViewById(R.id.btn_submit).performClick();
		// "abc" has 3 characters, below the 6 to 20 allowed.
		assertEquals("密码为6~20位字符", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(setPwd).getNextStartedActivity());
	}

	@Test
	public void unreadableReplyToastsNetworkError() throws Exception {
		StartUpActivity login = loginScreen();
		// A session the server no longer knows: its reply cannot be decoded.
		GmcchhShopApplication.getInstance().setSessionId("expired");
		type(login, R.id.et_phone_num, OWNER);
		type(login, R.id.ed_password, "123456");
		login.findViewById(R.id.btn_login).performClick();
		waitFor(() -> "登录失败，检查网络!".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).getNextStartedActivity());

		// The password step closes its (not cancelable) loading dialog on an error too.
		SetLoginPwdActivity setPwd = Robolectric.buildActivity(SetLoginPwdActivity.class).setup().get();
		type(setPwd, R.id.et_setpwd, "abc123");
		type(setPwd, R.id.et_confirm_setpwd, "abc123");
		setPwd.findViewById(R.id.btn_submit).performClick();
		// getPendingCount reaching 0 shows the loading dialog closed even though nothing was
		// started.
		waitFor(() -> setPwd.getPendingCount() == 0);
		assertNull(shadowOf(setPwd).getNextStartedActivity());
	}

	/**
	 * Clearing the key first makes the wait below end only when this screen's own session request
	 * has answered.
	 */
	private static StartUpActivity loginScreen() throws Exception {
		// Wait for this screen's own session, not one an earlier screen fetched.
		GmcchhShopApplication.getInstance().setSessionKey("");
		StartUpActivity login = Robolectric.buildActivity(StartUpActivity.class).setup().get();
		waitFor(() -> !GmcchhShopApplication.getInstance().getSessionKey().isEmpty());
		return login;
	}

	/**
	 * Fills number and password, sets the remember box and taps login, then waits until no loading
	 * dialog was made or nothing is pending.
	 */
	private static StartUpActivity loginWithPassword(String number, String password, boolean remember)
			throws Exception {
		StartUpActivity login = loginScreen();
		type(login, R.id.et_phone_num, number);
		type(login, R.id.ed_password, password);
		((CheckBox) login.findViewById(R.id.cb_isrember)).setChecked(remember);
		login.findViewById(R.id.btn_login).performClick();
		// A null loadingDialog covers failures that never send a request.
		waitFor(() -> login.loadingDialog == null || login.getPendingCount() == 0);
		return login;
	}

	/** Taps "get code" and returns the code the stand-in sent once its reply is toasted. */
	private static String requestCode(Activity screen, int button, String number) throws Exception {
		screen.findViewById(button).performClick();
		waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
		// Reads the code only after the sent toast, so the backend has already recorded it for
		// this number.
		return server.lastSmsCode(number);
	}

	/**
	 * Swaps the first digit between '0' and '1': "0421" gives "1421", "5678" gives "0678". It
	 * reads code.charAt(0), so an empty code throws.
	 */
	private static String wrong(String code) {
		return code.charAt(0) == '0' ? "1" + code.substring(1) : "0" + code.substring(1);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Consumes the next started intent; calling it twice checks two successive starts.
	 */
	private static void assertStarted(Activity from, Class<?> screen) {
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}
}
