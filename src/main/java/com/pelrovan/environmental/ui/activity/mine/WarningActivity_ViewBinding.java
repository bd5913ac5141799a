/*
 * Binds a WarningActivity to its layout. The constructors find the title view and content text in
 * the given root view and store them in the activity's fields. They also put a debounced click
 * listener on left_rl that forwards clicks to the activity's onClick. unbind undoes this once,
 * clearing those fields and the listener; a second call throws IllegalStateException.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class WarningActivity_ViewBinding implements Unbinder {
    private WarningActivity target;
    private View leftRlView;

    @UiThread
    public WarningActivity_ViewBinding(WarningActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarningActivity_ViewBinding(final WarningActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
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
        WarningActivity target = this.target;
        // target also serves as the bound flag, so a repeated unbind fails at once instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.contentText = null;

        // leftRlView is kept only so its listener can be removed here.
        leftRlView.setOnClickListener(null);
        leftRlView = null;
    }
}
