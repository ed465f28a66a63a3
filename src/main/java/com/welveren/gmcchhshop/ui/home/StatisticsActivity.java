/*
 * Shows statistics for the address list in the AddressInfo intent extra. onCreate sets up the
 * title, the back button and a fixed top grid of categories, then parses the extra into a
 * JSONArray. It posts that array under the data key through a StatisticsDao, with a loading
 * indicator, and a callback bound to this activity receives the result. initDetailGrid fills three
 * operator labels and their counts from statisticsData, lays them out as a label row over a count
 * row, and passes the same lists to updatePieChart. mapUserTypeToKey turns a shown label into a
 * data key.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;
import com.welveren.gmcchhshop.ui.chart.PieChart02View;

import app.statistics.adapter.StatisticsGridAdapter;
import app.statistics.adapter.StatisticsTableHeaderAdapter;
import app.base.BaseActivity;
import app.dao.StatisticsDao;
import model.StatisticsData;
import app.util.AppUtils;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StatisticsActivity extends BaseActivity implements View.OnClickListener {

    GridView detailGrid;
    private PieChart02View pieChart;
    private StatisticsDao statisticsService;

    private GridView topGrid;
    StatisticsGridAdapter topAdapter;
    StatisticsTableHeaderAdapter detailAdapter;
    private LayoutInflater inflater;

    /**
     * Replaced in parseIntentData, so the object created here is discarded.
     */
    StatisticsData statisticsData = new StatisticsData();
    int currentIndex = 0;
    private Intent intent;
    /**
     * These lists stay null until parseIntentData creates them; initDetailGrid depends on that
     * having run.
     */
    List<String> topItems;
    List<String> userTypeLabels;
    List<String> userTypeCounts;
    List<String> combinedItems;

    /**
     * 地址信息
     */
    private JSONArray addressArray;

    /**
     * Recomputed from zero on each updatePieChart call.
     */
    private double totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        inflater = LayoutInflater.from(this);
        initTitleAndChart();

        // Must follow initTitleAndChart, because it starts the request, and showLoading, once the
        // views are set up.
        parseIntentData();
    }


    private void initTitleAndChart() {
        TextView titleTextView = (TextView) findViewById(R.id.text_header_title);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText("统计");
        findViewById(R.id.btn_header_back).setOnClickListener(new StatisticsCloseClickListener(this));
        pieChart = (PieChart02View) findViewById(R.id.pie_chat);
        initTopGrid();
    }

    // 初始化中间图形展示的部分
    final void initDetailGrid() {
        // Labels and counts are appended in the same order, so index i in both lists refers to the
        // same operator.
        userTypeLabels.add("移动用户");
        userTypeLabels.add("联通用户");
        userTypeLabels.add("电信用户");
        userTypeCounts.add(statisticsData.getYtUserNum());
        userTypeCounts.add(statisticsData.getLtUserNum());
        userTypeCounts.add(statisticsData.getTxUserNum());
        detailGrid = (GridView) findViewById(R.id.gridview_detail);

        if (userTypeLabels != null && userTypeCounts != null) {
            // The column count equals the number of labels, 3, so the 6 combined items form one
            // label row above one count row.
            detailGrid.setNumColumns(userTypeLabels.size());
            combinedItems.clear();
            combinedItems.addAll(userTypeLabels);
            combinedItems.addAll(userTypeCounts);
            detailAdapter = new StatisticsTableHeaderAdapter(this, combinedItems);
            detailGrid.setAdapter(detailAdapter);
        }
        detailGrid.setOnItemClickListener(new StatisticsItemClickListener(this));
        updatePieChart(userTypeLabels, userTypeCounts);

    }

    // 初始化饼图上面 信息
    private void initTopGrid() {
        topGrid = (GridView) findViewById(R.id.gridview);
        topItems = new ArrayList<String>();
        topItems.add("市场占有率");
        topItems.add("USIM普及率");
        topItems.add("4G套餐普及率");
        topItems.add("4G终端普及率");
        topItems.add("4G流量使用情况");
        // The sixth item is empty, so the adapter gets six entries.
        topItems.add("");
        topAdapter = new StatisticsGridAdapter(this, topItems);
        topGrid.setAdapter(topAdapter);
        topGrid.setOnItemClickListener(new StatisticsTabClickListener(this));
    }

    /**
     * 更新饼图
     */
    void updatePieChart(List<String> labels, List<String> counts) {
        List<Double> values = new ArrayList<Double>();
        values.clear();
        // The loop is bounded by the userTypeCounts field, not by the counts argument, so counts
        // must have at least that many entries. Each entry must parse as a double, or
        // Double.valueOf throws NumberFormatException.
        for (int i = 0; i < userTypeCounts.size(); i++) {
            values.add(Double.valueOf(counts.get(i)));
        }

        // 求总数
        totalCount = 0d;
        for (int i = 0; i < values.size(); i++) {
            totalCount = totalCount + values.get(i).doubleValue();
        }

        // 总数为0时隐藏饼图
        if (totalCount == 0) {
            pieChart.setVisibility(View.GONE);
        } else {
            pieChart.setVisibility(View.VISIBLE);
            LogUtil.logError("setPieView", "NLISTSIZE:" + labels.size());
            pieChart.setPieData(labels, values);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    private void parseIntentData() {
        intent = getIntent();
        String jsonString = intent.getStringExtra("AddressInfo");
        try {
            // If parsing throws JSONException, addressArray keeps its previous value, null on the
            // first run, and the request is still sent.
            addressArray = new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 初始化一些参数
        statisticsData = new StatisticsData();
        userTypeLabels = new ArrayList<String>();
        userTypeCounts = new ArrayList<String>();
        combinedItems = new ArrayList<String>();
        requestStatistics();
    }

    /**
     * 请求统计数据
     */
    private void requestStatistics() {
        statisticsService = new StatisticsDao();
        showLoading(statisticsService);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("data", addressArray);
        String json = AppUtils.toJsonString(params);
        // The result is delivered to a callback bound to this activity.
        statisticsService.getStatistics(json, new StatisticsDataCallback(this));
    }

    /**
     * 将显示的名称转换为数据key,无对应时原样返回
     */
    String mapUserTypeToKey(String label) {
        // TextUtils.equals accepts null, so a null label reaches the final branch and is returned
        // as null.
        String localKey;
        if (TextUtils.equals("移动用户", label)) {
            localKey = "ytUserNum";
        } else if (TextUtils.equals("联通用户", label)) {
            localKey = "ltUserNum";
        } else if (TextUtils.equals("电信用户", label)) {
            localKey = "txUserNum";
        } else if (TextUtils.equals("非4G流量", label)) {
            localKey = "nonUsedNum";
        } else if (TextUtils.equals("4G流量", label)) {
            localKey = "usedNum";
        } else if (TextUtils.equals("USIM", label)) {
            localKey = "usimCardNum";
        } else if (TextUtils.equals("非USIM", label)) {
            localKey = "nonUsimCardNum";
        } else if (TextUtils.equals("4G套餐", label)) {
            localKey = "mealNum";
        } else if (TextUtils.equals("非4G套餐", label)) {
            localKey = "nonMealNum";
        } else if (TextUtils.equals("4G终端", label)) {
            localKey = "termialNum";
        } else if (TextUtils.equals("非4G终端", label)) {
            localKey = "nonTermialNum";
        } else {
            // Any label not listed, such as an empty string, is returned unchanged as its own key.
            localKey = label;
        }

        return localKey;

    }
}
