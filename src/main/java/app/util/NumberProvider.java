package app.util;

/**提供用户号码*/
public interface NumberProvider {

	String getUserNumber();
}
