/*
 * Wraps one SalesData holding the overview counters; data stays null when the reply carries none.
 */
package model;

/** Sales overview (service KINGPOINTAPP_001_010_001_001). */
public class SalesResult extends ServiceReply {
	private SalesData data;

	public SalesData getData() {
		return data;
	}

	public void setData(SalesData data) {
		this.data = data;
	}

	/**
	 * Every figure, counts and points alike, is kept as server text, so callers must parse it
	 * before doing any arithmetic.
	 */
	public static class SalesData {
		private String integral;
		/**
		 * Paid, unpaid and refund figures sit side by side with the order total; nothing here
		 * checks that they add up to it.
		 */
		private String alreadyPaid;
		private String detailsVisit;
		/** Points rank (JSON key integral_ob). */
		private String integralOb;
		/**
		 * Visit figures are text as well, kept separately for the main page and the detail pages.
		 */
		private String mainVisit;
		private String noPayment;
		private String orderTotal;
		private String refund;

		public String getIntegral() {
			return integral;
		}

		public void setIntegral(String integral) {
			this.integral = integral;
		}

		public String getAlreadyPaid() {
			return alreadyPaid;
		}

		public void setAlreadyPaid(String alreadyPaid) {
			this.alreadyPaid = alreadyPaid;
		}

		public String getDetailsVisit() {
			return detailsVisit;
		}

		public void setDetailsVisit(String detailsVisit) {
			this.detailsVisit = detailsVisit;
		}

		public String getIntegralOb() {
			return integralOb;
		}

		public void setIntegralOb(String integralOb) {
			this.integralOb = integralOb;
		}

		public String getMainVisit() {
			return mainVisit;
		}

		public void setMainVisit(String mainVisit) {
			this.mainVisit = mainVisit;
		}

		public String getNoPayment() {
			return noPayment;
		}

		public void setNoPayment(String noPayment) {
			this.noPayment = noPayment;
		}

		public String getOrderTotal() {
			return orderTotal;
		}

		public void setOrderTotal(String orderTotal) {
			this.orderTotal = orderTotal;
		}

		public String getRefund() {
			return refund;
		}

		public void setRefund(String refund) {
			this.refund = refund;
		}
	}
}
