package model;

public class NumberClaimResponse {
	private String result;
	private String desc;

	public void setResult(String result) {
		this.result = result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getResult() {
		return result;
	}
}
