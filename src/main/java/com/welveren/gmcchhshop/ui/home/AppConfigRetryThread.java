package com.welveren.gmcchhshop.ui.home;

class AppConfigRetryThread extends Thread {
    final StartUpActivity activity;

    AppConfigRetryThread(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
            activity.loadAppConfig();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
