/*
 * Reports the local-bitmap post's outcome to the owner's resultHandler: success calls onSuccess,
 * failure calls onFail with a share-failed prefix and the error message, and non-ModelResult
 * objects are ignored.
 */
package app.share;

import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

class PicShareCallback implements HttpCallback {
    final TencentWeiboSharer owner;
    PicShareCallback(TencentWeiboSharer o) {
        owner = o;
    }
    @Override
    public void onResult(Object object) {
        if (object instanceof ModelResult) {
            ModelResult result = (ModelResult) object;
            if (result.isSuccess()) {
                owner.resultHandler.onSuccess();
            } else {
                owner.resultHandler.onFail("分享失败 " + result.getError_message());
            }
        }
    }
}
