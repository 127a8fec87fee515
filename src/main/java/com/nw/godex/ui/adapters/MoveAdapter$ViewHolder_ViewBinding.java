/*
 * Connects a MoveAdapter.ViewHolder's fields to views inside its item layout and later clears
 * them. The constructor looks up each view by id in the source view and stores it in the matching
 * holder field. The ButterKnife helper fails if a required view is missing or has the wrong type.
 * unbind nulls the same fields so the holder keeps no references to the views, and calling unbind
 * a second time throws because the target reference is already cleared.
 */
package com.nw.godex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.nw.godex.R;

public class MoveAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private MoveAdapter.ViewHolder target;

	public MoveAdapter$ViewHolder_ViewBinding(MoveAdapter.ViewHolder target, View source)
	{
		this.target = target;

		// The string names the field in the error message reported when the view cannot be found.
		target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.move_name, "field 'name'", TextView.class);
		target.type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.move_type, "field 'type'", TextView.class);
		target.power = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.move_power, "field 'power'", TextView.class);
		target.chargeBarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.charge_bar_container, "field 'chargeBarContainer'", LinearLayout.class);
		target.dps = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.move_dps, "field 'dps'", TextView.class);
		// These four are bound as plain View because the holder only changes their visibility,
		// size or color.
		target.middleBar = butterknife.internal.Utils.findRequiredView(source, R.id.charge_bar_middle, "field 'middleBar'");
		target.rightBar = butterknife.internal.Utils.findRequiredView(source, R.id.charge_bar_right, "field 'rightBar'");
		target.dummy = butterknife.internal.Utils.findRequiredView(source, R.id.dummy, "field 'dummy'");
		target.powerBar = butterknife.internal.Utils.findRequiredView(source, R.id.power_bar, "field 'powerBar'");
	}

	@Override
	public void unbind()
	{
		MoveAdapter.ViewHolder target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clearing target before the fields makes any later unbind call hit the
		// IllegalStateException above.
		this.target = null;

		target.name = null;
		target.type = null;
		target.power = null;
		target.chargeBarContainer = null;
		target.dps = null;
		target.middleBar = null;
		target.rightBar = null;
		target.dummy = null;
		target.powerBar = null;
	}
}
