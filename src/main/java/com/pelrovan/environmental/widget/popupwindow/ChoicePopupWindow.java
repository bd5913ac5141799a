package com.pelrovan.environmental.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.ui.adapter.ChoiceAdapter;

import java.util.ArrayList;

/**
 * A drop-down list of choices; a row click goes to the listener given, and the entry whose flag
 * equals the view type position is highlighted. Touching outside dismisses it.
 */
public class ChoicePopupWindow extends PopupWindow {

    private ChoiceAdapter choiceAdapter;

    public ChoicePopupWindow(Activity activity, ArrayList<ViewChoiceBean> list, AdapterView.OnItemClickListener listener) {
        super(View.inflate(activity, R.layout.layout_choice_popup, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        choiceAdapter = new ChoiceAdapter(activity, list);
        ListView listView = getContentView().findViewById(R.id.choice_list);
        listView.setAdapter(choiceAdapter);
        listView.setOnItemClickListener(listener);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setViewTypePosition(int viewTypePosition) {
        choiceAdapter.setViewTypePosition(viewTypePosition);
        choiceAdapter.notifyDataSetChanged();
    }
}
