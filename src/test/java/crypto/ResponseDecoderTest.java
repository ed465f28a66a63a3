/*
 * Checks that text encrypted under a key decodes back to the same string under that key, and that
 * decrypt gives an empty string for a wrong key, for text that was never encrypted and for empty
 * input.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseDecoderTest {

	@Test
	public void roundTripAndBadText() {
		String text = "{\"result\":\"000\",\"desc\":\"成功\"}";
		String sealed = ResponseDecoder.encrypt("key-1", text);
		assertNotEquals(text, sealed);
		assertEquals(text, ResponseDecoder.decode("key-1", sealed));
		assertEquals("", ResponseDecoder.decrypt("key-2", sealed));
		assertEquals("", ResponseDecoder.decrypt("key-1", text));
		assertEquals("", ResponseDecoder.decrypt("key-1", ""));
	}
}
