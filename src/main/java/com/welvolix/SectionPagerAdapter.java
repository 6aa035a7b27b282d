package com.welvolix;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments: page i is the i-th fragment of the list.
 */
final class SectionPagerAdapter extends FragmentPagerAdapter 
	{
		private final List<Fragment> fragments;
		
		SectionPagerAdapter(final Context context, final FragmentManager fm, final List<Fragment> fragments)
		{
			super(fm);
			this.fragments=fragments;
		}
		
		@Override
		public final Fragment getItem(final int position) 
		{
			return fragments.get(position);
		}

		@Override
		public final int getCount() 
		{
			return fragments.size();
		}
	}
