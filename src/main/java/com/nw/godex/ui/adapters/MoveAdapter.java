/*
 * Lists Move entries in a RecyclerView, showing the name, a type label tinted with its type color,
 * power, damage per second, a segmented charge bar and a horizontal power bar scaled to a fixed
 * maximum. onBindViewHolder fills each row. The power bar width depends on the width of a
 * reference view, which is measured after layout and kept in cachedWidth for later rows. Taps go
 * through the holder back to MoveClickListener with the Move at the tapped position.
 */
package com.nw.godex.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nw.godex.R;
import com.nw.godex.model.Move;
import com.nw.godex.pokemon.EvolutionUtils;
import com.nw.godex.pokemon.PokemonTypeColors;

import java.util.ArrayList;

public class MoveAdapter extends RecyclerView.Adapter<MoveAdapter.ViewHolder>
{
	private ArrayList<Move> moves;
	private MoveClickListener listener;
	/**
	 * Zero means the reference width has not been measured yet; a bind that sees zero schedules
	 * the measurement.
	 */
	private int cachedWidth = 0;

	public MoveAdapter(ArrayList<Move> moves, MoveClickListener listener)
	{
		this.moves = moves;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return moves.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int typeId)
	{
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_single, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, final int index)
	{
		final Move move = moves.get(index);
		viewHolder.name.setText(move.getName());
		viewHolder.type.setText(move.getType().getName());

		// Type colors are looked up by type id, so the map must hold an entry for every type
		// shown.
		int color = PokemonTypeColors.typeColors.get(move.getType().getId()).intValue();
		viewHolder.type.getBackground().setTint(color);
		viewHolder.powerBar.setBackgroundColor(color);
		viewHolder.power.setText(Integer.toString(move.getPower()));
		// DPS is power divided by duration in seconds, e.g. power 10 with a 500 ms duration gives
		// 10 / 0.5 = 20 dps.
		double duration = move.getDurationMs() / 1000.0;
		viewHolder.dps.setText(EvolutionUtils.formatWeight(move.getPower() / duration) + " dps");

		// Fast moves have no energy segments, so the whole charge bar container is hidden.
		if(move.isFast())
		{
			viewHolder.chargeBarContainer.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.chargeBarContainer.setVisibility(View.VISIBLE);
			// An energy delta of -100, -50 or -33 shows one, two or three segments, with
			// setWeightSum matching the visible count so each segment takes an equal share. Any
			// other delta changes neither the weight sum nor the segment visibility.
			if(move.getEnergyDelta() == -100)
			{
				viewHolder.chargeBarContainer.setWeightSum(1);
				viewHolder.middleBar.setVisibility(View.GONE);
				viewHolder.rightBar.setVisibility(View.GONE);
			}
			else if(move.getEnergyDelta() == -50)
			{
				viewHolder.chargeBarContainer.setWeightSum(2);
				viewHolder.middleBar.setVisibility(View.VISIBLE);
				viewHolder.rightBar.setVisibility(View.GONE);
			}
			else if(move.getEnergyDelta() == -33)
			{
				viewHolder.chargeBarContainer.setWeightSum(3);
				viewHolder.middleBar.setVisibility(View.VISIBLE);
				viewHolder.rightBar.setVisibility(View.VISIBLE);
			}
		}

		// The power bar width is the move's power relative to the maximum for fast (20) or charge (180) moves
		if(cachedWidth == 0)
		{
			// post runs after the reference view is laid out, when getWidth returns its real size;
			// reading it during bind could give zero. Every bind that happens before the
			// measurement finishes posts its own runnable.
			viewHolder.dummy.post(() -> {
				cachedWidth = viewHolder.dummy.getWidth();
				// Example: a charge move with power 90 gives 90 / 180 = 0.5, so a 400 px reference
				// width yields a 200 px bar.
				double percentage = move.getPower() / (move.isFast() ? 20.0 : 180.0);
				int width = (int) (cachedWidth * percentage);

				ViewGroup.LayoutParams params = viewHolder.powerBar.getLayoutParams();
				params.width = width;
				viewHolder.powerBar.setLayoutParams(params);
			});
		}
		else
		{
			// This is the same width formula as the posted branch, applied at once because the
			// width is already known.
			double percentage = move.getPower() / (move.isFast() ? 20.0 : 180.0);
			int width = (int) (cachedWidth * percentage);

			ViewGroup.LayoutParams params = viewHolder.powerBar.getLayoutParams();
			params.width = width;
			viewHolder.powerBar.setLayoutParams(params);
		}
	}

	/**
	 * The fields are filled by ButterKnife.bind through MoveAdapter$ViewHolder_ViewBinding.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener
	{
		@BindView(R.id.move_name) TextView name;
		@BindView(R.id.move_type) TextView type;
		@BindView(R.id.move_power) TextView power;
		@BindView(R.id.charge_bar_container) LinearLayout chargeBarContainer;
		@BindView(R.id.move_dps) TextView dps;

		@BindView(R.id.charge_bar_middle) View middleBar;
		@BindView(R.id.charge_bar_right) View rightBar;

		@BindView(R.id.dummy) View dummy;
		@BindView(R.id.power_bar) View powerBar;

		public ViewHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View view)
		{
			if(listener != null)
			{
				// getAdapterPosition gives the current position, which can differ from the bind
				// index after items move.
				listener.onMoveClick(moves.get(getAdapterPosition()));
			}
		}
	}

	public interface MoveClickListener
	{
		void onMoveClick(Move move);
	}
}
