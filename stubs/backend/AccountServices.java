package backend;

/**
 * Part of the backend stand-in (see BackendServer): the account services.
 */
final class AccountServices {

	private AccountServices() {
	}

	static void register(BackendServer server) {
	}
}
