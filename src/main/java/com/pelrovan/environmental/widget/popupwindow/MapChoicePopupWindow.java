/*
 * Shows a full-width popup holding two buttons and, after closing the popup, passes a click on
 * either button to the listener given.
 */
package com.pelrovan.environmental.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelrovan.environmental.R;

/**
 * Bottom sheet with the two navigation apps (gad_btn, baidu_btn). A click is handed to the
 * listener and the popup dismisses itself.
 */
public class MapChoicePopupWindow extends PopupWindow implements View.OnClickListener {

    private View.OnClickListener listener;

    public MapChoicePopupWindow(Activity activity, View.OnClickListener listener) {
        super(View.inflate(activity, R.layout.layout_map_choice_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        // Both buttons report to this popup, so the caller tells them apart by the clicked view's
        // id.
        getContentView().findViewById(R.id.gad_btn).setOnClickListener(this);
        getContentView().findViewById(R.id.baidu_btn).setOnClickListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the popup is closed before the listener runs.
        dismiss();
        listener.onClick(v);
    }
}
