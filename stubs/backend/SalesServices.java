package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the sales services, computed from the seed
 * sales.json ({"sales": {orders[state paid|refund|unpaid|delivered], visits[daysAgo, page main|
 * details, pv], points[name, integral, time]}}, each row under its mobileNumber) for the request's
 * mobileNumber; a number with no account gets "001". Visits are seeded relative to the start day.
 */
final class SalesServices {

	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

	private SalesServices() {
	}

	static void register(BackendServer server) throws Exception {
		JSONObject sales = server.data.optJSONObject("sales");
		if (sales == null) {
			return;
		}
		JSONArray visits = sales.getJSONArray("visits");
		for (int i = 0; i < visits.length(); i++) {
			JSONObject visit = visits.getJSONObject(i);
			if (visit.has("daysAgo")) {
				visit.put("time", LocalDate.now().minusDays(visit.getInt("daysAgo")).format(DAY));
			}
		}
		server.register("KINGPOINTAPP_001_010_001_001", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			if (AccountServices.account(srv, number) == null) {
				return BackendServer.reply("001", "查询失败");
			}
			JSONObject data = new JSONObject().put("orderToal", rows(sales, "orders", number).length())
					.put("alreadyPaid", orders(sales, number, "paid").length())
					.put("noPayment", orders(sales, number, "unpaid").length())
					.put("refund", orders(sales, number, "refund").length())
					.put("mainVisit", visits(sales, number, "main")).put("detailsVisit", visits(sales, number, "details"))
					.put("integral", score(sales, number)).put("integral_ob", rank(srv, sales, number));
			return BackendServer.reply("000", "成功").put("data", data);
		});
		server.register("KINGPOINTAPP_001_009_001_002", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			if (AccountServices.account(srv, number) == null) {
				return BackendServer.reply("001", "系统繁忙");
			}
			return BackendServer.reply("000", "成功").put("rank", String.valueOf(rank(srv, sales, number)))
					.put("score", String.valueOf(score(sales, number))).put("data", rows(sales, "points", number));
		});
		server.register("KINGPOINTAPP_001_009_001_001", (srv, session, req) -> {
			String number = req.optString("mobileNumber");
			LocalDate start, end;
			try {
				DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-M-d");
				start = LocalDate.parse(req.getString("startTime"), format);
				end = LocalDate.parse(req.getString("endTime"), format);
			} catch (Exception e) {
				return BackendServer.reply("001", "查询日期有误");
			}
			if (AccountServices.account(srv, number) == null || end.isBefore(start)) {
				return BackendServer.reply("001", "系统繁忙");
			}
			Map<String, Integer> perDay = new TreeMap<String, Integer>();
			JSONArray mine = rows(sales, "visits", number);
			for (int i = 0; i < mine.length(); i++) {
				LocalDate day = LocalDate.parse(mine.getJSONObject(i).getString("time"), DAY);
				if (!day.isBefore(start) && !day.isAfter(end)) {
					perDay.merge(day.format(DAY), mine.getJSONObject(i).getInt("pv"), Integer::sum);
				}
			}
			JSONArray data = new JSONArray();
			for (Map.Entry<String, Integer> day : perDay.entrySet()) {
				data.put(new JSONObject().put("pv", day.getValue()).put("time", day.getKey()));
			}
			return BackendServer.reply("000", "成功").put("data", data);
		});
		String[] states = { "paid", "refund", "unpaid", "delivered" };
		for (int i = 0; i < states.length; i++) {
			final String state = states[i];
			server.register("KINGPOINTAPP_001_011_001_00" + (i + 1), (srv, session, req) -> {
				String number = req.optString("mobileNumber");
				if (AccountServices.account(srv, number) == null) {
					return BackendServer.reply("001", "系统繁忙");
				}
				return BackendServer.reply("000", "成功").put("list", orders(sales, number, state));
			});
		}
	}

	/** Copies of the rows of one list that belong to the number, without the owner's number. */
	private static JSONArray rows(JSONObject sales, String list, String number) throws Exception {
		JSONArray all = sales.getJSONArray(list), mine = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject row = all.getJSONObject(i);
			if (number.equals(row.optString("mobileNumber"))) {
				JSONObject copy = new JSONObject(row.toString());
				copy.remove("mobileNumber");
				mine.put(copy);
			}
		}
		return mine;
	}

	private static JSONArray orders(JSONObject sales, String number, String state) throws Exception {
		JSONArray mine = rows(sales, "orders", number), list = new JSONArray();
		for (int i = 0; i < mine.length(); i++) {
			if (state.equals(mine.getJSONObject(i).remove("state"))) {
				list.put(mine.getJSONObject(i));
			}
		}
		return list;
	}

	private static int visits(JSONObject sales, String number, String page) throws Exception {
		JSONArray mine = rows(sales, "visits", number);
		int sum = 0;
		for (int i = 0; i < mine.length(); i++) {
			if (page.equals(mine.getJSONObject(i).optString("page"))) {
				sum += mine.getJSONObject(i).getInt("pv");
			}
		}
		return sum;
	}

	private static int score(JSONObject sales, String number) throws Exception {
		JSONArray mine = rows(sales, "points", number);
		int sum = 0;
		for (int i = 0; i < mine.length(); i++) {
			sum += mine.getJSONObject(i).getInt("integral");
		}
		return sum;
	}

	/** 1 + the number of accounts whose points history sums higher. */
	private static int rank(BackendServer server, JSONObject sales, String number) throws Exception {
		JSONArray accounts = server.data.getJSONArray("accounts");
		int mine = score(sales, number), rank = 1;
		for (int i = 0; i < accounts.length(); i++) {
			if (score(sales, accounts.getJSONObject(i).getString("mobileNumber")) > mine) {
				rank++;
			}
		}
		return rank;
	}
}
