package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the customer services — number search and
 * the searched numbers, the address book and promote counts, claims, the customer statistics and
 * their number lists, the promotion catalogue. Data: customers.json ("customers", "addressBooks"
 * by shop number, "catalogues").
 */
final class CustomerServices {

	/** The statistics keys and the customers each counts (null: a number that is no customer). */
	private static final Map<String, Predicate<JSONObject>> KEYS = new LinkedHashMap<String, Predicate<JSONObject>>();
	/** Numbers of each session's last statistics request, listed by the number-list service. */
	private static final Map<String, JSONArray> STATISTICS = new HashMap<String, JSONArray>();

	static {
		KEYS.put("ytUserNum", c -> mobile(c));
		KEYS.put("ltUserNum", c -> c != null && "lt".equals(c.optString("operator")));
		KEYS.put("txUserNum", c -> c != null && "tx".equals(c.optString("operator")));
		String[][] flags = { { "usimCardNum", "nonUsimCardNum", "usim" }, { "mealNum", "nonMealNum", "meal4g" },
				{ "termialNum", "nonTermialNum", "terminal4g" }, { "usedNum", "nonUsedNum", "flow4g" } };
		for (String[] flag : flags) {
			KEYS.put(flag[0], c -> mobile(c) && c.optBoolean(flag[2]));
			KEYS.put(flag[1], c -> mobile(c) && !c.optBoolean(flag[2]));
		}
	}

	private CustomerServices() {
	}

	static void register(BackendServer server) {
		server.register("KINGPOINTAPP_001_005_002_003", (srv, session, req) -> {
			JSONObject c = find(srv, req.optString("targetMobileNumber"));
			if (!mobile(c)) {
				return BackendServer.reply("111", "该号码为非广州移动号码");
			}
			return BackendServer.reply("000", "成功").put("customer", new JSONObject()
					.put("is4gcard", yes(c, "usim")).put("is4grate", yes(c, "meal4g")).put("is4gterminal", yes(c, "terminal4g"))
					.put("leftFare", c.getString("leftFare")).put("leftFarePrecent", c.getInt("leftFarePrecent"))
					.put("leftFlow", c.getString("leftFlow")).put("leftFlowPrecent", c.getInt("leftFlowPrecent"))
					.put("currentMealName", c.getString("mealName")).put("totalFlow", c.getString("totalFlow")));
		});
		server.register("KINGPOINTAPP_001_005_002_002", (srv, session, req) -> {
			JSONObject c = find(srv, req.optString("targetMobileNumber"));
			if (!mobile(c)) {
				return BackendServer.reply("111", "该号码为非广州移动号码");
			}
			JSONArray by = c.getJSONArray("searchedBy");
			if (!by.toString().contains(JSONObject.quote(req.optString("mobileNumber")))) {
				by.put(req.optString("mobileNumber"));
			}
			return BackendServer.reply("000", "成功");
		});
		server.register("KINGPOINTAPP_001_005_002_001", (srv, session, req) -> {
			JSONArray list = new JSONArray();
			JSONArray all = srv.data.getJSONArray("customers");
			for (int i = 0; i < all.length(); i++) {
				JSONArray by = all.getJSONObject(i).optJSONArray("searchedBy");
				if (by != null && by.toString().contains(JSONObject.quote(req.optString("mobileNumber")))) {
					list.put(row(all.getJSONObject(i), all.getJSONObject(i).getString("number")));
				}
			}
			return BackendServer.reply("000", "成功").put("customer", list);
		});
		server.register("KINGPOINTAPP_001_005_001_003", (srv, session, req) -> {
			srv.data.getJSONObject("addressBooks").put(req.optString("mobileNumber"), req.optJSONArray("data"));
			return BackendServer.reply("000", "导入成功");
		});
		server.register("KINGPOINTAPP_001_005_001_002", (srv, session, req) -> {
			JSONArray book = srv.data.getJSONObject("addressBooks").optJSONArray(req.optString("mobileNumber"));
			if (book == null) {
				return BackendServer.reply("102", "请先导入通讯录");
			}
			JSONArray list = new JSONArray();
			for (int i = 0; i < book.length(); i++) {
				list.put(row(find(srv, book.getString(i)), book.getString(i)));
			}
			return BackendServer.reply("000", "成功").put("customer", list);
		});
		server.register("KINGPOINTAPP_001_005_001_004", (srv, session, req) -> {
			JSONObject c = find(srv, req.optString("targetMobileNumber"));
			if (!mobile(c)) {
				return BackendServer.reply("111", "非移动号码不能推广");
			}
			if (req.optInt("promoteTimes") <= 0) {
				return BackendServer.reply("001", "推广次数不能为零");
			}
			c.put("promoteTimes", String.valueOf(req.getInt("promoteTimes")));
			return BackendServer.reply("000", "推广成功");
		});
		server.register("KINGPOINTAPP_001_005_001_007", (srv, session, req) -> {
			JSONObject c = find(srv, req.optString("targetMobileNumber"));
			return c != null && c.optString("claimedBy").length() > 0
					? BackendServer.reply("000", "已认领") : BackendServer.reply("011", "未认领");
		});
		server.register("KINGPOINTAPP_001_005_001_006", (srv, session, req) -> {
			JSONArray accounts = srv.data.getJSONArray("accounts");
			for (int i = 0; i < accounts.length(); i++) {
				JSONObject a = accounts.getJSONObject(i);
				if (a.getString("mobileNumber").equals(req.optString("mobileNumber")) && "A".equals(a.optString("role"))) {
					return BackendServer.reply("000", "A类店主");
				}
			}
			return BackendServer.reply("011", "只有A类店主可以认领号码");
		});
		server.register("KINGPOINTAPP_001_005_001_005", (srv, session, req) -> {
			JSONObject c = find(srv, req.optString("targetMobileNumber"));
			if (!mobile(c)) {
				return BackendServer.reply("001", "该号码为非广州移动号码");
			}
			if (c.optString("claimedBy").length() > 0) {
				return BackendServer.reply("111", "该号码已被认领");
			}
			c.put("claimedBy", req.optString("mobileNumber"));
			return BackendServer.reply("000", "认领成功");
		});
		server.register("KINGPOINTAPP_001_007_001_001", (srv, session, req) -> {
			JSONArray numbers = req.optJSONArray("data") == null ? new JSONArray() : req.getJSONArray("data");
			STATISTICS.put(session.id, numbers);
			JSONObject answer = BackendServer.reply("000", "成功");
			for (Map.Entry<String, Predicate<JSONObject>> key : KEYS.entrySet()) {
				answer.put(key.getKey(), String.valueOf(matching(srv, numbers, key.getValue()).length()));
			}
			return answer;
		});
		server.register("KINGPOINTAPP_001_007_001_002", (srv, session, req) -> {
			JSONArray numbers = STATISTICS.get(session.id);
			Predicate<JSONObject> key = KEYS.get(req.optString("type"));
			if (numbers == null || key == null) {
				return BackendServer.reply("111", "暂无号码");
			}
			JSONArray all = matching(srv, numbers, key);
			int size = Math.max(1, req.optInt("showcount", 20));
			int from = (Math.max(1, req.optInt("pages", 1)) - 1) * size;
			JSONArray page = new JSONArray();
			for (int i = from; i < Math.min(all.length(), from + size); i++) {
				page.put(all.get(i));
			}
			return BackendServer.reply("000", "成功").put("toalpages", (all.length() + size - 1) / size).put("customer", page);
		});
		server.register("KINGPOINTAPP_001_008_001_002", (srv, session, req) ->
				BackendServer.reply("000", "成功").put("list", srv.data.getJSONArray("catalogues")));
	}

	private static boolean mobile(JSONObject c) {
		return c != null && "yt".equals(c.optString("operator"));
	}

	private static String yes(JSONObject c, String flag) {
		return c.optBoolean(flag) ? "是" : "否";
	}

	private static JSONObject find(BackendServer srv, String number) throws Exception {
		JSONArray all = srv.data.getJSONArray("customers");
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString("number").equals(number)) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	/** Rows of the given numbers' customers the key counts. */
	private static JSONArray matching(BackendServer srv, JSONArray numbers, Predicate<JSONObject> key) throws Exception {
		JSONArray rows = new JSONArray();
		for (int i = 0; i < numbers.length(); i++) {
			JSONObject c = find(srv, numbers.getString(i));
			if (key.test(c)) {
				rows.put(row(c, numbers.getString(i)));
			}
		}
		return rows;
	}

	/** A list row; mobileType "0" marks a number that cannot be promoted (not a China Mobile one). */
	private static JSONObject row(JSONObject c, String number) throws Exception {
		boolean mobile = mobile(c);
		return new JSONObject().put("targetMobileNumber", number).put("userName", c == null ? "" : c.optString("userName"))
				.put("mealType", mobile ? (c.optBoolean("meal4g") ? "4G套餐" : "非4G套餐") : "")
				.put("cardType", mobile ? (c.optBoolean("usim") ? "USIM" : "非USIM") : "")
				.put("terminalType", mobile ? (c.optBoolean("terminal4g") ? "4G终端" : "非4G终端") : "")
				.put("promoteTimes", mobile ? c.optString("promoteTimes") : "")
				.put("mobileType", mobile ? "1" : "0").put("type", mobile ? c.optString("type") : "0");
	}
}
