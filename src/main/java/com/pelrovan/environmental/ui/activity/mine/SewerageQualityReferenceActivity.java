/*
 * Shows a bundled HTML page, BlackRiverStander.html from the app assets, in a WebView under a
 * title bar, and left_rl closes the screen.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.view.TitleView;

/**
 * 污水综合排放标准
 */

public class SewerageQualityReferenceActivity extends BaseActivity {
    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewerage_quality_specification);
        // Binding must follow setContentView and come before initData, which uses mWebView.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        initData();
    }

    private void initData() {
        mWebView.loadUrl("file:///android_asset/web/BlackRiverStander.html");
    }

    @OnClick(R.id.left_rl)
    public void onClick(View view) {
        // Any other id falls to the empty default, and the screen stays open.
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            default:
                break;

        }
    }


}
