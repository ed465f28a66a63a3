/*
 * Receives the visit-statistics reply requested by TrafficStatisticsActivity: code 000 draws the
 * chart, codes 001 and 011 toast the server's desc, and a failure toasts the error message.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;

import model.ErrorInfo;
import model.TrafficStatistics;

class TrafficStatsCallback implements ResponseCallback<TrafficStatistics> {

	private final TrafficStatisticsActivity activity;

	TrafficStatsCallback(TrafficStatisticsActivity trafficStatisticsActivity) {
		this.activity = trafficStatisticsActivity;
	}

	@Override
	public void onResponse(TrafficStatistics result) {
		// getResult must not be null, since equals is called on it; each handled branch dismisses
		// the loading indicator that the activity showed before the request.
		if (result.getResult().equals("000")) {
			LogUtil.logDebug("hm", "访问量统计数据_成功");
			activity.showStatistics(result);
			activity.dismissLoading();
		} else if (result.getResult().equals("001")) {
			LogUtil.logDebug("hm", "访问量统计数据_系统繁忙");
			ToastUtils.showLongToast(result.getDesc());
			activity.dismissLoading();
		} else if (result.getResult().equals("011")) {
			LogUtil.logDebug("hm", "访问量统计数据_暂无数据");
			ToastUtils.showLongToast(result.getDesc());
			activity.dismissLoading();
		}
	}

	@Override
	public void onError(ErrorInfo e) {
		ToastUtils.showLongToast(e.message);
		activity.dismissLoading();
	}
}
