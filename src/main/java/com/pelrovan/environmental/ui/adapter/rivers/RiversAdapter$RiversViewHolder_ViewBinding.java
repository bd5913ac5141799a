/*
 * Binds the four text views and the details layout of a river list row into the holder's fields by
 * view id, and clears them again in unbind. The constructor runs once per holder, and unbind may
 * run only once, since a second call finds the stored target already null and throws.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class RiversAdapter$RiversViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private RiversAdapter.RiversViewHolder target;

    @UiThread
    public RiversAdapter$RiversViewHolder_ViewBinding(RiversAdapter.RiversViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, and
        // the quoted field name appears in that error.
        target.serialNumberText = Utils.findRequiredViewAsType(source, R.id.serial_number_text, "field 'serialNumberText'", TextView.class);
        target.riverNameText = Utils.findRequiredViewAsType(source, R.id.river_name_text, "field 'riverNameText'", TextView.class);
        target.channelTypeText = Utils.findRequiredViewAsType(source, R.id.channel_type_text, "field 'channelTypeText'", TextView.class);
        target.pmNumberText = Utils.findRequiredViewAsType(source, R.id.pm_number_text, "field 'pmNumberText'", TextView.class);
        target.details_ll = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'details_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiversAdapter.RiversViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serialNumberText = null;
        target.riverNameText = null;
        target.channelTypeText = null;
        target.pmNumberText = null;
        target.details_ll = null;
    }
}
