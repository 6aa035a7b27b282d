package com.welvolix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Simple Fragment used to display some HTML content.
 * 
 */
public final class HtmlPageFragment extends Fragment 
	{		
		/**
		 * The HTML markup is rendered by fromHtml. It is stored in the arguments so it survives
		 * fragment re-creation.
		 */
		public static HtmlPageFragment newInstance(final String html)
		{
			
			final HtmlPageFragment fragment = new HtmlPageFragment();
			final Bundle bundle = new Bundle(1);
			bundle.putString("EXTRA_MESSAGE", html);
			fragment.setArguments(bundle);			
			return fragment;
		}
		
		@Override
		public final void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
		}
		
		@Override
		public final View onCreateView(LayoutInflater inflater,	ViewGroup container, Bundle savedInstanceState) 
		{
			String message=getArguments().getString("EXTRA_MESSAGE");
			View v = inflater.inflate(R.layout.benefit_fragment, container, false);
			TextView textBox = (TextView) v.findViewById(R.id.section_label);
			textBox.setText(Html.fromHtml(message));
			textBox.setGravity(Gravity.CENTER);			
			// Each inflated page overwrites the shared static buttons, so they refer to whichever
			// page view was created last.
			benefitsActivity.playButton = (ImageButton) v.findViewById(R.id.play1);
	                benefitsActivity.pauseButton = (ImageButton) v.findViewById(R.id.play2);
			final SeekBar seekBar = (SeekBar)v.findViewById(R.id.seekBar1);
			// The pager builds the page beside the one in view after it, so only the page in view
			// hands its bar to the refresh loop; setUserVisibleHint hands it over on a swipe.
			if( getUserVisibleHint() )
			{
				benefitsActivity.seekBar = seekBar;
			}
			// Requires mediaPlayer to be non-null; a page view must not be created after the
			// player has been released.
			seekBar.setMax(benefitsActivity.mediaPlayer.getDuration());
			seekBar.setProgress(benefitsActivity.mediaPlayer.getCurrentPosition());
			seekBar.setOnSeekBarChangeListener(new SeekListener(this));
			//Handle pause button click
			benefitsActivity.pauseButton.setOnClickListener(new PauseClickListener(this));
			//Handle play button click
			benefitsActivity.playButton.setOnClickListener(new PlayClickListener(this));			
			
	        return v;
		}			
		
		@Override
		public final void setUserVisibleHint(boolean isVisibleToUser)
		{
			super.setUserVisibleHint(isVisibleToUser);
			// A swipe brings a page already built into view: the refresh loop moves its bar now.
			if( isVisibleToUser && getView() != null )
			{
				benefitsActivity.seekBar = (SeekBar) getView().findViewById(R.id.seekBar1);
			}
		}
	}
