package app.notice;

import app.util.ToastUtils;

import network.ResponseCallback;

import model.CustomerListResult;
import model.ErrorInfo;
import model.ResponseResult;

class HistoricalResponseCallback implements ResponseCallback<ResponseResult> {

    final HistoricalCustomerAdapter adapter;
    private final CustomerListResult.CustomerInfo customer;
    private final String previousTimes;

    HistoricalResponseCallback(HistoricalCustomerAdapter adapter, CustomerListResult.CustomerInfo customer, String previousTimes) {
        this.adapter = adapter;
        this.customer = customer;
        this.previousTimes = previousTimes;
    }

    @Override
    public void onResponse(ResponseResult response) {
        // Codes "000", "111" and "001" all show the server's message. On "111" and "001" the count
        // was refused, so the row's previous count is put back. Any other code shows nothing,
        // and a null code throws.
        if (response.getCode().equals("000")) {
            ToastUtils.showLongToast(response.getMessage());
        } else if (response.getCode().equals("111")) {
            ToastUtils.showLongToast(response.getMessage());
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
