/*
 * Shows the detail screen for one air monitoring site, taken from the launching Intent. It fills a
 * gauge, a level label and six pollutant readings with their colours from that AirBean, then asks
 * the presenter for the site's records over the chosen time span. Each request carries the
 * "dateRecord" tag; refreshData answers it by parsing the JSON into dateList and running
 * setPointData and then setCharData to rebuild the column chart. Picking an indicator in the
 * drop-down popup sets viewTypePosition and reruns those two steps on the stored dateList, so the
 * chart switches series without a new request. setPointData fills the parallel arrays that
 * setCharData reads, so it must always run first.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.api.presenter.air.IAtmospherePresenterImpl;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import com.pelrovan.environmental.view.TitleView;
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
 * 站点详情
 */

public class SiteDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = "SiteDetailsActivity";
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.arrow_text)
    TextView arrowText;
    @BindView(R.id.power_bar)
    ColorArcProgressBar powerBar;
    @BindView(R.id.air_title_text)
    TextView airTitleText;
    @BindView(R.id.air_unit_text)
    TextView airUnitText;
    @BindView(R.id.air_quality_text)
    TextView airQualityText;
    @BindView(R.id.air_quality_level_text)
    CircularTextView airQualityLevelText;
    @BindView(R.id.pm_text)
    TextView pmText;
    @BindView(R.id.pm_shapeCornerBgView)
    ShapeCornerBgView pmShapeCornerBgView;
    @BindView(R.id.pm_ten_text)
    TextView pmTenText;
    @BindView(R.id.pm_ten_shapeCornerBgView)
    ShapeCornerBgView pmTenShapeCornerBgView;
    @BindView(R.id.oxygen_saturation_text)
    TextView oxygenSaturationText;
    @BindView(R.id.oxygen_saturation_shapeCornerBgView)
    ShapeCornerBgView oxygenSaturationShapeCornerBgView;
    @BindView(R.id.nitrogen_dioxide_text)
    TextView nitrogenDioxideText;
    @BindView(R.id.nitrogen_dioxide_shapeCornerBgView)
    ShapeCornerBgView nitrogenDioxideShapeCornerBgView;
    @BindView(R.id.carbon_dioxide_text)
    TextView carbonDioxideText;
    @BindView(R.id.carbon_dioxide_shapeCornerBgView)
    ShapeCornerBgView carbonDioxideShapeCornerBgView;
    @BindView(R.id.ozone_text)
    TextView ozoneText;
    @BindView(R.id.ozone_shapeCornerBgView)
    ShapeCornerBgView ozoneShapeCornerBgView;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.mColumnChartView)
    ColumnChartView mColumnChartView;
    @BindView(R.id.chart_title_text)
    TextView chartTitleText;
    @BindView(R.id.street_pm_ranking_rl)
    RelativeLayout streetPmRankingRl;
    @BindView(R.id.air_parameter_ll)
    LinearLayout airParameterLl;
    @BindView(R.id.unit_text)
    TextView unitText;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.value_type_ll)
    RelativeLayout valueTypeLl;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.value_type_rl)
    RelativeLayout valueTypeRl;
    @BindView(R.id.mTitleView)
    TitleView mTitleView;


    /**
     * Built in initData with ids 0 to 6 in a fixed order; the position a user taps is used both as
     * an index into this list and as viewTypePosition for the switch in setPointData.
     */
    private ArrayList<ViewChoiceBean> choiceList = null;                          //弹出选框集合

    /**
     * Created only when an airBean was passed in; it reports taps back to onItemClick because this
     * activity is given as its listener.
     */
    private AtmosphereChoicePopupWindow choicePopupWindow = null;                   //空气数值类型

    /**
     * The site passed in the Intent under "airBean"; it supplies the header readings and the
     * station id, type and sampling time for the record request.
     */
    private AirBean airBean = null;

    private IAtmospherePresenterImpl atmospherePresenter = null;

    /**
     * Selected indicator, 0 AQI, 1 PM2.5, 2 PM10, 3 SO2, 4 NO2, 5 CO, 6 O3, matching choiceList;
     * it starts at 0, so the first chart shows AQI.
     */
    private int viewTypePosition = 0;

    /**
     * Last record list parsed in refreshData, kept so an indicator change can redraw without
     * fetching again.
     */
    private ArrayList<AirBean> dateList = null;

    /**
     * potionTime, potionColor and potionValue are parallel arrays: index i holds the axis label,
     * bar colour and value text of column i.
     */
    private String[] potionTime = null;

    private String[] potionColor = null;

    private String[] potionValue = null;

    /**
     * Holds the header date text built in getChartData, then is reused as scratch for each axis
     * label inside the loop in setPointData.
     */
    private String updateTime = null;

    /**
     * Stays 0 when there is no airBean or its AQI string is "1001", so the gauge shows 0 in those
     * cases.
     */
    private float powerValue = 0;

    private String qualityLevel = null;

    /**
     * Span of the records, read from the Intent: per the branch comments in setPointData, 0 is
     * hourly, 1 daily, 2 monthly and any other value yearly.
     */
    private int timeType = 0;

    /**
     * Date pattern for the header; getChartData replaces it for every timeType before it is used.
     */
    private String timeStampType = "yyyy年MM月dd日 HH时";

    private String chartTime = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before initData, which writes to bound views, and initView
        // must come before initData because getChartData calls the presenter it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sile_details);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        atmospherePresenter = new AtmospherePresenterImpl(this);
    }

    private void initData() {
        // A missing "timeType" extra keeps the current value 0, so the screen then behaves as the
        // hourly view.
        airBean = getIntent().getParcelableExtra("airBean");
        timeType = getIntent().getIntExtra("timeType", timeType);
        timeStampType = getIntent().getStringExtra("timeStampType");
        // The gauge scale tops out at 500, the range the AQI value below is shown against.
        powerBar.setMaxValues(500);

        if (airBean != null) {
            valueTypeLl.setEnabled(true);
            qualityLevel = CommonUtils.getQualityLevel(this, airBean.getAQI_Quality());

            airTitleText.setVisibility(View.VISIBLE);
            airUnitText.setText(getString(R.string.aqi));

            // An AQI string equal to "1001" is not parsed and powerValue stays 0; any other string
            // goes through Float.parseFloat, so a non-numeric value would throw here.
            if (airBean.getAQI().equals("1001")) {
                powerBar.setCurrentValues(0);
            } else {
                powerValue = Float.parseFloat(airBean.getAQI());
            }

            airQualityLevelText.setTitleTextColor(Color.parseColor(airBean.getAQI_Color()));
            airQualityText.setText(CommonUtils.getMathRound(airBean.getAQI()));

            // The sub_station suffix is appended only when the name does not already contain it,
            // so it never appears twice in the title.
            if (airBean.getAirStationName().contains(getString(R.string.sub_station))) {
                mTitleView.setTitleText(airBean.getAirStationName() + "详情");
            } else {
                mTitleView.setTitleText(airBean.getAirStationName() + getString(R.string.sub_station) + "详情");
            }

            arrowText.setVisibility(View.VISIBLE);
            // Runs after powerValue is settled, so in the "1001" case the gauge is set to 0 a
            // second time.
            powerBar.setCurrentValues(powerValue);
            airQualityLevelText.setTitleText(qualityLevel);

            // Issues the asynchronous record request; the chart is drawn later, when refreshData
            // receives the response.
            getChartData();

            pmText.setText(CommonUtils.getMathRound(airBean.getPM25()));
            pmTenText.setText(CommonUtils.getMathRound(airBean.getPM10()));
            oxygenSaturationText.setText(CommonUtils.getMathRound(airBean.getSO2()));
            nitrogenDioxideText.setText(CommonUtils.getMathRound(airBean.getNO2()));
            // CO goes through turnInvalidData while the other readings go through getMathRound; in
            // the chart, CO values use formatTwoDecimals instead.
            carbonDioxideText.setText(CommonUtils.turnInvalidData(airBean.getCO()));
            ozoneText.setText(CommonUtils.getMathRound(airBean.getO3()));

            pmShapeCornerBgView.setBgColor(Color.parseColor(airBean.getPM25_Color()));
            pmTenShapeCornerBgView.setBgColor(Color.parseColor(airBean.getPM10_Color()));
            oxygenSaturationShapeCornerBgView.setBgColor(Color.parseColor(airBean.getSO2_Color()));
            nitrogenDioxideShapeCornerBgView.setBgColor(Color.parseColor(airBean.getNO2_Color()));
            carbonDioxideShapeCornerBgView.setBgColor(Color.parseColor(airBean.getCO_Color()));
            ozoneShapeCornerBgView.setBgColor(Color.parseColor(airBean.getO3_Color()));

            // The order of these entries defines the index mapping shared by onItemClick and
            // setPointData, so adding or reordering entries requires matching changes in both.
            choiceList = new ArrayList<>();
            ViewChoiceBean choiceBeanAQI = new ViewChoiceBean(0, getString(R.string.aqi));
            choiceList.add(choiceBeanAQI);
            ViewChoiceBean choiceBeanPM25 = new ViewChoiceBean(1, getString(R.string.pm_two_point_five));
            choiceList.add(choiceBeanPM25);
            ViewChoiceBean choiceBeanPM10 = new ViewChoiceBean(2, getString(R.string.pm_ten));
            choiceList.add(choiceBeanPM10);
            ViewChoiceBean choiceBeanSO2 = new ViewChoiceBean(3, "SO2");
            choiceList.add(choiceBeanSO2);
            ViewChoiceBean choiceBeanNO2 = new ViewChoiceBean(4, "NO2");
            choiceList.add(choiceBeanNO2);
            ViewChoiceBean choiceBeanCO = new ViewChoiceBean(5, "CO");
            choiceList.add(choiceBeanCO);
            ViewChoiceBean choiceBeanO3 = new ViewChoiceBean(6, "O3");
            choiceList.add(choiceBeanO3);

            choicePopupWindow = new AtmosphereChoicePopupWindow(this, choiceList, this);
        } else {
            // Without an airBean, only the gauge is reset; no request is made and no popup is
            // built.
            powerBar.setCurrentValues(powerValue);
        }
    }

    private void getChartData() {
        // Picks the header date pattern and chart title by timeType, then sends exactly one of
        // eight presenter requests. For example, with timeType 1 the header uses "yyyy年MM月dd日",
        // the title is air_title_average_per_day filled with that date, and weekStationRecord is
        // called for a system station.
        long times = airBean.getSamplingTime();
        if (timeType == 0) {
            timeStampType = "yyyy年MM月dd日 HH时";
            chartTime = String.format(getResources().getString(R.string.air_title_real_time), CommonUtils.longToString(times, "yyyy年MM月dd日"));
        } else if (timeType == 1) {
            timeStampType = "yyyy年MM月dd日";
            chartTime = String.format(getResources().getString(R.string.air_title_average_per_day), CommonUtils.longToString(times, timeStampType));
        } else if (timeType == 2) {
            timeStampType = "yyyy年MM月";
            chartTime = String.format(getResources().getString(R.string.air_title_monthly_average), CommonUtils.longToString(times, "yyyy年"));
        } else {
            timeStampType = "yyyy年";
            chartTime = getString(R.string.air_title_annual_average);
        }
        // Formats the sampling time with the pattern chosen above, so only the hourly view shows
        // the hour in the header.
        updateTime = CommonUtils.longToString(times, timeStampType);
        chartTitleText.setText(chartTime);

        // System stations use calls without a type argument; other stations use the Third
        // variants, which also pass airBean.getType(). Yearly requests in both branches send no
        // sampling time.
        if (airBean.isSysStation()) {
            if (timeType == 0) {
                atmospherePresenter.dateStationRecord(this, airBean.getAirStationId(),
                        airBean.getSamplingTime(), "dateRecord");
            } else if (timeType == 1) {
                atmospherePresenter.weekStationRecord(this, airBean.getAirStationId(),
                        airBean.getSamplingTime(), "dateRecord");
            } else if (timeType == 2) {
                atmospherePresenter.monthStationRecord(this, airBean.getAirStationId(),
                        airBean.getSamplingTime(), "dateRecord");
            } else {
                atmospherePresenter.yearStationRecord(this, airBean.getAirStationId(), "dateRecord");
            }
        } else {
            if (timeType == 0) {
                atmospherePresenter.dateStationRecordThird(this, airBean.getAirStationId(),
                        airBean.getSamplingTime(), airBean.getType(), "dateRecord");
            } else if (timeType == 1) {
                atmospherePresenter.weekStationRecordThird(this, airBean.getAirStationId(), airBean.getSamplingTime(),
                        airBean.getType(), "dateRecord");
            } else if (timeType == 2) {
                atmospherePresenter.monthThirdStationRecord(this, airBean.getAirStationId(),
                        airBean.getSamplingTime(), airBean.getType(), "dateRecord");
            } else {
                atmospherePresenter.yearThirdStationRecord(this, airBean.getAirStationId(), airBean.getType(), "dateRecord");
            }
        }
        // Set after the request is issued, but the response arrives later, so the header never
        // waits on the network.
        updateTimeText.setText(updateTime);
    }

    private void setPointData(ArrayList<AirBean> dataList) {
        // A null or empty list returns before the arrays are touched, so setCharData redraws
        // whatever the previous call left in them.
        if (dataList == null || dataList.size() < 1) {
            return;
        }

        potionColor = null;
        potionValue = null;

        // One column per record, so five records give arrays of length five.
        int pointsCount = dataList.size();
        potionColor = new String[pointsCount];
        potionValue = new String[pointsCount];

        //判断X轴节点数
        potionTime = new String[pointsCount];
        // The axis label format follows timeType, so hourly points read like "14:00" and daily
        // points like "MM/dd".
        for (int i = 0; i < dataList.size(); i++) {
            //判断X轴时间戳
            if (timeType == 0) {
                //小时
                updateTime = CommonUtils.longToString(dateList.get(i).getSamplingTime(), "HH:mm");
            } else if (timeType == 1) {
                //日
                updateTime = CommonUtils.longToString(dateList.get(i).getSamplingTime(), "MM/dd");
            } else if (timeType == 2) {
                //月
                updateTime = CommonUtils.longToString(dateList.get(i).getSamplingTime(), "MM月");
            } else {
                //年
                updateTime = CommonUtils.longToString(dateList.get(i).getSamplingTime(), "yyyy年");
            }
            potionTime[i] = updateTime;

            //判断选择指标参数
            switch (viewTypePosition) {
                case 0:
                    potionColor[i] = dataList.get(i).getAQI_Color();
                    potionValue[i] = CommonUtils.getMathRound(dataList.get(i).getAQI());
                    break;
                case 1:
                    potionColor[i] = dataList.get(i).getPM25_Color();
                    potionValue[i] = CommonUtils.getMathRound(dataList.get(i).getPM25());
                    break;
                case 2:
                    potionColor[i] = dataList.get(i).getPM10_Color();
                    potionValue[i] = CommonUtils.getMathRound(dataList.get(i).getPM10());
                    break;
                case 3:
                    potionColor[i] = dataList.get(i).getSO2_Color();
                    potionValue[i] = CommonUtils.getMathRound(dataList.get(i).getSO2());
                    break;
                case 4:
                    potionColor[i] = dataList.get(i).getNO2_Color();
                    potionValue[i] = CommonUtils.getMathRound(dataList.get(i).getNO2());
                    break;
                case 5:
                    potionColor[i] = dataList.get(i).getCO_Color();
                    potionValue[i] = CommonUtils.formatTwoDecimals(dataList.get(i).getCO());
                    break;
                case 6:
                    potionColor[i] = dataList.get(i).getO3_Color();
                    potionValue[i] = CommonUtils.getMathRound(dataList.get(i).getO3());
                    break;
            }
        }
    }

    private void setCharData() {
        // Builds one single-bar column per entry in potionTime, then sizes the visible window to
        // at most seven columns and leaves the rest reachable by horizontal scrolling.
        if (potionTime == null || potionTime.length < 1) {
            return;
        }

        int numSubcolumns = 1;//每根柱子的子柱数
        int numColumns = potionTime.length;
        // 用来存放柱子
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;

        //X 轴
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<>();
            for (int j = 0; j < numSubcolumns; ++j) {
                // A "--" entry is rewritten to "0" in potionValue itself, so the maximum search
                // below can parse it; its bar has height 0, a transparent colour and the label
                // "--".
                if (potionValue[i].contains("--")) {
                    potionValue[i] = "0";
                    values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.TRANSPARENT).setLabel("--"));
                } else{
                    // Any other text is parsed as a float and coloured with the record's colour
                    // string; a value that is neither numeric nor "--" would throw
                    // NumberFormatException.
                    values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i])).setLabel(potionValue[i]));
                }
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);

            //X 轴
            axisValues.add(new AxisValue(i).setLabel(potionTime[i]));
        }
        //生成图表数据
        ColumnChartData columnChartData = new ColumnChartData(columns);
        // Bar labels and X axis labels are white; the Y axis text is transparent, so only its grid
        // lines show.
        columnChartData.setValueLabelsTextColor(getResources().getColor(R.color.colorWhite));
        columnChartData.setValueLabelTextSize(14);
        Axis axisX = new Axis(axisValues);
        axisX.setTextColor(getResources().getColor(R.color.colorWhite));
        axisX.setTextSize(15);
        axisX.setHasLines(false);
        axisX.setHasSeparationLine(true);
        columnChartData.setAxisXBottom(axisX);

        //Y 轴
        Axis axisY = new Axis();
        axisY.setHasSeparationLine(false)
                .setMaxLabelChars(numColumns)
                .setTextColor(getResources().getColor(R.color.transparent))
                .setTextSize(11).setHasLines(true)
                .setLineColor(getResources().getColor(R.color.color_line_chart))
                .setHasTiltedLabels(false)
                .setInside(true);
        columnChartData.setAxisYLeft(axisY);
        //设置柱体粗细
        columnChartData.setFillRatio(0.3f);
        // Zooming is off and horizontal scrolling is on, so columns beyond the seven-column window
        // are reached by swiping inside the scrolling page.
        mColumnChartView.setZoomEnabled(false);
        mColumnChartView.setScrollEnabled(true);
        mColumnChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mColumnChartView.setColumnChartData(columnChartData);
        // Viewport calculation is turned off so the manual viewports set below are not recomputed
        // from the data.
        mColumnChartView.setViewportCalculationEnabled(false);
        //视图窗口
        Viewport v = new Viewport(mColumnChartView.getMaximumViewport());

        // Finds the largest value to size the top of the chart. For values 30, 80 and 55 the
        // maximum is 80, and top becomes 80 + 80 × 0.4 = 112, leaving room for the labels above
        // the bars.
        float filterData = Float.parseFloat(potionValue[0]);
        for (String aPotionValue : potionValue) {
            if (Float.parseFloat(aPotionValue) > filterData) {
                filterData = Float.parseFloat(aPotionValue);
            }
        }

        // When every value is 0 or "--", the maximum becomes 0.1, so top is 0.14 and never 0.
        if (filterData <= 0) {
            filterData = 0.1f;
        }

        if (timeType == 3) {
            //年
            if (numColumns < 6) {
                numColumns = 6;
            }
            v.bottom = 0;
            v.top = filterData + (filterData * 0.4f);
            v.left = -0.5f;
            v.right = numColumns - 1 + 0.4f;
            // The maximum viewport is set first, covering every column; the current viewport is
            // then narrowed to at most 6.5 on the right, which is seven columns starting at -0.5.
            mColumnChartView.setMaximumViewport(v);
            v.left = -0.5f;
            v.right = Math.min(6.5f, v.right);
            mColumnChartView.setCurrentViewport(v);
        } else if (timeType == 1) {
            //日
            if (numColumns < 7) {
                numColumns = 7;
            }
            v.top = filterData + (filterData * 0.4f);
            v.left = -0.5f;
            v.right = numColumns - 1 + 0.5f;
            mColumnChartView.setMaximumViewport(v);
            v.left = -0.5f;
            v.right = Math.min(6.5f, v.right);
            mColumnChartView.setCurrentViewport(v);
        } else {
            //时、月
            if (numColumns < 7) {
                numColumns = 7;
            }
            v.bottom = 0;
            v.top = filterData + (filterData * 0.4f);    //柱体上方的间距
            v.left = -0.5f;
            v.right = numColumns - 1 + 0.4f;
            mColumnChartView.setMaximumViewport(v);
            v.left = -0.5f;
            v.right = Math.min(6.5f, v.right);
            mColumnChartView.setCurrentViewport(v);
        }
    }

    //Activity点击事件
    @OnClick({R.id.left_rl, R.id.value_type_ll})
    public void onClick(View view) {
        // left_rl closes the screen, and value_type_ll opens the indicator popup just below the
        // selector row.
        switch (view.getId()) {
            //返回
            case R.id.left_rl:
                finish();
                break;
            case R.id.value_type_ll:
                choicePopupWindow.showAsDropDown(valueTypeLl);
                break;
        }
    }


    //PopupWindow点击事件
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.viewTypePosition = position;
        // Position 5 is CO, shown in milligrams per cubic metre; every other indicator uses
        // micrograms per cubic metre.
        if (viewTypePosition == 5) {
            unitText.setText(getString(R.string.milligrams_per_cubic_meter));
        } else {
            unitText.setText(getString(R.string.microgram_cubic_metre));
        }
        valueTypeText.setText(choiceList.get(position).getTypeName());
        // Marks the choice in the popup, then rebuilds the chart from the cached dateList. If no
        // records have arrived yet, both steps return early and the chart stays empty.
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        setPointData(dateList);
        setCharData();
        choicePopupWindow.dismiss();
    }

    @Override
    public void refreshData(Object data, String action) {
        // The base class handles the response first, so actions other than "dateRecord" still
        // reach it.
        super.refreshData(data, action);
        // This action must match the one passed to every presenter call in getChartData. Responses
        // with other tags are left to the base class.
        if (action.equals("dateRecord")) {
            // String.valueOf turns the payload into JSON text before parsing, so data can be any
            // object whose string form is a JSON array of AirBean records.
            dateList = (ArrayList<AirBean>) JSONArray.parseArray(String.valueOf(data), AirBean.class);
            setPointData(dateList);
            setCharData();
        }
    }
}
