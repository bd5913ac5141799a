/*
 * Binds the value_type_text view of a ChoiceAdapter row holder and clears it on unbind. It follows
 * the same one-shot pattern as the fragment binding: a second unbind call throws
 * IllegalStateException.
 */
package com.pelrovan.environmental.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class ChoiceAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ChoiceAdapter.ViewHolder target;

    @UiThread
    public ChoiceAdapter$ViewHolder_ViewBinding(ChoiceAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ChoiceAdapter.ViewHolder target = this.target;
        // The first unbind nulls the target, so a repeated call fails here instead of silently
        // doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.valueTypeText = null;
    }
}
