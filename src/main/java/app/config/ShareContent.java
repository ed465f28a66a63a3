/*
 * A read-only view of one thing to share. It offers text fields, a picture in three forms (icon,
 * bitmap, image path), the hosting Activity, and nested source, location and goods records.
 * Implementations supply every value, and share tasks only call the getters.
 */
package app.config;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * What a share task reads from the thing to share: besides text and pictures, a source, a location
 * and goods (see TencentWeiboSharer).
 */
public interface ShareContent {

	String getUrl();

	Bitmap getIcon();

	String getText();

	String getDescription();

	String getTitle();

	Activity getActivity();

	ShareSource getSource();

	ShareLocation getLocation();

	ShareCancelCallback getGoods();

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
