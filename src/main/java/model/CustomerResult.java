/*
 * Wraps one CustomerDetail, which stays null when the reply holds no customer.
 */
package model;

/** Reply of the number search (service KINGPOINTAPP_001_005_002_003). */
public class CustomerResult extends ServiceReply {
	private CustomerDetail customer;

	public CustomerDetail getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerDetail customer) {
		this.customer = customer;
	}
}
