package com.welvolix;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest 
	{
		static String pageText(final ViewPager pager, final int page)
		{
			Fragment fragment = ((SectionPagerAdapter) pager.getAdapter()).getItem(page);
			return ((TextView) fragment.getView().findViewById(R.id.section_label)).getText().toString();
		}
		
		@Test
		public void stotramHas235PagesInOrder()
		{
			ViewPager pager = (ViewPager) Screens.start(contentActivity.class).findViewById(R.id.pager);
			assertEquals(235, pager.getAdapter().getCount());
			assertTrue(pageText(pager, 0).contains("Sri Lakshmi Sahasranama stotram"));
			pager.setCurrentItem(1);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, pager.getCurrentItem());
			assertTrue(pageText(pager, 1).startsWith("Namnaam ashta sahasram"));
		}
	}
