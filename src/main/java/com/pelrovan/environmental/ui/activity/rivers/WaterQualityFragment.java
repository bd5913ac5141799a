/*
 * Shows a water quality summary for rivers: once the view is bound it asks the rivers presenter
 * for data, and refreshData handles the reply tagged "getRiversInfo". The reply is parsed as a
 * JSON array, and only its first entry is used. That entry supplies the sampling time, the rivers
 * list for the recycler adapter and the percentages for the pie chart. A fixed four-colour legend
 * is built next to the chart. Row clicks come back through onClick, which opens the details screen
 * for the river at the tagged index. The views must be bound before refreshData runs, because it
 * writes to them directly.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.RiverQualityBean;
import com.pelrovan.environmental.bean.WaterQualityBean;
import com.pelrovan.environmental.ui.adapter.rivers.WaterQualityAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import java.util.ArrayList;

/**
 * Implements OnClickListener because the fragment itself is handed to WaterQualityAdapter, so row
 * clicks from the list are handled by onClick here.
 */
public class WaterQualityFragment extends BaseFragment implements View.OnClickListener
{
    private static final String TAG = "WaterQualityFragment";
    private View view;
    /**
     * Set in onViewCreated and released in onDestroyView; every bound field below is null outside
     * that window.
     */
    Unbinder unbinder;
    @BindView(R.id.street_name_text)
    TextView streetNameText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.mPieChartView)
    PieChartView mPieChartView;
    private PieChartData pieChartData = null;
    private WaterQualityAdapter waterQualityAdapter = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    @BindView(R.id.color_type_ll)
    LinearLayout colorTypeLl;
    @BindView(R.id.char_rl)
    RelativeLayout charRl;
    @BindView(R.id.rivers_name_text)
    TextView riversNameText;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.annotated_column_ll)
    LinearLayout annotatedColumnLl;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**水质态势统计对接API*/
    private RiversPresenterImpl riversPresenter = null;
    /**
     * First element of the parsed reply; setPieChartData reads its percentages, so it must be
     * assigned before that method runs.
     */
    private WaterQualityBean waterQualityBean = null;
    /**
     * Gets one slice per non-zero percentage each time setPieChartData runs.
     */
    private ArrayList<SliceValue> colorList = null;     //水质扇形图集合
    private ArrayList<WaterQualityBean> waterQualityList = null;        //整体水质集合
    /**
     * Indexed by the Integer tag of the clicked view in onClick, so the tag must be a valid
     * position in this list.
     */
    private ArrayList<WaterQualityBean.RiversInfoBean> riversList = null;     //河流信息集合
    private ArrayList<RiverQualityBean> qualityList = null;     //河流水质分析集合

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated only once and kept in the field, so a later call returns the same view object
        // instead of inflating a new one.
        if (view == null)
            view = inflater.inflate(R.layout.fragment_water_quality, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen first, because initView and initData both touch bound views such
        // as mRecyclerView.
        unbinder = ButterKnife.bind(this, view);

        riversPresenter = new RiversPresenterImpl(this);

        // initView must run before any data arrives, because it creates colorList, which
        // setPieChartData appends to.
        initView();
        initData();
    }

    private void initView()
    {
        // Keeps the list from taking focus inside the surrounding scroll view.
        mRecyclerView.setFocusable(false);

        colorList = new ArrayList<>();
    }

    private void initData()
    {
        // The action string tags the request, and refreshData only acts on a reply carrying the
        // same string.
        riversPresenter.getRiversInfo(getActivity(), "getRiversInfo");

        waterQualityAdapter = new WaterQualityAdapter(getActivity(), this);
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, scroll gestures go to the outer NestedScrollView, so the list
        // scrolls together with the chart above it.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(waterQualityAdapter);
    }

    /**
     * 设置扇型图数据信息
     */
    private void setPieChartData()
    {
        // Each percent is a fraction scaled by 100. For example, 0.337 gives a slice value of 33.7
        // and a label of "33%", because the label casts to int and truncates. Zero entries are
        // skipped so that no empty slice or "0%" label is drawn. Color.parseColor throws
        // IllegalArgumentException if the colour string is not in a format it accepts.
        for (int index = 0; index < waterQualityBean.getPercentInfo().size(); index++)
        {
            if (waterQualityBean.getPercentInfo().get(index).getPercent() != 0)
            {
                SliceValue sliceValue = new SliceValue((float) (waterQualityBean.getPercentInfo().get(index).getPercent() * 100), Color.parseColor(waterQualityBean.getPercentInfo().get(index).getColor()))
                        .setLabel((int) (waterQualityBean.getPercentInfo().get(index).getPercent() * 100) + "%");
                colorList.add(sliceValue);
            }
        }

        pieChartData = new PieChartData(colorList);

        // Draws labels inside every slice, with no centre hole, no gaps between slices and a plain
        // label background.
        pieChartData.setHasLabels(true);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(false);
        pieChartData.setSlicesSpacing(0);
        pieChartData.setValueLabelTextSize(14);
        pieChartData.setValueLabelBackgroundEnabled(false);

        mPieChartView.setInteractive(false);
        mPieChartView.setPieChartData(pieChartData);

        // Rebuilds the legend from scratch on every call: old rows are removed and qualityList is
        // refilled with four fixed categories and colours. The legend does not depend on the
        // server percentages.
        colorTypeLl.removeAllViews();
        if (qualityList == null)
            qualityList = new ArrayList<>();
        qualityList.clear();
        RiverQualityBean riverQualityBean = new RiverQualityBean(getString(R.string.water_quality_category_string_1_3), ContextCompat.getColor(Application.getInstance(), R.color.color1));
        qualityList.add(riverQualityBean);
        riverQualityBean = new RiverQualityBean(getString(R.string.water_quality_category_string_4), ContextCompat.getColor(Application.getInstance(), R.color.color_dedd7f));
        qualityList.add(riverQualityBean);
        riverQualityBean = new RiverQualityBean(getString(R.string.water_quality_category_string_5), ContextCompat.getColor(Application.getInstance(), R.color.color_f0b167));
        qualityList.add(riverQualityBean);
        riverQualityBean = new RiverQualityBean(getString(R.string.water_quality_category_string_6), ContextCompat.getColor(Application.getInstance(), R.color.color_d35365));
        qualityList.add(riverQualityBean);

        for (RiverQualityBean qualityBean : qualityList)
        {
            // The row is inflated without a parent, so its layout params are set explicitly to
            // full width.
            View colorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_color_type, null);
            colorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView levelText = colorView.findViewById(R.id.level_text);
            TextView colorText = colorView.findViewById(R.id.color_text);
            colorText.setBackgroundColor(qualityBean.getColor());
            levelText.setText(qualityBean.getQuality());
            colorTypeLl.addView(colorView);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.details_ll:
                // The tag must be an Integer; a missing tag makes the unboxing throw
                // NullPointerException, and an out-of-range value makes riversList.get throw.
                int riverIndex = (Integer) v.getTag();
                Intent detailsIntent = new Intent(getActivity(), RiversDetailsActivity.class);
                detailsIntent.putExtra("riversInfoBean", riversList.get(riverIndex));
                startActivity(detailsIntent);
                break;
        }
    }

    @Override
    public void refreshData(Object data, String action)
    {
        super.refreshData(data, action);
        switch (action)
        {
            case "getRiversInfo":
                // A null reply is ignored, so whatever was shown before stays on screen.
                if (data == null)
                    break;
                // The payload is turned into a string and parsed by fastjson as an array of
                // WaterQualityBean.
                waterQualityList = (ArrayList<WaterQualityBean>) JSONArray.parseArray(String.valueOf(data), WaterQualityBean.class);
                // A null or empty result leaves the screen unchanged; only element 0 is ever
                // displayed.
                if (waterQualityList != null && waterQualityList.size() > 0)
                {
                    waterQualityBean = waterQualityList.get(0);

                    long upDateTime = waterQualityBean.getSamplingTime();
                    // The sampling time is formatted as "yyyy-MM-dd HH:mm" and placed into the
                    // update_time format string.
                    updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(upDateTime, "yyyy-MM-dd HH:mm")));

                    riversList = waterQualityBean.getRiversInfo();
                    waterQualityAdapter.setRiversList(riversList);
                    waterQualityAdapter.notifyDataSetChanged();

                    // Must run after waterQualityBean is assigned above, since the chart reads its
                    // percentages.
                    setPieChartData();
                }
                break;
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls every bound view field; onViewCreated binds them again if the view is recreated.
        unbinder.unbind();
    }
}
