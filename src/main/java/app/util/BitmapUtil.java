/*
 * Prepares pictures for sharing: a small thumbnail kept in memory, and a JPEG written to external
 * storage whose path a share can use.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/** Share picture helpers. */
public class BitmapUtil {
	private static final int THUMB_SIZE = 150;

	/** The bitmap scaled down to fit 150 px, a WeChat thumbnail's size. */
	public static Bitmap compressBitmap(Bitmap bitmap) {
		// The scale never exceeds 1, so small pictures keep their size. 600x300 gives 0.25 and so
		// 150x75. For 3000x5 the height rounds to 0, which max then raises to 1.
		float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}

	/** Saves the bitmap as name.jpg under the app's share folder; returns the file's path. */
	public static String saveBitmap(Bitmap bitmap, String name) throws Exception {
		// If the folder can't be created, FileOutputStream below throws and the exception reaches
		// the caller.
		File dir = new File(Environment.getExternalStorageDirectory(), "gmcchh/share");
		dir.mkdirs();
		File file = new File(dir, name + ".jpg");
		// An existing file of the same name is overwritten, and close runs even if compress
		// throws.
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
		return file.getAbsolutePath();
	}
}
