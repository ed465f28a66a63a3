/*
 * Robolectric tests of the data layer: generalize reply parsing and its network error listener,
 * cache rows keyed by key and command, share info parsing, and unpaid orders kept out of the log.
 * Reply records whichever callback fires, so a field still null means that path never ran. The
 * parse helper and the listener test both hand the DAO an ErrorInfo already holding the default
 * message that it falls back to when no server text is available.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.android.volley.VolleyError;

import database.DbConnectionManager;

import java.util.Collections;

import model.ErrorInfo;
import model.GeneralizeData;
import model.NonpaymentOrder;
import model.ShareInfo;
import network.ResponseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testutil.BackendTest;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends BackendTest {

	/**
	 * Captures the single outcome a DAO reports; data and error start null and each is set only by
	 * its own callback.
	 */
	static class Reply<T> implements ResponseCallback<T> {
		T data;
		ErrorInfo error;

		@Override
		public void onResponse(T response) {
			data = response;
		}

		@Override
		public void onError(ErrorInfo error) {
			this.error = error;
		}
	}

	/**
	 * The parser runs synchronously, so the returned Reply already holds the outcome with no
	 * waiting.
	 */
	private Reply<GeneralizeData> parse(String reply) {
		Reply<GeneralizeData> outcome = new Reply<GeneralizeData>();
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		new GeneralizeDao().parseGeneralizeResponse(reply, outcome, error);
		return outcome;
	}

	@Test
	public void replyMapsToResponseOrServerError() {
		// Result "000" counts as success: each list entry's catalogname becomes one of data.titles
		// and no error is reported.
		Reply<GeneralizeData> ok = parse("{\"result\":\"000\",\"desc\":\"\",\"list\":[{\"id\":\"1\",\"desc\":\"\","
				+ "\"catalogname\":\"流量\"}]}");
		assertEquals(Collections.singletonList("流量"), ok.data.titles);
		assertNull(ok.error);

		// Any other result code is passed through as error.code with the server's desc as the
		// message, and no data is delivered.
		Reply<GeneralizeData> refused = parse("{\"result\":\"111\",\"desc\":\"暂无推广信息\"}");
		assertNull(refused.data);
		assertEquals("111", refused.error.code);
		assertEquals("暂无推广信息", refused.error.message);

		// Text that is not JSON ends in the preset default message, not in parser text.
		assertEquals("加载失败,请稍候再试!", parse("not json").error.message);
	}

	@Test
	public void networkErrorGivesDefaultMessage() {
		Reply<GeneralizeData> outcome = new Reply<GeneralizeData>();
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		// An empty VolleyError carries no server text, so the listener reports the preset default.
		new GeneralizeErrorListener(new GeneralizeDao(), outcome, error).onErrorResponse(new VolleyError());
		assertEquals("加载失败,请稍候再试!", outcome.error.message);
	}

	@Test
	public void cacheRowsAreDeletedByCommandAndKey() {
		DataCacheDao cache = DataCacheDao.getInstance();
		cache.saveValue("key-1", "command-1", "v1");
		cache.saveValue("key-2", "command-1", "v2");
		assertEquals("v1", cache.getRawValue("key-1", "command-1"));
		// Exactly one row goes: the same command under key-2 survives, and a missing row reads
		// back as an empty string, not null.
		assertEquals(1, cache.deleteByCommandAndKey("key-1", "command-1"));
		assertEquals("", cache.getRawValue("key-1", "command-1"));
		assertEquals("v2", cache.getRawValue("key-2", "command-1"));
	}

	@Test
	public void cacheStillWorksAfterAForcedCloseWhileAConnectionWasHeld() {
		DataCacheDao cache = DataCacheDao.getInstance();
		// Open, forced close and normal close in this order must not leave the cache unusable for
		// the next write and read.
		DbConnectionManager.getInstance().open();
		DbConnectionManager.getInstance().forceClose();
		DbConnectionManager.getInstance().close();
		cache.saveValue("key-1", "command-1", "v1");
		assertEquals("v1", cache.getRawValue("key-1", "command-1"));
	}

	@Test
	public void shareInfoSuccessWithoutShareInfoEndsInError() {
		Reply<ShareInfo> outcome = new Reply<ShareInfo>();
		ErrorInfo error = new ErrorInfo();
		error.message = "加载失败,请稍候再试!";
		// A success code without share data still takes the error path with the default message,
		// so the caller does not receive a null ShareInfo as data.
		new ShareInfoDao().parseShareInfo("{\"result\":\"000\",\"desc\":\"\"}", outcome, error);
		assertEquals("加载失败,请稍候再试!", outcome.error.message);
	}

	@Test
	public void unpaidOrdersAreNotWrittenToTheLog() throws Exception {
		openSession("13800138000");
		final Reply<NonpaymentOrder> orders = new Reply<NonpaymentOrder>();
		// The query answers asynchronously, so the test waits for data, checks the first order's
		// phone and then scans every captured log line for that number.
		new UnpaidOrderDao().queryUnpaidOrders(true, "{\"mobileNumber\":\"13800138000\"}", orders);
		waitFor(() -> orders.data != null);
		assertEquals("13744445555", orders.data.getItems().get(0).getPhone());
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains("13744445555"));
		}
	}
}
