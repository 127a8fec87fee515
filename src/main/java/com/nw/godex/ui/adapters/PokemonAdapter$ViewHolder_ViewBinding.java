/*
 * Connects a PokemonAdapter.ViewHolder's name, image, dex number, two type labels and divider to
 * views in its item layout, and releases them again. The constructor finds each view by id in the
 * source view and stores it in the holder field, failing on a missing view or a wrong type. unbind
 * nulls the same fields and clears target, so a second unbind throws IllegalStateException.
 */
package com.nw.godex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.nw.godex.R;

public class PokemonAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private PokemonAdapter.ViewHolder target;

	public PokemonAdapter$ViewHolder_ViewBinding(PokemonAdapter.ViewHolder target, View source)
	{
		this.target = target;

		target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		target.dexNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dex_number, "field 'dexNumber'", TextView.class);
		target.type1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", TextView.class);
		target.type2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
		// divider is bound as a plain View because it is used only for its visibility.
		target.divider = butterknife.internal.Utils.findRequiredView(source, R.id.divider, "field 'divider'");
	}

	@Override
	public void unbind()
	{
		PokemonAdapter.ViewHolder target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.name = null;
		target.image = null;
		target.dexNumber = null;
		target.type1 = null;
		target.type2 = null;
		target.divider = null;
	}
}
