package com.pelrovan.environmental.ui.adapter;

import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Page indicator: the dot of the selected page shows ids[1], the others ids[0].
 */
public class CBPageChangeListener {

    private ArrayList<ImageView> pointViews;
    private int[] ids;

    public CBPageChangeListener(ArrayList<ImageView> pointViews, int[] ids) {
        this.pointViews = pointViews;
        this.ids = ids;
    }

    public void onPageSelected(int index) {
        for (int i = 0; i < pointViews.size(); i++) {
            pointViews.get(i).setImageResource(i == index ? ids[1] : ids[0]);
        }
    }
}
