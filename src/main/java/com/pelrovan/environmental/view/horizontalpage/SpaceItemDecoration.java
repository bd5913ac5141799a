/*
 * Adds fixed spacing after every RecyclerView item by reporting right and bottom offsets only,
 * leaving left and top at zero.
 */
package com.pelrovan.environmental.view.horizontalpage;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves horizontalGap px to the right of and verticalGap px below every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalGap;
    private int verticalGap;

    public SpaceItemDecoration(int horizontalGap, int verticalGap) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With gaps 8 and 12, each item gets an 8 px right and a 12 px bottom offset. The first
        // column and row therefore touch the list's left and top edges.
        outRect.set(0, 0, horizontalGap, verticalGap);
    }
}
