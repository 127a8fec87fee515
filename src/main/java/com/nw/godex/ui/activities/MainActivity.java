/*
 * Hosts the main screen: a navigation drawer that swaps a Pokédex pager, a move list and a
 * regional list in one container, plus a banner ad. onNavigationItemSelected only remembers the
 * chosen item. The swap happens in onDrawerClosed, which hands the item to showFragment and then
 * clears it. Fragments are kept in the fragments map by tag, so a section shown before is reused.
 * After recreation, onCreate refills that map from the restored fragment.
 */
package com.nw.godex.ui.activities;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.TypeInfo;
import com.nw.godex.ui.Fragments.MoveListFragment;
import com.nw.godex.ui.Fragments.RegionalPokemonListFragment;
import com.nw.godex.ui.Fragments.TabbedPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
											   DrawerLayout.DrawerListener {

	ArrayList<Pokemon> pokemonList;
	PokemonImageLoader imageLoader;
	ArrayList<TypeInfo> types;
	@BindView(R.id.navigation_view)
	NavigationView navigationView;
	@BindView(R.id.drawer_layout)
	DrawerLayout drawer;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.adView)
	AdView adView;

	/**
	 * Set while the drawer is closing and consumed once in onDrawerClosed. Null means no swap is
	 * waiting, so closing the drawer by hand does nothing.
	 */
	private MenuItem pendingMenuItem;
	/**
	 * Keyed by the same tags used in the fragment transactions, so a tag restored by the fragment
	 * manager maps back to the right entry.
	 */
	public Map<String, Fragment> fragments = new HashMap<>();

	// Swaps in the fragment for the chosen drawer item, reusing one created earlier
	private void showFragment(MenuItem item) {

		// Takes the fragment now in the container as element 0 of the manager's list. The class
		// comparison below is made against it.
		Fragment currentFragment = getSupportFragmentManager().getFragments().get(0);
		if (currentFragment != null) {

			Fragment fragment = null;
			item.setChecked(true);
			// About opens its own activity, so it never stays checked
			item.setChecked(item.getItemId() != R.id.nav_about);

			// The defaults stay in place for About, where fragment stays null and no transaction
			// runs.
			String tag = "";
			int title = R.string.app_name;
			int elevation = 0;
			switch (item.getItemId()) {
				case R.id.nav_pokedex:
					tag = "MAIN FRAGMENT";
					fragment = fragments.containsKey(tag) ? fragments.get(tag) : TabbedPagerFragment.newInstance();
					title = R.string.app_name;
					elevation = 4;
					break;
				case R.id.nav_moves:
					tag = "MOVE_LIST_FRAGMENT";
					fragment = fragments.containsKey(tag) ? fragments.get(tag) : MoveListFragment.newInstance();
					title = R.string.moves;
					elevation = 4;
					break;
				case R.id.nav_regionals:
					tag = "REGIONAL_LIST_FRAGMENT";
					fragment = fragments.containsKey(tag) ?  fragments.get(tag) : RegionalPokemonListFragment.newInstance();
					title = R.string.regionals;
					elevation = 0;
					break;
				case R.id.nav_about:
					// About unchecks itself, so the item matching the fragment still on screen is
					// checked again to keep the drawer highlight correct.
					if (currentFragment instanceof TabbedPagerFragment) {
						navigationView.getMenu().findItem(R.id.nav_pokedex).setChecked(true);
					} else if (currentFragment instanceof MoveListFragment) {
						navigationView.getMenu().findItem(R.id.nav_moves).setChecked(true);
					} else if (currentFragment instanceof RegionalPokemonListFragment) {
						navigationView.getMenu().findItem(R.id.nav_regionals).setChecked(true);
					}
					AboutActivity.start(this);
					break;
			}

			// Swapping only when the class differs means that picking the section already shown
			// changes nothing, for example choosing Moves while the move list is visible.
			if (fragment != null && (currentFragment.getClass() != fragment.getClass())) {
				fragments.put(tag, fragment);
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
				transaction.replace(R.id.fragment_container, fragment, tag).commit();

				// Converts dp to pixels with the screen density, so 4 dp becomes 8 px at density
				// 2.0. Regionals use 0, which removes the elevation from the container's parent.
				float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						elevation, getResources().getDisplayMetrics());
				ViewCompat.setElevation((View) findViewById(R.id.fragment_container).getParent(), px);

				toolbar.setTitle(title);
			}
		}
	}

	@Override
	public boolean onNavigationItemSelected(final MenuItem item) {
		// Handle navigation view item clicks here.
		drawer.closeDrawer(Gravity.START);
		pendingMenuItem = item;
		// Returning false leaves the checked state to showFragment, which sets it once the drawer
		// has closed.
		return false;
	}

	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawer(Gravity.START);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		PogoDex.getInstance().getAppComponent().inject(this);

		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
				drawer, toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);

		// The toggle drives the drawer icon. This activity is added as a second listener so that
		// its onDrawerClosed fires.
		drawer.setDrawerListener(toggle);
		toggle.syncState();
		drawer.addDrawerListener(this);
		navigationView.setNavigationItemSelectedListener(this);

		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				4, getResources().getDisplayMetrics());
		ViewCompat.setElevation((View) findViewById(R.id.fragment_container)
				.getParent(), px);

		// On first launch the pokedex section is shown and stored under the same tag that
		// showFragment uses for it. On recreation the manager restores the fragment itself, so it
		// is only registered in the map, and the toolbar title is set for the two non-default
		// sections.
		if (savedInstanceState == null) {
			MenuItem menuItem = navigationView.getMenu().getItem(0);
			menuItem.setChecked(true);
			TabbedPagerFragment fragment = TabbedPagerFragment.newInstance();
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment_container, fragment, "MAIN FRAGMENT")
					.commit();
			fragments.put("MAIN FRAGMENT", fragment);
		} else {
			Fragment currentFragment = getSupportFragmentManager().getFragments().get(0);
			if (currentFragment != null) {
				fragments.put(currentFragment.getTag(), currentFragment);
			}

			if (currentFragment instanceof MoveListFragment) {
				toolbar.setTitle(R.string.moves);
			}

			if (currentFragment instanceof RegionalPokemonListFragment) {
				toolbar.setTitle(R.string.regionals);
			}
		}

		// The ad loads last. onPause, onResume and onDestroy below pass the matching lifecycle
		// calls on to adView.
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
	public void onDrawerClosed(View drawerView) {
		if (pendingMenuItem != null) {
			showFragment(pendingMenuItem);
			pendingMenuItem = null;
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {

	}

	@Override
	public void onDrawerOpened(View drawerView) {

	}

	@Override
	public void onDrawerStateChanged(int newState) {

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
