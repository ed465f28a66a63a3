/*
 * Exposes a single compile-time boolean debug flag, which is set to true.
 */
package app.resource;

public final class BuildFlags {
	
	public static final boolean DEBUG = true;
	
}
