package app.order;

import android.view.View;

import model.ErrorInfo;
import model.RefundOrder;
import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;

class RefundOrderCallback implements ResponseCallback<RefundOrder>
{
    final RefundOrderFragment fragment;

    RefundOrderCallback(RefundOrderFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RefundOrder response)
    {
        // Only result code "000" counts as success. Any other code shows a toast and switches to
        // the empty view.
        if (response.getResult().equals("000"))
        {
            fragment.showRefundOrders(response);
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
        LogUtil.logDebug("hm", "退款中" + error.message);
        fragment.orderList.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
