/*
 * Handles the promote dialog's cancel button: it closes promoteDialog without submitting or
 * changing any customer data.
 */
package app.notice;

import android.view.View;

class PromoteCancelListener implements View.OnClickListener {

    final CustomerAdapter adapter;

    PromoteCancelListener(CustomerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        this.adapter.promoteDialog.dismiss();
    }
}
