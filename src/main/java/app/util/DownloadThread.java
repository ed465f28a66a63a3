/*
 * Worker that reads the tester's URLs one after another, timing each buffered read and adding the
 * bytes to a running total. It writes progress into the SpeedTester's shared fields and reports
 * through its handler: -1001 with the exception message on failure, and 1001 whenever the loop
 * exits without an exception. The first opened stream starts the timer thread, and each stream
 * starts a speed sampler.
 */
package app.util;

import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;

class DownloadThread extends Thread {
	final SpeedTester owner;

	DownloadThread(SpeedTester owner) {
		this.owner = owner;
	}

	public void run() {
		// 根据传递进的url打开一个连接
		InputStream is = null;
		try {
			// 累计的读取耗时
			long totalTime = 0;
			// 用于测速的缓存单元
			byte[] downloadBuf = new byte[1024*256];
			// 当前采样点的序号
			owner.sampleIndex = 0;
			while (!owner.isFinished()) {
				// Waits 0.5 s before each open; urlIndex advances after the open, so the handler's
				// 999 case reads urls[urlIndex - 1] as the URL just opened, and an open failure
				// throws to the outer catch.
				while (is == null && owner.urlIndex < owner.urls.length) {
					// 在打开新连接前等待0.5秒
					Thread.sleep(500 * 1);
					// 打开新连接
					is = owner.openStream(owner.urls[owner.urlIndex]);
					owner.urlIndex++;
				}
				if (owner.finished)
					break;

				// Every URL has been read to its end: the test is complete.
				if (is == null && owner.sampleIndex > 0)
					break;
				if (is == null) {
					// 没有可用的连接，测速结束
					owner.finished = true;
					Message msg = owner.handler.obtainMessage();
					msg.what = -1001;
					owner.handler.sendMessage(msg);
					break;
				}
				
				// Bytes and timer reset only for the first stream, so the totals and the time
				// limit span the whole test.
				if (owner.sampleIndex == 0) {
					// 如果新连接打开
					owner.setTotalBytes(0);// 重置流量记数
					owner.startTimer();// 启动定时器
				}
				// 每个读入进程都有对应的采样点序号
				owner.sampleIndex++;
				owner.startSpeedMonitor();// 启动平均下载速度监测器
				owner.bytesAtStart = owner.getTotalBytes();
				owner.startTime = android.os.SystemClock.uptimeMillis();
				// 包装下现在的流
				BufferedInputStream bis = new BufferedInputStream(is,262144);
				long lastTime = 0;
				// 对每个地址的处理，都在这个循环中
				// 循环读取字节，同时测定时间
				for (;;) {
					lastTime = android.os.SystemClock.uptimeMillis();
					int sampleBytes = bis.read(downloadBuf);
					// Only reads lasting at least sampleThreshold ms add to totalTime, which
					// accumulates over all URLs; with a 10 ms threshold a 4 ms read adds bytes but
					// no time.
					lastTime = android.os.SystemClock.uptimeMillis() - lastTime;
					// 记录流量
					owner.setTotalBytes(owner.getTotalBytes() + Math.max(sampleBytes, 0));
					// 如果样本读取的时间超过阀值，补充记录
					if (lastTime >= owner.sampleThreshold) {
						// 对于每个时间采样来说，它等于上一次时间的和再加上本采样点的时间
						totalTime += lastTime;
						// 记录本次时间
						owner.getSpeedSamples()[owner.sampleIndex][0] = totalTime;
					}
					// A read of -1 means end of stream; this URL's row then gets its own byte
					// count and the cumulative time.
					if (sampleBytes <= -1 || owner.finished) {
						// 结束前先记录本次的总字节数
						owner.getSpeedSamples()[owner.sampleIndex][1] = owner.getTotalBytes() - owner.bytesAtStart;
						// 记录时间点
						owner.getSpeedSamples()[owner.sampleIndex][0] = totalTime;
						break;
					}
				}
				// 本地址测速完成，下一个测速点
				bis.close();
				is.close();
				is = null;
			}
			Log.e("test","download end");
			owner.finished = true;
			Message msg = owner.handler.obtainMessage();
			msg.what = 1001;
			owner.handler.sendMessage(msg);
		} catch (Exception e) {			
			e.printStackTrace();
			owner.finished = true;
			Message msg = owner.handler.obtainMessage();
			msg.what = -1001;
			msg.obj = e.getMessage();
			owner.handler.sendMessage(msg);
		} finally {
			// A stream still open when the loop breaks or a read fails is closed here.
			try {
				if (is != null)
					is.close();
			} catch (Exception ignored) {
			}
		}
	}
}
