package app.config;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * What a share task reads from the thing to share. The bean fields named after callbacks hold a
 * source, a location and goods (see TencentWeiboSharer).
 */
public interface ShareContent {

	String getUrl();

	Bitmap getIcon();

	String getText();

	String getDescription();

	String getTitle();

	Activity getActivity();

	ShareSource getResultCallback();

	ShareLocation getErrorCallback();

	ShareCancelCallback getCancelCallback();

	/** Local path of the picture to share. */
	String getImagePath();

	Bitmap getBitmap();

	interface ShareSource {
		String getIcon();

		String getTitle();

		String getExtraName();
	}

	interface ShareLocation {
		String getLongitude();

		String getDescription();
	}

	/** Goods to share; nothing is read from it. */
	interface ShareCancelCallback {
	}
}
