/*
 * Handles a tap on a historical row's promote count. The flag is copied into the adapter, then
 * flag "0" opens the address-book notice and any other flag opens the count editor for this row's
 * customer.
 */
package app.notice;

import android.view.View;

import model.CustomerListResult;

class HistoricalPromoteClickListener implements View.OnClickListener {

    final HistoricalCustomerAdapter adapter;
    private final CustomerListResult.CustomerInfo customer;

    HistoricalPromoteClickListener(HistoricalCustomerAdapter adapter, CustomerListResult.CustomerInfo customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onClick(View arg0) {
        this.adapter.promoteFlag = this.customer.getPromoteFlag();
        if (this.adapter.promoteFlag.equals("0")) {

            this.adapter.showAddressBookDialog();
        } else {
            this.adapter.showPromoteDialog(this.customer);
        }
    }
}
