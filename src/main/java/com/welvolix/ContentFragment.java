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
 * One page of the stotram, the HTML of the page rendered into the same layout as a hymn page.
 */
public final class ContentFragment extends Fragment 
	{
		/**
		 * The HTML is kept in the arguments so it survives fragment re-creation.
		 */
		public static ContentFragment newInstance(final String html)
		{
			final ContentFragment fragment = new ContentFragment();
			final Bundle bundle = new Bundle(1);
			bundle.putString("EXTRA_MESSAGE", html);
			fragment.setArguments(bundle);
			return fragment;
		}
		
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
		{
			View v = inflater.inflate(R.layout.benefit_fragment, container, false);
			TextView textBox = (TextView) v.findViewById(R.id.section_label);
			textBox.setText(Html.fromHtml(getArguments().getString("EXTRA_MESSAGE")));
			textBox.setGravity(Gravity.CENTER);
			// As on the hymn pages, the shared static buttons refer to the page created last, and
			// only the page in view hands its bar to the refresh loop.
			contentActivity.playButton = (ImageButton) v.findViewById(R.id.play1);
			contentActivity.pauseButton = (ImageButton) v.findViewById(R.id.play2);
			final SeekBar seekBar = (SeekBar) v.findViewById(R.id.seekBar1);
			if( getUserVisibleHint() )
			{
				contentActivity.seekBar = seekBar;
			}
			// The bar spans the track before the first play, so a drag seeks to the right place.
			seekBar.setMax(contentActivity.mediaPlayer.getDuration());
			seekBar.setProgress(contentActivity.mediaPlayer.getCurrentPosition());
			seekBar.setOnSeekBarChangeListener(new ContentSeekListener(this));
			contentActivity.playButton.setOnClickListener(new ContentPlayClickListener(this));
			contentActivity.pauseButton.setOnClickListener(new ContentPauseClickListener(this));
			return v;
		}
		
		@Override
		public final void setUserVisibleHint(boolean isVisibleToUser)
		{
			super.setUserVisibleHint(isVisibleToUser);
			// A swipe brings a page already built into view: the refresh loop moves its bar now.
			if( isVisibleToUser && getView() != null )
			{
				contentActivity.seekBar = (SeekBar) getView().findViewById(R.id.seekBar1);
			}
		}
	}
