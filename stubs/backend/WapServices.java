package backend;

/**
 * Part of the backend stand-in (see BackendServer): the wap services.
 */
final class WapServices {

	private WapServices() {
	}

	static void register(BackendServer server) {
	}
}
