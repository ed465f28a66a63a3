/*
 * Public fields with no accessors, read and written directly; updateType holds its choice as text,
 * not as a number.
 */
package model;

/** The current app version (service KINGPOINTAPP_001_012_001_001, object "version"). */
public class UpdateResponse {
	/** "2" forced download, "1" optional update, "0" notice only. */
	public String updateType;
	public String updateVersion;
	public String appType;
	/** Text shown in the update dialog. */
	public String markdWords;
	public String appDownloadUrl;
}
