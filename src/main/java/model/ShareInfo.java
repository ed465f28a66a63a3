/*
 * Plain bean for a page's share data with no logic of its own; DataLayerTest shows that a success
 * reply carrying no share data still ends on the caller's error path with the default message.
 */
package model;

/** Share data of a page (service KINGPOINTAPP_001_008_001_001). */
public class ShareInfo {
	private String title;
	/** Share text (JSON key content). */
	private String summary;
	/** Page URL to share (JSON key contenturl). */
	private String description;
	/** Share image URL (JSON key sharelogo). */
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
