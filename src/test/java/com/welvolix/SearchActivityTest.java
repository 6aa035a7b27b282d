/*
 * Drives the name search: typing filters the 1010 entries, a text with no match shows the empty
 * view instead of the list, and clearing the text restores every entry. Filtering finishes on a
 * background thread, so each step waits through Screens.idleUntil before it reads the list.
 */
package com.welvolix;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest 
	{
		/**
		 * Reads the rows the adapter holds at this moment; each entry is a string of number, name
		 * and meaning.
		 */
		private static List<String> rows(final ListView list)
		{
			final ListAdapter adapter = list.getAdapter();
			final List<String> rows = new ArrayList<String>();
			for (int i = 0; i < adapter.getCount(); i++)
			{
				rows.add((String) adapter.getItem(i));
			}
			return rows;
		}
		
		@Test
		public void typingNarrowsTheNamesAndClearingBringsThemBack() throws InterruptedException
		{
			final searchActivity activity = Screens.start(searchActivity.class).get();
			final ListView list = (ListView) activity.findViewById(R.id.list_view);
			final View empty = activity.findViewById(R.id.empty_field);
			assertEquals(1010, list.getAdapter().getCount());
			assertEquals("1 )  Nithyagatha   -   She who keeps on traveling", list.getAdapter().getItem(0));

			activity.searchInput.setText("kali");
			// idleUntil gives up after about 500 tries of 10 ms without failing, so if the filter
			// never lands, the asserts below are what fail.
			Screens.idleUntil(() -> list.getAdapter().getCount() < 1010);
			List<String> found = rows(list);
			assertTrue(found.contains("8 )  Mahakali   -   She who is the great Kali/She who is black in colour"));
			assertFalse(found.contains("1 )  Nithyagatha   -   She who keeps on traveling"));
			assertEquals(View.VISIBLE, list.getVisibility());

			activity.searchInput.setText("qqqq");
			Screens.idleUntil(() -> list.getAdapter().getCount() == 0);
			assertEquals(0, list.getAdapter().getCount());
			assertEquals(View.VISIBLE, empty.getVisibility());
			// With no match, empty_field replaces the list instead of showing an empty list.
			assertEquals(View.GONE, list.getVisibility());

			activity.searchInput.setText("");
			Screens.idleUntil(() -> list.getAdapter().getCount() == 1010);
			assertEquals(1010, list.getAdapter().getCount());
			assertEquals(View.GONE, empty.getVisibility());
		}
	}
