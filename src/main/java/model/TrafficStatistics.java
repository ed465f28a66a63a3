package model;

import java.util.List;

/** Page visits per day (service KINGPOINTAPP_001_009_001_001). */
public class TrafficStatistics {
	private String result;
	private String desc;
	private List<TrafficItem> data;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<TrafficItem> getData() {
		return data;
	}

	public void setData(List<TrafficItem> data) {
		this.data = data;
	}

	public static class TrafficItem {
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
