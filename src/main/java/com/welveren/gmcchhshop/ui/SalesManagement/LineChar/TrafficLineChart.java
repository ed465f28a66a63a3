/*
 * Draws one scrollable line chart with an XCL-Charts LineChart. The owner calls configureChart for
 * axes and categories, addLineSeries for data and setScope for the drawable width. A thread
 * started in each constructor feeds the series into the chart one at a time and then reveals the
 * axis. render hands the canvas to the chart, and touches move the dynamic guide line. The series
 * list is read by the animation thread and written by callers of addLineSeries.
 */
package com.welveren.gmcchhshop.ui.SalesManagement.LineChar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import org.xclcharts.chart.CustomLineData;
import org.xclcharts.chart.LineChart;
import org.xclcharts.chart.LineData;
import org.xclcharts.common.DensityUtil;

import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.info.AnchorDataPoint;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 流量折线图
 */
public class TrafficLineChart   extends BaseLineChart
implements Runnable
{
	private String logTag = "LineChart02View";
	
	//图所占范围大小
	private int mWidth = 0;
	private int mHeight = 0;
	
	//图表的实例
	private LineChart chart = new LineChart();
	//数据源
	private LinkedList<LineData> series = new LinkedList<LineData>();
	private List<CustomLineData> markers = new LinkedList<CustomLineData>();
	
	public TrafficLineChart(Context context) {
		super(context);	
		init();	
	}

	public TrafficLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);		
		init();	
	}
	
	public TrafficLineChart(Context context, AttributeSet attrs, int defStyle) {		
		super(context, attrs, defStyle);
		init();	
	}	
	
	public void init()
	{
		new Thread(this).start();
		
		bindTouch(this, chart);
	}
	List<AnchorDataPoint> items = new ArrayList<AnchorDataPoint>();
	@Override
	protected void onSizeChanged(int w,int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
	  
		mHeight = h;
		mWidth = w;		
	}
	
	/**
	 * 设置图表的绘制范围，宽度不小于视图宽度
	 */
	public void setScope(int num)
	{
		int scope = num;
		// With a 720 px wide view, num 300 gives 720 and num 1500 gives 1500, which the horizontal
		// pan mode lets the user scroll across.
		if(scope < mWidth ) scope = mWidth;
		chart.setChartRange(scope,mHeight);
	}
	
	public void configureChart(LinkedList<String> labels, double v) {
		try {
			// Only slots 1 to 3 of the default padding are kept; the first argument is a fixed 35
			// dp.
			int[] ltrb = getBarLnDefaultSpadding();
			// 继承基本的设置
			chart.setPadding(
					DensityUtil.dip2px(getContext(), 35.0F),
					ltrb[1], ltrb[2], ltrb[3]);
			chart.setCategories(labels);	
			// The step is half the maximum, so v = 100 gives data axis marks at 0, 50 and 100.
			chart.getDataAxis().setAxisMax(v);
			chart.getDataAxis().setAxisSteps(0.5*v);
			chart.getDataAxis().setDetailModeSteps(1.0);
			chart.getPlotGrid().showHorizontalLines();
			chart.getDataAxis().getAxisPaint().setStrokeWidth(4.0F);
			chart.getDataAxis().getTickMarksPaint().setStrokeWidth(2.0F);
			chart.getDataAxis().showAxisLabels();
			chart.getCategoryAxis().getAxisPaint().setStrokeWidth(4.0F);
			chart.getCategoryAxis().hideTickMarks();
			chart.getDataAxis().setLabelFormatter(new StringAxisFormatter(this));
			chart.setItemLabelFormatter(new DoubleAxisFormatter(this));
			chart.setAxesCrossVisible(false);
			chart.showDyLine();
			chart.setAxesClosed(false);
			chart.getClipExt().setExtRight(10.0F);
			chart.getCategoryAxis().setLabelLineFeed(XEnum.LabelLineFeed.NORMAL);
			chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);
			chart.applyPlotSetting();
		} catch (Exception e) {
			android.util.Log.e(logTag, e.toString());
		}
	}
	/**
	 * 添加一条线
	 *
	 */
	public void addLineSeries(LinkedList<Double> dataSeries) {
		String seriesLabel = "最近一个月";
		int lineColor = Color.rgb(234, 83, 71); // 红
		LineData lineSeries = new LineData(seriesLabel, dataSeries,lineColor);
		lineSeries.setDotStyle(XEnum.DotStyle.DOT);
		lineSeries.setLabelVisible(true);
		lineSeries.setDotRadius(10);
		lineSeries.setLineStyle(XEnum.LineStyle.SOLID);
		lineSeries.getLabelOptions().getBox().getBackgroundPaint()
				.setColor(Color.parseColor("#FFF5EE"));
		lineSeries.setLineColor(Color.parseColor("#697EDE"));
		// Both branches leave exactly one series, so each call replaces the previous line instead
		// of adding another.
		if(series.size() == 0){
			series.add(lineSeries);
		}
		else {
			series.clear();
			series.add(lineSeries);
		}
	}
	@Override
	public void render(Canvas canvas) {
		try {
			chart.render(canvas);
		} catch (Exception e) {
			android.util.Log.e(logTag, e.toString());
		}
	}
	@Override
	public void run() {
		try {
			playAnimation();
		} catch (Exception e) {
			Thread.currentThread().interrupt();
		}		
	}
	/**
	 * 动画处理
	 */
	private void playAnimation()
	{
		try {
			// The count is read once when the thread runs. Each step waits 150 ms and sets the
			// data source to the first i + 1 series, so with two series the chart shows one line,
			// then two.
			int count = series.size();
			for(int i=0; i<count; i++)
			{
				Thread.sleep(150);
				LinkedList<LineData> shown = new LinkedList<LineData>();
				for(int j=0; j<=i; j++){
					shown.add(series.get(j));
					}
			
				chart.setDataSource(shown);
				
				// The data axis with its labels and the custom marker lines appears only on the
				// last step.
				if( i == (count-1))
				{
					chart.getDataAxis().show();
					chart.getDataAxis().showAxisLabels();
					chart.setCustomLines(markers);
				}
				// This uses postInvalidate because it runs off the UI thread.
				postInvalidate();
			}			
		} catch (Exception e) {
			Thread.currentThread().interrupt();
		}
	}
	   
	//触发监听
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event)   
	{    
	  super.onTouchEvent(event);
	  
	  if(event.getAction() == MotionEvent.ACTION_DOWN
			  || event.getAction() == MotionEvent.ACTION_MOVE
			  || event.getAction() == MotionEvent.ACTION_UP
	    )
	  {
		if( !chart.isDyLineVisible() ) return true;

		chart.getDyLine().setCurrentXY(event.getX(),event.getY());
		
		// Redraw only when the guide line actually moved.
		if( chart.getDyLine().hasMoved() )
		{
			this.invalidate();					
		}
	  }
	  
	  // Returning true for every action keeps the later events of the gesture coming to this view.
	  return true;
	}
}
