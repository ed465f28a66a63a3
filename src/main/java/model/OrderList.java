/*
 * Generic base of the four order-list replies: each subclass fixes T to its own OrderItem
 * subclass, so getItems returns typed rows without casts, while the fields shared by every row
 * live in OrderItem.
 */
package model;

import java.util.List;

/** The reply of an order-list service: its result and the orders. */
public class OrderList<T extends OrderList.OrderItem> extends ServiceReply {
	/**
	 * Null until set; no empty list is created.
	 */
	private List<T> items;

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

	/** What every order row carries. */
	public static class OrderItem {
		/**
		 * All row fields are server text, the goods count and phone included.
		 */
		private String address;
		private String consignee;
		private String goodsName;
		private String goodsNum;
		private String orderNum;
		private String phone;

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
	}
}
