package app.order;

import android.view.View;

import model.AccountPaidModel;
import model.ErrorInfo;
import app.util.LogUtil;
import app.util.ToastUtils;

import network.ResponseCallback;

class PaidOrderCallback implements ResponseCallback<AccountPaidModel>
{
    final PaidOrderFragment fragment;

    PaidOrderCallback(PaidOrderFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(AccountPaidModel response)
    {
        // Only result code "000" counts as success. Any other code hides loading, shows a toast
        // and switches to the empty view.
        if (response.getResult().equals("000"))
        {
            fragment.showPaidOrders(response);
        }
        else
        {
            fragment.hideLoading();
            ToastUtils.showLongToast("系统繁忙");
            fragment.orderList.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ErrorInfo error)
    {
        // On error, the message is only logged. The user sees the empty view and gets no toast.
        fragment.hideLoading();
        LogUtil.logDebug("hm", "已付款" + error.message);
        fragment.orderList.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
