package backend;

/**
 * Part of the backend stand-in (see BackendServer): the sales services.
 */
final class SalesServices {

	private SalesServices() {
	}

	static void register(BackendServer server) {
	}
}
