/*
 * Keeps CustomerAdapter's selection state in step with one row's checkbox. A tick copies the
 * customer's number, count, flag and type into the adapter and records the number. A row whose
 * flag is "0" is then refused; any other row adds a "true" marker and a JSONObject with its number
 * and type. An untick removes the number, one marker and the first JSONObject with the same
 * number, and clears both checked flags.
 */
package app.notice;

import app.util.LogUtil;

import android.widget.CompoundButton;

import org.json.JSONException;
import org.json.JSONObject;

import model.AddressResponse;

class CustomerCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CustomerAdapter adapter;
    private final AddressResponse.CustomerItem customer;
    /**
     * Rebuilt on each accepted tick; the adapter's list keeps each reference, so this field holds
     * only the latest object.
     */
    private JSONObject promoteJson;

    CustomerCheckListener(CustomerAdapter adapter, AddressResponse.CustomerItem customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {// 被勾选
            this.customer.setChecked(true);
            this.adapter.checked = true;
            // These shared fields are overwritten on every tick, and the flag test below reads
            // promoteFlag back from the adapter.
            this.adapter.mobileNumber = customer.getMobileNumber();
            this.adapter.promoteTimesText = customer.getPromoteTimes();
            this.adapter.promoteFlag = customer.getPromoteFlag();
            this.adapter.promoteType = customer.getType();
            this.adapter.selectedNumbers.add(this.adapter.mobileNumber);
            LogUtil.logDebug("hm", "添加：" + this.adapter.mobileNumber);
            // Rows with flag "0" cannot be selected. The model is unchecked again, the
            // address-book dialog opens, and the number just added is removed. checkedStates gets
            // nothing for this row. promoteFlag must not be null.
            if (this.adapter.promoteFlag.equals("0")) {
                customer.setChecked(false);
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
                this.adapter.promoteObjects.add(promoteJson);
            }
        } else {   // 取消勾选
            // The number comes from this row's own customer, not from whichever row was ticked
            // last.
            this.adapter.mobileNumber = this.customer.getMobileNumber();
            this.adapter.selectedNumbers.remove(this.adapter.mobileNumber);
            LogUtil.logDebug("hm", "移除：" + this.adapter.mobileNumber);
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
