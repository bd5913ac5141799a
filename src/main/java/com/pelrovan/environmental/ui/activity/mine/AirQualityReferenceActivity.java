/*
 * Shows the air quality reference table: a header text and a vertical list of levels, both filled
 * from JSON parsed at start-up. onCreate sets the layout, tints the status bar, binds the
 * annotated views and then calls initData. initData wires the RecyclerView to its adapter before
 * handing the adapter the parsed levels. The only interaction is the back area left_rl, which
 * closes the screen.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.pelrovan.environmental.ui.adapter.setting.AirQualityReferenceAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;

/**
 * 空气质量标准表
 */

public class AirQualityReferenceActivity extends BaseActivity {
    private QualityReferenceBean airQualityReferenceBean;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    private AirQualityReferenceAdapter mAdapter = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    @BindView(R.id.title_content_text)
    TextView titleContentText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality_reference);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and must come before initData, which uses the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mAdapter = new AirQualityReferenceAdapter(this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With scrolling turned off on the layout manager and nested scrolling disabled below, the
        // list does not scroll by itself.
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        // The text returned for airStander.json must parse to a non-null bean, because its getters
        // are called right after without a check.
        airQualityReferenceBean = JSON.parseObject(CommonUtils.getJson("airStander.json", Application.getInstance()), QualityReferenceBean.class);
        titleContentText.setText(airQualityReferenceBean.getTitle());
        mAdapter.setDataList(airQualityReferenceBean.getLevelArr());
        // Tells the RecyclerView to rebind its rows for the list just given to the adapter.
        mAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.left_rl)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            default:
                break;

        }
    }
}
