/*
 * Exercises the settings screens against the backend's account record for one number. It covers
 * the profile display and refresh, avatar upload, nickname edit, password change and SMS reset,
 * feedback, logout, the update check and the refused inputs. logIn keeps the live account
 * JSONObject from server.data and a text copy of it. Tests read the live object to see what the
 * backend stored, and restoreAccount writes four fields back from the copy so one test's changes
 * do not reach the next. Screens are chained with next(), which takes the last started intent and
 * builds its target from it.
 */
package com.welveren.gmcchhshop.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.PrefsStore;


import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.home.StartUpActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.BackendTest;

public class SettingTest extends BackendTest {

	/**
	 * Every test acts as this number; if the seeded accounts lack it, account stays null and logIn
	 * fails at toString.
	 */
	private static final String NUMBER = "13800138000";
	private JSONObject account;
	private String saved;

	@Before
	public void logIn() throws Exception {
		openSession(NUMBER);
		JSONArray accounts = server.data.getJSONArray("accounts");
		// There is no break, so if the number appeared twice the last match would be the one kept.
		for (int i = 0; i < accounts.length(); i++) {
			if (NUMBER.equals(accounts.getJSONObject(i).getString("mobileNumber"))) {
				account = accounts.getJSONObject(i);
			}
		}
		// A string snapshot rather than a reference, so later put calls on account cannot alter
		// it.
		saved = account.toString();
	}

	@After
	public void restoreAccount() throws Exception {
		JSONObject old = new JSONObject(saved);
		// Only these four keys are put back; any other field a test changes stays changed for the
		// rest of the process.
		for (String key : new String[] { "password", "nickName", "storeName", "picture" }) {
			account.put(key, old.get(key));
		}
	}

	/**
	 * Fails unless the next started intent targets type. The intent is removed from the queue, so
	 * each started screen can be taken once.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * userInfo is filled from a background reply, so the helper waits for it before any test reads
	 * the profile views.
	 */
	private static SettingActivity home() throws Exception {
		final SettingActivity home = Robolectric.buildActivity(SettingActivity.class).setup().get();
		waitFor(() -> home.userInfo != null);
		return home;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Waits for a toast of any text, then asserts on the latest one.
	 */
	private static void waitForToast(String text) throws Exception {
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Opens the check-password screen from home, fills old, new and confirm, then submits. It does
	 * not wait, so callers either waitForToast for the backend reply or read a toast the screen
	 * shows at once.
	 */
	private SettingCheckPwdActivity typePasswords(String old, String pwd, String confirm) throws Exception {
		SettingActivity home = home();
		home.findViewById(R.id.changepwdRl).performClick();
		SettingCheckPwdActivity check = next(home, SettingCheckPwdActivity.class);
		((EditText) check.findViewById(R.id.mobileEd0)).setText(old);
		((EditText) check.findViewById(R.id.mobileEd)).setText(pwd);
		((EditText) check.findViewById(R.id.mobileEd2)).setText(confirm);
		check.findViewById(R.id.commitTv).performClick();
		return check;
	}

	@Test
	public void homeShowsProfileAndReloadsOnBroadcast() throws Exception {
		SettingActivity home = home();
		assertEquals("昵称：张店长", text(home, R.id.nameTv));
		assertEquals("积分：1280", text(home, R.id.integralTv));
		assertEquals("店名：天河营业厅", text(home, R.id.introductionTv));
		assertTrue(text(home, R.id.versionTv).startsWith("v"));
		// Changing the live account and sending REFRESH_ACTION shows that home listens for that
		// broadcast and reloads the profile from the backend.
		account.put("nickName", "赵店长");
		home.sendBroadcast(new Intent(SettingNameActivity.REFRESH_ACTION));
		waitFor(() -> text(home, R.id.nameTv).equals("昵称：赵店长"));
	}

	@Test
	public void avatarUploadIsShownHereAndOnHome() throws Exception {
		final SettingActivity home = home();
		home.findViewById(R.id.infoRl).performClick();
		SettingInfoActivity info = next(home, SettingInfoActivity.class);
		assertEquals("张店长", text(info, R.id.nameValueTv));
		info.findViewById(R.id.headRl).performClick();
		Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Results are delivered by hand: the picked image URI makes the screen start a crop, and
		// the crop's data extra carries the bitmap it uploads.
		shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// A flat colour with blue 0xcc lets the avatar on home be checked by one pixel after the
		// backend serves the picture back.
		Bitmap cropped = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
		cropped.eraseColor(0xff3366cc);
		shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

		waitForToast("上传成功");
		// The backend stores the uploaded picture as a URL under its own base URL.
		assertTrue(account.getString("picture").startsWith(server.baseUrl()));
		assertEquals(cropped, ((BitmapDrawable) ((ImageView) info.findViewById(R.id.headIv)).getDrawable()).getBitmap());
		// The broadcast reloads home, which now shows the served picture.
		final ImageView avatar = (ImageView) home.findViewById(R.id.preferIcon);
		waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
		// Home shows a decoded copy rather than the same Bitmap, so only the blue channel at the
		// centre is compared, within a difference of 4.
		assertEquals(0xcc, Color.blue(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(60, 60)), 4);
	}

	@Test
	public void nicknameEditGoesBackToProfile() throws Exception {
		SettingActivity home = home();
		home.findViewById(R.id.infoRl).performClick();
		SettingInfoActivity info = next(home, SettingInfoActivity.class);
		info.findViewById(R.id.nameRl).performClick();
		// The name screen is started for a result, so the test builds it from that intent and
		// later feeds its result back to info.
		Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
		final SettingNameActivity name = Robolectric.buildActivity(SettingNameActivity.class, edit).setup().get();
		assertEquals("修改名称", text(name, R.id.text_header_title));
		// The confirm button is disabled before any typing and again for empty text.
		assertFalse(name.checkButton.isEnabled());
		name.inputEdit.setText("");
		assertFalse(name.checkButton.isEnabled());
		name.inputEdit.setText("王店长");
		name.checkButton.performClick();
		waitFor(() -> name.isFinishing());
		assertEquals("王店长", account.getString("nickName"));
		assertEquals(SettingNameActivity.RESULT_CHANGED, shadowOf(name).getResultCode());
		// The two activities are built separately, so the name screen's result is delivered to
		// info explicitly; info then shows the new name and home picks it up after a refresh.
		shadowOf(info).receiveResult(edit, SettingNameActivity.RESULT_CHANGED, shadowOf(name).getResultIntent());
		assertEquals("王店长", text(info, R.id.nameValueTv));
		waitFor(() -> text(home, R.id.nameTv).equals("昵称：王店长"));
	}

	@Test
	public void changePasswordReturnsToLogin() throws Exception {
		// The old password matches the seeded one, so the change succeeds and the screen sends the
		// user back to login.
		SettingCheckPwdActivity check = typePasswords("123456", "abcdef", "abcdef");
		waitForToast("重置密码成功,请重新登录！");
		assertEquals("abcdef", account.getString("password"));
		assertEquals(StartUpActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void resetPasswordBySmsCode() throws Exception {
		SettingActivity home = home();
		home.findViewById(R.id.resetpwdRl).performClick();
		SettingPwdActivity pwd = next(home, SettingPwdActivity.class);
		assertEquals(NUMBER, text(pwd, R.id.mobileEd));
		// The code is read from what the backend prints to System.out. stdout is captured around
		// the request and restored in finally, even if the wait times out.
		ByteArrayOutputStream sms = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(sms, true));
		try {
			pwd.findViewById(R.id.receiverVerif).performClick();
			waitFor(() -> sms.toString().contains("SMS code for " + NUMBER));
		} finally {
			System.setOut(out);
		}
		assertTrue(text(pwd, R.id.receiverVerif).endsWith("秒后重新获取"));
		// Keeps only the six digits after the printed prefix; (?s) lets .* cross the line breaks
		// around it.
		String code = sms.toString().replaceAll("(?s).*SMS code for " + NUMBER + ": (\\d{6}).*", "$1");
		((EditText) pwd.findViewById(R.id.verificationCode)).setText(code);
		pwd.findViewById(R.id.commitTv).performClick();
		waitFor(() -> pwd.isFinishing());

		// A correct code finishes the reset screen and starts the check-password screen; the
		// old-password field is left empty on this path.
		SettingCheckPwdActivity check = next(pwd, SettingCheckPwdActivity.class);
		((EditText) check.findViewById(R.id.mobileEd)).setText("qwerty");
		((EditText) check.findViewById(R.id.mobileEd2)).setText("qwerty");
		check.findViewById(R.id.commitTv).performClick();
		waitForToast("重置密码成功,请重新登录！");
		assertEquals("qwerty", account.getString("password"));
		assertEquals(StartUpActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void feedbackIsStored() throws Exception {
		SettingActivity home = home();
		home.findViewById(R.id.feedbackRl).performClick();
		SuggestActivity suggest = next(home, SuggestActivity.class);
		((Spinner) suggest.findViewById(R.id.spinner)).setSelection(2);
		((EditText) suggest.findViewById(R.id.inputEt)).setText("希望增加导出功能");
		// The counter shows the characters left: the eight-character opinion leaves 400 - 8 = 392.
		assertEquals("392", text(suggest, R.id.sumTv));
		suggest.findViewById(R.id.commitTv).performClick();
		waitForToast("意见反馈成功");
		JSONArray feedback = server.data.getJSONArray("feedback");
		JSONObject last = feedback.getJSONObject(feedback.length() - 1);
		// Spinner position 2 is stored as opinion type 3, one more than the index.
		assertEquals("3", last.getString("opinionType"));
		assertEquals("希望增加导出功能", last.getString("opinion"));
		assertEquals(NUMBER, last.getString("mobileNumber"));
	}

	@Test
	public void logoutClosesAndClearsLoggedInFlag() throws Exception {
		final SettingActivity home = home();
		// The flag is set first, so reading it with the default true afterwards shows that logout
		// cleared it.
		PrefsStore.putBoolean(home, "islanding", true);
		home.findViewById(R.id.exitTv).performClick();
		waitFor(() -> home.isFinishing());
		assertFalse(PrefsStore.getBoolean(home, "islanding", true));
		assertEquals(StartUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateRowAsksForNewVersion() throws Exception {
		SettingActivity home = home();
		int dialogs = ShadowDialog.getShownDialogs().size();
		home.findViewById(R.id.updateRl).performClick();
		// The loading dialog, then the update reply: a toast or the update dialog.
		waitFor(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getShownDialogs().size() > dialogs + 1);
	}

	@Test
	public void shortOrMismatchedPasswordsAreRefused() throws Exception {
		// These toasts are read at once without waitFor, and the stored password stays 123456
		// after both attempts.
		typePasswords("123456", "abc", "abc");
		assertEquals("密码长度需6~12位", ShadowToast.getTextOfLatestToast());
		typePasswords("123456", "abcdef", "abcdeg");
		assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
		assertEquals("123456", account.getString("password"));
	}

	@Test
	public void wrongOldPasswordIsRefused() throws Exception {
		typePasswords("999999", "abcdef", "abcdef");
		waitForToast("原登录密码不正确，请重新输入");
		assertEquals("123456", account.getString("password"));
	}

	@Test
	public void wrongSmsCodeIsRefused() throws Exception {
		// Started directly, without home; only the code field is filled, and after the refusal the
		// screen stays open and starts nothing.
		SettingPwdActivity pwd = Robolectric.buildActivity(SettingPwdActivity.class).setup().get();
		((EditText) pwd.findViewById(R.id.verificationCode)).setText("000000");
		pwd.findViewById(R.id.commitTv).performClick();
		waitForToast("验证码不正确");
		assertFalse(pwd.isFinishing());
		assertNull(shadowOf(pwd).getNextStartedActivity());
	}

	@Test
	public void networkErrorOnVerifyShowsMessage() throws Exception {
		SettingPwdActivity pwd = Robolectric.buildActivity(SettingPwdActivity.class).setup().get();
		// A session id that is no valid URL text makes the stand-in answer with an HTTP error.
		GmcchhShopApplication.getInstance().setSessionId("%zz");
		((EditText) pwd.findViewById(R.id.verificationCode)).setText("123456");
		pwd.findViewById(R.id.commitTv).performClick();
		waitForToast("加载失败,请稍候再试!");
		assertFalse(pwd.isFinishing());
	}
}
