/*
 * Validates the count typed into the historical promote dialog and submits it for one customer. A
 * valid entry is stored on the customer, sent through submitPromote and shown by refreshing the
 * list, and then the dialog closes. Invalid input shows a toast and leaves the dialog open.
 */
package app.notice;

import app.util.ToastUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import model.CustomerListResult;

class HistoricalPromoteConfirmListener implements View.OnClickListener {

    final HistoricalCustomerAdapter adapter;
    private final CustomerListResult.CustomerInfo customer;
    private final EditText inputField;

    HistoricalPromoteConfirmListener(HistoricalCustomerAdapter adapter, EditText inputField, CustomerListResult.CustomerInfo customer) {
        this.adapter = adapter;
        this.inputField = inputField;
        this.customer = customer;
    }

    @Override
    public void onClick(View arg0) {
        String inputText = this.inputField.getText().toString().trim();
        // Empty input and exactly "0" are rejected. "00" or a negative number passes, and text
        // that does not parse as an int is refused with a toast.
        if (!TextUtils.isEmpty(inputText) && !inputText.equals("0")) {
            // 提交推广次数
            this.adapter.mobileNumber = this.customer.getMobileNumber();
            this.adapter.promoteType = this.customer.getType();
            try {
                // Parsing comes before setPromoteTimes, so rejected text never reaches the
                // customer. For example, "12" stores 12 and "abc" returns early.
                this.adapter.promoteTimes = Integer.parseInt(inputText);
            } catch (NumberFormatException e) {
                ToastUtils.showLongToast("请输入正确的推广次数");
                return;
            }
            // Stored as the trimmed text, which getView parses and caps at "30+" on the rebind
            // that notifyDataSetChanged below triggers.
            this.customer.setPromoteTimes(inputText);
            this.adapter.submitPromote(this.adapter.mobileNumber, this.adapter.promoteTimes, this.adapter.promoteType);
            this.adapter.notifyDataSetChanged();
            this.adapter.promoteDialog.dismiss();
        } else {
            ToastUtils.showLongToast("推广次数不能为零");
        }
    }
}
