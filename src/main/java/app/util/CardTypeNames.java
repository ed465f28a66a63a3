/*
 * Maps a card-kind code to its Chinese label through two parallel arrays matched by index.
 */
package app.util;

/**
 * 银行卡种 中文名
 */
public final class CardTypeNames {

	/**
	 * Must stay the same length and order as names. Both hold 9 entries.
	 */
	static String[] codes = new String[] { "PrvCrdtCrd", "PrvBnkCrd", "ToPub",
	        "FrgnCrrncy", "PrvDbtCrd", "PassBook", "RegDbtCrd", "RegBnkCrd",
	        "PrvBnkBook" };

	static String[] names = new String[] {
        	        "对私信用卡",
                	 "对私储蓄",
                	 "对公",
                	 "外币",
                	 "对私借记卡",
                	 "存折",
                	 "记名对私借记卡",
                	 "记名对私储蓄卡",
                	 "对私存折" };

	/**
	 * 根据银行卡种的英文代码获取中文名
	 * 
	 * @param code 卡种英文代码
	 * @return 中文名称
	 */
	public static String getCardTypeName(String code) {
		// For example, "PassBook" is at index 5, which returns 存折. A code that is unmatched or
		// null returns an empty string.
		for (int i = codes.length - 1; i >= 0; i--) {
			if (codes[i].equals(code)) {
				return names[i];
			}
		}
		return "";
	}

}
