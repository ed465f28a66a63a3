package com.welveren.gmcchhshop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welveren.gmcchhshop.GmcchhShopApplication;
import com.welveren.gmcchhshop.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.BaseActivity;
import app.util.PrefsStore;
import database.NoticeDao;
import model.Notice;

/**
 * 我的公告: the notices MyNoticeService stored for the logged-in number. Tapping one marks it read
 * and opens its H5 page; 编辑 shows check boxes and 删除 removes the checked ones.
 */
public class MyNoticeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/** The screen on show; NoticeFinishHandler finishes it before a notification opens a new one. */
	public static MyNoticeActivity instance;

	private NoticeDao noticeDao;
	private String phone;
	List<Notice> notices = new ArrayList<Notice>();
	final Set<String> checkedIds = new HashSet<String>();
	boolean editing;
	private NoticeAdapter adapter;
	private TextView unreadView;
	private TextView editorView;
	private TextView emptyView;
	private View deleteBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mynotice);
		instance = this;
		PrefsStore.putBoolean(this, StartUpActivity.KEY_STAR_MY_NOTICE, true);
		((TextView) findViewById(R.id.text_header_title)).setText(R.string.mynotice_title);
		findViewById(R.id.btn_header_back).setOnClickListener(this);
		unreadView = (TextView) findViewById(R.id.tv_unreadMessage);
		editorView = (TextView) findViewById(R.id.tv_editor);
		editorView.setOnClickListener(this);
		emptyView = (TextView) findViewById(R.id.tv_noNotive);
		deleteBar = findViewById(R.id.ll_delete);
		findViewById(R.id.btn_delete).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.lv_notice);
		adapter = new NoticeAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		phone = GmcchhShopApplication.getInstance().getManager().getUserId();
		if (phone == null) {
			// Opened from a notification in a new process: the number saved at login.
			phone = PrefsStore.getString(this, StartUpActivity.KEY_MOBILE_NUMBER, "");
		}
		noticeDao = new NoticeDao(this);
		refresh();
	}

	void refresh() {
		List<Notice> rows = noticeDao.queryByPhone(phone);
		notices = rows == null ? new ArrayList<Notice>() : rows;
		int unread = 0;
		for (Notice notice : notices) {
			if ("0".equals(notice.getIsRead())) {
				unread++;
			}
		}
		unreadView.setText(getString(R.string.mynotice_unread, unread));
		emptyView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
		editorView.setText(editing ? R.string.mynotice_done : R.string.mynotice_edit);
		deleteBar.setVisibility(editing ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Notice notice = notices.get(position);
		if (editing) {
			if (!checkedIds.remove(notice.getNoticeId())) {
				checkedIds.add(notice.getNoticeId());
			}
		} else {
			noticeDao.markRead(notice.getNoticeId(), 1, phone);
			Intent intent = new Intent(this, WapActivity.class);
			intent.putExtra(WapActivity.WAP_URL_EXTRA, notice.getH5Url());
			intent.putExtra(WapActivity.TITLE_EXTRA, notice.getNoticeContent());
			startActivity(intent);
		}
		refresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_header_back:
				finish();
				return;
			case R.id.btn_delete:
				for (String noticeId : checkedIds) {
					noticeDao.delete(noticeId, phone);
				}
				editing = false;
				break;
			case R.id.tv_editor:
				editing = !editing;
				break;
		}
		checkedIds.clear();
		refresh();
	}

	@Override
	protected void onDestroy() {
		// A newer screen may already have taken over; only the one on show clears the flag.
		if (instance == this) {
			instance = null;
			PrefsStore.putBoolean(this, StartUpActivity.KEY_STAR_MY_NOTICE, false);
		}
		super.onDestroy();
	}

	class NoticeAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return notices.size();
		}

		@Override
		public Object getItem(int position) {
			return notices.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.mynotice_item, parent, false);
			Notice notice = notices.get(position);
			((TextView) view.findViewById(R.id.tv_notice_title)).setText(notice.getNoticeContent());
			((TextView) view.findViewById(R.id.tv_date)).setText(notice.getCreateTime());
			((ImageView) view.findViewById(R.id.iv_isReading)).setImageResource(
					"0".equals(notice.getIsRead()) ? R.drawable.notice_unread : R.drawable.notice_read);
			CheckBox box = (CheckBox) view.findViewById(R.id.cb_delete);
			box.setVisibility(editing ? View.VISIBLE : View.GONE);
			box.setChecked(checkedIds.contains(notice.getNoticeId()));
			return view;
		}
	}
}
