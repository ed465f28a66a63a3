/*
 * Mirrors one historical row's checkbox into HistoricalCustomerAdapter's selection state. A tick
 * copies the number, flag and type into the adapter. A flag "0" row is refused; any other row adds
 * its number, a "true" marker and a JSONObject with number and type. An untick removes the number,
 * one marker and the first JSONObject whose number matches. Unlike CustomerCheckListener, a number
 * enters selectedNumbers only after the flag check passes.
 */
package app.notice;

import app.util.LogUtil;

import android.widget.CompoundButton;

import org.json.JSONException;
import org.json.JSONObject;

import model.CustomerListResult;

class HistoricalCheckListener implements CompoundButton.OnCheckedChangeListener {

    final HistoricalCustomerAdapter adapter;
    private final CustomerListResult.CustomerInfo customer;
    /**
     * Rebuilt on each accepted tick; the adapter's list keeps each reference, so this field holds
     * only the latest object.
     */
    private JSONObject promoteJson;

    HistoricalCheckListener(HistoricalCustomerAdapter adapter, CustomerListResult.CustomerInfo customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {//被勾选
            this.customer.setChecked(true);
            // These shared fields are overwritten on every tick; the flag test below reads
            // promoteFlag back from the adapter.
            this.adapter.mobileNumber = this.customer.getMobileNumber();
            this.adapter.checked = true;
            this.adapter.promoteFlag = this.customer.getPromoteFlag();
            this.adapter.promoteType = this.customer.getType();
            LogUtil.logDebug("hm", this.adapter.promoteFlag);
            // For flag "0", the row is unticked again, the address-book dialog opens and the
            // number is removed. checkedStates and promoteObjects get nothing for this row.
            // promoteFlag must not be null.
            if (this.adapter.promoteFlag.equals("0")) {
                this.customer.setChecked(false);
                this.adapter.showAddressBookDialog();
                this.adapter.selectedNumbers.remove(this.adapter.mobileNumber);
            } else {
                promoteJson = new JSONObject();
                // If put throws, the stack trace is printed and the partly filled object is still
                // recorded below.
                try {
                    promoteJson.put("targetMobileNumber", this.adapter.mobileNumber);
                    promoteJson.put("type", this.adapter.promoteType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.adapter.checkedStates.add("true");
                this.adapter.selectedNumbers.add(this.adapter.mobileNumber);
                this.adapter.promoteObjects.add(promoteJson);

            }
        } else {
            // The number comes from this row's own customer, not from whichever row was ticked
            // last.
            this.adapter.mobileNumber = this.customer.getMobileNumber();
            this.adapter.selectedNumbers.remove(this.adapter.mobileNumber);
            // Any untick removes one "true", since all markers are equal.
            this.adapter.checkedStates.remove("true");
            this.customer.setChecked(false);
            this.adapter.checked = false;
            // The object may come from an earlier bind's listener, so it is found by its number.
            for (int i = 0; i < this.adapter.promoteObjects.size(); i++) {
                if (this.adapter.mobileNumber.equals(((JSONObject) this.adapter.promoteObjects.get(i)).optString("targetMobileNumber"))) {
                    this.adapter.promoteObjects.remove(i);
                    break;
                }
            }
        }

    }
}
