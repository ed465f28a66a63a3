package app.share2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

class BitmapDownloadCallable implements Callable<Bitmap> {
	final WeixinShareActivity activity;
	private final String url;

	BitmapDownloadCallable(WeixinShareActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public Bitmap call() throws Exception {
		return downloadBitmap();
	}

	public Bitmap downloadBitmap() throws Exception {
		// Returns null when the stream is not a decodable image. Network errors surface through
		// Future.get. The stream is closed either way.
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		}
	}
}
