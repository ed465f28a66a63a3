package model;

import java.util.List;

/** Customer list of service KINGPOINTAPP_001_005_002_001. */
public class CustomerListResult {
	private String result;
	private String desc;
	private List<CustomerInfo> customers;

	public void setResult(String result) {
		this.result = result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setCustomers(List<CustomerInfo> customers) {
		this.customers = customers;
	}

	public String getResult() {
		return result;
	}

	public String getDesc() {
		return desc;
	}

	public List<CustomerInfo> getCustomers() {
		return customers;
	}

	public static class CustomerInfo {
		private String mobileNumber;
		private String userName;
		private String mealType;
		private String cardType;
		private String terminalType;
		private String promoteTimes;
		/** "0": the number cannot be promoted (JSON key mobileType). */
		private String promoteFlag;
		private String type;
		/** Row check state, UI only. */
		private boolean checked;

		public String getMobileNumber() {
			return mobileNumber;
		}

		public void setMobileNumber(String mobileNumber) {
			this.mobileNumber = mobileNumber;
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

		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
