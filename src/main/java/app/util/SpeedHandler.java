/*
 * Turns the worker threads' message codes into SpeedListener callbacks on the handler's thread,
 * multiplying each bytes-per-second speed by 8 to give bits: 1000 reports a sample, 999 the start
 * of timing, 1001 a final sample plus completion, -1001 an error.
 */
package app.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class SpeedHandler extends Handler {
	final SpeedTester owner;

	SpeedHandler(SpeedTester owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:// 速度样本
			owner.listener.onSpeedSample( owner.lastSpeed*8,++owner.reportCount,
					owner.maxSpeed*8,owner.minSpeed*8,owner.currentSpeed*8);
			Log.i("test", "typeMaxValue:"+owner.typeMaxValue);
			break;
		case 999:// 开始计时
			owner.listener.onUrlSwitched(owner.timeoutSeconds, owner.urls[owner.urlIndex - 1]);
			break;
		case 1001:// 测速结束
			owner.listener.onSpeedSample(owner.lastSpeed*8,++owner.reportCount,
					owner.maxSpeed*8,owner.minSpeed*8,owner.currentSpeed*8);
			// sampleIndex equals the number of URLs read, so urls[sampleIndex - 1] is the last
			// one.
			owner.listener.onTestFinished(owner.urls[owner.sampleIndex - 1],owner.timeoutSeconds
					,owner.reportCount,owner.maxSpeed*8,owner.minSpeed*8,
					owner.currentSpeed*8);
			break;
		case -1001:// 错误中
			// startTest(null) posts this with no listener to tell.
			if (owner.listener == null)
				break;
			// msg.obj is null when no stream could be opened, so toString throws and onError
			// receives an empty string.
			try {
				owner.listener.onError(msg.obj.toString());
			} catch (Exception e) {
				owner.listener.onError("");
			}
			break;
		}
	}
}
