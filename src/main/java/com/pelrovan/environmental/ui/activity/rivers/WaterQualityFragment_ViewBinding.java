/*
 * Binds the fragment's ten view fields by id from a source view and clears them again on unbind.
 * The constructor looks up each field and stores the target. unbind nulls all the fields and the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import lecho.lib.hellocharts.view.PieChartView;

public class WaterQualityFragment_ViewBinding implements Unbinder
{
    /**
     * Stays non-null until unbind; null means the bindings have already been cleared.
     */
    private WaterQualityFragment target;

    @UiThread
    public WaterQualityFragment_ViewBinding(WaterQualityFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source or the view has a
        // different type; the quoted field name is used in that error message.
        target.streetNameText = Utils.findRequiredViewAsType(source, R.id.street_name_text, "field 'streetNameText'", TextView.class);
        target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
        target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.mPieChartView, "field 'mPieChartView'", PieChartView.class);
        target.colorTypeLl = Utils.findRequiredViewAsType(source, R.id.color_type_ll, "field 'colorTypeLl'", LinearLayout.class);
        target.charRl = Utils.findRequiredViewAsType(source, R.id.char_rl, "field 'charRl'", RelativeLayout.class);
        target.riversNameText = Utils.findRequiredViewAsType(source, R.id.rivers_name_text, "field 'riversNameText'", TextView.class);
        target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
        target.annotatedColumnLl = Utils.findRequiredViewAsType(source, R.id.annotated_column_ll, "field 'annotatedColumnLl'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        WaterQualityFragment target = this.target;
        // Guards against unbinding twice: the first call nulls the target, so any later call
        // reaches this throw.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that even a partly finished unbind counts as
        // done.
        this.target = null;

        target.streetNameText = null;
        target.updateTimeText = null;
        target.mPieChartView = null;
        target.colorTypeLl = null;
        target.charRl = null;
        target.riversNameText = null;
        target.valueTypeText = null;
        target.annotatedColumnLl = null;
        target.mRecyclerView = null;
        target.nestedScrollView = null;
    }
}
