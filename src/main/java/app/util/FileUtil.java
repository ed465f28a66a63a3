/*
 * Prepares pictures for upload: it deletes temporary files and writes a downscaled JPEG copy.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/** File helpers of the H5 image upload. */
public class FileUtil {
	private static final int MAX_SIDE = 1024;

	/** Deletes the file; a null or empty path does nothing. */
	public static void clearFile(String path) {
		if (path != null && path.length() > 0) {
			// The result of delete is ignored, so a missing file is not an error.
			new File(path).delete();
		}
	}

	/** Decodes the picture, scales it to at most 1024 px a side and writes it as JPEG to destPath. */
	public static File compressToFile(String srcPath, String destPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		// Example: 4000x3000 needs 4000, then 2000, then 1000, so the loop stops at inSampleSize 4
		// and the picture decodes at 1000x750. The size only ever doubles, so it stays a power of
		// two.
		options.inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		File dest = new File(destPath);
		try {
			FileOutputStream out = new FileOutputStream(dest);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			// The failure is only logged. dest is returned in every case, so it may be missing, or
			// empty when the decode failed after the file was opened.
			LogUtil.logError("FileUtil", "compress failed: " + e);
		}
		return dest;
	}
}
