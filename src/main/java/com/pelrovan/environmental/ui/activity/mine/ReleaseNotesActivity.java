/*
 * Shows release notes in a single text view that scrolls by itself, with a back area that closes
 * the screen.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.view.TitleView;

/**
 * 发布说明
 */

public class ReleaseNotesActivity extends BaseActivity {

    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.content_text)
    TextView contentText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_notes);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        // Binding follows setContentView because it looks views up in that layout; contentText can
        // be used only after this call.
        ButterKnife.bind(this);
        // The scrolling movement method lets the TextView scroll its own text when the text is
        // taller than the view.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @OnClick(R.id.left_rl)
    public void onClick(View view) {
        // Only left_rl is wired to this method, so the default branch is not reached through the
        // binding.
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            default:
                break;

        }
    }
}
