/*
 * Lists Pokemon in a RecyclerView with an image chosen by dex number, a zero-padded dex label, a
 * name, and one or two type labels tinted by type color. onBindViewHolder builds each row from the
 * Pokemon at that position and hands the image request to the PokemonImageLoader given at
 * construction. A tap reports only the dex number of the Pokemon at the holder's current position
 * to PokemonClickListener.
 */
package com.nw.godex.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nw.godex.R;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.pokemon.PokemonTypeColors;

import java.util.ArrayList;

public class PokemonAdapter extends RecyclerView.Adapter<PokemonAdapter.ViewHolder>
{
	private ArrayList<Pokemon> pokemons;
	private PokemonImageLoader imageLoader;
	private PokemonClickListener listener;

	public PokemonAdapter(ArrayList<Pokemon> pokemons, PokemonImageLoader imageLoader, PokemonClickListener listener)
	{
		this.pokemons = pokemons;
		this.imageLoader = imageLoader;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return pokemons.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int typeId)
	{
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pokemon, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int index)
	{
		Pokemon pokemon = pokemons.get(index);

		// The image address is built from the dex number, so each Pokemon's picture is fetched by
		// its number.
		imageLoader.loadFromUrl("https://assets.example/pokemon-svg/svg/" + pokemon.getDex() + ".svg", viewHolder.image);

		String dex = "#" + pokemon.getDex();
		// Pads the label to three digits: dex 7 becomes "#007", 42 becomes "#042", and 150 stays
		// "#150".
		if(pokemon.getDex() < 10)
		{
			dex = "#00" + pokemon.getDex();
		}
		else if(pokemon.getDex() < 100)
		{
			dex = "#0" + pokemon.getDex();
		}
		viewHolder.dexNumber.setText(dex);

		// Dex 29 and 32 share a base name and are told apart by a gender symbol
		String name = pokemon.getName();
		if(pokemon.getDex() == 29 || pokemon.getDex() == 32)
		{
			// Keeps only the text before the first space, then appends the female sign for dex 29
			// or the male sign for dex 32.
			String first = name.split(" ")[0];
			if(pokemon.getDex() == 29)
			{
				name = first + " \u2640";
			}
			else
			{
				name = first + " \u2642";
			}
		}
		viewHolder.name.setText(name);

		// The first type is always read, so every Pokemon needs at least one type.
		viewHolder.type1.setText(pokemon.getTypes().get(0).getName());
		viewHolder.type1.getBackground().setTint(PokemonTypeColors.typeColors.get(pokemon.getTypes().get(0).getId()).intValue());

		// The second label and the divider share one visibility, so a single-type row shows
		// neither. Setting it on every bind also resets recycled rows.
		int visibility = pokemon.getTypes().size() > 1 ? View.VISIBLE : View.GONE;
		viewHolder.type2.setVisibility(visibility);
		viewHolder.divider.setVisibility(visibility);
		if(visibility == View.VISIBLE)
		{
			viewHolder.type2.setText(pokemon.getTypes().get(1).getName());
			viewHolder.type2.getBackground().setTint(PokemonTypeColors.typeColors.get(pokemon.getTypes().get(1).getId()).intValue());
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener
	{
		@BindView(R.id.name) TextView name;
		@BindView(R.id.image) ImageView image;
		@BindView(R.id.dex_number) TextView dexNumber;
		@BindView(R.id.type1) TextView type1;
		@BindView(R.id.type2) TextView type2;
		@BindView(R.id.divider) View divider;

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
				// Passes the dex number rather than the Pokemon object.
				listener.onPokemonClick(pokemons.get(getAdapterPosition()).getDex());
			}
		}
	}

	public interface PokemonClickListener
	{
		void onPokemonClick(int dexNumber);
	}
}
