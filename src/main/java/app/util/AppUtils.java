/*
 * Static helpers: a two-way lookup between city names and city codes held in two parallel arrays,
 * extraction of the ret, desc and value fields from a tagged text reply into an ApiResponse, and
 * small formatters for numbers, maps and numbers ending in a hash. nameToCode, codeToName and
 * codesToNames all go through mapCode and lookupMapped, which return an empty string when nothing
 * matches.
 */
package app.util;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

import model.ApiResponse;

import org.json.JSONObject;

/**
 * 共通方法类
 *
 */
public class AppUtils {

	// 市名与代号对应的正向反向
	private static final int MODE_FORWARD = 0x1111;
	private static final int MODE_REVERSE = 0x1112;
	// 市名、代号对照表
	private static final String CITY_NAMES[] = { "全省", "广州", "深圳", "东莞", "珠海", "佛山", "汕头", "中山", "茂名", "梅州", "惠州", "汕尾", "阳江", "揭阳", "江门", "韶关", "肇庆", "湛江", "河源", "清远", "云浮", "潮州" };
	/**
	 * Parallel to CITY_NAMES: entry i is the code of city i, so both arrays must keep the same
	 * length and order; the empty code at index 0 pairs with the whole-province entry.
	 */
	private static final String CITY_CODES[] = { "", "200", "755", "769", "756", "757", "754", "760", "668", "753", "752", "660", "662", "663", "750", "751", "758", "759", "762", "763", "766", "768" };

	/**
	 * 转换代号(mode:MODE_FORWARD城市名转代号,mode:MODE_REVERSE代号转城市名) str:需要转换的字段
	 */
	private static String mapCode(int mode, String str) {
		String mappedStr = "";
		if (mode == MODE_REVERSE)
			return lookupMapped(CITY_CODES, CITY_NAMES, str);
		else if (mode == MODE_FORWARD)
			return lookupMapped(CITY_NAMES, CITY_CODES, str);
		else
			return mappedStr;
	}

	/**
	 * 在对照表中正向或反向查找
	 * 
	 * @param container
	 *            数据容器(通俗理解就是前面那个)
	 * @param relation
	 *            对应数据容器(通俗理解就是后面那个)
	 * @param name
	 *            要查找的数据
	 * @return 查找到的数据
	 */
	private static String lookupMapped(String container[], String relation[], String name) {
		String mappedStr = null;
		int index = -1;
		// Scans from the end, so a duplicated value would resolve to its later entry; a null name
		// never equals an entry and leaves index at -1.
		for (int i = container.length - 1; i >= 0; i--) {
			if (container[i].equals(name)) {
				index = i;
				break;
			}
		}
		// An index of -1 throws here and becomes an empty string, so codeToName("999") returns "".
		try {
			mappedStr = relation[index];
		} catch (ArrayIndexOutOfBoundsException e) {
			mappedStr = "";
		}
		return mappedStr;
	}

	/**
	 * 城市名转换为城市代号
	 */
	public static String nameToCode(String name) {
		return mapCode(MODE_FORWARD, name);
	}

	/**
	 * 城市代号转换为城市名
	 */
	public static String codeToName(String code) {
		return mapCode(MODE_REVERSE, code);
	}

	/**
	 * 城市代号转换为城市名
	 */
	public static String[] codesToNames(String[] codes) {
		int size = codes.length;
		String sb[] = new String[size];
		for (int i = 0; i < size; i++) {
			sb[i] = codeToName(codes[i]);
		}
		return sb;
	}

	public static ApiResponse parseResponse(String response) {
		ApiResponse apiResponse = new ApiResponse();
		// A null or empty reply skips parsing and returns the ApiResponse as newly constructed.
		if (!TextUtils.isEmpty(response)) {
			try {
				// Each field is the text between its opening and closing tag, with +5, +6 and +7
				// skipping the opening tag; a missing tag makes indexOf return -1, substring
				// throws, and the catch sets ret to "1", a fixed busy-retry message and an empty
				// value.
				apiResponse.ret = response.substring(response.indexOf("<ret>") + 5, response.indexOf("</ret>"));
				apiResponse.desc = response.substring(response.indexOf("<desc>") + 6, response.indexOf("</desc>"));
				apiResponse.value = response.substring(response.indexOf("<value>") + 7, response.indexOf("</value>"));
			} catch (Exception e) {
				apiResponse.ret = "1";
				apiResponse.desc = "访问用户过多，暂无法处理您的请求，请稍后重试！";
				apiResponse.value = "";
			}
		}
		return apiResponse;
	}

	/**
	 * 号码以“#”结尾时追加“#KP# ”
	 */
	public static String escapeHash(String number) {
		// For example "10086#" becomes "10086##KP# " with a trailing space; number must not be
		// null.
		if (number.endsWith("#"))
			return new StringBuilder(number).append("#KP# ").toString();
		return number;
	}

	/**
	 * 把map转换为json string
	 */
	public static String toJsonString(Map<String, Object> map) {
		JSONObject obj = new JSONObject(map);
		return obj.toString();
	}

	/**
	 * 保留两位小数，不四舍五入
	 */
	public static String formatTwoDecimals(double param) {
		DecimalFormat df = new DecimalFormat("0.00");
		// DOWN truncates toward zero, so 2.678 gives "2.67" and -2.678 gives "-2.67".
		df.setRoundingMode(RoundingMode.DOWN);
		return df.format(param);
	}
}
