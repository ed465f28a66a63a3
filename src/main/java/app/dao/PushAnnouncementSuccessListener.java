/*
 * Handles a delivered announcement-push reply. It decodes the reply with the session key from
 * AppConstants and logs the decoded text at error level. It then passes the text, the callback and
 * the shared ErrorInfo to PushAnnouncementDao.parsePushAnnouncementResponse.
 */
package app.dao;

import crypto.ResponseDecoder;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;
import com.welveren.gmcchhshop.AppConstants;
import com.android.volley.Response;

class PushAnnouncementSuccessListener implements Response.Listener<String> {
    private final ResponseCallback callback;
    private final ErrorInfo errorInfo;
    final PushAnnouncementDao dao;

    PushAnnouncementSuccessListener(PushAnnouncementDao dao, ResponseCallback responseCallback, ErrorInfo errorInfo) {
        this.dao = dao;
        this.callback = responseCallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public void onResponse(String response) {
        String resultString = ResponseDecoder.decode(AppConstants.getSessionKey(), response);
        LogUtil.logError("hm", "公告推送：友盟推送：" + resultString);
        this.dao.parsePushAnnouncementResponse(resultString, this.callback, this.errorInfo);
    }
}
