/*
 * Serves a ViewPager from a caller-supplied list of fragments: page i is list entry i, and the
 * page count follows the list size.
 */
package app.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class OrderPagerAdapter extends FragmentPagerAdapter {
	/**
	 * The caller's list is kept by reference.
	 */
	private ArrayList<Fragment> fragments;
	
	public OrderPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// position must be below getCount(), or get throws.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
