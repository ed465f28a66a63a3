package app.notice;

import app.util.ToastUtils;

import network.ResponseCallback;

import model.AddressResponse;
import model.ErrorInfo;
import model.ResponseResult;

class PromoteResponseCallback implements ResponseCallback<ResponseResult> {

    final CustomerAdapter adapter;
    private final AddressResponse.CustomerItem customer;
    private final String previousTimes;

    PromoteResponseCallback(CustomerAdapter adapter, AddressResponse.CustomerItem customer, String previousTimes) {
        this.adapter = adapter;
        this.customer = customer;
        this.previousTimes = previousTimes;
    }

    @Override
    public void onResponse(ResponseResult response) {
        // Codes "000" and "001" show the server's message, and "111" shows a fixed text. On "111"
        // and "001" the count was refused, so the row's previous count is put back. Any other
        // code shows nothing, and a null code throws.
        if (response.getCode().equals("000")) {
            ToastUtils.showLongToast(response.getMessage());
        } else if (response.getCode().equals("111")) {
            ToastUtils.showLongToast("非移动号码不能推广");
            restorePromoteTimes();
        } else if (response.getCode().equals("001")) {
            ToastUtils.showLongToast(response.getMessage());
            restorePromoteTimes();
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        ToastUtils.showLongToast(error.message);
        restorePromoteTimes();
    }

    /** Puts back the count the row showed before the refused or failed submit. */
    private void restorePromoteTimes() {
        customer.setPromoteTimes(previousTimes);
        adapter.notifyDataSetChanged();
    }

}
