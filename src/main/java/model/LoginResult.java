/*
 * Adds the user type to the inherited ServiceReply result fields.
 */
package model;

public class LoginResult extends ServiceReply {
	private String type;

	/** "A" marks a shop owner. */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
