/*
 * Exercises the stotram screen: its 235 pages, and the path from play, pause and seek-bar touches
 * on a ContentFragment through the static player, seek bar and flag of contentActivity. The two
 * static helpers read views of fragments the pager has already built, and the hymn screen's tests
 * share them. Screens.start fixes the player shadow's track at 4000 ms, which also becomes the
 * bar's max.
 */
package com.welvolix;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest 
	{
		static String pageText(final ViewPager pager, final int page)
		{
			// getItem hands back the very fragment in the adapter's list, the one the pager
			// attached; its view is null if that page was never built, so only built pages may be
			// read.
			Fragment fragment = ((SectionPagerAdapter) pager.getAdapter()).getItem(page);
			return ((TextView) fragment.getView().findViewById(R.id.section_label)).getText().toString();
		}
		
		/** The seek bar of the page that the pager shows. */
		static SeekBar barInView(final ViewPager pager)
		{
			return (SeekBar) ((SectionPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.seekBar1);
		}
		
		@Test
		public void stotramHas235PagesInOrder()
		{
			ViewPager pager = (ViewPager) Screens.start(contentActivity.class).get().findViewById(R.id.pager);
			assertEquals(235, pager.getAdapter().getCount());
			assertTrue(pageText(pager, 0).contains("Sri Lakshmi Sahasranama stotram"));
			pager.setCurrentItem(1);
			// Runs the looper so the pager finishes moving to page 1 before its text is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, pager.getCurrentItem());
			assertTrue(pageText(pager, 1).startsWith("Namnaam ashta sahasram"));
		}
		
		@Test
		public void stotramAudioPlaysFollowsPausesSeeksRewindsAndReleases()
		{
			ActivityController<contentActivity> screen = Screens.start(contentActivity.class);
			contentActivity.playButton.performClick();
			assertTrue(contentActivity.isPlaying);
			assertTrue(contentActivity.mediaPlayer.isPlaying());
			// The player shadow advances with the looper's clock, so after 1000 ms the position is
			// at least 1000 and the refresh loop has copied it to the bar.
			ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
			int position = contentActivity.mediaPlayer.getCurrentPosition();
			assertTrue(position >= 1000);
			// The max comes from mediaPlayer.getDuration() in onCreateView, which the shadow
			// reports as TRACK_MS.
			assertEquals(Screens.TRACK_MS, contentActivity.seekBar.getMax());
			assertEquals(position, contentActivity.seekBar.getProgress());
			// The pager builds the next page after the one in view; the bar in view still follows.
			ViewPager pager = (ViewPager) screen.get().findViewById(R.id.pager);
			assertEquals(position, barInView(pager).getProgress());
			// Switching without animation makes the pager call setUserVisibleHint on the built
			// page 1, which hands its bar to the refresh loop; one 500 ms period later that bar
			// has caught up.
			pager.setCurrentItem(1, false);
			ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
			assertTrue(Math.abs(contentActivity.mediaPlayer.getCurrentPosition() - barInView(pager).getProgress()) < 100);
			position = contentActivity.mediaPlayer.getCurrentPosition();

			contentActivity.pauseButton.performClick();
			assertFalse(contentActivity.isPlaying);
			assertFalse(contentActivity.mediaPlayer.isPlaying());
			// Only a user's touch seeks; the refresh loop's own setProgress does not.
			contentActivity.seekBar.setProgress(3000);
			ShadowLooper.idleMainLooper();
			assertEquals(position, contentActivity.mediaPlayer.getCurrentPosition());
			Screens.touch(contentActivity.seekBar, 0.5f);
			// The drag seeks to exactly the bar's progress; with a max of 4000, a tap at half
			// width gives about 2000.
			assertEquals(contentActivity.seekBar.getProgress(), contentActivity.mediaPlayer.getCurrentPosition());
			assertTrue(Math.abs(2000 - contentActivity.mediaPlayer.getCurrentPosition()) < 100);

			contentActivity.playButton.performClick();
			// From about 2000 ms, idling the whole 4000 ms track plays past the end, where the
			// screen is expected to clear the flag and rewind to 0.
			ShadowLooper.idleMainLooper(Screens.TRACK_MS, TimeUnit.MILLISECONDS);
			assertFalse(contentActivity.isPlaying);
			assertEquals(0, contentActivity.mediaPlayer.getCurrentPosition());

			screen.get().onBackPressed();
			screen.pause();
			assertNull(contentActivity.mediaPlayer);
			// With the player released and the static field null, one more second lets any refresh
			// step still queued run inside the test.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}
		
		@Test
		public void rotatingKeepsTheOnePlayerThatPauseReaches()
		{
			ActivityController<contentActivity> screen = Screens.start(contentActivity.class);
			contentActivity.playButton.performClick();
			MediaPlayer player = contentActivity.mediaPlayer;
			screen.recreate();
			// The player survives re-creation as the same instance, so the pause button from the
			// new fragments still stops it.
			assertSame(player, contentActivity.mediaPlayer);
			contentActivity.pauseButton.performClick();
			assertFalse(player.isPlaying());
			screen.get().onBackPressed();
			screen.pause();
		}
	}
