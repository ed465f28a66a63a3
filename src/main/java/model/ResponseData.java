/*
 * Four public text fields; Serializable, so the whole object can travel in an Intent.
 */
package model;

import java.io.Serializable;

/** The user's profile (service KINGPOINTAPP_001_004_001_001); passed between settings screens. */
public class ResponseData implements Serializable {
	/**
	 * Fixed at 1L, so serialized copies read back as long as it stays unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public String nickName;
	public String storeName;
	public String avatarUrl;
	public String integral;
}
