/*
 * Handles the login reply for StartUpActivity. On result "000" it records the mobile number in the
 * application manager and in preferences. It then stores the encrypted password, a shop-owner flag
 * set when the type is "A", and a landing flag, opens HomeActivity and finishes the start screen.
 * On "100" it saves the number and shows the forgot-password dialog. Any other code toasts the
 * reply's description, and a network failure shows a fixed toast.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import app.util.AesHelper;
import app.util.PrefsStore;
import app.util.ToastUtils;
import model.ErrorInfo;
import model.LoginResult;
import network.ResponseCallback;

class LoginCallback implements ResponseCallback<LoginResult> {

    private final String mobileNumber;
    final StartUpActivity activity;

    LoginCallback(StartUpActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    public void onResponse(LoginResult result) {

        if (result.getResult().equals("000")) {
            GmcchhShopApplication.getInstance().getManager().setMobileNumber(mobileNumber);
            PrefsStore.putString(activity.context, StartUpActivity.KEY_MOBILE_NUMBER, mobileNumber);

            // If encryption throws, the error is only printed. Login still continues, and the
            // password key keeps whatever it held before.
            try {
                // The password is read from passwordEditText when the reply arrives, not when the
                // request was sent, and is trimmed before encryption.
                PrefsStore.putString(activity.context, StartUpActivity.KEY_PASSWORD, AesHelper.encrypt(StartUpActivity.PREFS_NAME, activity.passwordEditText.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //判断是否为A角色
            if (result.getType().equals("A")) {
                PrefsStore.putBoolean(activity.context, StartUpActivity.KEY_SHOP_OWNER, true);
            } else {

                PrefsStore.putBoolean(activity.context, StartUpActivity.KEY_SHOP_OWNER, false);
            }

            PrefsStore.putBoolean(activity.context, StartUpActivity.KEY_ISLANDING, true);

            Intent intent = new Intent();
            intent.setClass(activity.context, HomeActivity.class);
            activity.startActivity(intent);
            // Finishing here removes the start screen, so going back from HomeActivity does not
            // return to it.
            activity.finish();
            activity.overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);

            activity.hideLoading();

        } else if (result.getResult().equals("100")) {

            PrefsStore.putString(activity.context, StartUpActivity.KEY_MOBILE_NUMBER, mobileNumber);
            activity.hideLoading();
            activity.showForgotPasswordDialog();
        } else {

            activity.hideLoading();
            ToastUtils.showLongToast(result.getDesc());

        }

    }

    @Override
    public void onError(ErrorInfo error) {
        activity.hideLoading();
        ToastUtils.showLongToast("登录失败，检查网络!");

    }

}
