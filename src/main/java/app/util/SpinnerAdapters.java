/*
 * Builds spinner adapters from a string-array resource. The closed spinner shows either a fixed
 * app layout or a layout the caller passes in. Both overloads use the platform's standard dropdown
 * row.
 */
package app.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.welveren.gmcchhshop.R;

public final class SpinnerAdapters {
    public static ArrayAdapter<CharSequence> createAdapter(Context context, int resId) {
        // The closed-state row uses R.layout.dialog_recharge_follow_list_item_1. The dropdown rows
        // use the platform's simple_spinner_dropdown_item layout set on the next line.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, resId,
                R.layout.dialog_recharge_follow_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public static ArrayAdapter<CharSequence> createAdapter(Context context,
                                                           int resId, int layoutId) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, resId,
                layoutId);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
