/*
 * Shows one Pokémon, chosen by the dex number passed to start. The screen has a header with image,
 * name and one or two colored type labels, a two-tab pager of details and moves, and a banner ad.
 * onCreate injects the list and image loader, binds views, reads the dex number, fills the header
 * through bindPokemon and then builds the pager. Selecting the moves tab makes that fragment
 * replay its bar animation.
 */
package com.nw.godex.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.PokemonType;
import com.nw.godex.pokemon.EvolutionUtils;
import com.nw.godex.pokemon.PokemonTypeColors;
import com.nw.godex.ui.Fragments.PokemonDetailsFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsMovesFragment;
import com.nw.godex.ui.adapters.PokemonPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PokemonDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

	ArrayList<Pokemon> pokemonList;

	PokemonImageLoader imageLoader;

	/**
	 * Read from the dex_number extra in onCreate. It counts from 1, so it is one more than the
	 * index into pokemonList.
	 */
	private int dexNumber;

	private PokemonPagerAdapter pagerAdapter;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.adView)
	AdView adView;

	/**
	 * onCreate reads this extra, so this method is the way to open the screen with a dex number.
	 */
	public static void start(Activity context, int dexNumber) {
		Intent intent = new Intent(context, PokemonDetailsActivity.class);
		intent.putExtra("dex_number", dexNumber);
		context.startActivity(intent);
		context.overridePendingTransition(R.anim.activity_slide_in_right,
				R.anim.nothing);
	}

	private void bindPokemon() {
		// Dex 1 maps to index 0, and a number outside 1 to the list size throws here.
		Pokemon pokemon = pokemonList.get(dexNumber - 1);

		ImageView image = findViewById(R.id.image);
		TextView name = findViewById(R.id.name);
		TextView type1 = findViewById(R.id.type1);
		TextView type2 = findViewById(R.id.type2);
		View divider = findViewById(R.id.divider);

		imageLoader.loadFromUrl("https://assets.example/pokemon-svg/master/svg/" + dexNumber + ".svg", image);
		setTitle(EvolutionUtils.formatDexNumber(dexNumber));

		String nameStr = pokemon.getName();

		// Dex 29 and 32 keep only the first word of the name plus a gender sign
		if (pokemon.getDex() == 29 || pokemon.getDex() == 32) {
			nameStr = nameStr.split(" ")[0] + (pokemon.getDex() == 29 ? " \u2640" : " \u2642");
		}

		name.setText(nameStr);

		// The first type is always shown, so the list must hold at least one entry.
		ArrayList<PokemonType> types = pokemon.getTypes();

		type1.setText(types.get(0).getName());
		// Tints the label's background drawable with the color stored for that type id.
		type1.getBackground().setTint(PokemonTypeColors.typeColors
				.get(types.get(0).getId()));

		// A Pokémon with one type hides both the second label and the divider between the two
		// labels.
		int visibility = types.size() > 1 ? View.VISIBLE : View.GONE;
		type2.setVisibility(visibility);
		divider.setVisibility(visibility);

		if (visibility == View.VISIBLE) {
			type2.setText(types.get(1).getName());
			type2.getBackground().setTint(PokemonTypeColors.typeColors
					.get(types.get(1).getId()));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Position 1 is the moves page, the second fragment added in onCreate. The same index is
		// then read from the fragment manager's list.
		if (position == 1) {
			List<Fragment> fragments = getSupportFragmentManager().getFragments();
			if (fragments != null) {
				if (fragments.size() > 0) {
					Fragment fragment = fragments.get(position);
					if (fragment instanceof PokemonDetailsMovesFragment) {
						((PokemonDetailsMovesFragment) fragment).animateBars();
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.nothing, R.anim.activity_slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pokemon_details);
		// Injection must come before bindPokemon, which reads pokemonList and imageLoader.
		// ButterKnife.bind must come before setSupportActionBar, which uses toolbar.
		PogoDex.getInstance().getAppComponent().inject(this);
		ButterKnife.bind(this);

		dexNumber = getIntent().getExtras().getInt("dex_number");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		bindPokemon();

		ViewPager viewPager = findViewById(R.id.view_pager);
		TabLayout tabLayout = findViewById(R.id.tab_layout);
		pagerAdapter = new PokemonPagerAdapter(getSupportFragmentManager());
		pagerAdapter.addFragment(PokemonDetailsFragment
				.newInstance(dexNumber, "Details"));
		pagerAdapter.addFragment(PokemonDetailsMovesFragment
				.newInstance(dexNumber, "Moves"));
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(this);
		// With a limit of 2 both tabs stay loaded, so the moves fragment already exists when its
		// page is selected.
		viewPager.setOffscreenPageLimit(2);
		tabLayout.setupWithViewPager(viewPager);

		MobileAds.initialize(this, getString(R.string.admob_app_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			// The home arrow finishes with the same slide-out animation as the back key.
			overridePendingTransition(R.anim.nothing, R.anim.activity_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
