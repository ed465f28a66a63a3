package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import crypto.ResponseDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the shop app's backend server (not available here). It listens on a free loopback
 * port, keeps its data in memory (loaded from the seed files stubs/backend/*.json) and answers
 * AppConstants.buildServiceUrl(code): POST /kp/appserver?sessionid=..&servicename=CODE. The session
 * call is coded with the app's fixed key, every other body and reply with the session key
 * (crypto.ResponseDecoder, the app's own cipher). Each area's services are in its *Services class.
 * startShared() points the app at it through the system property gmcchhshop.h5BaseUrl.
 */
public class BackendServer {

	public static final String SESSION_SERVICE = "KINGPOINTAPP_000_000_000_000";
	public static final String APP_KEY = "APP_KEY_PLACEHOLDER";

	/** One service: computes the reply for a decrypted request body. */
	public interface Service {
		JSONObject handle(BackendServer server, Session session, JSONObject request) throws Exception;
	}

	/** A session handed out by the session call; the login services set its number. */
	public static class Session {
		public final String id = UUID.randomUUID().toString().replace("-", "");
		public final String key = UUID.randomUUID().toString().replace("-", "");
		public String mobileNumber;
		/** Set by a passed SMS code check; a password reset needs it. */
		public boolean smsVerified;
	}

	private static BackendServer shared;

	private final HttpServer http;
	private final Map<String, Service> services = new HashMap<String, Service>();
	private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	private final Map<String, String> smsCodes = new ConcurrentHashMap<String, String>();
	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	private final SecureRandom random = new SecureRandom();
	/** The data, loaded from the seed files and changed by the services. */
	public final JSONObject data = new JSONObject();
	/** When set, the session call is refused with this result code. */
	public volatile String refuseSessions;

	public BackendServer(File seedDir) throws Exception {
		File[] seeds = seedDir.listFiles();
		if (seeds != null) {
			for (File seed : seeds) {
				if (seed.getName().endsWith(".json")) {
					JSONObject part = new JSONObject(new String(Files.readAllBytes(seed.toPath()), "UTF-8"));
					for (Iterator<String> keys = part.keys(); keys.hasNext();) {
						String key = keys.next();
						data.put(key, part.get(key));
					}
				}
			}
		}
		AccountServices.register(this);
		SalesServices.register(this);
		CustomerServices.register(this);
		SettingServices.register(this);
		WapServices.register(this);
		NoticeServices.register(this);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::serve);
		http.start();
	}

	/** Starts the server once per process and points the app's base url at it. */
	public static synchronized BackendServer startShared() throws Exception {
		if (shared == null) {
			shared = new BackendServer(new File(System.getProperty("gmcchhshop.seedDir", "stubs/backend")));
			System.setProperty("gmcchhshop.h5BaseUrl", shared.baseUrl());
		}
		return shared;
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/kp";
	}

	public Session session(String id) {
		return sessions.get(id);
	}

	public void register(String code, Service service) {
		services.put(code, service);
	}

	/** Serves bytes on GET at baseUrl() + path (H5 pages, the update's APK). */
	public void putFile(String path, byte[] content) {
		files.put("/kp" + path, content);
	}

	/** Makes a random SMS code for the number and prints it, as the SMS gateway would send it. */
	public String newSmsCode(String mobileNumber) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(mobileNumber, code);
		System.out.println("[backend] SMS code for " + mobileNumber + ": " + code);
		return code;
	}

	/** The last SMS code sent to the number, as the person would read it. */
	public String lastSmsCode(String mobileNumber) {
		return smsCodes.get(mobileNumber);
	}

	public boolean checkSmsCode(String mobileNumber, String code) {
		return code != null && code.equals(smsCodes.get(mobileNumber));
	}

	public static JSONObject reply(String result, String desc) throws Exception {
		return new JSONObject().put("result", result).put("desc", desc);
	}

	private void serve(HttpExchange exchange) {
		try {
			byte[] body = readAll(exchange.getRequestBody());
			String path = exchange.getRequestURI().getPath();
			if ("GET".equals(exchange.getRequestMethod())) {
				byte[] file = files.get(path);
				send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
				return;
			}
			Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
			String code = query.get("servicename");
			String text = new String(body, "UTF-8");
			if (SESSION_SERVICE.equals(code)) {
				JSONObject answer;
				if (refuseSessions != null || ResponseDecoder.decode(APP_KEY, text).isEmpty()) {
					answer = reply(refuseSessions == null ? "001" : refuseSessions, "会话建立失败");
				} else {
					Session session = new Session();
					sessions.put(session.id, session);
					answer = reply("000", "成功").put("sessionId", session.id).put("sessionKey", session.key);
				}
				send(exchange, 200, ResponseDecoder.encode(APP_KEY, answer.toString()).getBytes("UTF-8"));
				return;
			}
			Session session = sessions.get(String.valueOf(query.get("sessionid")));
			if (session == null) {
				send(exchange, 200, reply("100", "登录超时，请重新登录").toString().getBytes("UTF-8"));
				return;
			}
			String plain = ResponseDecoder.decrypt(session.key, text);
			Service service = services.get(code);
			JSONObject answer;
			if (service == null) {
				answer = reply("999", "未知服务");
			} else {
				synchronized (this) {
					answer = service.handle(this, session, new JSONObject(plain.isEmpty() ? "{}" : plain));
				}
			}
			send(exchange, 200, ResponseDecoder.encrypt(session.key, answer.toString()).getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			try {
				send(exchange, 500, new byte[0]);
			} catch (Exception ignored) {
			}
		}
	}

	private static Map<String, String> query(String raw) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return map;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws Exception {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
