/*
 * Assigns MoveListFragment's four bound view fields from views found by id in the given root, and
 * clears them again. The constructor fills the fields. unbind nulls them and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.nw.godex.ui.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nw.godex.R;

public class MoveListFragment_ViewBinding implements Unbinder {
  private MoveListFragment target;

  @UiThread
  public MoveListFragment_ViewBinding(MoveListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of another class fails here instead of
    // leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.filterMoveStyle = Utils.findRequiredViewAsType(source, R.id.filter_move_style, "field 'filterMoveStyle'", TextView.class);
    target.filterMoveType = Utils.findRequiredViewAsType(source, R.id.filter_move_type, "field 'filterMoveType'", TextView.class);
    target.filterSort = Utils.findRequiredViewAsType(source, R.id.filter_sort, "field 'filterSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterMoveStyle = null;
    target.filterMoveType = null;
    target.filterSort = null;
  }
}
