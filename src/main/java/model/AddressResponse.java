/*
 * Carries one page of customer rows plus the total page count. CustomerItem is also the row type
 * of CustomerListResult, through its CustomerInfo subclass.
 */
package model;

import java.util.List;

/** Paged customer list (services KINGPOINTAPP_001_007_001_002 and KINGPOINTAPP_001_005_001_002). */
public class AddressResponse extends ServiceReply {
	/**
	 * Stays 0 when the reply has no page count.
	 */
	private int totalPages;
	/**
	 * Null until set; no empty list is created.
	 */
	private List<CustomerItem> customers;

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public List<CustomerItem> getCustomers() {
		return customers;
	}

	public void setCustomers(List<CustomerItem> customers) {
		this.customers = customers;
	}

	/**
	 * Every server value is kept as text, and none is parsed into numbers or flags here, so
	 * callers compare strings such as promoteFlag against "0".
	 */
	public static class CustomerItem {
		private String mobileNumber;
		private String userName;
		private String mealType;
		private String cardType;
		private String terminalType;
		private String promoteTimes;
		/** "0": the number cannot be promoted (JSON key mobileType). */
		private String promoteFlag;
		/**
		 * Kept as text from the server, like the other row fields.
		 */
		private String type;
		/** Row check state, UI only. */
		private boolean checked;

		public String getMobileNumber() {
			return mobileNumber;
		}

		public void setMobileNumber(String mobileNumber) {
			this.mobileNumber = mobileNumber;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getMealType() {
			return mealType;
		}

		public void setMealType(String mealType) {
			this.mealType = mealType;
		}

		public String getCardType() {
			return cardType;
		}

		public void setCardType(String cardType) {
			this.cardType = cardType;
		}

		public String getTerminalType() {
			return terminalType;
		}

		public void setTerminalType(String terminalType) {
			this.terminalType = terminalType;
		}

		public String getPromoteTimes() {
			return promoteTimes;
		}

		public void setPromoteTimes(String promoteTimes) {
			this.promoteTimes = promoteTimes;
		}

		public String getPromoteFlag() {
			return promoteFlag;
		}

		public void setPromoteFlag(String promoteFlag) {
			this.promoteFlag = promoteFlag;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public boolean isChecked() {
			return checked;
		}

		/**
		 * Starts false for every row and changes only through this setter.
		 */
		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
