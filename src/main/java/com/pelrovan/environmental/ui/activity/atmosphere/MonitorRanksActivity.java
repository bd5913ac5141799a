/*
 * Shows a ranked list of city monitoring sites passed in through the Intent extra "siteList", with
 * the first site's sampling time as the update time. A popup offers PM2.5 or PM10. Its choice goes
 * through onItemClick(AdapterView, …) to the adapter, which redraws the list. A tap on a row
 * reaches onItemClick(View, int) and opens Site2DetailsActivity for that site. The position index
 * is the shared key: popup positions index choiceList, and adapter positions index siteList.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.CitySiteBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.ui.adapter.atmosphere.CitySiteRankingAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import com.pelrovan.environmental.widget.interfaces.OnItemClickListener;
import com.pelrovan.environmental.widget.popupwindow.AtmosphereChoicePopupWindow;

import java.util.ArrayList;

/**
 * 大气- 排名列表
 */
@Deprecated
public class MonitorRanksActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnItemClickListener {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate. initData reads several of
     * them, so bind must come first.
     */
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.street_pm_ranking_text)
    TextView streetPmRankingText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.street_pm_ranking_rl)
    RelativeLayout streetPmRankingRl;
    @BindView(R.id.monitoring_point_text)
    TextView monitoringPointText;
    @BindView(R.id.annotated_column_ll)
    LinearLayout annotatedColumnLl;
    @BindView(R.id.rankingRecyclerview)
    RecyclerView rankingRecyclerview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.value_type_ll)
    RelativeLayout valueTypeLl;

    /**
     * 类型选择popup
     */
    private AtmosphereChoicePopupWindow choicePopupWindow = null;
    /**
     * 类型集合
     */
    private ArrayList<ViewChoiceBean> choiceList = null;
    /**
     * 数据适配
     */
    private CitySiteRankingAdapter citySiteRankingAdapter = null;
    /**
     * Vertical, with scrolling turned off, so the enclosing NestedScrollView does all the
     * scrolling.
     */
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    /**
     * 站点集合
     */
    private ArrayList<CitySiteBean> siteList = null;
    /**
     * 视图/类型
     */
    private int viewTypePosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before bind, because bind looks the views up in the content just
        // set.
        setContentView(R.layout.activity_monitor_ranks);

        ButterKnife.bind(this);

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Null if the extra is absent. The adapter then receives null, and no update time is
        // shown.
        siteList = (ArrayList<CitySiteBean>) getIntent().getSerializableExtra("siteList");

        // Skips the header text for a null or empty list, where get(0) would throw.
        if (siteList != null && siteList.size() > 0) {
            // Only the first site's sampling time is shown, as the update time for the whole list.
            long samplingTime = siteList.get(0).getSamplingTime();
            updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm")));
        }

        // Insertion order sets the popup positions: position 0 is PM2.5 and position 1 is PM10.
        // The ids 1 and 2 in the beans are separate values and are not the positions.
        choiceList = new ArrayList<>();
        ViewChoiceBean pm25ChoiceBean = new ViewChoiceBean(1, "PM2.5");
        choiceList.add(pm25ChoiceBean);
        ViewChoiceBean pm10ChoiceBean = new ViewChoiceBean(2, "PM10");
        choiceList.add(pm10ChoiceBean);
        // Passing `this` as listener routes the popup's selection to onItemClick(AdapterView,
        // View, int, long).
        choicePopupWindow = new AtmosphereChoicePopupWindow(this, choiceList, this);

        citySiteRankingAdapter = new CitySiteRankingAdapter(this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        rankingRecyclerview.setLayoutManager(linearLayoutManager);
        // Turned off together with the manager's scrolling, so the list grows to full height
        // inside the NestedScrollView instead of scrolling by itself.
        rankingRecyclerview.setNestedScrollingEnabled(false);

        rankingRecyclerview.addItemDecoration(new SpaceItemDecoration(0, 20));

        citySiteRankingAdapter.setData(siteList);
        rankingRecyclerview.setAdapter(citySiteRankingAdapter);
        // Row taps reach onItemClick(View, int) below.
        citySiteRankingAdapter.setOnItemClickListener(this);
        citySiteRankingAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.left_img, R.id.value_type_ll})
    public void onClick(View v) {
        // left_img closes the screen. value_type_ll opens the type popup anchored below it.
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.value_type_ll:
                choicePopupWindow.showAsDropDown(valueTypeLl);
                break;
        }
    }

    /**
     * The position indexes choiceList, so it must stay within its two entries. Example: position 1
     * shows "PM10" and passes 1 to both the popup (to keep its selection in sync) and the adapter,
     * which then redraws every row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        viewTypePosition = position;
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        choicePopupWindow.dismiss();
        citySiteRankingAdapter.setViewTypePosition(viewTypePosition);
        citySiteRankingAdapter.notifyDataSetChanged();
    }

    /**
     * The position indexes siteList, so the adapter's rows must follow siteList order. The chosen
     * site is passed on as the "siteInfo" extra.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, Site2DetailsActivity.class);
        intent.putExtra("siteInfo", siteList.get(position));
        startActivity(intent);
    }
}
