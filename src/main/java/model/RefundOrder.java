/*
 * Refund rows add goods id, reason, message and amount to the shared OrderItem fields; the amount
 * stays text and is not parsed here.
 */
package model;

/** Orders being refunded (service KINGPOINTAPP_001_011_001_002). */
public class RefundOrder extends OrderList<RefundOrder.RefundItem> {
	public static class RefundItem extends OrderItem {
		private String goodsId;
		/** JSON key refundMeason. */
		private String refundReason;
		private String refundMessage;
		private String refundMoney;

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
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
