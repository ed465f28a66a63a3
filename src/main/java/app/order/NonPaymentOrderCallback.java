package app.order;

import android.view.View;

import model.ErrorInfo;
import model.NonpaymentOrder;
import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;

class NonPaymentOrderCallback implements ResponseCallback<NonpaymentOrder>
{
    final NonPaymentOrderFragment fragment;

    NonPaymentOrderCallback(NonPaymentOrderFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(NonpaymentOrder response)
    {
        // Only result code "000" counts as success. Any other code shows a toast and switches to
        // the empty view.
        if (response.getResult().equals("000"))
        {
            fragment.showNonPaymentOrders(response);
        }
        else
        {
            ToastUtils.showLongToast("系统繁忙");
            fragment.orderList.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ErrorInfo error)
    {
        // On error, the message is only logged. The user sees the empty view and gets no toast.
        LogUtil.logDebug("hm", "未付款" + error.message);
        fragment.orderList.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
