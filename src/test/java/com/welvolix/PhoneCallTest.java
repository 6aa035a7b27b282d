/*
 * Checks that both audio screens react to the phone: a ringing or active call pauses the player
 * and clears the screen's isPlaying flag, and a return to idle leaves it paused until play is
 * tapped. The same steps run once against contentActivity and once against benefitsActivity.
 */
package com.welvolix;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest 
	{
		private static void call(final Activity screen, final int state)
		{
			// Setting the shadow's call state reports it to the listeners the screen registered;
			// idling the main looper then runs any work they posted before the asserts read the
			// player.
			ShadowTelephonyManager phone = shadowOf((TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE));
			phone.setCallState(state, "5550100");
			shadowOf(Looper.getMainLooper()).idle();
		}
		
		@Test
		public void ringingOrActiveCallPausesTheStotramAndIdleDoesNotResume()
		{
			contentActivity screen = Screens.start(contentActivity.class).get();
			contentActivity.playButton.performClick();
			call(screen, TelephonyManager.CALL_STATE_RINGING);
			assertFalse(contentActivity.mediaPlayer.isPlaying());
			assertFalse(contentActivity.isPlaying);
			call(screen, TelephonyManager.CALL_STATE_IDLE);
			assertFalse(contentActivity.mediaPlayer.isPlaying());

			// Play again so that the off-hook case starts from a playing player rather than one
			// already paused.
			contentActivity.playButton.performClick();
			assertTrue(contentActivity.mediaPlayer.isPlaying());
			call(screen, TelephonyManager.CALL_STATE_OFFHOOK);
			assertFalse(contentActivity.mediaPlayer.isPlaying());
			assertFalse(contentActivity.isPlaying);
		}
		
		@Test
		public void ringingOrActiveCallPausesTheHymnAndIdleDoesNotResume()
		{
			benefitsActivity screen = Screens.start(benefitsActivity.class).get();
			benefitsActivity.playButton.performClick();
			call(screen, TelephonyManager.CALL_STATE_RINGING);
			assertFalse(benefitsActivity.mediaPlayer.isPlaying());
			assertFalse(benefitsActivity.isPlaying);
			call(screen, TelephonyManager.CALL_STATE_IDLE);
			assertFalse(benefitsActivity.mediaPlayer.isPlaying());

			benefitsActivity.playButton.performClick();
			assertTrue(benefitsActivity.mediaPlayer.isPlaying());
			call(screen, TelephonyManager.CALL_STATE_OFFHOOK);
			assertFalse(benefitsActivity.mediaPlayer.isPlaying());
			assertFalse(benefitsActivity.isPlaying);
		}
	}
