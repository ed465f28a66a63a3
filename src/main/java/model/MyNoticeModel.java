/*
 * Carries a batch of notices together with the reply's time stamp; each item holds its id, title,
 * page link and creation and update times, all as text.
 */
package model;

import java.util.List;

/** New notices since lastTimeStamp (service KINGPOINTAPP_001_009_002_001). */
public class MyNoticeModel extends ServiceReply {
	/**
	 * Kept as the server's text, unparsed.
	 */
	private String lastTimeStamp;
	/**
	 * Null until set; no empty list is created.
	 */
	private List<MyNoticeItem> items;

	public String getLastTimeStamp() {
		return lastTimeStamp;
	}

	public void setLastTimeStamp(String lastTimeStamp) {
		this.lastTimeStamp = lastTimeStamp;
	}

	public List<MyNoticeItem> getItems() {
		return items;
	}

	public void setItems(List<MyNoticeItem> items) {
		this.items = items;
	}

	public static class MyNoticeItem {
		private String createTime;
		private String h5Url;
		private String id;
		private String title;
		private String updateTime;

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getH5Url() {
			return h5Url;
		}

		public void setH5Url(String h5Url) {
			this.h5Url = h5Url;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
	}
}
