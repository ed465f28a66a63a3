/*
 * Shipped-order rows add a goods id and a message to the fields every order row carries.
 */
package model;

/** Shipped orders (service KINGPOINTAPP_001_011_001_004). */
public class DeliverOrder extends OrderList<DeliverOrder.DeliverItem> {
	public static class DeliverItem extends OrderItem {
		private String goodsId;
		private String message;

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
