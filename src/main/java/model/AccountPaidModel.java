/*
 * Paid-order rows add a message to the shared OrderItem fields; the list itself is inherited from
 * OrderList.
 */
package model;

/** Paid orders (service KINGPOINTAPP_001_011_001_001). */
public class AccountPaidModel extends OrderList<AccountPaidModel.AccountPaidItem> {
	public static class AccountPaidItem extends OrderItem {
		private String message;

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
