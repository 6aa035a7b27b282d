package com.welvolix;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the list of names to the entries that match the typed text.
 */
final class SearchTextWatcher implements TextWatcher 
	{
		final searchActivity activity;
		
		SearchTextWatcher(final searchActivity owner)
		{
			this.activity=owner;
		}
		
		@Override
		public final void onTextChanged(CharSequence s, int start, int before, int count) 
		{
			// The adapter's filter runs off the UI thread and then swaps the rows; an empty
			// text brings every entry back, and no match lets the list show empty_field.
			activity.adapter.getFilter().filter(s);
		}

		@Override
		public final void beforeTextChanged(CharSequence s, int start, int count, int after) 
		{
		}

		@Override
		public final void afterTextChanged(Editable s) 
		{
		}
	}
