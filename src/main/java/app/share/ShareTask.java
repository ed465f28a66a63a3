/*
 * Base for the share tasks: both ShareExecutor entry points do nothing here, so each subclass
 * overrides only the one it uses.
 */
package app.share;

import app.config.ShareContent;
import app.config.ShareExecutor;
import com.welveren.bean.HandlerShareBean;

public abstract class ShareTask implements ShareExecutor {

	@Override
	public void share(ShareContent shareParam) {

	}

	@Override
	public void share(int type, HandlerShareBean shareParameter,
			boolean shareToTimeline) {

	}

}
