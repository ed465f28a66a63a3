/*
 * Reports the reply to a historical promote submission as a toast. Codes "000", "111" and "001"
 * show the server's message, any other code shows nothing, and a request error shows the error's
 * message.
 */
package app.notice;

import app.util.ToastUtils;

import network.ResponseCallback;

import model.ErrorInfo;
import model.ResponseResult;

class HistoricalResponseCallback implements ResponseCallback<ResponseResult> {

    final HistoricalCustomerAdapter adapter;

    HistoricalResponseCallback(HistoricalCustomerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(ResponseResult response) {
        if (response.getCode().equals("000")) {
            ToastUtils.showLongToast(response.getMessage());
        } else if (response.getCode().equals("111")) {
            ToastUtils.showLongToast(response.getMessage());
        } else if (response.getCode().equals("001")) {
            ToastUtils.showLongToast(response.getMessage());
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast(error.message);
    }
}
