/*
 * Holds integer identifiers for strings and styles in nested classes. The fields are public static
 * but not final, so any code can reassign them.
 */
package app.resource;

public final class AppResources {
	
	public static final class Strings {
		public static int app_name = 2130837504;
		public static int menu_settings = 2130837505;
		public static int hello_world = 2130837506;
		public static int sina_appkey = 2130837507;
	}
	
	public static final class Attrs {
	}
	
	public static final class Styles {
		public static int AppBaseTheme = 2130903040;
		public static int AppTheme = 2130903041;
	}
	
}
