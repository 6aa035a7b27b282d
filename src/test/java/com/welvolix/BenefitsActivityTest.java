package com.welvolix;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BenefitsActivityTest 
	{
		@Test
		public void hymnHas13PagesInOrder()
		{
			ViewPager pager = (ViewPager) Screens.start(benefitsActivity.class).findViewById(R.id.pager);
			assertEquals(13, pager.getAdapter().getCount());
			assertEquals("Surya Ashtakam (Octet to Sun God)", ContentActivityTest.pageText(pager, 0).trim());
		}
	}
