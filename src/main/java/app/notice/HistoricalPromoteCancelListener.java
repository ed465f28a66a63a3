/*
 * Handles the historical promote dialog's cancel button: it closes promoteDialog without
 * submitting or changing any customer data.
 */
package app.notice;

import android.view.View;

class HistoricalPromoteCancelListener implements View.OnClickListener {

    final HistoricalCustomerAdapter adapter;

    HistoricalPromoteCancelListener(HistoricalCustomerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        this.adapter.promoteDialog.dismiss();
    }
}
