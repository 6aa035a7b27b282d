package com.welvolix;

import android.view.View;

/**
 * Play button of a stotram page.
 */
final class ContentPlayClickListener implements View.OnClickListener 
	{
		final ContentFragment fragment;
		
		ContentPlayClickListener(final ContentFragment owner)
		{
			this.fragment=owner;
		}
		
		@Override
		public final void onClick(View v) 
		{
			// start() continues from the paused or rewound position; the seek bar then follows
			// the player through the 500 ms loop of updateSeekBarProgress.
			if( !contentActivity.isPlaying )
			{
				contentActivity.mediaPlayer.start();
				contentActivity.isPlaying=true;
				contentActivity.updateSeekBarProgress();
			}
		}
	}
