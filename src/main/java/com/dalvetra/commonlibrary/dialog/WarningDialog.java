/*
 * Shows a single rounded, translucent black text box as the whole dialog content. Unlike the
 * loading dialog, it keeps the default cancelable behaviour, so the back key can also close it.
 */
package com.dalvetra.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.dalvetra.commonlibrary.utils.DpUtil;

/**
 * Message box showing a warning text; the caller dismisses it.
 */
public class WarningDialog extends Dialog {

    private final TextView warningText;

    public WarningDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The 20dp padding sits inside the box, around the text.
        int pad = DpUtil.dp2px(context, 20);
        warningText = new TextView(context);
        warningText.setTextColor(Color.WHITE);
        warningText.setGravity(Gravity.CENTER);
        warningText.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DpUtil.dp2px(context, 8));
        // The text view is the entire content, so its background is the visible box.
        warningText.setBackground(bg);
        setContentView(warningText);
        // Without the transparent window background, the default window frame would show around
        // the box.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setWarningText(String text) {
        warningText.setText(text);
    }

    public boolean isShow() {
        return isShowing();
    }
}
