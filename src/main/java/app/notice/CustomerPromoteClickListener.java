/*
 * Opens the right dialog when a row's promote count is tapped. Flag "0" gets the address-book
 * notice; any other flag gets the count editor for this row's customer. The flag is copied into
 * the adapter first.
 */
package app.notice;

import android.view.View;

import model.AddressResponse;

class CustomerPromoteClickListener implements View.OnClickListener {

    final CustomerAdapter adapter;
    private final AddressResponse.CustomerItem customer;

    CustomerPromoteClickListener(CustomerAdapter adapter, AddressResponse.CustomerItem customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onClick(View arg0) {
        this.adapter.promoteFlag = customer.getPromoteFlag();
        if (this.adapter.promoteFlag.equals("0")) {
            this.adapter.showAddressBookDialog();
        } else {
            this.adapter.showPromoteDialog(this.customer);
        }
    }
}
