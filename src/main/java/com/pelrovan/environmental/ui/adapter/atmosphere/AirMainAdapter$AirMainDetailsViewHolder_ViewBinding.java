/*
 * Assigns AirMainDetailsViewHolder's detailsLl from the details_ll view inside a given source
 * view, and unbind() later nulls it so the holder no longer references that view.
 */
package com.pelrovan.environmental.ui.adapter.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class AirMainAdapter$AirMainDetailsViewHolder_ViewBinding implements Unbinder {
    private AirMainAdapter.AirMainDetailsViewHolder target;

    @UiThread
    public AirMainAdapter$AirMainDetailsViewHolder_ViewBinding(AirMainAdapter.AirMainDetailsViewHolder target, View source) {
        this.target = target;

        // Throws with this field description if details_ll is absent or is not a LinearLayout.
        target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirMainAdapter.AirMainDetailsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind() fail at the check above.
        this.target = null;

        target.detailsLl = null;
    }
}
