/*
 * Receives the reply to MyNoticeService's notice request. Only result code "000" goes on to
 * saveNotices; any other code or an error is only logged. saveNotices inserts each item into the
 * service's NoticeDao under the current user id and raises one notification for the batch. It then
 * stores the reply's last timestamp in the service and in preferences.
 */
package com.welveren.gmcchhshop.service;

import app.util.LogUtil;
import app.util.PrefsStore;

import com.welveren.gmcchhshop.GmcchhShopApplication;

import java.util.List;

import model.ErrorInfo;
import model.MyNoticeModel;

import network.ResponseCallback;

class NoticeCallback implements ResponseCallback<MyNoticeModel> {
	/**
	 * service MyNoticeService 实例
	 */
	final MyNoticeService service;

	NoticeCallback(MyNoticeService service) {
		this.service = service;
	}

	@Override
	public void onResponse(MyNoticeModel result) {
		String code = result.getResult();
		// 请求到数据
		if (code.equals("000")) {
			saveNotices(result);
		} else {
			LogUtil.logDebug("hm", "没有新公告");
		}
	}

	@Override
	public void onError(ErrorInfo error) {
		LogUtil.logDebug("hm", "Service----->请求公告失败");
	}

	/*
	 * saveNotices 保存公告信息
	 */
	protected void saveNotices(MyNoticeModel result) {
		List<MyNoticeModel.MyNoticeItem> items = result.getItems();
		int size = items.size();
		// An empty list skips both the inserts and the notification, but the timestamp below is
		// still updated.
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				MyNoticeModel.MyNoticeItem item = items.get(i);
				String createTime = item.getCreateTime();
				String h5Url = item.getH5Url();
				String noticeId = item.getId();
				String content = item.getTitle();
				// Every row stores the reply-level last timestamp, not a per-item value.
				service.noticeStore.insert(GmcchhShopApplication.getInstance().getManager().getUserId(), result.getLastTimeStamp(),
						content, createTime, noticeId, h5Url, 0);
				LogUtil.logDebug("hm", "Service----->公告信息已保存到数据库");
			}
			service.showNotification();
		}
		// 保存最后一次的请求时间戳，下次轮询从它开始
		service.lastTimeStamp = result.getLastTimeStamp();
		// The preference key is the user id, so each user keeps a separate timestamp.
		PrefsStore.putString(service.context, GmcchhShopApplication.getInstance().getManager().getUserId(), result.getLastTimeStamp());
	}
}
