/*
 * Finishes the activity held in MyNoticeActivity.instance whenever any message arrives, whatever
 * the message holds.
 */
package com.welveren.gmcchhshop.ui.home;

import android.os.Handler;
import android.os.Message;

class NoticeFinishHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        MyNoticeActivity.instance.finish();
    }
}
