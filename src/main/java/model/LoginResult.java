package model;

public class LoginResult {
	private String result;
	private String desc;
	private String type;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/** "A" marks a shop owner. */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
