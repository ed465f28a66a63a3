package app.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.dao.RefundDao;
import model.RefundOrder;
import app.order.adapter.RefundAdapter;
import app.util.AppUtils;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.List;

public class RefundOrderFragment extends BaseFragment
{
    private View rootView;
    ListView orderList;
    TextView emptyView;
    private RefundDao request;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated with no parent, so layout params on the layout's root are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_refund, null);
        initViews();
        // The request is sent on every onCreateView, so a recreated view loads again.
        loadOrders();
        return rootView;
    }

    private void initViews()
    {
        request = new RefundDao();
        orderList = (ListView) rootView.findViewById(R.id.lv_RefundFragment);
        emptyView = (TextView) rootView.findViewById(R.id.tv_nodata);
    }

    private void loadOrders()
    {
        // This request runs without the loading dialog, so its callback never calls hideLoading.
        // The body is JSON with the single key mobileNumber.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mobileNumber", GmcchhShopApplication.getInstance().getManager().getMobileNumber());
        String json = AppUtils.toJsonString(params);
        request.requestRefund(true, json, new RefundOrderCallback(this));
    }

    protected void showRefundOrders(RefundOrder refund)
    {
        // The list is shown and the empty view hidden, which reverses what the callback's failure
        // paths do.
        orderList.setVisibility(View.VISIBLE);
        List<RefundOrder.RefundItem> items = refund.getItems();
        RefundAdapter adapter = new RefundAdapter(getActivity(), items);
        orderList.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
    }

}
