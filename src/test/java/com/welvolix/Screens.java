package com.welvolix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
		
		static <T extends Activity> ActivityController<T> start(final Class<T> screen)
		{
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
			return Robolectric.buildActivity(screen, launcherIntent(screen)).setup();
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
		
		/** A user's tap on the bar at the given share of its width, as the touch screen delivers it. */
		static void touch(final SeekBar bar, final float share)
		{
			final long now = SystemClock.uptimeMillis();
			final float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
			bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
			bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
			// The player's seek completes on the looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
