/*
 * Base for the reply models, holding no logic; subclasses such as TrafficStatistics add their
 * payload, and both fields stay null until a parser sets them.
 */
package model;

/** What every service reply carries: its result code and the server's text. */
public class ServiceReply {
	private String result;
	private String desc;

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
}
