/*
 * Supplies the current user's number by asking the application's manager on each call.
 */
package app.util;

import com.welveren.gmcchhshop.GmcchhShopApplication;

/**提供当前登录用户的号码*/
public class UserNumberSource implements NumberProvider {

	@Override
	public String getUserNumber() {
		return GmcchhShopApplication.getInstance().getManager().getUserNumber();
	}

}
