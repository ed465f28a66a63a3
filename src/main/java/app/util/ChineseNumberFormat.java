/*
 * Turns numbers into text: the trimTrailingZeros overloads strip trailing fractional zeros and
 * then a bare point from a string or a float or double's text, and toChineseNumeral writes a digit
 * string of up to eight digits in Chinese numerals with one unit per place.
 */
package app.util;

/**
 * 数值转换工具
 */
public class ChineseNumberFormat {

	/**
	 * 去掉末尾的0,如100.0000 -> 100, 100.1000 -> 100.1
	 */
	public static String trimTrailingZeros(final String v) {
		// Only a point after the first character counts, so ".50" and "100" come back unchanged,
		// while "100.000" loses its zeros and then its point to give "100".
		if (v.indexOf(".") > 0) { // 判断是否有小数位
			return v.replaceAll("0+?$", "")// 去掉多余的0
					.replaceAll("[.]$", "");// 如最后一位是.则去掉
		} else {
			return v;
		}
	}

	public static String trimTrailingZeros(final float v) {
		String str = new StringBuilder().append(v).toString();
		if (str.indexOf(".") > 0) { // 判断是否有小数位
			return str.replaceAll("0+?$", "")// 去掉多余的0
					.replaceAll("[.]$", "");// 如最后一位是.则去掉
		} else {
			return str;
		}
	}

	public static String trimTrailingZeros(final double v) {
		String str = new StringBuilder().append(v).toString();
		if (str.indexOf(".") > 0) { // 判断是否有小数位
			return str.replaceAll("0+?$", "")// 去掉多余的0
					.replaceAll("[.]$", "");// 如最后一位是.则去掉
		} else {
			return str;
		}
	}

	/**
	 * 阿拉伯数值转中文字符 ,如200->二百
	 */
	public static String toChineseNumeral(String str) {
		// Keeps the leftmost eight digits, so "123456789" becomes "12345678"; an all-zero string
		// ends up empty and yields "".
		if (str.length() > 8) {
			str = str.substring(0, 8);
		}
		while (str.startsWith("0")) {// 前面的0去掉
			str = str.substring(1);
		}
		return digitsToChinese(str);
	}

	private static String digitsToChinese(String str) {
		StringBuffer sb = new StringBuffer();
		int len = str.length();
		char unit[] = { ' ', '十', '百', '千', '万', '十', '百', '千' };
		char chineseChar[] = { '零', '一', '二', '三', '四', '五', '六', '七', '八', '九' };
		boolean isWan = false;
		for (int i = 0; i < len; i++) {
			// Any non-digit character makes parseInt throw NumberFormatException.
			int index = Integer.parseInt(new StringBuilder().append(str.charAt(i)).toString());
			char chineseDigit = chineseChar[index];
			char un = unit[len - 1 - i];
			// Zeros emit nothing except 万 at the ten-thousands place; the flag puts one 零 before
			// the next non-zero digit, so "105" gives 一百零五 followed by the space that unit[0] adds
			// after a non-zero last digit.
			if (chineseDigit == '零') {
				isWan = true;
				if (un == '万') {
					sb.append('万');
				}
			} else {
				if (isWan) {
					sb.append('零');
					isWan = false;
				} 
				if (un == '十' && chineseDigit == '一') {// 处理十的特殊,如10不读成一十，而是十
					sb.append("十");
				} else {
					sb.append(chineseDigit).append(un);
				}
			}
		}
		return sb.toString();
	}

}
