/*
 * Starts benefitsActivity's shared player from a page's play button and sets the static isPlaying
 * flag. It then matches the visible seek bar to the track length and position and queues a refresh
 * tick 500 ms later. Both branches end in the same state. The second branch also covers a tap
 * while audio is already playing or while resumeOffset is nonzero, and it sets the bar once before
 * starting as well as once after.
 */
package com.welvolix;

import android.view.View;

final class PlayClickListener implements View.OnClickListener 
	{
		final HtmlPageFragment fragment;
		
		PlayClickListener(final HtmlPageFragment owner)
		{
			this.fragment=owner;
		}
		
		@Override
		public final void onClick(View v) 
		{
			
			 if ( !benefitsActivity.isPlaying && benefitsActivity.resumeOffset == 0 )
			 {								
				benefitsActivity.mediaPlayer.start();
				benefitsActivity.isPlaying=true;
				if( benefitsActivity.mediaPlayer != null )
				{
					benefitsActivity.seekBar.setMax(benefitsActivity.mediaPlayer.getDuration());
					benefitsActivity.seekBar.setProgress(benefitsActivity.mediaPlayer.getCurrentPosition());
					// Cancelling any queued tick first leaves one pending refresh, however often
					// play is tapped.
					benefitsActivity.progressHandler.removeCallbacks(benefitsActivity.progressRunnable);
					benefitsActivity.progressHandler.postDelayed(benefitsActivity.progressRunnable, 500);
				}
			 }
			 else 
			 {
				// This early sync shows the resume point on the bar before start() returns.
				benefitsActivity.seekBar.setMax(benefitsActivity.mediaPlayer.getDuration());
				benefitsActivity.seekBar.setProgress(benefitsActivity.mediaPlayer.getCurrentPosition());
				benefitsActivity.mediaPlayer.start();								
				benefitsActivity.isPlaying=true;
				if( benefitsActivity.mediaPlayer != null )
				{
					benefitsActivity.seekBar.setMax(benefitsActivity.mediaPlayer.getDuration());
					benefitsActivity.seekBar.setProgress(benefitsActivity.mediaPlayer.getCurrentPosition());
					benefitsActivity.progressHandler.removeCallbacks(benefitsActivity.progressRunnable);
					benefitsActivity.progressHandler.postDelayed(benefitsActivity.progressRunnable, 500);
				}
			 }
		}
		
	}
