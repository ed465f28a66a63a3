/*
 * Plain holder of one stored notice with text fields only: owner phone number, time stamp,
 * content, creation time, id, page link and read state. There are no checks or derived values.
 */
package model;

/** A notice row of the local t_mynotice table (database.NoticeDao). */
public class Notice {
	private String phoneNumber;
	private String lastTimeStamp;
	private String noticeContent;
	private String createTime;
	private String noticeId;
	private String h5Url;
	/**
	 * The read state is kept as text, not as a boolean, matching how it is stored.
	 */
	private String isRead;

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setLastTimeStamp(String lastTimeStamp) {
		this.lastTimeStamp = lastTimeStamp;
	}

	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public void setH5Url(String h5Url) {
		this.h5Url = h5Url;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public String getH5Url() {
		return h5Url;
	}

	/** "0" unread, "1" read. */
	public String getIsRead() {
		return isRead;
	}
}
