/*
 * Runs when benefitsActivity's shared player finishes the track: it seeks back to 0 ms and clears
 * the static isPlaying flag, so the next play tap starts from the top.
 */
package com.welvolix;

import android.media.MediaPlayer;

final class MediaCompletionListener implements MediaPlayer.OnCompletionListener 
	{
		final benefitsActivity activity;
		
		MediaCompletionListener(final benefitsActivity owner)
		{
			this.activity=owner;
		}
		
		@Override
		public final void onCompletion(MediaPlayer mp) 
		{
			benefitsActivity.mediaPlayer.seekTo(0);
			benefitsActivity.isPlaying = false;
		}

	}
