/*
 * Plain holder of one number's details, filled through setters and read through getters, with no
 * checks or derived values.
 */
package model;

/** One number's 4G card/plan/terminal flags, balance and data left. */
public class CustomerDetail {
	/**
	 * The three 4G flags are kept as server text, not as booleans.
	 */
	private String is4gCard;
	private String is4gRate;
	private String is4gTerminal;
	private String leftFare;
	/**
	 * The two percentages are the only numeric fields and read 0.0 until set, while the amounts
	 * they go with stay text.
	 */
	private double leftFarePercent;
	private String leftFlow;
	private double leftFlowPercent;
	private String currentMealName;
	/**
	 * Total data is text, so no percentage is computed from it here.
	 */
	private String totalFlow;

	public void setIs4gCard(String is4gCard) {
		this.is4gCard = is4gCard;
	}

	public void setIs4gRate(String is4gRate) {
		this.is4gRate = is4gRate;
	}

	public void setIs4gTerminal(String is4gTerminal) {
		this.is4gTerminal = is4gTerminal;
	}

	public void setLeftFare(String leftFare) {
		this.leftFare = leftFare;
	}

	public void setLeftFarePercent(double leftFarePercent) {
		this.leftFarePercent = leftFarePercent;
	}

	public void setLeftFlow(String leftFlow) {
		this.leftFlow = leftFlow;
	}

	public void setLeftFlowPercent(double leftFlowPercent) {
		this.leftFlowPercent = leftFlowPercent;
	}

	public void setCurrentMealName(String currentMealName) {
		this.currentMealName = currentMealName;
	}

	public void setTotalFlow(String totalFlow) {
		this.totalFlow = totalFlow;
	}

	public String getIs4gCard() {
		return is4gCard;
	}

	public String getIs4gRate() {
		return is4gRate;
	}

	public String getIs4gTerminal() {
		return is4gTerminal;
	}

	public String getLeftFare() {
		return leftFare;
	}

	public double getLeftFarePercent() {
		return leftFarePercent;
	}

	public String getLeftFlow() {
		return leftFlow;
	}

	public double getLeftFlowPercent() {
		return leftFlowPercent;
	}

	public String getCurrentMealName() {
		return currentMealName;
	}

	public String getTotalFlow() {
		return totalFlow;
	}
}
