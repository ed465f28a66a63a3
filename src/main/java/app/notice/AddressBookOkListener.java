/*
 * Handles the OK button of the address-book dialog that CustomerAdapter opens: it refreshes the
 * list, then closes the dialog held in promoteDialog.
 */
package app.notice;

import android.view.View;

class AddressBookOkListener implements View.OnClickListener {

    final CustomerAdapter adapter;

    AddressBookOkListener(CustomerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        // Rebinding the rows makes a checkbox ticked on a flag "0" row show the model's unchecked
        // state again.
        this.adapter.notifyDataSetChanged();
        this.adapter.promoteDialog.dismiss();
    }

}
