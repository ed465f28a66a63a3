/*
 * Closes WapActivity's share menu after handing one target's text to shareByType, with title and
 * default icon read from the activity at click time.
 */
package com.welveren.gmcchhshop.ui.home;

import android.view.View;

import com.welveren.gmcchhshop.widget.ActionDialog;

/**
 * A target of WapActivity's share menu (0 Sina, 1 Tencent Weibo, 2 WeChat friend, 3 WeChat
 * moments), as SkipWapActivity's four share listeners do: the weibos get the title and link as one
 * text, WeChat the link alone.
 */
class WapShareListener implements View.OnClickListener {
    final WapActivity activity;
    private final ActionDialog dialog;
    private final int target;

    WapShareListener(WapActivity activity, ActionDialog dialog, int target) {
        this.activity = activity;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Targets 0 and 1 get the title, a space and the text; others the text alone. Title "Sale"
        // and text "L" give "Sale L" for target 1 and "L" for target 2.
        String url = target < 2 ? activity.shareTitle + " " + activity.shareText : activity.shareText;
        activity.shareByType(target, activity.shareTitle, url, activity.defaultIcon);
        dialog.dismiss();
    }
}
