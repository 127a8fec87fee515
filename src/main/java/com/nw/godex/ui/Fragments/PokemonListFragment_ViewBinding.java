/*
 * Assigns PokemonListFragment's recyclerView from the view found by id in the given root, and
 * nulls it on unbind. A second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.nw.godex.ui.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nw.godex.R;

public class PokemonListFragment_ViewBinding implements Unbinder {
  private PokemonListFragment target;

  @UiThread
  public PokemonListFragment_ViewBinding(PokemonListFragment target, View source) {
    this.target = target;

    // The lookup is required, so a missing view or one of another class fails here rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PokemonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
