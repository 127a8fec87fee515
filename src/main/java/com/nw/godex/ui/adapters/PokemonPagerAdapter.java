/*
 * Supplies fragments to a ViewPager in the order they were added with addFragment, and uses each
 * fragment's "title" argument as its page title. Adding a fragment notifies the pager so the new
 * page count takes effect.
 */
package com.nw.godex.ui.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PokemonPagerAdapter extends FragmentPagerAdapter
{
	private final List<Fragment> fragments = new ArrayList<>();

	public PokemonPagerAdapter(FragmentManager manager)
	{
		super(manager);
	}

	@Override
	public Fragment getItem(int i)
	{
		// An empty list gives null instead of letting get throw.
		return fragments.isEmpty() ? null : fragments.get(i);
	}

	public void addFragment(Fragment fragment)
	{
		fragments.add(fragment);
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int i)
	{
		// Each fragment must have been given an arguments Bundle, and the title is read from its
		// "title" string.
		Bundle bundle = getItem(i).getArguments();
		return bundle.getString("title");
	}
}
