/*
 * Wraps a DownloadManager passed in by the caller. getProgress runs one query by id, and getStatus
 * returns only its third element.
 */
package app.util;

import android.app.DownloadManager;
import android.database.Cursor;

/**
 * Reads one DownloadManager entry.
 */
public class DownloadQueryHelper {

	private final DownloadManager downloadManager;

	public DownloadQueryHelper(DownloadManager downloadManager) {
		this.downloadManager = downloadManager;
	}

	/**
	 * {bytes received, total bytes (-1 while unknown), status}; {-1, -1, 0} when the id is not found.
	 */
	public int[] getProgress(long id) {
		int[] result = {-1, -1, 0};
		Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
		// A null cursor gives the default array, the same answer as an unknown id.
		if (cursor == null) {
			return result;
		}
		try {
			// An empty cursor, meaning no download with this id, leaves the defaults in place.
			if (cursor.moveToFirst()) {
				result[0] = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
				result[1] = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
				// DownloadManager's STATUS_ values run from 1 to 16, so the default 0 marks an id
				// that was not found.
				result[2] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
			}
		} finally {
			// The cursor is closed even when a column lookup throws.
			cursor.close();
		}
		return result;
	}

	public int getStatus(long id) {
		return getProgress(id)[2];
	}
}
