package backend;

/**
 * Part of the backend stand-in (see BackendServer): the customer services.
 */
final class CustomerServices {

	private CustomerServices() {
	}

	static void register(BackendServer server) {
	}
}
