package com.welvolix;

/**
 * Periodic tick that only delegates the seek-bar refresh to contentActivity.updateSeekBarProgress.
 */
final class ContentProgressUpdater implements Runnable 
	{
		@Override
		public final void run() 
		{
			contentActivity.updateSeekBarProgress();
		}
	}
