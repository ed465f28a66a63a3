/*
 * Turns bitmaps and files into the byte arrays and thumbnails the WeChat share needs; each helper
 * stands alone with no shared state.
 */
package com.welveren.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;

/** Image helpers of the WeChat share. */
public class ImageUtils {

	/** JPEG bytes of the bitmap; recycles it when asked. */
	public static byte[] compressBitmap(Bitmap bmp, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 100 keeps full JPEG quality; the bitmap is recycled only after compress has
		// written it into the stream.
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
		if (recycle) {
			bmp.recycle();
		}
		return out.toByteArray();
	}

	/** The picture at path scaled to width x height (cropped to their ratio when crop is set). */
	public static Bitmap createThumbnail(String path, int height, int width, boolean crop) {
		Bitmap source = BitmapFactory.decodeFile(path);
		if (source == null) {
			return null;
		}
		int w = source.getWidth(), h = source.getHeight();
		// Keeps the largest centred area with the target's ratio: a 400x300 source cut for width
		// 100 and height 100 gives side = min(40000, 30000) = 30000, so w = 300 and h = 300, cut
		// from x 50, y 0.
		if (crop) {
			int side = Math.min(w * height, h * width);
			w = side / height;
			h = side / width;
		}
		// Without crop the whole picture is scaled, which stretches it when the ratios differ.
		Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
		return Bitmap.createScaledBitmap(cut, width, height, true);
	}

	/** len bytes of the file from offset; len -1 reads to the end. Null when it can't be read. */
	public static byte[] readFileBytes(String path, int offset, int len) {
		try {
			RandomAccessFile file = new RandomAccessFile(new File(path), "r");
			try {
				if (len == -1) {
					// A 10-byte file read from offset 4 gives 6 bytes.
					len = (int) file.length() - offset;
				}
				byte[] bytes = new byte[len];
				file.seek(offset);
				file.readFully(bytes);
				return bytes;
			} finally {
				file.close();
			}
		} catch (Exception e) {
			// Any failure, such as a missing file or a read past the end, ends here with null.
			return null;
		}
	}
}
