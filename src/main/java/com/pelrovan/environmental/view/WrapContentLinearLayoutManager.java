/*
 * Adds a flag, on by default, that makes the manager report no scrolling in either direction when
 * it is off, so the RecyclerView stops scrolling its items itself.
 */
package com.pelrovan.environmental.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be turned off, for lists inside a scroll view.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only turn scrolling off; the direction check itself still comes from the
        // orientation set on LinearLayoutManager.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
