/*
 * Per-day visit counts on top of the inherited result code and description; the list may be null
 * or empty, which the traffic screen shows as no data.
 */
package model;

import java.util.List;

/** Page visits per day (service KINGPOINTAPP_001_009_001_001). */
public class TrafficStatistics extends ServiceReply {
	private List<TrafficItem> data;

	public List<TrafficItem> getData() {
		return data;
	}

	public void setData(List<TrafficItem> data) {
		this.data = data;
	}

	public static class TrafficItem {
		/**
		 * The count is an int here, unlike the string counts elsewhere, while the day stays text.
		 */
		private int pv;
		private String time;

		public int getPv() {
			return pv;
		}

		public void setPv(int pv) {
			this.pv = pv;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}
	}
}
