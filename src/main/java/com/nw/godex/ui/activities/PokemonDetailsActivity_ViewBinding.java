/*
 * Connects PokemonDetailsActivity's toolbar and adView fields to the views with matching ids in
 * source. unbind clears both fields along with the activity reference.
 */
package com.nw.godex.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.nw.godex.R;

public class PokemonDetailsActivity_ViewBinding implements Unbinder {
	private PokemonDetailsActivity target;

	public PokemonDetailsActivity_ViewBinding(PokemonDetailsActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
	}

	@Override
	public void unbind() {
		PokemonDetailsActivity target = this.target;
		// Calling unbind twice throws, because the first call sets the target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.adView = null;
	}

}
