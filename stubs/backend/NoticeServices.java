package backend;

/**
 * Part of the backend stand-in (see BackendServer): the notice services.
 */
final class NoticeServices {

	private NoticeServices() {
	}

	static void register(BackendServer server) {
	}
}
