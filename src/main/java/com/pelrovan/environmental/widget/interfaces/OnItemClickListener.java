package com.pelrovan.environmental.widget.interfaces;

import android.view.View;

/**
 * Row click callback of the RecyclerView adapters: the clicked view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
