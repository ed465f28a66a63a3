/*
 * Handles OK on the historical list's address-book dialog: it refreshes the list so the model's
 * unchecked state shows, then dismisses promoteDialog.
 */
package app.notice;

import android.view.View;

class HistoricalAddressBookOkListener implements View.OnClickListener {

    final HistoricalCustomerAdapter adapter;

    HistoricalAddressBookOkListener(HistoricalCustomerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        this.adapter.notifyDataSetChanged();
        this.adapter.promoteDialog.dismiss();
    }

}
