/*
 * Shows a three-image guide on first launch, then hands off to StartUpActivity. PrefsStore's
 * "isFirst" flag defaults to true, and enterMain stores false, so later launches go straight
 * through. MyAdapter builds one ImageView per entry in imageIds. A row of dots tracks the current
 * page, and the skip text appears only on the last page. The pager's right edge effect is read by
 * reflection, so a scroll-state change while that glow is active also leaves the guide.
 */
package com.welveren.gmcchhshop.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.util.PrefsStore;

import com.welveren.gmcchhshop.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * 介绍页：
 * 
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {
	private static final String firstRunKey = "isFirst";
	private Context context;
	// 引导界面的控件viewpager
	private ViewPager pager;
	// 文字按钮：最后一页显示
	TextView skipButton;
	// 底部的容器，预留坐标
	LinearLayout dotContainer;
	// 当前页面
	int currentPage;

	/**
	 * The ViewPager's private mRightEdge, read by reflection; it stays null if the lookup fails.
	 */
	EdgeEffectCompat edgeEffect;
	// 图片列表
	int[] imageIds = { R.drawable.welcome3, R.drawable.welcome2,
			R.drawable.welcome1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		// The guide pages show only until they have been passed once.
		if (!PrefsStore.getBoolean(this, firstRunKey, true)) {
			enterMain();
			return;
		}
		initViews();
		setupPager();
		setListeners();
	}

	// 初始化控件：
	private void initViews() {
		context = this;
		pager = (ViewPager) findViewById(R.id.vp_splash);
		skipButton = (TextView) findViewById(R.id.tv_comd);
		dotContainer = (LinearLayout) findViewById(R.id.ll_container);
		try {
			// getDeclaredField throws when the field is absent, so a failed lookup ends in the
			// catch below and edgeEffect stays null.
			Field leftEdgeFild = pager.getClass().getDeclaredField("mLeftEdge");
			Field rightEdgeFild = pager.getClass().getDeclaredField(
					"mRightEdge");
			if (leftEdgeFild != null && rightEdgeFild != null) {
				leftEdgeFild.setAccessible(true);
				rightEdgeFild.setAccessible(true);
				edgeEffect = (EdgeEffectCompat) rightEdgeFild
						.get(pager);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupPager() {
		addDots();
		pager.setAdapter(new MyAdapter());
	}

	private void setListeners() {
		skipButton.setOnClickListener(this);
		setPageListener();
	}

	// 初始化dots
	private void addDots() {
		for (int i = 0; i < imageIds.length; i++) {
			ImageView image = new ImageView(context);
			image.setImageResource(R.drawable.point_selector);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Only the first dot starts enabled, which matches currentPage starting at 0; later
			// dots get a 20 px gap and start disabled.
			if (i > 0) {
				params.leftMargin = 20;
				image.setEnabled(false);
			}
			image.setLayoutParams(params);
			dotContainer.addView(image);
		}
	}

	private void setPageListener() {
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// With three images the last index is 2, so only the final page shows the skip
				// text.
				if (position == imageIds.length - 1) {
					skipButton.setVisibility(View.VISIBLE);
				} else {
					skipButton.setVisibility(View.GONE);
				}
				// 选中状态设置
				dotContainer.getChildAt(position).setEnabled(true);
				dotContainer.getChildAt(currentPage).setEnabled(false);
				currentPage = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			// The right edge glow animates when the user drags past the last page, so a drag
			// beyond the end leaves the guide.
			@Override
			public void onPageScrollStateChanged(int state) {
				// enterMain runs only when an edge effect was found and it is not finished.
				if (edgeEffect != null && !edgeEffect.isFinished()) {
					enterMain();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_comd:
			enterMain();
			break;
		default:
			break;
		}
	}

	// 进入程序主页面
	final void enterMain() {
		Intent intent = new Intent();
		intent.setClass(context, StartUpActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.next_enter, R.anim.pre_exit);
		// Stores false under "isFirst" after leaving this screen; onCreate reads it.
		PrefsStore.putBoolean(context, firstRunKey, false);
	}

	// 图片的处理
	public static Bitmap loadBitmap(Context context, int resId) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel instead of 4, so a 1080 x 1920 image takes about 4.1 MB
		// rather than 8.3 MB.
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		InputStream in = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			try {
				// Runs in finally, so the stream is closed even when decoding throws.
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back exits the app through exitApp; returning false leaves every key unconsumed, so
			// default handling still follows.
			exitApp();
			break;
		default:
			break;
		}
		return false;
	}

	// 图片适配器
	class MyAdapter extends PagerAdapter {
		// 获取页卡数目
		@Override
		public int getCount() {
			return imageIds.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its ImageView, so identity comparison is enough.
			return view == object;
		}

		// 实现页卡的添加
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView image = new ImageView(context);
			// The bitmap is decoded again each time a page is created, and destroyItem removes the
			// view when the pager drops it.
			image.setImageBitmap(loadBitmap(context, imageIds[position]));
			container.addView(image);
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			container.removeView((View) obj);
		}
	}
}
