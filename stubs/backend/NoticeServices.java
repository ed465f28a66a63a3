package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the notice service (the notices of the seed's
 * "notices" newer than the time stamp sent, for all numbers or those listed in "mobileNumbers") and
 * the version service (the seed's "appVersions" against the version sent). It serves each notice's
 * H5 page and the update's APK (a few bytes) under baseUrl().
 */
final class NoticeServices {

	private NoticeServices() {
	}

	static void register(BackendServer server) throws Exception {
		JSONArray seed = server.data.optJSONArray("notices");
		for (int i = 0; seed != null && i < seed.length(); i++) {
			JSONObject notice = seed.getJSONObject(i);
			server.putFile(notice.getString("h5Url"), ("<html><body><h3>" + notice.getString("title")
					+ "</h3></body></html>").getBytes("UTF-8"));
		}
		server.putFile(server.data.getJSONObject("appVersions").getJSONObject("Android").getString("appDownloadUrl"),
				"PK\u0003\u0004 stand-in apk".getBytes("UTF-8"));

		server.register("KINGPOINTAPP_001_009_002_001", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			String stamp = req.optString("lastTimeStamp");
			JSONArray data = new JSONArray();
			String latest = stamp;
			JSONArray notices = srv.data.getJSONArray("notices");
			for (int i = 0; i < notices.length(); i++) {
				JSONObject n = notices.getJSONObject(i);
				JSONArray to = n.optJSONArray("mobileNumbers");
				String time = n.getString("createTime");
				if ((to == null || to.toString().contains(JSONObject.quote(number))) && time.compareTo(stamp) > 0) {
					data.put(new JSONObject().put("id", n.get("id")).put("title", n.get("title"))
							.put("h5Url", srv.baseUrl() + n.getString("h5Url")).put("createTime", time)
							.put("updateTime", n.get("updateTime")));
					latest = time.compareTo(latest) > 0 ? time : latest;
				}
			}
			if (data.length() == 0) {
				return BackendServer.reply("001", "没有新公告");
			}
			return BackendServer.reply("000", "成功").put("lastTimeStamp", latest).put("data", data);
		});

		server.register("KINGPOINTAPP_001_012_001_001", (srv, session, req) -> {
			JSONObject current = srv.data.getJSONObject("appVersions").optJSONObject(req.optString("appType"));
			if (current == null) {
				return BackendServer.reply("002", "暂无该类应用的版本信息");
			}
			String sent = req.optString("appVersion");
			String type = compare(sent, current.getString("version")) >= 0 ? "0"
					: compare(sent, current.getString("minVersion")) < 0 ? "2" : "1";
			return BackendServer.reply("000", "成功").put("version", new JSONObject().put("updateType", type)
					.put("updateVersion", current.get("version")).put("appType", req.optString("appType"))
					.put("markdWords", "0".equals(type) ? "当前已是最新版本" : current.getString("markdWords"))
					.put("appDownloadUrl", srv.baseUrl() + current.getString("appDownloadUrl")));
		});
	}

	/** Compares dotted version numbers part by part ("1.10" is above "1.9"). */
	private static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}
}
