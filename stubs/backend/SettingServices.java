package backend;

import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the setting services. They work on the
 * logged-in account (the session's number) in data.accounts; feedback goes to data.feedback.
 */
final class SettingServices {

	private SettingServices() {
	}

	static void register(BackendServer server) {
		// Profile read and edit.
		server.register("KINGPOINTAPP_001_004_001_001", (srv, session, req) -> {
			JSONObject account = AccountServices.account(srv, session.mobileNumber);
			if (account == null) {
				return BackendServer.reply("100", "登录超时，请重新登录");
			}
			return BackendServer.reply("000", "成功").put("nickName", account.optString("nickName"))
					.put("storeName", account.optString("storeName")).put("pictureUrl", account.optString("picture"))
					.put("integral", account.optString("points"));
		});
		server.register("KINGPOINTAPP_001_004_001_002", (srv, session, req) -> {
			JSONObject account = AccountServices.account(srv, session.mobileNumber);
			if (account == null) {
				return BackendServer.reply("100", "登录超时，请重新登录");
			}
			for (String key : new String[] { "nickName", "storeName" }) {
				if (req.has(key)) {
					if (req.optString(key).trim().isEmpty()) {
						return BackendServer.reply("111", "名称不能为空");
					}
					account.put(key, req.getString(key));
				}
			}
			if (req.has("picture")) {
				byte[] jpeg = Base64.getDecoder().decode(req.getString("picture"));
				if (jpeg.length < 2 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
					return BackendServer.reply("111", "图片格式不正确");
				}
				String path = "/avatar/" + session.mobileNumber + "-" + System.nanoTime() + ".jpg";
				srv.putFile(path, jpeg);
				account.put("picture", srv.baseUrl() + path);
			}
			return BackendServer.reply("000", "成功");
		});
		// Password change (old password known) and reset (after the SMS check).
		server.register("KINGPOINTAPP_001_003_001_005", (srv, session, req) -> {
			JSONObject account = AccountServices.account(srv, session.mobileNumber);
			if (account == null || !account.optString("password").equals(req.optString("oldPassword"))) {
				return BackendServer.reply("111", "原登录密码不正确");
			}
			return setPassword(account, req.optString("newPassword"), req.optString("confirmPassword"));
		});
		server.register("KINGPOINTAPP_001_003_001_007", (srv, session, req) -> {
			JSONObject account = AccountServices.account(srv, session.mobileNumber);
			if (account == null || !session.smsVerified) {
				return BackendServer.reply("111", "请先验证手机号码");
			}
			session.smsVerified = false;
			return setPassword(account, req.optString("password"), req.optString("confirmPassword"));
		});
		server.register("KINGPOINTAPP_001_003_001_009", (srv, session, req) -> {
			session.mobileNumber = null;
			return BackendServer.reply("000", "成功");
		});
		server.register("KINGPOINTAPP_001_006_001_001", (srv, session, req) -> {
			if (session.mobileNumber == null || req.optString("opinion").isEmpty()) {
				return BackendServer.reply("111", "提交失败");
			}
			JSONArray feedback = srv.data.optJSONArray("feedback");
			if (feedback == null) {
				srv.data.put("feedback", feedback = new JSONArray());
			}
			feedback.put(new JSONObject().put("mobileNumber", session.mobileNumber)
					.put("opinionType", req.optString("opinionType")).put("opinion", req.getString("opinion")));
			return BackendServer.reply("000", "成功");
		});
	}

	private static JSONObject setPassword(JSONObject account, String password, String confirm) throws Exception {
		if (password.length() < 6 || !password.equals(confirm)) {
			return BackendServer.reply("111", "密码不符合要求");
		}
		account.put("password", password);
		return BackendServer.reply("000", "成功");
	}
}
