package model;

import java.util.List;

/** Paid orders (service KINGPOINTAPP_001_011_001_001). */
public class AccountPaidModel {
	private String result;
	private String desc;
	private List<AccountPaidItem> items;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<AccountPaidItem> getItems() {
		return items;
	}

	public void setItems(List<AccountPaidItem> items) {
		this.items = items;
	}

	public static class AccountPaidItem {
		private String address;
		private String consignee;
		private String goodsName;
		private String goodsNum;
		private String orderNum;
		private String phone;
		private String message;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getConsignee() {
			return consignee;
		}

		public void setConsignee(String consignee) {
			this.consignee = consignee;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsNum() {
			return goodsNum;
		}

		public void setGoodsNum(String goodsNum) {
			this.goodsNum = goodsNum;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
