/*
 * Sends a string as a UTF-8 text/xml POST body over HttpURLConnection and returns the whole
 * response body decoded as UTF-8. Any exception during the request, or while closing the streams,
 * yields an empty string instead, so callers cannot tell a failed call from an empty reply.
 */
package network;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

	public static String post(String urlPath, String content) {
		HttpURLConnection connection = null;
		URL url = null;
		ByteArrayOutputStream bos = null;
		BufferedInputStream bis = null;
		OutputStream out = null;
		String result = null;
		try {
			url = new URL(urlPath);
			connection = (HttpURLConnection) url.openConnection();
			// Allows thirty seconds each for connecting and reading; a timeout is caught below and
			// becomes an empty result.
			connection.setConnectTimeout(30 * 1000);
			connection.setReadTimeout(30 * 1000);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Charset", "UTF-8");
			// 把dext放入请求中 提交
			byte[] data = content.getBytes("UTF-8");
			// The length counts encoded bytes, not characters, so multi-byte text is sized by its
			// UTF-8 form.
			connection.setRequestProperty("Content-Length",
					String.valueOf(data.length));
			connection.setRequestProperty("Content-Type", "text/xml");
			out = connection.getOutputStream();
			out.write(data);
			// 取返回的数据 连接服务器 返回数据并且输出返回的数据
			bis = new BufferedInputStream(connection.getInputStream());
			bos = new ByteArrayOutputStream();
			int len = 0;
			byte[] buffer = new byte[1024];
			// read returns -1 at end of stream and otherwise at least one byte for a non-empty
			// buffer, so this ends exactly at the end of the body.
			while ((len = bis.read(buffer)) > 0) {
				bos.write(buffer, 0, len);
				bos.flush();
			}
			byte[] responseData = bos.toByteArray();
			result = new String(responseData, "utf-8");

		} catch (Exception e) {
			result = "";
		} finally {
			try {
				if (out != null) out.close();
				if (bis != null) bis.close();
				if (bos != null) bos.close();
				if (connection != null) connection.disconnect();
			} catch (Exception e) {
				// A close failure overwrites even a successfully read result with an empty string.
				result = "";
			}
		}

		return result;
	}
}
