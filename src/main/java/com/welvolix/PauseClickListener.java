/*
 * On a tap, does something only while the static isPlaying flag is set. It pauses the shared
 * player, clears the flag, moves the visible page's seek bar to the paused position and queues the
 * next refresh tick for 500 ms later.
 */
package com.welvolix;

import android.view.View;

/**
 * Pause button click is handled here.
 *
 */
final class PauseClickListener implements View.OnClickListener 
	{
		final HtmlPageFragment fragment;
		
		PauseClickListener(final HtmlPageFragment owner)
		{
			this.fragment=owner;
		}
		
		@Override
		public final void onClick(View v) 
		{
			if(benefitsActivity.isPlaying)
			{
				benefitsActivity.mediaPlayer.pause();
				benefitsActivity.isPlaying=false;
				if( benefitsActivity.mediaPlayer != null )
				{
					benefitsActivity.seekBar.setMax(benefitsActivity.mediaPlayer.getDuration());
					benefitsActivity.seekBar.setProgress(benefitsActivity.mediaPlayer.getCurrentPosition());
					// Cancelling the queued tick first keeps a single pending refresh, so repeated
					// taps don't stack up ticks.
					benefitsActivity.progressHandler.removeCallbacks(benefitsActivity.progressRunnable);
					benefitsActivity.progressHandler.postDelayed(benefitsActivity.progressRunnable, 500);
				}
			}    			
		}		
	}
