package app.order;

import android.view.View;

import model.DeliverOrder;
import model.ErrorInfo;
import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;

class DeliveredOrderCallback implements ResponseCallback<DeliverOrder>
{
    final DeliveredOrderFragment fragment;

    DeliveredOrderCallback(DeliveredOrderFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(DeliverOrder response)
    {
        // Only result code "000" counts as success. Any other code shows a toast and switches to
        // the empty view.
        if (response.getResult().equals("000"))
        {
            fragment.showDeliveredOrders(response);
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
        LogUtil.logDebug("hm", "已发货" + error.message);
        fragment.orderList.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
