/*
 * Runs a share either from a ShareContent or from a type, a HandlerShareBean and a timeline flag.
 */
package app.config;

import com.welveren.bean.HandlerShareBean;

/** A share task. */
public interface ShareExecutor {

	void share(ShareContent content);

	void share(int type, HandlerShareBean content, boolean toTimeline);
}
