/*
 * Polls every 0.5 s, recomputing the tester's speed and posting code 1000 for the handler to
 * report; one sampler starts per URL and each runs until the finished flag is set.
 */
package app.util;

import android.os.Message;

class SpeedSampler extends Thread {
	final SpeedTester owner;

	SpeedSampler(SpeedTester owner) {
		this.owner = owner;
	}

	public void run() {
		try {
			for (;;) {
				// 每隔0.5秒更新一次速度
				Thread.sleep(500);
				if (owner.isFinished())
					break;
				// 更新速度
				owner.updateSpeed();
				Message m = owner.handler.obtainMessage();
				m.what = 1000;
				owner.handler.sendMessage(m);
				if (owner.isFinished())
					break;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
