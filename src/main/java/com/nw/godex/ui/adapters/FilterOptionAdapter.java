/*
 * Shows a list of SortOption values as tinted text labels in a RecyclerView and reports a tapped
 * option back through FilterOptionListener. onCreateViewHolder inflates the item layout and uses
 * its root view directly as the label. onBindViewHolder writes the description and the background
 * tint. The holder's click handler reads the option from the same list at the holder's current
 * adapter position, so the list must not change without the adapter being notified.
 */
package com.nw.godex.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nw.godex.R;
import com.nw.godex.model.SortOption;

import java.util.ArrayList;

public class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.FilterViewHolder>
{
	/**
	 * The caller's list is not copied; it is read directly on every bind and every click.
	 */
	private ArrayList<SortOption> items;
	private FilterOptionListener listener;

	public FilterOptionAdapter(ArrayList<SortOption> items, FilterOptionListener listener)
	{
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public FilterViewHolder onCreateViewHolder(ViewGroup parent, int typeId)
	{
		return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_item, parent, false));
	}

	@Override
	public void onBindViewHolder(FilterViewHolder viewHolder, final int index)
	{
		final SortOption option = items.get(index);

		String description = option.getDescription();
		// Only ORDER options get the abbreviation expanded, e.g. "Name (Asc.)" becomes "Name
		// (Ascending)". The check looks for the parenthesised form, but the replace swaps every
		// "Asc." or "Desc." in the text.
		if(option.getSortField() == SortOption.SortField.ORDER)
		{
			if(description.contains("(Asc.)")) description = description.replace("Asc.", "Ascending");
			if(description.contains("(Desc.)")) description = description.replace("Desc.", "Descending");
		}
		viewHolder.label.setText(description);
		viewHolder.label.getBackground().setTint(option.getColor());
	}

	public class FilterViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener
	{
		TextView label;

		public FilterViewHolder(View view)
		{
			super(view);

			// The inflated item root is cast to TextView, so the layout's root must be a TextView.
			label = (TextView) view;
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View view)
		{
			// The listener may be null, in which case taps are ignored.
			if(listener != null)
			{
				listener.onFilterOptionSelected(items.get(getAdapterPosition()));
			}
		}
	}

	public interface FilterOptionListener
	{
		void onFilterOptionSelected(SortOption option);
	}
}
