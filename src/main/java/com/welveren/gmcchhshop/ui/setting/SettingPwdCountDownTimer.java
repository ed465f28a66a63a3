/*
 * Drives SettingPwdActivity's get-code button during the wait. Each tick shows the remaining
 * seconds, makes the button unclickable and marks codeState as counting; on finish codeState
 * returns to ready and the button gets back its label and clickability.
 */
package com.welveren.gmcchhshop.ui.setting;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.welveren.gmcchhshop.R;

class SettingPwdCountDownTimer extends CountDownTimer {

    final SettingPwdActivity activity;

    SettingPwdCountDownTimer(SettingPwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms remaining shows 59 seconds.
        activity.mReceiverVerifTv.setText(String.format(activity.getResources().getString(R.string.verify_time), millisUntilFinished / 1000));
        activity.mReceiverVerifTv.setTextColor(Color.parseColor("#ffffff"));
        activity.mReceiverVerifTv.setFocusable(false);
        activity.mReceiverVerifTv.setClickable(false);
        // 倒计时中
        activity.codeState = SettingPwdActivity.STATE_COUNTING;
    }

    @Override
    public void onFinish() {
        // 可重新获取
        activity.codeState = SettingPwdActivity.STATE_READY;
        // The text colour is set on finish as well as on every tick, so the restored label is
        // white too.
        activity.mReceiverVerifTv.setTextColor(Color.parseColor("#ffffff"));
        activity.mReceiverVerifTv.setText(activity.getResources().getString(R.string.verify_get));
        activity.mReceiverVerifTv.setFocusable(true);
        activity.mReceiverVerifTv.setClickable(true);

    }
}
