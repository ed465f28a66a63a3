package backend;

/**
 * Part of the backend stand-in (see BackendServer): the setting services.
 */
final class SettingServices {

	private SettingServices() {
	}

	static void register(BackendServer server) {
	}
}
