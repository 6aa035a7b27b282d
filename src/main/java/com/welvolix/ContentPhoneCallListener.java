/*
 * Pauses the audio in contentActivity's static player when a call starts ringing or goes off hook,
 * and clears the shared isPlaying flag so the screen's controls treat the audio as stopped. When
 * the phone returns to idle nothing happens, so the user has to resume playback by hand.
 */
package com.welvolix;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class ContentPhoneCallListener extends PhoneStateListener 
	 {
		final contentActivity activity;
		
		ContentPhoneCallListener(final contentActivity owner)
		{
			this.activity=owner;
		}

		@Override
		public final void onCallStateChanged(final int state, final String incomingNumber) 
		{
			if (state == TelephonyManager.CALL_STATE_RINGING)
			{
				// phone ringing				
				if( contentActivity.mediaPlayer != null && contentActivity.mediaPlayer.isPlaying() )
				{
					contentActivity.mediaPlayer.pause();
					contentActivity.isPlaying=false;					
				}
			}
			else if (state == TelephonyManager.CALL_STATE_IDLE) 
			{
				// Phone idle: playback is not resumed automatically.
			}
			else if (state == TelephonyManager.CALL_STATE_OFFHOOK)
			{
				// A call is dialing, active or on hold
				if( contentActivity.mediaPlayer != null &&  contentActivity.mediaPlayer.isPlaying() )
				{
					contentActivity.mediaPlayer.pause();
					contentActivity.isPlaying=false;
				}			
			}
			// The base handler runs after every state, including any state that none of the
			// branches above matches.
			super.onCallStateChanged(state, incomingNumber);
		}
	}
