/*
 * Reports the reply to a promote submission as a toast. Codes "000" and "001" show the server's
 * message, "111" shows a fixed local message instead, and other codes show nothing. A request
 * error shows the error's message.
 */
package app.notice;

import app.util.ToastUtils;

import network.ResponseCallback;

import model.ErrorInfo;
import model.ResponseResult;

class PromoteResponseCallback implements ResponseCallback<ResponseResult> {

    final CustomerAdapter adapter;

    PromoteResponseCallback(CustomerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(ResponseResult response) {
        if (response.getCode().equals("000")) {
            ToastUtils.showLongToast(response.getMessage());
        } else if (response.getCode().equals("111")) {
            ToastUtils.showLongToast("非移动号码不能推广");
        } else if (response.getCode().equals("001")) {
            ToastUtils.showLongToast(response.getMessage());
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast(error.message);
    }

}
