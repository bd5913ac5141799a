/*
 * Places every item on pages of rows by columns cells, filling each page row by row and setting
 * the pages side by side, each one the RecyclerView's inner width wide. onLayoutChildren lays out
 * all items at once and records totalWidth. scrollHorizontallyBy moves the items by changing
 * offsetX, which stays between 0 and totalWidth minus one page. The scroll offset, range and
 * extent methods report these same values to callers.
 */
package com.pelrovan.environmental.view.horizontalpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in pages of rows x columns cells, the pages side by side horizontally.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    final int rows;
    final int columns;
    private int offsetX;
    private int totalWidth;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped and then added again below, so each layout pass lays out
        // all items, not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int cellWidth = pageWidth / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        // Rounds the item count up to whole pages; for example, 10 items at 2 x 4 per page make 2
        // pages, so totalWidth is twice the page width.
        totalWidth = (getItemCount() + perPage - 1) / perPage * pageWidth;
        // Keeps the current offset after data or size changes but clamps it, for example back to 0
        // when the items shrink to a single page.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - pageWidth));
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // The used space passed in leaves one cell's width for the child, and one cell's
            // height less the vertical padding.
            measureChildWithMargins(child, pageWidth - cellWidth, getHeight() - cellHeight);
            // For example, with 2 rows and 4 columns, item 13 lands on page 1, column 1, row 1, so
            // left is paddingLeft + pageWidth + cellWidth - offsetX.
            int left = getPaddingLeft() + i / perPage * pageWidth + i % columns * cellWidth - offsetX;
            int top = getPaddingTop() + i % perPage / columns * cellHeight;
            layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Limits dx so offsetX stays between 0 and the start of the last page; at offset 0 a
        // negative dx scrolls 0, and a return smaller than dx tells RecyclerView it has reached an
        // edge.
        int scrolled = Math.max(-offsetX, Math.min(dx, totalWidth - getPageWidth() - offsetX));
        offsetX += scrolled;
        // Children move opposite to the offset, so scrolling 50 px to the right shifts each view
        // 50 px to the left.
        offsetChildrenHorizontal(-scrolled);
        return scrolled;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }
}
