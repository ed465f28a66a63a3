/*
 * Holds the user's rank and score as text, plus the list of point entries, each with its points,
 * name and time.
 */
package model;

import java.util.List;

/** "My points" (service KINGPOINTAPP_001_009_001_002): rank, score and the point entries. */
public class PointsRecord extends ServiceReply {
	private String rank;
	private String score;
	/**
	 * Null until set; no empty list is created.
	 */
	private List<PointsEntry> list;

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public List<PointsEntry> getList() {
		return list;
	}

	public void setList(List<PointsEntry> list) {
		this.list = list;
	}

	public static class PointsEntry {
		/**
		 * Public, and also settable through setIntegral.
		 */
		public String integral;
		private String name;
		private String time;

		public void setIntegral(String integral) {
			this.integral = integral;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}
	}
}
