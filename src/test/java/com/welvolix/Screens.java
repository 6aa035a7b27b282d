package com.welvolix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a screen as the launcher does, and gives Robolectric's player the length that it cannot
 * read from res/raw/ls.
 */
final class Screens 
	{
		/** Length of the track, in ms, that the player shadow reports. */
		static final int TRACK_MS = 4000;
		
		static Intent launcherIntent(final Class<? extends Activity> screen)
		{
			final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.welvolix");
			for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0))
			{
				if (info.activityInfo.name.equals(screen.getName()))
				{
					return new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
				}
			}
			return null;
		}
		
		static <T extends Activity> T start(final Class<T> screen)
		{
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
			return Robolectric.buildActivity(screen, launcherIntent(screen)).setup().get();
		}
		
		/** Runs the main looper until done holds, for work that a background thread hands back. */
		static void idleUntil(final BooleanSupplier done) throws InterruptedException
		{
			for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			{
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}
