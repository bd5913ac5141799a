/*
 * Wraps any adapter set on this list in an inner adapter that shows the registered header views
 * first and the wrapped adapter's rows after them. setAdapter builds a new wrapper each time
 * around the shared headerViews list, so headers outlive adapter swaps. addHeaderView only
 * refreshes the wrapper in place. Each change the wrapped adapter reports is passed on as a full
 * data-set change.
 */
package com.pelrovan.environmental.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A RecyclerView that shows header views above the rows of whatever adapter is set; the headers
 * stay when the adapter is replaced.
 */
public class GloriousRecyclerView extends RecyclerView {

    /**
     * Read live by the wrapper on each call, so headers added before or after setAdapter both
     * show.
     */
    private final ArrayList<View> headerViews = new ArrayList<>();
    /**
     * Null until a non-null adapter is set, and again after setAdapter(null).
     */
    private HeaderAdapter headerAdapter;

    public GloriousRecyclerView(Context context) {
        super(context);
    }

    public GloriousRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GloriousRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // Without this refresh, an adapter that is already set would not show the new header until
        // its next change.
        if (headerAdapter != null)
            headerAdapter.notifyDataSetChanged();
    }

    /** Header i has view type Integer.MIN_VALUE + i; other positions go to the wrapped adapter. */
    private class HeaderAdapter extends Adapter<ViewHolder> {

        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            // Relayed as full refreshes rather than ranges, since every wrapped position sits
            // headerViews.size() places later here.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // With two headers, positions 0 and 1 get Integer.MIN_VALUE and Integer.MIN_VALUE + 1,
            // and position 2 takes the wrapped type of its position 0.
            return position < headerViews.size() ? Integer.MIN_VALUE + position : inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Subtracting Integer.MIN_VALUE recovers the header index. The empty anonymous
            // subclass exists because ViewHolder is abstract.
            if (viewType < Integer.MIN_VALUE + headerViews.size())
                return new ViewHolder(headerViews.get(viewType - Integer.MIN_VALUE)) {
                };
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header holders are never bound; their views are shown as they were added.
            if (position >= headerViews.size())
                inner.onBindViewHolder(holder, position - headerViews.size());
        }
    }
}
