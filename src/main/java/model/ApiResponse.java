/*
 * Three public string fields that stay null until the parser fills them.
 */
package model;

/** The ret/desc/value fields of an XML reply, filled by AppUtils.parseResponse. */
public class ApiResponse {
	public String ret;
	public String desc;
	public String value;
}
