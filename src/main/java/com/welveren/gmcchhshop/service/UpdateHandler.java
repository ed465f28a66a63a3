/*
 * Maps Messenger commands to UpdateService actions: start, stop one download, or cancel all
 * downloads. It is built in the service's field initializer, so it handles messages on the thread
 * that created the service.
 */
package com.welveren.gmcchhshop.service;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

	/**
	 * @word service UpdateService 的实例
	 */
	final UpdateService service;

	UpdateHandler(UpdateService updateService) {
		this.service = updateService;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {

		case UpdateService.MSG_START_DOWNLOAD:
			// The task is an inner instance of the service. Its onPreExecute registers it in
			// downloadTasks under a new id.
			UpdateService.DownloadTask task = service.new DownloadTask();
			task.execute(msg.obj.toString());
			break;
			
		case UpdateService.MSG_STOP_DOWNLOAD:
			Integer downLoadId = (Integer) msg.obj;
			UpdateService.DownloadTask downloadTask = service.downloadTasks.get(downLoadId);
			if (downloadTask != null) { // 已结束的下载
				downloadTask.cancel();
			}
			// The id is removed even when no task was found.
			service.downloadTasks.remove(downLoadId);
			break;
		case UpdateService.MSG_CANCEL_ALL:
			service.cancelAllDownloads();
			break;
		}
	}
}
