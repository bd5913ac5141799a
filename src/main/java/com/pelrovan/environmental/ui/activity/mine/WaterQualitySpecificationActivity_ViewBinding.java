/*
 * Binds a WaterQualitySpecificationActivity to its layout. The constructors find the title view,
 * header text, list and web view in the root view and assign them to the activity's fields. They
 * also attach a debounced listener to left_rl that forwards clicks to the activity's onClick.
 * unbind may run only once: it nulls those four fields and removes the listener, and a second call
 * throws IllegalStateException.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.widget.NoScrollWebView;

/**
 * @ProjectName: Environmental
 * @Package: com.pelrovan.environmental.ui.activity.mine
 * @Description: 水质评价标准
 */

public class WaterQualitySpecificationActivity_ViewBinding implements Unbinder {
    private WaterQualitySpecificationActivity target;
    private View leftRlView;

    @UiThread
    public WaterQualitySpecificationActivity_ViewBinding(WaterQualitySpecificationActivity target) {
        // Defaulting to the decor view means the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaterQualitySpecificationActivity_ViewBinding(final WaterQualitySpecificationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has another type, and the quoted
        // field name appears in the error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", NoScrollWebView.class);
        view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
        leftRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaterQualitySpecificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as released, which the null check
        // above relies on.
        this.target = null;

        target.mTitleView = null;
        target.titleText = null;
        target.mRecyclerView = null;
        target.mWebView = null;

        // Removing the listener stops the view from holding a reference to the activity through
        // the anonymous class.
        leftRlView.setOnClickListener(null);
        leftRlView = null;
    }
}
