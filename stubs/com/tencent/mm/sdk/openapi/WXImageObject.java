package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

/**
 * Stand-in for the WeChat SDK's WXImageObject (not served by any registry): an image given as
 * pixels, a local path or a URL.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {
	public String imagePath;
	public String imageUrl;
	/**
	 * Private here; the SDK's imageData is a public field.
	 */
	private byte[] imageData;

	public WXImageObject() {
	}

	/** Keeps the pixels as JPEG bytes, so the caller may recycle the bitmap. */
	public WXImageObject(Bitmap bitmap) {
		imageData = WXMediaMessage.jpeg(bitmap);
	}

	public void setImagePath(String path) {
		imagePath = path;
	}
}
