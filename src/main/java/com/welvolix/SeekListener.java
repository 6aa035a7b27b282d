/*
 * Moves benefitsActivity's shared player to the point the user drags a page's seek bar to.
 * Progress counts milliseconds, because each bar's max is the player's duration.
 */
package com.welvolix;

import android.widget.SeekBar;

/** Seek bar listener. */
final class SeekListener implements SeekBar.OnSeekBarChangeListener 
	{
		final HtmlPageFragment fragment;
		
		SeekListener(final HtmlPageFragment owner)
		{
			this.fragment=owner;
		}
		
		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress,	boolean fromUser) 
		{
			// Skips the setProgress calls made by the refresh loop, so those updates never seek
			// the player.
			if( fromUser )
			{
				benefitsActivity.mediaPlayer.seekTo(progress);
				benefitsActivity.seekBar.setProgress(progress);
			}			
		}

		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) 
		{
		}

		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) 
		{
		}	
	}
