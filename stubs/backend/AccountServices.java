package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the account services — SMS code, password and
 * SMS-code login, registration (code check, then the password) — on data.accounts.
 */
final class AccountServices {

	private AccountServices() {
	}

	/** The seeded or registered account with this number, or null. */
	static JSONObject account(BackendServer server, String mobileNumber) throws Exception {
		JSONArray accounts = server.data.getJSONArray("accounts");
		for (int i = 0; i < accounts.length(); i++) {
			if (accounts.getJSONObject(i).getString("mobileNumber").equals(mobileNumber)) {
				return accounts.getJSONObject(i);
			}
		}
		return null;
	}

	static void register(BackendServer server) {
		server.register("KINGPOINTAPP_001_003_001_001", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			if (!number.matches("\\d{11}")) {
				return BackendServer.reply("111", "手机号码格式不正确");
			}
			srv.newSmsCode(number);
			return BackendServer.reply("000", "验证码已发送，请注意查收");
		});
		server.register("KINGPOINTAPP_001_003_001_004", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			String password = req.optString("password");
			JSONObject account = account(srv, number);
			if (req.optInt("loginType") == 2) {
				if (!srv.checkSmsCode(number, password)) {
					return BackendServer.reply("111", "验证码错误");
				}
				if (account == null) {
					return BackendServer.reply("111", "该号码未注册");
				}
			} else if (account != null && account.optString("password").isEmpty()) {
				return BackendServer.reply("100", "请先设置登录密码");
			} else if (account == null || !account.getString("password").equals(password)) {
				return BackendServer.reply("111", "手机号码或密码错误");
			}
			session.mobileNumber = number;
			return BackendServer.reply("000", "登录成功").put("type", account.getString("role"));
		});
		server.register("KINGPOINTAPP_001_003_001_002", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			if (!srv.checkSmsCode(number, req.optString("randomPassword"))) {
				return BackendServer.reply("111", "验证码错误");
			}
			session.mobileNumber = number;
			session.smsVerified = true;
			return account(srv, number) == null ? BackendServer.reply("100", "新用户，请设置登录密码")
					: BackendServer.reply("000", "验证成功");
		});
		server.register("KINGPOINTAPP_001_003_001_003", (srv, session, req) -> {
			String password = req.optString("password");
			if (session.mobileNumber == null) {
				return BackendServer.reply("111", "请先验证手机号码");
			}
			if (password.length() < 6 || !password.equals(req.optString("confirmPassword"))) {
				return BackendServer.reply("111", "两次密码不一致");
			}
			JSONObject account = account(srv, session.mobileNumber);
			if (account == null) {
				account = new JSONObject().put("mobileNumber", session.mobileNumber).put("role", "B")
						.put("nickName", "").put("storeName", "").put("points", "0").put("picture", "");
				srv.data.getJSONArray("accounts").put(account);
			}
			account.put("password", password);
			return BackendServer.reply("000", "密码设置成功");
		});
	}
}
