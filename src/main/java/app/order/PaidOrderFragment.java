package app.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.dao.AccountPaidDao;
import model.AccountPaidModel;
import app.order.adapter.AccountPaidAdapter;
import app.util.AppUtils;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import java.util.HashMap;
import java.util.List;

public class PaidOrderFragment extends BaseFragment implements View.OnClickListener
{
    private View rootView;
    ListView orderList;
    TextView emptyView;
    private AccountPaidDao request;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated with no parent, so layout params on the layout's root are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_accountpai, null);
        initViews();
        // The request is sent on every onCreateView, so a recreated view loads again.
        loadOrders();
        return rootView;
    }

    private void initViews()
    {
        request = new AccountPaidDao();
        orderList = (ListView) rootView.findViewById(R.id.lv_AccountPaid);
        emptyView = (TextView) rootView.findViewById(R.id.tv_nodata);
    }

    private void loadOrders()
    {
        // With a null callback, dismissing the dialog only resets the count and cancels no
        // request.
        showLoading(null);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The request body is a JSON object with the single key mobileNumber.
        params.put("mobileNumber", GmcchhShopApplication.getInstance().getManager().getMobileNumber());
        String json = AppUtils.toJsonString(params);
        request.loadAccountPaid(true, json, new PaidOrderCallback(this));
    }

    protected void showPaidOrders(AccountPaidModel payed)
    {
        orderList.setVisibility(View.VISIBLE);
        List<AccountPaidModel.AccountPaidItem> items = payed.getItems();
        AccountPaidAdapter adapter = new AccountPaidAdapter(getActivity(), items);
        orderList.setAdapter(adapter);
        // Balances the showLoading in loadOrders. The failure paths in the callback call
        // hideLoading themselves.
        hideLoading();
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
    }
}
