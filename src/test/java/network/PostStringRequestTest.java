/*
 * Tests how PostStringRequest handles a reply body. The parsed result is the body unchanged. A
 * result of 100, whether in plain JSON or encrypted with the session key, makes the request send a
 * login-timeout broadcast that names its sender.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.welveren.gmcchhshop.GmcchhShopApplication;

import crypto.ResponseDecoder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostStringRequestTest {

	/**
	 * Returns every broadcast the application has sent so far, not only this call's, so counts add
	 * up within one test.
	 */
	private List<Intent> timeoutBroadcastsAfter(String body) throws Exception {
		PostStringRequest request = new PostStringRequest("TestDao", "http://127.0.0.1/kp", null, null);
		String parsed = request.parseNetworkResponse(new NetworkResponse(body.getBytes("UTF-8"))).result;
		assertEquals("the listener gets the body as it came", body, parsed);
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}

	@Test
	public void result100BroadcastsLoginTimeoutFromPlainOrSessionCodedText() throws Exception {
		GmcchhShopApplication.getInstance().setSessionKey("session-key");
		List<Intent> sent = timeoutBroadcastsAfter(
				ResponseDecoder.encrypt("session-key", "{\"result\":\"100\",\"desc\":\"登录超时\"}"));
		assertEquals(1, sent.size());
		assertEquals("com.welveren.gmcchh_LOGIN_TIMEOUT", sent.get(0).getAction());
		assertEquals("TestDao", sent.get(0).getStringExtra("broadcast_sender"));
		// The second call adds one more broadcast, giving 2, which shows that plain JSON with
		// result 100 also triggers it.
		assertEquals(2, timeoutBroadcastsAfter("{\"result\":\"100\",\"desc\":\"x\"}").size());
	}

	@Test
	public void otherResultsAndUndecodableTextSendNothing() throws Exception {
		GmcchhShopApplication.getInstance().setSessionKey("session-key");
		assertTrue(timeoutBroadcastsAfter(ResponseDecoder.encrypt("session-key", "{\"result\":\"000\"}")).isEmpty());
		// Text encrypted under another key cannot be read with the session key, so its result 100
		// is not seen and nothing is sent.
		assertTrue(timeoutBroadcastsAfter(ResponseDecoder.encrypt("other-key", "{\"result\":\"100\"}")).isEmpty());
	}
}
