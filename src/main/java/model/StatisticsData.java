/*
 * Customer counts kept exactly as the text the service sends; nothing is parsed or checked, so
 * code that sums or charts them must convert each value and handle null or non-numeric text.
 */
package model;

/** Customer counts of service KINGPOINTAPP_001_007_001_001 (yt/lt/tx: China Mobile/Unicom/Telecom users). */
public class StatisticsData {
	private String ytUserNum;
	private String ltUserNum;
	private String txUserNum;
	/**
	 * From here on the fields come in complementary pairs, each count followed by its non
	 * counterpart: USIM card, meal, termial and used.
	 */
	private String usimCardNum;
	private String nonUsimCardNum;
	private String mealNum;
	private String nonMealNum;
	private String termialNum;
	private String nonTermialNum;
	private String usedNum;
	private String nonUsedNum;

	public String getYtUserNum() {
		return ytUserNum;
	}

	public void setYtUserNum(String ytUserNum) {
		this.ytUserNum = ytUserNum;
	}

	public String getLtUserNum() {
		return ltUserNum;
	}

	public void setLtUserNum(String ltUserNum) {
		this.ltUserNum = ltUserNum;
	}

	public String getTxUserNum() {
		return txUserNum;
	}

	public void setTxUserNum(String txUserNum) {
		this.txUserNum = txUserNum;
	}

	public String getUsimCardNum() {
		return usimCardNum;
	}

	public void setUsimCardNum(String usimCardNum) {
		this.usimCardNum = usimCardNum;
	}

	public String getNonUsimCardNum() {
		return nonUsimCardNum;
	}

	public void setNonUsimCardNum(String nonUsimCardNum) {
		this.nonUsimCardNum = nonUsimCardNum;
	}

	public String getMealNum() {
		return mealNum;
	}

	public void setMealNum(String mealNum) {
		this.mealNum = mealNum;
	}

	public String getNonMealNum() {
		return nonMealNum;
	}

	public void setNonMealNum(String nonMealNum) {
		this.nonMealNum = nonMealNum;
	}

	public String getTermialNum() {
		return termialNum;
	}

	public void setTermialNum(String termialNum) {
		this.termialNum = termialNum;
	}

	public String getNonTermialNum() {
		return nonTermialNum;
	}

	public void setNonTermialNum(String nonTermialNum) {
		this.nonTermialNum = nonTermialNum;
	}

	public String getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(String usedNum) {
		this.usedNum = usedNum;
	}

	public String getNonUsedNum() {
		return nonUsedNum;
	}

	public void setNonUsedNum(String nonUsedNum) {
		this.nonUsedNum = nonUsedNum;
	}
}
