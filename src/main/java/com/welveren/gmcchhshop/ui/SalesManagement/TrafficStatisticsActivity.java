/*
 * Shows a line chart of daily visit counts for a start and finish date, starting with the range
 * from one month ago to today. onCreate finds the views, starts the last-month query, then
 * attaches click handlers and text watchers. Tapping a date field opens a DatePickerDialog whose
 * confirm listener writes into that field; the field's watcher then calls refreshStatistics, which
 * checks the span in days and, if valid, starts a background task that sends the query.
 * TrafficStatsCallback passes a successful response to showStatistics, which rebuilds the chart
 * series and labels and shows the total.
 */
package com.welveren.gmcchhshop.ui.SalesManagement;

import app.base.BaseActivity;
import app.dao.TrafficStatisticsDao;
import app.util.AppUtils;
import app.util.LogUtil;
import app.util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.SalesManagement.LineChar.TrafficLineChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import model.TrafficStatistics;

/**
 * 访问量统计
 */
@SuppressLint("SimpleDateFormat")
public class TrafficStatisticsActivity extends BaseActivity implements View.OnClickListener {

	private TrafficLineChart chart;
	private TextView titleText;
	/**
	 * Set by daysBetween as a side effect and read by refreshStatistics; being static, it is
	 * shared by every instance of the activity.
	 */
	private static long dayDiff;
	/**
	 * values and labels are parallel lists with one entry per returned day, cleared and refilled
	 * by each showStatistics call.
	 */
	private LinkedList<Double> values;
	private LinkedList<String> labels;
	/**
	 * Tells DatePickerConfirmListener which field to fill; onClick sets it before the dialog
	 * opens.
	 */
	boolean selectingStart;
	/**
	 * Package-visible so the listener classes can read and write the date fields.
	 */
	EditText startTimeEdit;
	EditText finishTimeEdit;
	/**
	 * Copied from the fields by refreshStatistics and read later by StatsQueryTask on its worker
	 * thread.
	 */
	private String startDate;
	private String endDate;
	private TrafficStatisticsDao requester;
	/**
	 * Filled by showStatistics with the sum of all visit counts.
	 */
	private TextView maxText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trafficstatistics);

		initViews();
		setupHeader();
		bindListeners();
	}

	private void initViews() {
		requester = new TrafficStatisticsDao();
		titleText = (TextView) findViewById(R.id.text_header_title);
		chart = (TrafficLineChart) findViewById(R.id.MyLineChart);
		startTimeEdit = (EditText) findViewById(R.id.tv_startTime);
		finishTimeEdit = (EditText) findViewById(R.id.tv_finishTime);
		values = new LinkedList<Double>();
		labels = new LinkedList<String>();
		maxText = (TextView) findViewById(R.id.tv_largestnumber);
	}

	private void setupHeader() {
		titleText.setVisibility(View.VISIBLE);
		titleText.setText("访问量统计");

		// Runs before bindListeners, so no watcher exists yet when the first query starts; the
		// fields are filled later in LastMonthTask.onPostExecute.
		loadLastMonth();
	}

	private void bindListeners() {
		findViewById(R.id.btn_header_back).setOnClickListener(this);
		startTimeEdit.setOnClickListener(this);
		finishTimeEdit.setOnClickListener(this);
		addTextWatchers();
	}

	private void addTextWatchers() {
		finishTimeEdit.addTextChangedListener(new FinishTimeWatcher(this));
		startTimeEdit.addTextChangedListener(new StartTimeWatcher(this));
	}

	/**
	 * Called by both watchers on every edit. The return of daysBetween is ignored and the span is
	 * read from dayDiff. A span from 0 to 31 days starts a query; above 31 or below 0 clears the
	 * finish field, which fires the watcher again, and the empty text then throws ParseException,
	 * which is only printed.
	 */
	protected void refreshStatistics() {
		startDate = startTimeEdit.getText().toString().trim();
		endDate = finishTimeEdit.getText().toString().trim();
		try {
			daysBetween(startDate, endDate);
			LogUtil.logDebug("hm", "所选日期之差：" + dayDiff);
			if (dayDiff > 31) {
				ToastUtils.showLongToast("所选日期跨度不能超过一个月哦");
				finishTimeEdit.setText(null);
			} else if (dayDiff < 0) {
				ToastUtils.showLongToast("结束日期不能比开始日期小哦");
				finishTimeEdit.setText(null);
			} else {
				// execute gets a String[], which becomes the varargs array itself, so the String[]
				// cast in doInBackground succeeds.
				new StatsQueryTask().execute(new String[] { "TrafficStatistics" });
				showLoading(requester);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	private void loadLastMonth() {
		new LastMonthTask().execute(new String[] { "showLastMonthData" });
		showLoading(requester);
	}

	/**
	 * Builds a JSON body with startTime, endTime and mobileNumber and sends it through the DAO;
	 * the reply arrives in TrafficStatsCallback. Dates go out as typed in the fields, so picker
	 * dates may be unpadded.
	 */
	private void requestStatistics(String startDate, String endDate) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("startTime", startDate);
		map.put("endTime", endDate);
		map.put("mobileNumber", GmcchhShopApplication.getInstance().getManager().getMobileNumber());
		String bodyJson = AppUtils.toJsonString(map);

		requester.getTrafficStatistics(true, bodyJson, new TrafficStatsCallback(this));
	}

	protected void showStatistics(TrafficStatistics stats) {
		if (values.size() != 0) {
			values.clear();
		}
		if (labels.size() != 0) {
			labels.clear();
		}

		List<TrafficStatistics.TrafficItem> trafficItems = stats.getData();
		// With count 0 a toast shows but the method goes on, so configureChart gets empty labels
		// and an axis top of 1, since max returns 0 for no values.
		int count = trafficItems.size();
		if (count == 0) {
			ToastUtils.showLongToast("暂无数据");
		}
		for (int position = 0; position < count; position++) {
			TrafficStatistics.TrafficItem trafficItem = trafficItems.get(position);
			int visitCount = trafficItem.getPv();
			String date = trafficItem.getTime();
			Double countValue = visitCount + 0.0;

			values.add(countValue);
			// Keeps the last four characters of the time and splits them after two, e.g. a time
			// ending in 0315 becomes 03-15; a time shorter than four characters makes substring
			// throw.
			labels.add(insertSeparator(date.substring(date.length() - 4), "-", 2));
		}
		// 配置曲线图表，Y轴最大值为最大访问量加1
		chart.configureChart(labels, max(values) + 1);
		// 图表宽度：90*标签数量
		int minWidthPerUnit = 90;
		// For example, 31 labels give 90 * 31 = 2790.
		int cacleWidth = minWidthPerUnit * labels.size();
		chart.setScope(cacleWidth);
		chart.addLineSeries(values);
		chart.init();

		// Adding 0.5 before the int cast rounds the sum, e.g. 40.6 becomes 41.
		int total = (int) (sum(values) + 0.5);
		maxText.setText(total + "次");
	}

	@Override
	public void onClick(View v) {
		// Both date fields open the same dialog and differ only in the selectingStart flag they
		// set first.
		switch (v.getId()) {
		case R.id.tv_startTime:
			selectingStart = true;
			showDatePicker();
			break;
		case R.id.tv_finishTime:
			selectingStart = false;
			showDatePicker();
			break;
		case R.id.btn_header_back:
			finish();
		default:
			break;
		}
	}

	private void showDatePicker() {
		Calendar calendar = Calendar.getInstance();
		// The date-set callback is null because the positive-button listener reads the picker
		// itself; the dialog opens on today's date, not on the field's current text.
		DatePickerDialog datePickerDialog = new DatePickerDialog(TrafficStatisticsActivity.this, null,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DatePickerConfirmListener(this,
				datePickerDialog));
		datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DatePickerCancelListener(this));
		datePickerDialog.show();
	}

	/**
	 * Sends the query off the main thread with the startDate and endDate captured by
	 * refreshStatistics; with no onPostExecute, the returned string is dropped.
	 */
	class StatsQueryTask extends AsyncTask<Object, Void, Object> {

		@Override
		protected Object doInBackground(Object... params) {
			return fetchStatistics((String[]) params);
		}

		protected String fetchStatistics(String... params) {
			requestStatistics(startDate, endDate);
			return "TrafficStatistics";
		}

	}

	/**
	 * Queries the range from one month ago to today in the background, then fills both fields on
	 * the main thread.
	 */
	class LastMonthTask extends AsyncTask<Object, Void, Object> {

		@Override
		protected Object doInBackground(Object... params) {
			return fetchLastMonthRange((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			applyDateRange((String) result);
		}

		protected String fetchLastMonthRange(String... params) {
			// 查询上一个月的统计情况
			requestStatistics(monthsAgoDate(1), today());
			return "showLastMonthData";
		}

		/**
		 * Runs on the main thread after onCreate has returned and the watchers are attached, so
		 * each setText re-runs refreshStatistics, which sends another query for the same range if
		 * it passes the day check.
		 */
		protected void applyDateRange(String result) {
			startTimeEdit.setText(monthsAgoDate(1));
			finishTimeEdit.setText(today());

			super.onPostExecute(result);
		}

	}

	@SuppressLint("SimpleDateFormat")
	private static int daysBetween(String startDate, String endDate) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTime(format.parse(startDate));
		long start = calendarStart.getTimeInMillis();

		Calendar calendarEnd = Calendar.getInstance();
		calendarEnd.setTime(format.parse(endDate));
		long end = calendarEnd.getTimeInMillis();

		dayDiff = (end - start) / (1000 * 3600 * 24);

		return Integer.parseInt(String.valueOf(dayDiff));
	}

	/**
	 * Inserts separator at index spaceSize, e.g. 0315 with 2 gives 03-15; an index past the length
	 * throws.
	 */
	private String insertSeparator(String target, String separator, int spaceSize) {
		StringBuffer sb = new StringBuffer(target);
		sb.insert(spaceSize, separator);

		return sb.toString();
	}

	/**
	 * Returns 0 for an empty list, otherwise adds the values in list order.
	 */
	private static double sum(List<Double> values) {
		Double sum = 0.0;
		if (values.size() == 0) {
			return 0;
		} else {
			int count = values.size();
			for (int i = 0; i < count; i++) {
				sum += values.get(i);
			}
		}
		return sum;
	}

	/**
	 * Returns 0 for an empty list, because Collections.max throws on one.
	 */
	private static double max(List<Double> values) {
		return values.size() == 0 ? 0 : Collections.max(values);
	}

	/**
	 * Formats the current device time as zero-padded yyyy-MM-dd, the same shape monthsAgoDate
	 * builds.
	 */
	private String today() {
		Date now = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dateFormat.format(now);
	}

	/**
	 * Subtracts months from the current month number. At 0 or below it borrows years: month 1
	 * minus 1 gives 0, diff 1, and the result is month 12 of the previous year, with the day
	 * unchanged. Otherwise a day above 28 is clamped to the target month: 29 or 28 for month 2 by
	 * the leap-year rule, 30 for months 4, 6, 9 and 11.
	 */
	private String monthsAgoDate(int months) {
		Date now = new Date();
		int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(now));
		int month = Integer.parseInt(new SimpleDateFormat("MM").format(now)) - months;
		int day = Integer.parseInt(new SimpleDateFormat("dd").format(now));
		if (month <= 0) {
			int diff = month * -1 / 12 + 1;
			month = (month * -1) % 12;
			year = year - diff;
			month = (-1) * month + 12;
		} else {
			if (day > 28) {
				if (month == 2) {

					if (year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)) {
						day = 29;
					} else {
						day = 28;
					}
				} else if (month == 4 || month == 6 || month == 9 || month == 11) {
					if (day == 31) {
						day = 30;
					}
				}
			}
		}
		String lvlast_year = year + "";
		// Pads month and day to two digits so the string matches the format of today().
		String lvlast_month = month < 10 ? "0" + month : month + "";
		String lvdate = day < 10 ? "0" + day : day + "";
		StringBuilder sb = new StringBuilder();
		sb.append(lvlast_year).append("-").append(lvlast_month).append("-").append(lvdate);
		String lvoneMonthAgo = sb.toString();

		return lvoneMonthAgo;
	}

}
