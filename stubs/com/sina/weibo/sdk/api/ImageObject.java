package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * Stand-in for the Sina Weibo SDK's ImageObject (not served by any registry): a message image
 * given as a bitmap or a local path, with a link.
 */
public class ImageObject {
	public String actionUrl;
	public String imagePath;
	private Bitmap bitmap;

	public void setImageObject(Bitmap bitmap) {
		// Keeps the bitmap itself; the SDK compresses it into imageData bytes.
		this.bitmap = bitmap;
	}
}
