/*
 * Queries the user's points. The query is queued as a POST whose body is the encoded request
 * string; MyPointSuccessListener then parses the decoded JSON into a PointsRecord holding rank,
 * score and a list of entries. Network errors and bad JSON reach the callback's onError with a
 * shared default ErrorInfo.
 */
package app.dao;

import com.android.volley.Request;
import model.PointsRecord;
import model.PointsRecord.PointsEntry;
import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.AppConstants;
import model.ErrorInfo;
import app.util.LogUtil;
import network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPointDao extends BaseDao {

	/** 请求标签 */
	private static final String daoName = "MyPointDao";

	/**
	 * 我的积分
	 */
	public void queryMyPoints(boolean isGet, String request,
			final ResponseCallback<PointsRecord> callback) {
		// Shared with both listeners. Its message is replaced by the reply's desc only when the
		// result code is not handled in the parser.
		final ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.message = "加载失败,请稍候再试!";

		MyPointRequest stringRequest = new MyPointRequest(this, MyPointDao.daoName, Request.Method.POST,
				AppConstants.buildServiceUrl("KINGPOINTAPP_001_009_001_002"), new MyPointSuccessListener(this, callback, errorInfo), new MyPointErrorListener(this,
						callback, errorInfo), request);
		this.requestQueue.add(stringRequest);
	}

	/**
	 * 解析json
	 */
	protected void parseMyPointsResponse(String response, final ResponseCallback<PointsRecord> callback, ErrorInfo errorInfo) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			String result = jsonObject.getString("result");
			// desc is read up front, so every reply must carry it; without it the catch block
			// reports the default error.
			String desc = jsonObject.getString("desc");
			PointsRecord myPoints = new PointsRecord();
			// "000" fills result, desc, rank, score and the "data" entries. "001" and "011" return
			// only result and desc through onResponse. Any other code goes to onError.
			if ("000".equals(result)) {
				myPoints.setResult(jsonObject.getString("result"));
				myPoints.setDesc(jsonObject.getString("desc"));
				myPoints.setRank(jsonObject.getString("rank"));
				myPoints.setScore(jsonObject.getString("score"));
				
				
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				List<PointsEntry> entries = new ArrayList<PointsEntry>();
				// Each entry needs integral, name and time; one missing field sends the whole
				// reply to onError. An empty "data" array yields an empty list.
				for (int i = 0; i < jsonArray.length(); i++) {
					PointsEntry pointsEntry = new PointsEntry();
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);
					pointsEntry.setIntegral(jsonObject2.getString("integral"));
					pointsEntry.setName(jsonObject2.getString("name"));
					pointsEntry.setTime(jsonObject2.getString("time"));
					entries.add(pointsEntry);
				}
				myPoints.setList(entries);
				callback.onResponse(myPoints);
				LogUtil.logDebug("hm", "我的积分_成功：000");
			} else if ("001".equals(result)) {
				myPoints.setResult(jsonObject.getString("result"));
				myPoints.setDesc(jsonObject.getString("desc"));
				callback.onResponse(myPoints);
				LogUtil.logDebug("hm", "我的积分_失败：001");
			}  else if ("011".equals(result)) {
				myPoints.setResult(jsonObject.getString("result"));
				myPoints.setDesc(jsonObject.getString("desc"));
				callback.onResponse(myPoints);
				LogUtil.logDebug("hm", "我的积分_失败：011");
			}else {
				errorInfo.message = desc;
				callback.onError(errorInfo);
			}
		} catch (JSONException e) {
			callback.onError(errorInfo);
		}
	}

	/** 取消网络请求的方法 */
	@Override
	public void cancelRequests() {
		// Cancels requests tagged with daoName, then removes that name from the application's
		// items if it is present.
		requestQueue.cancelAll(daoName);
		if (GmcchhShopApplication.getInstance().getItems().contains(daoName)) {
			GmcchhShopApplication.getInstance().getItems().remove(daoName);
		}
	}
}
