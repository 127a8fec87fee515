/*
 * Connects MainActivity's four view fields to views in its layout. The constructor looks up each
 * view by id in source and casts it to the field's type. unbind sets those fields back to null and
 * drops the activity reference.
 */
package com.nw.godex.ui.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.nw.godex.R;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		// The quoted field description is the text the lookup reports if the id is missing or the
		// view has another type.
		target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
		target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A second unbind throws, because the first call already cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.drawer = null;
		target.toolbar = null;
		target.navigationView = null;
		target.adView = null;
	}

}
