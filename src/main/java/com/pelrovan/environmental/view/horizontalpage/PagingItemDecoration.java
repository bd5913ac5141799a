/*
 * Draws a light grey line on the right edge of each child on screen unless it is in the last
 * column, and on its bottom edge unless it is in the last row. The child's place within its page
 * comes from the rows and columns of the shared layout manager.
 */
package com.pelrovan.environmental.view.horizontalpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws thin lines between the cells of a page laid out by HorizontalPageLayoutManager.
 */
public class PagingItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final HorizontalPageLayoutManager layoutManager;

    public PagingItemDecoration(Context context, HorizontalPageLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        paint.setColor(Color.LTGRAY);
        // The stroke width equals the screen density, so the lines are 1dp thick.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int perPage = layoutManager.rows * layoutManager.columns;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Position within the page; with 2 x 4 pages, adapter position 13 gives 5, which is
            // column 1 of row 1, so it gets a right line but no bottom line.
            int position = parent.getChildAdapterPosition(child) % perPage;
            if (position % layoutManager.columns < layoutManager.columns - 1)
                c.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
            if (position / layoutManager.columns < layoutManager.rows - 1)
                c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
        }
    }
}
