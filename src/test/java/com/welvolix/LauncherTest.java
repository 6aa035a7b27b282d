/*
 * Opens each of the four screens through the launcher entry that the package's manifest must
 * declare for it, then checks that the started activity has that class and a content view. The
 * class's simple name labels the failure when an entry is missing.
 */
package com.welvolix;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest 
	{
		@Test
		public void eachScreenOpensFromItsLauncherEntry()
		{
			for (Class<? extends Activity> screen : java.util.Arrays.asList(introActivity.class, contentActivity.class, searchActivity.class, benefitsActivity.class))
			{
				assertNotNull(screen.getSimpleName(), Screens.launcherIntent(screen));
				Activity activity = Screens.start(screen).get();
				assertEquals(screen, activity.getClass());
				assertNotNull(activity.getWindow().getDecorView().findViewById(android.R.id.content));
			}
		}
	}
