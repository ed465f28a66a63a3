package model;

import java.util.List;

/** Orders being refunded (service KINGPOINTAPP_001_011_001_002). */
public class RefundOrder {
	private String result;
	private String desc;
	private List<RefundItem> items;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<RefundItem> getItems() {
		return items;
	}

	public void setItems(List<RefundItem> items) {
		this.items = items;
	}

	public static class RefundItem {
		private String address;
		private String consignee;
		private String goodsId;
		private String goodsName;
		private String goodsNum;
		private String orderNum;
		private String phone;
		/** JSON key refundMeason. */
		private String refundReason;
		private String refundMessage;
		private String refundMoney;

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

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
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

		public String getRefundReason() {
			return refundReason;
		}

		public void setRefundReason(String refundReason) {
			this.refundReason = refundReason;
		}

		public String getRefundMessage() {
			return refundMessage;
		}

		public void setRefundMessage(String refundMessage) {
			this.refundMessage = refundMessage;
		}

		public String getRefundMoney() {
			return refundMoney;
		}

		public void setRefundMoney(String refundMoney) {
			this.refundMoney = refundMoney;
		}
	}
}
