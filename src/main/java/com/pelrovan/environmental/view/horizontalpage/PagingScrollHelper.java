/*
 * Attaches a fling listener and a scroll listener to a RecyclerView. Each fling, and each time
 * scrolling comes to rest, calls snap, which picks a page from the current offset and velocity,
 * smooth-scrolls to its start and records it through setPage. The page size is the view's width or
 * height, chosen by updateLayoutManger from the layout manager's scroll direction. setPage tells
 * the listener only when the page index changes. setUpRecycleView must run before the other public
 * methods, since they all read mRecyclerView.
 */
package com.pelrovan.environmental.view.horizontalpage;

import android.support.v7.widget.RecyclerView;

/**
 * Snaps a RecyclerView to whole pages (its width, or height when it scrolls vertically) and
 * reports the page index after each change.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private boolean horizontal = true;
    /**
     * Starts at 0, so a first snap to page 0 does not notify the listener.
     */
    private int pageIndex;

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                snap(horizontal ? velocityX : velocityY);
                // Returning true consumes every fling, so the RecyclerView's own fling never runs
                // and all motion comes from snap.
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This also runs when the smooth scroll started by snap ends; that second snap
                // finds a delta of 0 and scrolls no further.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    snap(0);
            }
        });
        // The direction is read only now; if the layout manager is set or replaced later,
        // updateLayoutManger must be called again.
        updateLayoutManger();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void updateLayoutManger() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // Having no layout manager yet counts as horizontal.
        horizontal = layoutManager == null || layoutManager.canScrollHorizontally();
    }

    public void scrollToPosition(int position) {
        int size = horizontal ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
        // Jumps without animation by the distance from the current offset to the page's start; for
        // page 2 of width 400 at offset 150 that is 650.
        int delta = position * size - getOffset();
        mRecyclerView.scrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
        setPage(position);
    }

    private int getOffset() {
        return horizontal ? mRecyclerView.computeHorizontalScrollOffset() : mRecyclerView.computeVerticalScrollOffset();
    }

    /** Scrolls to the nearest page, or the next / previous one when flung. */
    private void snap(int velocity) {
        int size = horizontal ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
        // A view that has not been laid out yet has a size of 0, and returning early avoids
        // dividing by it.
        if (size == 0)
            return;
        int range = horizontal ? mRecyclerView.computeHorizontalScrollRange() : mRecyclerView.computeVerticalScrollRange();
        int offset = getOffset();
        // With width 400 and offset 500, a forward fling picks page 2, a backward fling picks page
        // 1, and no velocity rounds 1.25 to page 1.
        int page = velocity > 0 ? (offset + size - 1) / size : velocity < 0 ? offset / size : Math.round((float) offset / size);
        // The last page index is (range - 1) / size; for example, range 1200 and size 400 allow
        // pages 0 to 2.
        page = Math.max(0, Math.min(page, (range - 1) / size));
        int delta = page * size - offset;
        if (delta != 0)
            mRecyclerView.smoothScrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
        setPage(page);
    }

    private void setPage(int page) {
        if (page != pageIndex && mOnPageChangeListener != null)
            mOnPageChangeListener.onPageChange(page);
        pageIndex = page;
    }
}
