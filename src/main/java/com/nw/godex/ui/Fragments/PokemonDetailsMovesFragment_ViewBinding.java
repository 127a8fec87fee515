/*
 * Assigns PokemonDetailsMovesFragment's three move containers from views found by id in the given
 * root. unbind nulls them along with the target, and a second unbind throws IllegalStateException.
 */
package com.nw.godex.ui.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nw.godex.R;

public class PokemonDetailsMovesFragment_ViewBinding implements Unbinder {
  private PokemonDetailsMovesFragment target;

  @UiThread
  public PokemonDetailsMovesFragment_ViewBinding(PokemonDetailsMovesFragment target, View source) {
    this.target = target;

    // Required lookups fail on a missing or mistyped view instead of leaving a null container.
    target.fastMoveContainer = Utils.findRequiredViewAsType(source, R.id.fast_move_container, "field 'fastMoveContainer'", LinearLayout.class);
    target.chargeMoveContainer = Utils.findRequiredViewAsType(source, R.id.charge_move_container, "field 'chargeMoveContainer'", LinearLayout.class);
    target.legacyMoveContainer = Utils.findRequiredViewAsType(source, R.id.legacy_move_container, "field 'legacyMoveContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PokemonDetailsMovesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastMoveContainer = null;
    target.chargeMoveContainer = null;
    target.legacyMoveContainer = null;
  }
}
