package com.welvolix;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Listener to handle phone calls.
 * Pauses the audio while the phone rings or a call is active.
 */
final class PhoneCallListener extends PhoneStateListener 
	 {
		final benefitsActivity activity;
		
		PhoneCallListener(final benefitsActivity owner)
		{
			this.activity=owner;
		}

		@Override
		public final void onCallStateChanged(final int state, final String incomingNumber) 
		{
			// Ringing and off-hook pause only if audio is actually playing. The flag is cleared so
			// a later play click resumes from the paused position.
			if (state == TelephonyManager.CALL_STATE_RINGING)
			{
				// phone ringing				
				if( benefitsActivity.mediaPlayer != null && benefitsActivity.mediaPlayer.isPlaying() )
				{
					benefitsActivity.mediaPlayer.pause();
					benefitsActivity.isPlaying=false;
				}
			}
			else if (state == TelephonyManager.CALL_STATE_IDLE) 
			{
				// Phone idle: playback is not resumed automatically.
			}
			else if (state == TelephonyManager.CALL_STATE_OFFHOOK)
			{
				// A call is dialing, active or on hold
				if( benefitsActivity.mediaPlayer != null &&  benefitsActivity.mediaPlayer.isPlaying() )
				{
					benefitsActivity.mediaPlayer.pause();
					benefitsActivity.isPlaying=false;
				}			
			}
			// The base handler is called for every state, after the local handling.
			super.onCallStateChanged(state, incomingNumber);
		}
	}
