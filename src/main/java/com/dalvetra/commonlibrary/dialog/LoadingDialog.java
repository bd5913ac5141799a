/*
 * Builds a rounded, translucent black box holding a spinner above a message, entirely in code. The
 * back key and taps outside do not close it, so every show() needs a matching dismiss() from the
 * caller.
 */
package com.dalvetra.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvetra.commonlibrary.utils.DpUtil;

/**
 * Modal loading dialog: a spinner and a message.
 */
public class LoadingDialog extends Dialog {

    private final TextView msgText;

    public LoadingDialog(Context context) {
        super(context);
        // Must run before setContentView, or the platform rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // 20dp of padding around the box; half of it separates the spinner from the text.
        int pad = DpUtil.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DpUtil.dp2px(context, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        msgText = new TextView(context);
        msgText.setTextColor(Color.WHITE);
        msgText.setPadding(0, pad / 2, 0, 0);
        layout.addView(msgText);
        setContentView(layout);
        // A transparent window background leaves only the rounded box visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Can be called before or after show(); an empty message leaves only the spinner showing.
     */
    public void setMsg(String msg) {
        msgText.setText(msg);
    }

    public boolean isShow() {
        return isShowing();
    }
}
