package com.pelrovan.environmental.widget.popupwindow;

import android.app.Activity;
import android.widget.AdapterView;

import com.pelrovan.environmental.bean.ViewChoiceBean;

import java.util.ArrayList;

/**
 * The choice drop-down of ChoicePopupWindow, used by the live screens.
 */
public class AirChoicePopupWindow extends ChoicePopupWindow {

    public AirChoicePopupWindow(Activity activity, ArrayList<ViewChoiceBean> list, AdapterView.OnItemClickListener listener) {
        super(activity, list, listener);
    }
}
