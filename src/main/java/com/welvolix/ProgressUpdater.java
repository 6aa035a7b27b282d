/*
 * One tick of the refresh loop: copies the shared player's duration and position onto the active
 * seek bar and posts itself again 500 ms later, until the player is set to null.
 */
package com.welvolix;

final class ProgressUpdater implements Runnable 
	{
		@Override
		public final void run() 
		{
			if( benefitsActivity.mediaPlayer != null )
			{
				benefitsActivity.seekBar.setMax(benefitsActivity.mediaPlayer.getDuration());
				benefitsActivity.seekBar.setProgress(benefitsActivity.mediaPlayer.getCurrentPosition());
				benefitsActivity.progressHandler.removeCallbacks(benefitsActivity.progressRunnable);
				benefitsActivity.progressHandler.postDelayed(benefitsActivity.progressRunnable, 500);
			}
		}
	}
