package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the wap services. The H5 pages of wap.json
 * ("wapPages": type, channelId, path, title, optional share {title, content, logo}) are served as
 * plain HTML at baseUrl() + path, the share logo as a PNG.
 */
final class WapServices {

	private WapServices() {
	}

	static void register(BackendServer server) throws Exception {
		JSONArray pages = server.data.optJSONArray("wapPages");
		for (int i = 0; pages != null && i < pages.length(); i++) {
			JSONObject page = pages.getJSONObject(i);
			server.putFile(page.getString("path"), ("<html><head><title>" + page.getString("title")
					+ "</title></head><body><h1>" + page.getString("title") + "</h1></body></html>").getBytes("UTF-8"));
			JSONObject share = page.optJSONObject("share");
			if (share != null) {
				server.putFile(share.getString("logo"), logo());
			}
		}
		// Page url by type, or by channelId (with the page's own url as the fallback).
		server.register("KINGPOINTAPP_001_003_001_008", (srv, session, req) -> {
			JSONObject page = find(srv, "type", req.optString("type"));
			if (page == null) {
				page = find(srv, "channelId", req.optString("channelId"));
			}
			if (page != null) {
				return BackendServer.reply("000", "成功").put("url", srv.baseUrl() + page.getString("path"));
			}
			String url = req.optString("url");
			return url.isEmpty() ? BackendServer.reply("001", "页面不存在") : BackendServer.reply("000", "成功").put("url", url);
		});
		// Share info of the page at matchurl.
		server.register("KINGPOINTAPP_001_008_001_001", (srv, session, req) -> {
			String match = req.optString("matchurl");
			JSONArray all = srv.data.optJSONArray("wapPages");
			for (int i = 0; all != null && i < all.length(); i++) {
				JSONObject page = all.getJSONObject(i);
				String url = srv.baseUrl() + page.getString("path");
				JSONObject share = page.optJSONObject("share");
				if (share != null && (match.equals(url) || match.startsWith(url + "?"))) {
					return BackendServer.reply("000", "成功").put("shareInfo", new JSONObject()
							.put("title", share.getString("title")).put("content", share.getString("content"))
							.put("contenturl", url).put("sharelogo", srv.baseUrl() + share.getString("logo")));
				}
			}
			return BackendServer.reply("001", "该页面暂不支持分享");
		});
	}

	private static JSONObject find(BackendServer server, String key, String value) throws Exception {
		JSONArray pages = server.data.optJSONArray("wapPages");
		for (int i = 0; pages != null && !value.isEmpty() && i < pages.length(); i++) {
			if (value.equals(pages.getJSONObject(i).optString(key))) {
				return pages.getJSONObject(i);
			}
		}
		return null;
	}

	/** A 96 px square PNG of one colour. */
	private static byte[] logo() throws Exception {
		BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 96 * 96; i++) {
			image.setRGB(i % 96, i / 96, 0xE63C3C);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
