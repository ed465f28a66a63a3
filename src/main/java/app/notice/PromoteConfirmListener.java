/*
 * Validates the count typed into the promote dialog and submits it for one customer. A valid entry
 * is stored on the customer, sent through submitPromote and shown by refreshing the list, and then
 * the dialog closes. Invalid input shows a toast and leaves the dialog open.
 */
package app.notice;

import app.util.ToastUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import model.AddressResponse;

class PromoteConfirmListener implements View.OnClickListener {

    final CustomerAdapter adapter;
    private final AddressResponse.CustomerItem customer;
    private final EditText inputField;

    PromoteConfirmListener(CustomerAdapter adapter, EditText inputField, AddressResponse.CustomerItem customer) {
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
            this.adapter.mobileNumber = customer.getMobileNumber();
            this.adapter.promoteType = customer.getType();
            try {
                // Parsing comes before setPromoteTimes, so rejected text never reaches the
                // customer. For example, "7" stores 7 and "7a" returns early.
                this.adapter.promoteTimes = Integer.parseInt(inputText);
            } catch (NumberFormatException e) {
                ToastUtils.showLongToast("请输入正确的推广次数");
                return;
            }
            customer.setPromoteTimes(inputText);// 更新界面上的数据
            // The count is sent from the adapter fields just set, then notifyDataSetChanged
            // redraws the row with the new text.
            this.adapter.submitPromote(this.adapter.mobileNumber, this.adapter.promoteTimes, this.adapter.promoteType);
            this.adapter.notifyDataSetChanged();
            this.adapter.promoteDialog.dismiss();
        } else {
            ToastUtils.showLongToast("推广次数不能为零");
        }
    }
}
