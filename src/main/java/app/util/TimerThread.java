/*
 * Posts 999 to signal timing has started, sleeps timeoutSeconds (13,000 ms by default), then sets
 * finished, stopping the download loop and samplers; an interrupt only ends the sleep early.
 */
package app.util;

import android.os.Message;
import android.util.Log;

class TimerThread extends Thread{
	final SpeedTester owner;
        TimerThread(SpeedTester owner){
        	this.owner = owner;
        }
        public void run(){
        	Message msg =owner.handler.obtainMessage();
        	msg.what = 999;
        	owner.handler.sendMessage(msg);
        	Log.v("计算总时间线程", "start");
                try{
                  Thread.sleep(owner.timeoutSeconds*1000);
                }catch(Exception e){
                	e.printStackTrace();
                }
                Log.v("计算总时间线程", "end");
                owner.setFinished(true);
        }
}
