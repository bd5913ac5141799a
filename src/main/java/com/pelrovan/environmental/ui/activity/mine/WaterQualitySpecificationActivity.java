/*
 * Shows the water quality assessment standard screen. onCreate inflates the layout, colors the
 * status bar, binds the views through ButterKnife and then calls initData to fill the page.
 * initData reads the bundled waterStabder.json asset into a QualityReferenceBean. It puts the
 * bean's title in the header text and its level list into a non-scrolling RecyclerView, then loads
 * a local HTML page from the assets into the web view. Clicking left_rl closes the screen.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.QualityReferenceBean;
import com.pelrovan.environmental.ui.adapter.setting.WaterQualityReferenceAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.widget.NoScrollWebView;

/**
 * @ProjectName: Environmental
 * @Package: com.pelrovan.environmental.ui.activity.mine
 * @Description: 水质评价标准
 */

public class WaterQualitySpecificationActivity extends BaseActivity {

    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.title_content_text)
    TextView titleText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mWebView)
    NoScrollWebView mWebView;

    private WaterQualityReferenceAdapter mAdapter = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    private QualityReferenceBean waterQualityReferenceBean = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_quality_specification);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        // Binding must come after setContentView, and initData after binding, because initData
        // uses the bound list, header text and web view.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mAdapter = new WaterQualityReferenceAdapter(this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(WrapContentLinearLayoutManager.VERTICAL);
        // Scrolling and nested scrolling are switched off so the list lays out all its rows inside
        // the page and leaves scrolling to the page.
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        // getTitle is called on the parse result directly, so the asset must exist and parse to a
        // non-null bean.
        waterQualityReferenceBean = JSON.parseObject(CommonUtils.getJson("waterStabder.json", Application.getInstance()), QualityReferenceBean.class);
        titleText.setText(waterQualityReferenceBean.getTitle());
        mAdapter.setDataList(waterQualityReferenceBean.getLevelArr());
        // The adapter only redraws after this notification, since setDataList just replaces its
        // data.
        mAdapter.notifyDataSetChanged();
        mWebView.loadUrl("file:///android_asset/web/waterStander.html");
    }

    @OnClick({R.id.left_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            // left_rl is the only id routed here, and it ends the activity.
            case R.id.left_rl:
                finish();
                break;
        }
    }
}
