/*
 * Unpaid-order rows add a message to the fields every OrderItem carries.
 */
package model;

/** Unpaid orders (service KINGPOINTAPP_001_011_001_003). */
public class NonpaymentOrder extends OrderList<NonpaymentOrder.NonpaymentItem> {
	public static class NonpaymentItem extends OrderItem {
		private String message;

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
