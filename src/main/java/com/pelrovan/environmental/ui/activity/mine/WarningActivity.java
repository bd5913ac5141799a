/*
 * Shows the warning screen for either air or rivers, choosing the title from the boolean type
 * extra; contentText is bound but not changed here. left_rl closes the screen.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
 * 空气/河流预警
 */

public class WarningActivity extends BaseActivity {

    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.content_text)
    TextView contentText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        ButterKnife.bind(this);
        // A missing type extra counts as true, so the screen falls back to the air title;
        // MineFragment sends false only for the river row.
        boolean type = getIntent().getBooleanExtra("type", true);
        if (type) {
            mTitleView.setTitleText(getString(R.string.air_early_warning));

        } else {
            mTitleView.setTitleText(getString(R.string.rivers_early_warning));

        }
    }


    @OnClick(R.id.left_rl)
    public void onClick(View view) {
        // Only left_rl is routed here; it finishes the activity and returns to the previous
        // screen.
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            default:
                break;

        }
    }
}
