package com.welvolix;

/**
 * Periodic tick that only delegates the seek-bar refresh to contentActivity.updateSeekBar.
 */
final class ContentProgressUpdater implements Runnable 
	{
		@Override
		public final void run() 
		{
			contentActivity.updateSeekBar();
		}
	}
