package com.welvolix;

import android.view.View;

/**
 * Pause button of a stotram page.
 */
final class ContentPauseClickListener implements View.OnClickListener 
	{
		final ContentFragment fragment;
		
		ContentPauseClickListener(final ContentFragment owner)
		{
			this.fragment=owner;
		}
		
		@Override
		public final void onClick(View v) 
		{
			// Does nothing unless audio is playing; the flag is cleared so play resumes later.
			if( contentActivity.isPlaying )
			{
				contentActivity.mediaPlayer.pause();
				contentActivity.isPlaying=false;
			}
		}
	}
