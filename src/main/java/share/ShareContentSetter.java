/*
 * Adds setters to the read side from ShareContent and the target activity from ShareClassProvider,
 * so a caller fills one object and the share code then reads it.
 */
package share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.config.ShareContent;

/** Share content that can be filled in. */
public interface ShareContentSetter extends ShareContent, ShareClassProvider {

	void setUrl(String url);

	void setIcon(Bitmap icon);

	void setText(String text);

	void setDescription(String description);

	void setTitle(String title);

	void setActivity(Activity activity);

	void setSource(ShareSource source);

	void setLocation(ShareLocation location);

	void setGoods(ShareCancelCallback goods);

	String getExtraTag();
}
