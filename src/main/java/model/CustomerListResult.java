/*
 * Carries an unpaged customer list whose rows share every field and the check state of
 * AddressResponse's rows, since CustomerInfo adds nothing.
 */
package model;

import java.util.List;

/** Customer list of service KINGPOINTAPP_001_005_002_001. */
public class CustomerListResult extends ServiceReply {
	private List<CustomerInfo> customers;

	public void setCustomers(List<CustomerInfo> customers) {
		this.customers = customers;
	}

	public List<CustomerInfo> getCustomers() {
		return customers;
	}

	/** The same customer row as the paged list's. */
	public static class CustomerInfo extends AddressResponse.CustomerItem {
	}
}
