package model;

/** Reply of the number search (service KINGPOINTAPP_001_005_002_003). */
public class CustomerResult {
	private String result;
	private String desc;
	private CustomerDetail customer;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public CustomerDetail getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerDetail customer) {
		this.customer = customer;
	}
}
