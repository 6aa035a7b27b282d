package com.welvolix;

import android.widget.SeekBar;

/** Seek bar listener of a stotram page. */
final class ContentSeekListener implements SeekBar.OnSeekBarChangeListener 
	{
		final ContentFragment fragment;
		
		ContentSeekListener(final ContentFragment owner)
		{
			this.fragment=owner;
		}
		
		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
		{
			// The refresh loop's setProgress calls arrive here too; only a user's drag seeks.
			if( fromUser )
			{
				contentActivity.mediaPlayer.seekTo(progress);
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
