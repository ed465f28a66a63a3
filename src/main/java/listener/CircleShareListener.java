/*
 * Holds this process's session in plain fields. The mobile number is the single identity behind
 * login state, user id and user number alike, and the initialized flag is read and set by start-up
 * code.
 */
package listener;

/**
 * The logged-in user of this process: the mobile number set at login, and whether the start-up
 * work (session, update check) has run.
 */
public class CircleShareListener {

	/** -1 while no user id is known; nothing sets it yet. */
	public int userId = -1;
	private String mobileNumber;
	private String city = "";
	private String brand = "";
	private boolean initialized = false;

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * Registration passes the new user's mobile number here; it becomes the logged-in number.
	 */
	public void saveMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public boolean isLoggedIn() {
		// Any non-null number counts as logged in, an empty one included.
		return mobileNumber != null;
	}

	/** The mobile number: notices and their time stamps are kept per number. */
	public String getUserId() {
		// Returns the mobile number, not the int userId field.
		return mobileNumber;
	}

	public String getUserNumber() {
		return mobileNumber;
	}

	public String getCity() {
		// city and brand start as "" and no method here changes them.
		return city;
	}

	public String getBrand() {
		return brand;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
}
