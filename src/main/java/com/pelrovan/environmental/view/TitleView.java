package com.pelrovan.environmental.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrovan.environmental.R;

/**
 * Title bar: a back area (id left_rl) on the left and a centred title, taken from the
 * title_text attribute or set in code.
 */
public class TitleView extends RelativeLayout {

    private TextView titleText;
    private View leftRl;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_title_view, this);
        titleText = findViewById(R.id.title_view_text);
        leftRl = findViewById(R.id.left_rl);
        // A background given in the layout wins over the default blue bar.
        if (getBackground() == null)
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlue));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        titleText.setText(a.getString(R.styleable.TitleView_title_text));
        a.recycle();
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setTitleBg(int color) {
        setBackgroundColor(color);
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setLeftBtnClickListener(View.OnClickListener listener) {
        leftRl.setOnClickListener(listener);
    }
}
