/*
 * Shows monitoring details for one river station. initData sets up a two-entry pollutant popup,
 * reads the DailyTestBean from the intent and asks the presenter for the station's detail under
 * the action "getHistoryData". The reply arrives in refreshData. It fills the header texts, and
 * setPointData turns the first record's history into date, color and value arrays that setCharData
 * draws as a column chart. refreshData then builds two year-over-year comparison entries for the
 * list adapter. Choosing a pollutant in the popup reruns setPointData and setCharData, with
 * viewTypePosition and the potion arrays as the shared state.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.IRiversPresenterImpl;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.ClassBean;
import com.pelrovan.environmental.bean.DailyTestBean;
import com.pelrovan.environmental.bean.DailyTestCurveBean;
import com.pelrovan.environmental.bean.DailyTestDetailsBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.ui.adapter.rivers.DailyTestDetailsAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;
import com.pelrovan.environmental.widget.popupwindow.AtmosphereChoicePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * @ProjectName: Environmental
 * @Package: com.pelrovan.environmental.ui.activity.rivers
 * @Description: 日常监测详情
 */

public class DailyTestDetailsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "DailyTestDetailsActivity";

    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.options_text)
    TextView optionsText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.type_level_text)
    TextView typeLevelText;
    @BindView(R.id.type_name_text)
    TextView typeNameText;
    @BindView(R.id.type_rl)
    RelativeLayout typeRl;
    @BindView(R.id.unit_text)
    TextView unitText;
    @BindView(R.id.ammonia_nitrogen_text)
    TextView ammoniaNitrogenText;
    @BindView(R.id.solubility_value_text)
    TextView solubilityValueText;
    @BindView(R.id.total_phosphorus_text)
    TextView totalPhosphorusText;
    @BindView(R.id.anionic_surfactants_text)
    TextView anionicSurfactantsText;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.value_type_ll)
    LinearLayout valueTypeLl;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.value_type_rl)
    RelativeLayout valueTypeRl;
    @BindView(R.id.mColumnChartView)
    ColumnChartView mColumnChartView;
    @BindView(R.id.every_month_value_btn)
    TextView everyMonthValueBtn;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Comes from the intent extra "dailyTestBean" and supplies the station id, name and water
     * quality category, so the extra must be present.
     */
    private DailyTestBean dailyTestBean = null;
    private IRiversPresenterImpl riversPresenter = null;

    private DailyTestDetailsBean detailsBean = null;
    private ArrayList<DailyTestDetailsBean> detailsList = null;
    private ArrayList<DailyTestDetailsBean.HistoryDetailBean> historyDetailList = null;
    private DailyTestDetailsAdapter detailsAdapter = null;

    /**
     * Selected pollutant: 0 is ammonia nitrogen and 1 is total phosphorus, matching the ids and
     * order of choiceList.
     */
    private int viewTypePosition = 0;
    /**
     * Parallel arrays with one slot per history record: the MM/dd axis label, the column color
     * string and the value text that setCharData draws.
     */
    private String[] potionTime = null;
    private String[] potionColor = null;
    private String[] potionValue = null;
    /**
     * After setPointData this holds the label of the last history point only.
     */
    private String updateTime = null;

    private ArrayList<ViewChoiceBean> choiceList = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    private AtmosphereChoicePopupWindow choicePopupWindow = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_test_details);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);
        riversPresenter = new RiversPresenterImpl(this);
        initData();
    }

    private void initData() {
        mRecyclerView.setFocusable(false);
        CommonUtils.solveScrollConflict(mRecyclerView, nestedScrollView);
        choiceList = new ArrayList<>();
        choiceList.add(new ViewChoiceBean(0, getString(R.string.ammonia_nitrogen)));
        choiceList.add(new ViewChoiceBean(1, getString(R.string.total_phosphorus)));
        // Choices from this popup are handled in onItemClick, which looks up the position in
        // choiceList, so both must list the same two entries in the same order.
        choicePopupWindow = new AtmosphereChoicePopupWindow(this, choiceList, this);
        dailyTestBean = getIntent().getParcelableExtra("dailyTestBean");
        // The action string passed here is the key that refreshData switches on when the result
        // comes back.
        riversPresenter.getStationInfoDetail(this, dailyTestBean.getStationId(), "getHistoryData");
        detailsAdapter = new DailyTestDetailsAdapter(this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(WrapContentLinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 20));
        mRecyclerView.setAdapter(detailsAdapter);
    }

    private void setPointData() {
        // An empty or missing history leaves the arrays as they were, so the chart keeps its
        // previous columns, and setCharData draws nothing if no data has ever loaded.
        if (historyDetailList == null || historyDetailList.size() < 1)
            return;
        potionColor = null;
        potionValue = null;
        potionColor = new String[historyDetailList.size()];
        potionValue = new String[historyDetailList.size()];
        potionTime = new String[historyDetailList.size()];
        for (int i = 0; i < historyDetailList.size(); i++) {
            // Each sample is labelled by month and day; for example, a sample taken on the 5th of
            // March becomes "03/05".
            updateTime = CommonUtils.longToString(historyDetailList.get(i).getSamplingTime(), "MM/dd");
            potionTime[i] = updateTime;
            // Only positions 0 and 1 are handled, one for each entry in choiceList.
            switch (viewTypePosition) {
                case 0:
                    potionColor[i] = historyDetailList.get(i).getAmmoniaNitrogen_color();
                    // setCharData needs each value text to be either a parsable number or
                    // something containing "--" for a missing reading.
                    potionValue[i] = CommonUtils.getString(historyDetailList.get(i).getAmmoniaNitrogen());
                    break;
                case 1:
                    potionColor[i] = historyDetailList.get(i).getTotalPhosphorus_color();
                    potionValue[i] = CommonUtils.getString(historyDetailList.get(i).getTotalPhosphorus());
                    break;
            }
        }
    }

    private void setCharData() {
        if (potionValue == null || potionValue.length < 1)
            return;
        // Each history point gets one column and one x-axis label, at positions 0 to n-1.
        int chartAxis = potionTime.length;
        List<Column> columns = new ArrayList<>();

        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < chartAxis; i++) {
            values = new ArrayList<>();
            // A missing reading becomes a transparent zero-height column still labelled "--". The
            // slot is rewritten to "0" so the maximum search below can parse it.
            if (potionValue[i].contains("--")) {
                potionValue[i] = "0";
                values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.TRANSPARENT).setLabel("--"));
            } else {
                // Other readings take their color string from the data, which Color.parseColor
                // must accept, for example "#RRGGBB", and are labelled with two decimals.
                values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i])).setLabel(CommonUtils.formatTwoDecimals(potionValue[i])));
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);
            axisValues.add(new AxisValue(i).setLabel(potionTime[i]));
        }
        ColumnChartData columnChartData = new ColumnChartData(columns);
        columnChartData.setValueLabelsTextColor(getResources().getColor(R.color.colorWhite));
        columnChartData.setValueLabelTextSize(14);
        Axis axisX = new Axis(axisValues);
        axisX.setTextColor(getResources().getColor(R.color.colorWhite));
        axisX.setTextSize(15);
        axisX.setHasLines(false);//是否显示网格线
        axisX.setHasSeparationLine(true);//是否显示分割线
        columnChartData.setAxisXBottom(axisX);
        // The y-axis labels are drawn in a transparent color while its grid lines stay visible, so
        // only horizontal guide lines show.
        columnChartData.setAxisYLeft(new Axis()
                .setHasSeparationLine(false)
                .setMaxLabelChars(chartAxis)
                .setTextColor(getResources().getColor(R.color.transparent))
                .setTextSize(11)
                .setHasLines(true)
                .setLineColor(getResources().getColor(R.color.color_line_chart))
                .setHasTiltedLabels(false)
                .setInside(true));
        columnChartData.setFillRatio(0.3f);
        mColumnChartView.setZoomEnabled(false);
        mColumnChartView.setScrollEnabled(true);
        mColumnChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mColumnChartView.setColumnChartData(columnChartData);
        // Automatic viewport calculation is turned off so the hand-built viewports below are not
        // replaced.
        mColumnChartView.setViewportCalculationEnabled(false);
        Viewport v = new Viewport(mColumnChartView.getMaximumViewport());
        // The top edge leaves 40 percent headroom for the labels. For values 1.5, "--" and 2.0 the
        // maximum is 2.0, so the top is 2.8. If every value is zero, the top is also 0.
        float maxValue = Float.parseFloat(potionValue[0]);
        for (String value : potionValue) {
            if (Float.parseFloat(value) > maxValue) {
                maxValue = Float.parseFloat(value);
            }
        }
        int size = 7;
        // The chart is at least seven slots wide. With 3 points the maximum viewport runs from
        // -0.5 to 6.5, so the columns keep the width they would have with seven. With 12 points it
        // runs from -0.5 to 11.5.
        if (chartAxis < 7)
            chartAxis = 7;
        v.bottom = 0;
        v.top = maxValue + (maxValue * 0.4f);
        v.left = -0.5f;
        v.right = chartAxis - 1 + 0.5f;
        mColumnChartView.setMaximumViewport(v);
        // show at most seven columns at once, the rest is reached by scrolling
        v.left = -0.5f;
        // With 12 points the right edge becomes min(6.5, 11.5) = 6.5, so columns 0 to 6 show
        // first. With 3 points it stays 6.5.
        v.right = Math.min(size - 0.5f, v.right);
        mColumnChartView.setCurrentViewport(v);
    }

    @Override
    @OnClick({R.id.left_rl, R.id.value_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            // Opens the pollutant popup under the value type row.
            case R.id.value_type_ll:
                choicePopupWindow.showAsDropDown(valueTypeLl);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the new pollutant, shows its name and tells the popup which entry is selected. It
        // then rebuilds the arrays and the chart from the history of the last reply before closing
        // the popup.
        viewTypePosition = position;
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        setPointData();
        setCharData();
        choicePopupWindow.dismiss();
    }

    @Override
    public void refreshData(Object result, String action) {
        // Only the "getHistoryData" reply is handled here; other actions are left to the base
        // class.
        super.refreshData(result, action);
        switch (action) {
            case "getHistoryData":
                if (result != null) {
                    // The result is turned into text and parsed as a JSON array of
                    // DailyTestDetailsBean; only its first element is used below.
                    detailsList = (ArrayList<DailyTestDetailsBean>) JSONArray.parseArray(String.valueOf(result), DailyTestDetailsBean.class);
                    if (detailsList != null && detailsList.size() > 0) {
                        detailsBean = detailsList.get(0);
                        // The title and heading come from the station name in the intent bean,
                        // while the time and readings come from the first record of the reply.
                        mTitleView.setTitleText(String.format(getResources().getString(R.string.details), dailyTestBean.getName()));
                        optionsText.setText(String.format(getResources().getString(R.string.section_water_quality_monitoring), dailyTestBean.getName()));
                        // This local variable hides the updateTime field, so the field is not
                        // changed here.
                        long updateTime = detailsBean.getSamplingTime();
                        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(updateTime, "yyyy-MM-dd HH:mm")));
                        typeLevelText.setText(CommonUtils.getWaterQualityLevel(this, dailyTestBean.getWaterQualityCategory()));
                        typeRl.setBackgroundResource(CommonUtils.getWaterQualityResources(dailyTestBean.getWaterQualityCategory()));
                        ammoniaNitrogenText.setText(CommonUtils.formatTwoDecimals(detailsBean.getAmmoniaNitrogen()));
                        totalPhosphorusText.setText(CommonUtils.formatTwoDecimals(CommonUtils.getString(detailsBean.getTotalPhosphorus())));
                        // History must be set before the two chart calls, because they read
                        // historyDetailList.
                        historyDetailList = detailsList.get(0).getHistoryDetail();
                        setPointData();
                        setCharData();
                        // changeSituation and its last-year list are used without null checks, so
                        // the reply must include them.
                        DailyTestDetailsBean.ChangeSituationBean changeSituation = detailsList.get(0).getChangeSituation();
                        // 去年
                        ArrayList<DailyTestDetailsBean.ChangeSituationBean.LastYearBean> lastYearList = changeSituation.getLastYear();
                        // 今年
                        ArrayList<DailyTestDetailsBean.ChangeSituationBean.CurrentYearBean> currentYearList = changeSituation.getCurrentYear();
                        ArrayList<ClassBean> list = new ArrayList<>();
                        // Builds exactly two entries. Entry 0 compares ammonia nitrogen against a
                        // standard of 2.00, and entry 1 compares total phosphorus against 0.40.
                        for (int i = 0; i < 2; i++) {
                            ClassBean bean = new ClassBean();
                            ArrayList<DailyTestCurveBean> dailyTestCurveList = new ArrayList<>();
                            // There is one point per last-year month. The current-year value is
                            // taken at the same index, or 0.00 when the current year has fewer
                            // entries. For example, with 12 last-year months and 4 current-year
                            // entries, points 5 to 12 get 0.00. An empty last-year list gives two
                            // entries with empty curves and no year labels.
                            for (int j = 0; j < lastYearList.size(); j++) {
                                DailyTestCurveBean dailyTestCurveBean = new DailyTestCurveBean();
                                if (i == 0) {
                                    if (currentYearList != null && currentYearList.size() > 0) {
                                        if (j < currentYearList.size()) {
                                            dailyTestCurveBean.setCurrentAmmoniaNitrogen(currentYearList.get(j).getAmmoniaNitrogen());
                                        } else {
                                            dailyTestCurveBean.setCurrentAmmoniaNitrogen(0.00);
                                        }
                                    } else {
                                        dailyTestCurveBean.setCurrentAmmoniaNitrogen(0.00);
                                    }
                                    dailyTestCurveBean.setStandard(2.00);
                                    dailyTestCurveBean.setMonth(lastYearList.get(j).getMonth());
                                    dailyTestCurveBean.setLastAmmoniaNitrogen(lastYearList.get(j).getAmmoniaNitrogen());
                                    dailyTestCurveList.add(dailyTestCurveBean);
                                } else {
                                    if (currentYearList != null && currentYearList.size() > 0) {
                                        if (j < currentYearList.size()) {
                                            dailyTestCurveBean.setCurrentTotalPhosphorus(currentYearList.get(j).getTotalPhosphorus());
                                        } else {
                                            dailyTestCurveBean.setCurrentTotalPhosphorus(0.00);
                                        }
                                    } else {
                                        dailyTestCurveBean.setCurrentTotalPhosphorus(0.00);
                                    }
                                    dailyTestCurveBean.setStandard(0.40);
                                    dailyTestCurveBean.setMonth(lastYearList.get(j).getMonth());
                                    dailyTestCurveBean.setLastTotalPhosphorus(lastYearList.get(j).getTotalPhosphorus());
                                    dailyTestCurveList.add(dailyTestCurveBean);
                                }
                                // The same year labels are set on each pass. With no current-year
                                // data, the current year falls back to the last year's value plus
                                // one.
                                bean.setLastYear(lastYearList.get(0).getYear());
                                bean.setCurrentYear(currentYearList == null || currentYearList.isEmpty() ? lastYearList.get(0).getYear() + 1 : currentYearList.get(0).getYear());
                            }
                            bean.setDailyTestCurveList(dailyTestCurveList);
                            list.add(bean);
                        }
                        // The adapter gets both comparison entries at once and redraws its list.
                        detailsAdapter.setDailyTestList(list);
                        detailsAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

}
