/*
 * Exercises the hymn screen through Robolectric: its page count and first page, the audio controls
 * that act on the static player, seek bar and flag of benefitsActivity, and the keeping of one
 * player across re-creation. Screens.start fixes the shadow track at TRACK_MS, 4000 ms, so all
 * times below are on that scale. The page helpers of ContentActivityTest are reused here, which
 * works only because this pager's adapter is a SectionPagerAdapter.
 */
package com.welvolix;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;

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

@RunWith(RobolectricTestRunner.class)
public class BenefitsActivityTest 
	{
		@Test
		public void hymnHas13PagesInOrder()
		{
			ViewPager pager = (ViewPager) Screens.start(benefitsActivity.class).get().findViewById(R.id.pager);
			assertEquals(13, pager.getAdapter().getCount());
			// Compared after trim so that whitespace around the title in the rendered page does
			// not matter.
			assertEquals("Surya Ashtakam (Octet to Sun God)", ContentActivityTest.pageText(pager, 0).trim());
		}
		
		@Test
		public void hymnAudioPlaysFollowsPausesSeeksRewindsAndReleases()
		{
			ActivityController<benefitsActivity> screen = Screens.start(benefitsActivity.class);
			benefitsActivity.playButton.performClick();
			assertTrue(benefitsActivity.isPlaying);
			assertTrue(benefitsActivity.mediaPlayer.isPlaying());
			ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
			int position = benefitsActivity.mediaPlayer.getCurrentPosition();
			assertTrue(position >= 1000);
			assertEquals(position, benefitsActivity.seekBar.getProgress());
			ViewPager pager = (ViewPager) screen.get().findViewById(R.id.pager);
			assertEquals(position, ContentActivityTest.barInView(pager).getProgress());
			// Jumping to page 1 without animation, then idling one 500 ms refresh period, checks
			// that the bar of the new page now follows the player.
			pager.setCurrentItem(1, false);
			ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
			assertTrue(Math.abs(benefitsActivity.mediaPlayer.getCurrentPosition() - ContentActivityTest.barInView(pager).getProgress()) < 100);
			position = benefitsActivity.mediaPlayer.getCurrentPosition();

			benefitsActivity.pauseButton.performClick();
			assertFalse(benefitsActivity.isPlaying);
			assertFalse(benefitsActivity.mediaPlayer.isPlaying());
			// A setProgress from code is not a user's drag, so the player must stay where it was
			// paused.
			benefitsActivity.seekBar.setProgress(3000);
			ShadowLooper.idleMainLooper();
			assertEquals(position, benefitsActivity.mediaPlayer.getCurrentPosition());
			Screens.touch(benefitsActivity.seekBar, 0.5f);
			// Half of the 4000 ms track is 2000 ms; 100 ms of slack covers the rounding of a touch
			// position to progress.
			assertTrue(Math.abs(2000 - benefitsActivity.mediaPlayer.getCurrentPosition()) < 100);

			benefitsActivity.playButton.performClick();
			// Resuming near 2000 ms and idling the full 4000 ms runs past the end, after which the
			// screen is expected to stop and rewind to 0.
			ShadowLooper.idleMainLooper(Screens.TRACK_MS, TimeUnit.MILLISECONDS);
			assertFalse(benefitsActivity.isPlaying);
			assertEquals(0, benefitsActivity.mediaPlayer.getCurrentPosition());

			screen.get().onBackPressed();
			screen.pause();
			assertNull(benefitsActivity.mediaPlayer);
			// Leaving the screen must release the player and clear the static field; the extra
			// second lets any refresh step still queued run with the player gone.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}
		
		@Test
		public void rotatingKeepsTheOnePlayerThatPauseReaches()
		{
			ActivityController<benefitsActivity> screen = Screens.start(benefitsActivity.class);
			benefitsActivity.playButton.performClick();
			MediaPlayer player = benefitsActivity.mediaPlayer;
			screen.recreate();
			// Re-creation must keep the same player instance, so the pause button of the new
			// screen stops the audio started before it.
			assertSame(player, benefitsActivity.mediaPlayer);
			benefitsActivity.pauseButton.performClick();
			assertFalse(player.isPlaying());
			screen.get().onBackPressed();
			screen.pause();
		}
	}
