/*
 * Checks that the about screen shows its text rendered from HTML, with the headings and the
 * license line present and no raw tags left, and that the view uses a LinkMovementMethod, which
 * handles link taps and scrolling.
 */
package com.welvolix;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest 
	{
		@Test
		public void aboutTextShowsRenderedAndScrolls()
		{
			TextView view = (TextView) Screens.start(introActivity.class).get().findViewById(R.id.intro_view);
			String text = view.getText().toString();
			assertTrue(text.contains("About Lakshmi"));
			assertTrue(text.contains("Creation and legends"));
			assertTrue(text.contains("Creative Commons Attribution-Share-Alike License"));
			assertFalse(text.contains("<h2") || text.contains("<p"));
			assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
		}
	}
