/*
 * Hosts a ViewPager of three PokemonListFragment pages wired to a TabLayout. The pages belong to
 * the child fragment manager. When the current tab is tapped again, the matching child list
 * scrolls to the top.
 */
package com.nw.godex.ui.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nw.godex.R;
import com.nw.godex.ui.adapters.PokemonPagerAdapter;

import java.util.List;

/**
 * Tabbed fragment that shows pages of individual gen's
 */
public class TabbedPagerFragment extends Fragment implements TabLayout.OnTabSelectedListener
{
    /**
     * Creates a new {@link TabbedPagerFragment}
     *
     * @return the {@link TabbedPagerFragment}s instance
     */
    public static TabbedPagerFragment newInstance()
    {
        return new TabbedPagerFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_tabbed_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);

        PokemonPagerAdapter pagerAdapter = new PokemonPagerAdapter(getChildFragmentManager());
        // The index is passed 0-based and the title is 1-based, so index 0 becomes "Gen 1".
        for (int index = 0; index < 3; index++)
        {
            pagerAdapter.addFragment(PokemonListFragment.newInstance(index, "Gen " + (index + 1)));
        }

        viewPager.setAdapter(pagerAdapter);
        // With three pages and a limit of 3, every page stays created while swiping, so all three
        // list fragments remain in the child manager.
        viewPager.setOffscreenPageLimit(3);
        // The tabs are built from the pager first, then this fragment is added as a listener so
        // tab reselection can be handled.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Selection changes need no action; only reselection is handled.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    /**
     * Scrolls the tab's list back to the top when the tab is tapped again
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
        // The tab position is used as an index into the child manager's fragment list. This relies
        // on that list holding only the pager's PokemonListFragment pages in tab order, since any
        // other child would fail the cast.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0)
        {
            PokemonListFragment listFragment = (PokemonListFragment) fragmentList.get(tab.getPosition());
            listFragment.scrollToTop();
        }
    }
}
