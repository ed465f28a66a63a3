/*
 * Runs a timed download speed test over a list of URLs and reports to a SpeedListener. startTest
 * resets the counters and starts a DownloadThread, which starts a TimerThread that ends the test
 * after the static timeoutSeconds and one SpeedSampler per URL that calls updateSpeed every 0.5 s.
 * These threads share this object's fields, and SpeedHandler delivers their messages as callbacks.
 * Speeds are kept in bytes per second and capped by typeMaxValue, read as megabits.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.ClientProtocolException;

public class SpeedTester {

	// 以秒为单位
	public static byte timeoutSeconds = 13;
	SpeedListener listener;
	int urlIndex = 0;
	private long[][] speedSamples;
	// 统计n秒内流量的总和
	private long totalBytes = 0;
	int sampleIndex = 0;
	long bytesAtStart = 0;
	public boolean finished = false;
	float maxSpeed = 0;
	float minSpeed = 0;
	float currentSpeed = 0;
	int reportCount = 0;
	long startTime = 0;
	long lastSpeed = 0;
	public int speedType = 0;

	/**
	 * Minimum read duration in ms that counts toward elapsed time; updateSampleThreshold lowers it
	 * as speed rises.
	 */
	int sampleThreshold = 10;
	/**
	 * Values above 2047 overflow the int product typeMaxValue * 1048576.
	 */
	int typeMaxValue = 1000;

	String[] urls;

	/**
	 * Created without a Looper argument, so it binds to the thread that constructs the tester,
	 * which must have a Looper; callbacks run there.
	 */
	Handler handler = new SpeedHandler(this);
	
	private String flagLock = "asdf";
	private String arrayLock = "arr";

	public SpeedTester(String[] urls, int speedValue, int speedType) {
		this.urls = urls;
		if (speedType != -1)
			this.speedType = speedType;
		if (speedValue == 100)
			typeMaxValue = 100 + 9;
	}

	public void startTest(SpeedListener beanCallBack) {
		listener = beanCallBack;
		// With no listener only a -1001 message is posted, which SpeedHandler drops, and no thread
		// starts.
		if (listener == null) {
			Message msg = handler.obtainMessage();
			msg.what = -1001;
			msg.obj = "回调bean 不能为null";
			handler.sendMessage(msg);
		} else {
			
			reportCount = 0;
			startTime = 0;
			lastSpeed = 0;
			// 每个采样点的时间与流量
			speedSamples = new long[22][2];
			totalBytes = 0;
			sampleIndex = 0;
			bytesAtStart = 0;
			setFinished(false);
			maxSpeed = 0;
			minSpeed = 0;

			DownloadThread t = new DownloadThread(this);
			t.start();
		}
	}

	/**
	 * 启动定时更新平均速度的线程
	 */
	final void startSpeedMonitor() {
		SpeedSampler ss = new SpeedSampler(this);
		ss.start();
	}

	/** * 根据已记录的时间与流量，更新平均下载速度 */
	public synchronized void updateSpeed() {
		long speed;
		// 累计时间不足3秒时，时间额外加1.5秒
		if (getSpeedSamples()[sampleIndex][0] < 3000) {
			speed = (long) (getTotalBytes() / (1.5f + getSpeedSamples()[sampleIndex][0] / 1000f));
		}else{
			speed = (long) (getTotalBytes() / (getSpeedSamples()[sampleIndex][0] / 1000f));
		}
		currentSpeed = speed;
		
		// 速度单位为B/s,通知时乘8换成bit
			if (currentSpeed > (typeMaxValue * 1048576 /8)) {
				 currentSpeed = (typeMaxValue * 1048576/8);
				 speed = (long) currentSpeed; }
			if (speed > maxSpeed) {
				maxSpeed = speed;
				if (minSpeed == 0)
					minSpeed = speed;
			} else {
				if (speed < minSpeed) {
					minSpeed = speed;
				}
			}
			lastSpeed = speed;
			// A new maximum is stored 10% above the current speed, so 100,000 B/s becomes 110,000
			// and later samples must beat that.
			if (maxSpeed == currentSpeed) {
				maxSpeed = currentSpeed * 1.1f;
			}
			// 兆(2的20次方 1048576 ) byte->bit 除以8

			if (maxSpeed > (typeMaxValue * 1048576/8)) {
				// With the 109 cap the maximum is held at 15 MiB/s, 120 Mbit after the ×8.
				if(typeMaxValue == 109)
					maxSpeed = 15*1048576;
				else
					maxSpeed = (typeMaxValue * 1048576/8);
			}
			updateSampleThreshold();
	}

	private void updateSampleThreshold() {
		// Faster connections count shorter reads: under 256 KiB/s only reads of 10 ms or more add
		// time, and from 576 KiB/s every read does.
		if (currentSpeed < 256 * 1024) {
			sampleThreshold = 10;
		} else {
			if (currentSpeed < 384 * 1024) {
				sampleThreshold = 7;
			} else {
				if (currentSpeed < 512 * 1024) {
					sampleThreshold = 4;
				} else {
					if (currentSpeed < 576 * 1024) {
						sampleThreshold = 2;
					} else {
						if (currentSpeed < 640 * 1024) {
							sampleThreshold = 0;
						} else {
							if (currentSpeed < 768 * 1024) {
								sampleThreshold = 0;
							} else {
								sampleThreshold = 0;
							}
						}
					}
				}
			}
		}
	}

	public void setUrls(String[] urls) {
		this.urls = urls;
	}

	/**
	 * 取得测速限时，单位：s
	 */
	public synchronized byte getTimeoutSeconds() {
		return timeoutSeconds;
	}

	final synchronized long getTotalBytes() {
		return totalBytes;
	}

	synchronized void setTotalBytes(long totalBytes) {
		this.totalBytes = totalBytes;
	}

	public String[] getUrls() {
		return urls;
	}

	public void setUrlList(String[] urls) {
		this.urls = urls;
	}

	final boolean isFinished() {
		synchronized(flagLock){
			return finished;
		}
	}

	void setFinished(boolean finish) {
		synchronized(flagLock){
		this.finished = finish;
		}
	}

	public long[][] getSpeedSamples() {
		synchronized(arrayLock){
			return speedSamples;
		}
	}

	public void setSpeedSamples(long[][] speedSamples) {
		synchronized(arrayLock){
			this.speedSamples = speedSamples;
		}
	}

	/*
	 * 启动测速限时的定时器
	 */
	final void startTimer() {
		TimerThread tt = new TimerThread(this);
		tt.start();
	}

	public InputStream openStream(String url) throws ClientProtocolException, IOException {
		URL url2 = new URL(url);
		URLConnection conn = url2.openConnection();
		conn.setUseCaches(false);
		conn.setDoInput(true);
		conn.setDoOutput(false);

		int TIME_OUT = 10 * 1000;
		// The read timeout equals the test length, 13 s by default, while connecting may take up
		// to 10 s.
		int readTimeOut = timeoutSeconds * 1000;

		conn.setConnectTimeout(TIME_OUT);
		conn.setReadTimeout(readTimeOut);
		return conn.getInputStream();
	}

	public int getTypeMaxValue() {
		return typeMaxValue;
	}

	public void setTypeMaxValue(int typeMaxValue) {
		this.typeMaxValue = typeMaxValue;
	}

	/**
	 * 定义了用于处理测速过程中各种事件的回调方法 <br>
	 * 开发人员应该创建该类的实例，并使用 {@link SpeedTester#startTest(SpeedListener)} 方法启动测速<br>
	 * 开发人员可以适当的重写该类的方法，如{@link #onSpeedSample(float, long, float, float, float)} <br>
	 * 通常，如果开发人员在某种测速事件中需要触发一定的动作，就可以重写对应 的通知方法，并在方法的实现代码中添加自己的功能 <br>
	 */
	public static class SpeedListener {

		/**
		 * 开始计时时通知
		 * 
		 * @param bytes
		 *            测速限时，单位是s
		 * @param nextUrl
		 *            当前测速地址
		 */
		public void onUrlSwitched(long bytes, String nextUrl) {
		}

		/**
		 * 每隔采样规定的时间后会通知对速度的采样信息
		 * 
		 * @param speed
		 *            当前采样的时间段内的平均速度 <br>
		 *            单位为b/s<br>
		 *            当前采样时间段的流量/从开始测试到现在所用的时间
		 * @param speedCount
		 *            目前为止通知的采样次数，从1开始。
		 * @param maxSpeed
		 *            到目前为止最大速度，速度的单位为b/s
		 * @param minSpeed
		 *            到目前为止最小速度，速度的单位为b/s
		 * @param avgSpeed
		 *            到目前为止平均速度，速度的单位为b/s
		 */
		public void onSpeedSample(float speed, long speedCount, float maxSpeed, float minSpeed, float avgSpeed) {
		}

		/**
		 * 测速结束
		 * 
		 * @param maxSpeed
		 *            到目前为止最大速度，速度的单位为b/s
		 * @param minSpeed
		 *            到目前为止最小速度，速度的单位为b/s
		 * @param avgSpeed
		 *            到目前为止平均速度，速度的单位为b/s
		 */
		public void onTestFinished(String url, long bytes, long speedCount, float maxSpeed, float minSpeed, float avgSpeed) {
		}

		/**
		 * 测试过程中发生了错误
		 * 
		 * @param msg
		 *            错误信息，仅供开发人员及时发现错误并作更正，不要直接向程序的操作人员展示该信息。
		 */
		public void onError(String msg) {
		}
	}
}
