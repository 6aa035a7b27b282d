/*
 * Runs when contentActivity's shared static player reaches the end of its track: it rewinds the
 * player to 0 ms and clears the shared isPlaying flag, so the next start plays from the beginning.
 */
package com.welvolix;

import android.media.MediaPlayer;

final class ContentCompletionListener implements MediaPlayer.OnCompletionListener 
	{
		final contentActivity activity;
		
		ContentCompletionListener(final contentActivity owner)
		{
			this.activity=owner;
		}
		
		@Override
		public final void onCompletion(MediaPlayer mp) 
		{
			contentActivity.mediaPlayer.seekTo(0);
			contentActivity.isPlaying = false;			
		}

	}
