/*
 * Shows a ranking of city air-monitoring stations by AQI or PM2.5 for one of four periods:
 * real-time, daily, monthly or annual. A period tab or a date picked in the picker sends a request
 * through AtmospherePresenterImpl with the action "sortRecored2City", and the reply comes back
 * through refreshData. The reply is parsed into siteList, which is then sorted in place and handed
 * to CityRankingAdapter. timeType, timeStampType and the start/end fields are shared by the tabs,
 * the picker and the reply handler. They must stay in step, because the picker and the detail
 * screen read whatever period was selected last.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.jaeger.library.StatusBarUtil;
import com.dalvetra.commonlibrary.builder.TimePickerBuilder;
import com.dalvetra.commonlibrary.listener.OnTimeSelectChangeListener;
import com.dalvetra.commonlibrary.listener.OnTimeSelectListener;
import com.dalvetra.commonlibrary.view.TimePickerView;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.ui.adapter.atmosphere.CityRankingAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import com.pelrovan.environmental.widget.popupwindow.AirChoicePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Description:市控点排名
 */
public class AirCityControlStationActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The four period tabs; initView places them in timeList in this order, so each tab's list
     * index equals the timeType it selects (0 real-time to 3 annual).
     */
    @BindView(R.id.real_time_ll)
    LinearLayout realTimeLl;
    @BindView(R.id.average_per_day_ll)
    LinearLayout averagePerDayLl;
    @BindView(R.id.monthly_average_ll)
    LinearLayout monthlyAverageLl;
    @BindView(R.id.annual_average_ll)
    LinearLayout annualAverageLl;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.calendar_rl)
    RelativeLayout calendarRl;
    @BindView(R.id.city_station_name)
    TextView cityStationName;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.sort_img)
    ImageView sortImg;
    @BindView(R.id.sort_ll)
    LinearLayout sortLl;
    @BindView(R.id.menu_city_rankings_text)
    TextView menuCityRankingsText;
    @BindView(R.id.pm_value_ll)
    LinearLayout pmValueLl;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.remark_more_text)
    TextView remarkMoreText;

    private CityRankingAdapter cityRankingAdapter = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    /**
     * Indexed by timeType; setTimeItemSelect marks exactly one entry as selected.
     */
    private ArrayList<LinearLayout> timeList;
    private TimePickerView timePickerView;
    private AtmospherePresenterImpl atmospherePresenter = null;
    /**
     * The list last received in refreshData, sorted in place by setDataSort; detail clicks index
     * into it by the row tag.
     */
    private ArrayList<AirBean> siteList = null;
    private AirChoicePopupWindow choicePopupWindow = null;
    private ArrayList<ViewChoiceBean> choiceList = null;
    /**
     * Holds the typeFlag of the chosen metric: 0 sorts and shows by AQI, 1 by PM2.5.
     */
    private int viewTypePosition = 0;
    /**
     * Null until a reply or a picker choice sets them, so the first real-time request in onCreate
     * goes out with null bounds.
     */
    private Long startHour = null;
    private Long endHour = null;
    /**
     * Each pair always holds equal start and end values, so every request covers one period.
     */
    private Long startDay = System.currentTimeMillis();
    private Long endDay = System.currentTimeMillis();
    private Long startMonth = System.currentTimeMillis();
    private Long endMonth = System.currentTimeMillis();
    private Long startYear = System.currentTimeMillis();
    private Long endYear = System.currentTimeMillis();
    /**
     * 0 real-time, 1 daily, 2 monthly, 3 annual; it selects the format, the presenter call and the
     * picker columns.
     */
    private int timeType = 0;
    /**
     * Both display format and truncation format: a time formatted with it and parsed back keeps
     * only the fields it names.
     */
    private String timeStampType = "yyyy-MM-dd HH:mm";
    private long samplingTime = 0;
    /**
     * Sent unchanged with every request; the AQI/PM2.5 switch only changes the local sort and the
     * adapter, with no new request.
     */
    private Integer choiceType = 0;
    /**
     * Picker range bounds, set in onCreate before initTimePicker reads them.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_site_street);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        ButterKnife.bind(this);
        // initView must run before initData because initView builds timeList, and initData then
        // fills the views and the presenter used below.
        initView();
        initData();

        // The picker range runs from the start of year 2014 to the current hour, truncated by the
        // "yyyy-MM-dd HH" format.
        startCalendar.setTime(CommonUtils.stringToDate("2014", "yyyy"));
        endCalendar.setTime(CommonUtils.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH"));
        // Must follow the calendar setup above, since the builder passes both calendars to
        // setRangDate.
        initTimePicker();
        //实时
        atmospherePresenter.hoursRecord(AirCityControlStationActivity.this, startHour, endHour, choiceType, "sortRecored2City");
    }

    private void initView() {
        mTitleView.setTitleText(getString(R.string.city_control_station));
        remarkMoreText.setText(getString(R.string.remark_pingshan_control_station));

        // Keeps the list from taking focus inside the outer scroll view.
        mRecyclerView.setFocusable(false);

        timeList = new ArrayList<>();
        timeList.add(realTimeLl);
        timeList.add(averagePerDayLl);
        timeList.add(monthlyAverageLl);
        timeList.add(annualAverageLl);
        for (int i = 0; i < timeList.size(); i++) {
            timeList.get(i).setOnClickListener(this);
        }
        // Real-time is the tab that the initial request in onCreate loads.
        setTimeItemSelect(0);
        sortLl.setOnClickListener(this);
        calendarRl.setOnClickListener(this);
        mTitleView.setLeftBtnClickListener(this);
    }

    private void initData() {
        choiceList = new ArrayList<>();
        ViewChoiceBean viewChoiceBean = new ViewChoiceBean(0, getString(R.string.aqi));
        choiceList.add(viewChoiceBean);
        viewChoiceBean = new ViewChoiceBean(1, getString(R.string.pm_two_point_five));
        choiceList.add(viewChoiceBean);
        // The popup reports choices to this activity, so a pick lands in onItemClick with its list
        // position.
        choicePopupWindow = new AirChoicePopupWindow(this, choiceList, this);
        atmospherePresenter = new AtmospherePresenterImpl(this);
        cityRankingAdapter = new CityRankingAdapter(this, this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // With its own scrolling and nested scrolling off, the list is laid out in full and the
        // outer NestedScrollView scrolls the whole page.
        linearLayoutManager.setScrollEnabled(false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        mRecyclerView.setAdapter(cityRankingAdapter);
        cityStationName.setText(getString(R.string.city_station));
        valueTypeText.setText(choiceList.get(viewTypePosition).getTypeName());
        sortImg.setVisibility(View.VISIBLE);
        cityRankingAdapter.setChangData(false);
        menuCityRankingsText.setVisibility(View.GONE);
    }

    /**
     * Records the period and its format; it neither requests data nor changes the picker columns,
     * which setTimePickerType does when the picker opens.
     */
    public void setTimeItemSelect(int timeType) {
        //实时 日均值 月均值 年均值
        this.timeType = timeType;
        switch (this.timeType) {
            case 0:
                timeStampType = "yyyy-MM-dd HH:mm";
                break;
            case 1:
                timeStampType = "yyyy-MM-dd";
                break;
            case 2:
                timeStampType = "yyyy-MM";
                break;
            case 3:
                timeStampType = "yyyy";
                break;

        }
        for (int i = 0; i < timeList.size(); i++) {
            if (i == timeType) {
                timeList.get(i).setSelected(true);
            } else {
                timeList.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_ll:
                //详情
                int num = (int) v.getTag();
                Intent intent = new Intent(AirCityControlStationActivity.this, SiteDetailsActivity.class);
                intent.putExtra("timeType", timeType);
                intent.putExtra("timeStampType", timeStampType);
                intent.putExtra("airBean", siteList.get(num));
                startActivity(intent);

                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.real_time_ll:
                //实时
                setTimeItemSelect(0);
                // Each tab passes null bounds instead of the stored start/end values, so a date
                // picked earlier is not reused on a tab switch.
                atmospherePresenter.hoursRecord(AirCityControlStationActivity.this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.average_per_day_ll:
                //日均值
                setTimeItemSelect(1);
                atmospherePresenter.dayRecord(AirCityControlStationActivity.this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.monthly_average_ll:
                //月均值
                setTimeItemSelect(2);
                atmospherePresenter.getMonthRecord(AirCityControlStationActivity.this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.annual_average_ll:
                //年均值
                setTimeItemSelect(3);
                atmospherePresenter.getYearRecord(AirCityControlStationActivity.this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.sort_ll:
                //类型切换
                int offX = CommonUtils.dp2px(Application.getInstance(), 45);
                // Shifts the popup 45 dp right of sortLl; the arrow turns downward while the popup
                // is open and turns right again in onItemClick.
                choicePopupWindow.showAsDropDown(sortLl, offX, 0, Gravity.CENTER_VERTICAL);
                sortImg.setBackgroundResource(R.mipmap.icon_bottom_black);
                break;
            case R.id.calendar_rl:
                // Sets the picker columns for the current period before showing it, because one
                // picker is shared by all four tabs.
                setTimePickerType();
                timePickerView.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //数据切换AQI、PM2.5
        viewTypePosition = choiceList.get(position).getTypeFlag();
        // The label and the popup highlight follow the picked entry; viewTypePosition takes its
        // typeFlag, not the list position.
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        choicePopupWindow.dismiss();
        cityRankingAdapter.setViewTypePosition(viewTypePosition);
        // Re-sorts the already loaded list by the new metric before the adapter redraws; no
        // request is sent.
        setDataSort();
        cityRankingAdapter.notifyDataSetChanged();
        sortImg.setBackgroundResource(R.mipmap.icon_right_black);
    }

    /**
     * Ranks siteList in place by the chosen metric, lowest first, then moves system stations to
     * the top. Ranks are assigned before that move, so each row keeps its metric rank. Example
     * with AQI values "45", "" and "30": the empty value becomes "1001", the order becomes 30, 45,
     * 1001, and the ranks are 1, 2, 3. If the "45" station is the only system station, it is then
     * listed first but still shows rank 2.
     */
    public void setDataSort() {
        if (siteList == null) {
            return;
        }
        String pmStr;
        String aqiStr;
        for (int i = 0; i < siteList.size(); i++) {
            pmStr = siteList.get(i).getPM25();
            aqiStr = siteList.get(i).getAQI();
            // Empty or zero readings are replaced by "1001" so they sort after real values below
            // 1001. The replacement is written into the bean, and the comparator's
            // Float.parseFloat would throw on an empty string. Other non-numeric text is not
            // replaced.
            if (TextUtils.isEmpty(aqiStr) || aqiStr.equals("0") || aqiStr.equals("0.0")) {
                siteList.get(i).setAQI("1001");
            }
            if (TextUtils.isEmpty(pmStr) || pmStr.equals("0") || pmStr.equals("0.0")) {
                siteList.get(i).setPM25("1001");
            }
            // Temporary numbering; it is overwritten once the metric sort below is done.
            siteList.get(i).setRanking(i + 1);
        }
        Collections.sort(siteList, new Comparator<AirBean>() {
            @Override
            public int compare(AirBean o1, AirBean o2) {
                // Ascending order, so the smallest reading gets rank 1.
                if (viewTypePosition == 0) {
                    //AQI
                    if (Float.parseFloat(o1.getAQI()) > Float.parseFloat(o2.getAQI())) {
                        return 1;
                    } else if (Float.parseFloat(o1.getAQI()) == Float.parseFloat(o2.getAQI())) {
                        return 0;
                    } else {
                        return -1;
                    }
                } else {
                    //PM2.5
                    if (Float.parseFloat(o1.getPM25()) > Float.parseFloat(o2.getPM25())) {
                        return 1;
                    } else if (Float.parseFloat(o1.getPM25()) == Float.parseFloat(o2.getPM25())) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            }
        });
        // Rank now reflects metric order alone; the grouping sort below does not renumber.
        for (int i = 0; i < siteList.size(); i++) {
            siteList.get(i).setRanking(i + 1);
        }
        // Collections.sort is stable, so moving isSysStation entries to the front keeps the metric
        // order within each group.
        Collections.sort(siteList, new Comparator<AirBean>() {
            @Override
            public int compare(AirBean o1, AirBean o2) {
                boolean first = o1.isSysStation();
                boolean second = o2.isSysStation();
                if (first == second) {
                    return 0;
                } else {
                    //isSysStation 为 true 的站点排在前面
                    return first ? -1 : 1;
                }
            }
        });
    }

    /**
     * Enables the first typeRightIndex + 1 of the picker's six columns. Example: annual gives
     * index 0 and only the first column; real-time gives index 3 and the first four columns, which
     * matches the initial setType in initTimePicker.
     */
    private void setTimePickerType() {
        //设置时间筛选的可选标签
        boolean[] boolTypeList = new boolean[6];
        int typeRightIndex = 0;
        switch (this.timeType) {
            case 0:
                //实时
                typeRightIndex = 3;
                break;
            case 1:
                //日均值
                typeRightIndex = 2;
                break;
            case 2:
                //月均值
                typeRightIndex = 1;
                break;
            case 3:
                //年均值
                typeRightIndex = 0;
                break;
        }
        for (int i = 0; i < boolTypeList.length; i++) {
            if (i <= typeRightIndex) {
                boolTypeList[i] = true;
            } else {
                boolTypeList[i] = false;
            }
        }
        timePickerView.setType(boolTypeList);

    }

    /**
     * Builds the shared picker. On a pick, the chosen time is truncated to the current period, the
     * update label is written, and choiceData fetches that period.
     */
    private void initTimePicker() {
        int textColor = ContextCompat.getColor(Application.getInstance(), R.color.color_ff953a);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeStr = null;
                // Stored before the switch so the label and the truncation below both use the
                // picked instant.
                samplingTime = date.getTime();
                switch (timeType) {
                    case 0:
                        timeStr = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm"));
                        // Formatting with timeStampType and parsing it back truncates the pick. In
                        // real-time mode it is cut to the minute; in daily mode a pick at 10:37
                        // becomes that day's midnight, and start and end both take that value.
                        startHour = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endHour = startHour;
                        break;
                    case 1:
                        timeStr = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd"));
                        startDay = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endDay = startDay;
                        break;
                    case 2:
                        timeStr = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy-MM"));
                        startMonth = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endMonth = startMonth;
                        break;
                    case 3:
                        timeStr = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy"));
                        startYear = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endYear = startYear;
                        break;
                }
                updateTimeText.setText(timeStr);
                // The picker reopens on the last picked period.
                endCalendar.setTime(CommonUtils.longToDate(samplingTime, timeStampType));
                timePickerView.setDate(endCalendar);
                //响应点击事件
                choiceData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, true, false, false})
                .setTextColorCenter(textColor)
                .setTextColorOut(textColor)
                .isDialog(false)
                .setRangDate(startCalendar, endCalendar)
                .build();

        // Sets a full-width, bottom-aligned layout with a slide animation, only when the picker
        // provides a dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        // The picker opens on the newest selectable hour until a reply or a pick moves it.
        timePickerView.setDate(endCalendar);
    }

    /**
     * Sends the stored bounds of the current period, unlike the tab clicks, which send null
     * bounds.
     */
    private void choiceData() {
        switch (timeType) {
            case 0:
                //实时
                atmospherePresenter.hoursRecord(AirCityControlStationActivity.this, startHour, endHour, choiceType, "sortRecored2City");
                break;
            case 1:
                //日均值
                atmospherePresenter.dayRecord(AirCityControlStationActivity.this, startDay, endDay, choiceType, "sortRecored2City");
                break;
            case 2:
                //月均值
                atmospherePresenter.getMonthRecord(AirCityControlStationActivity.this, startMonth, endMonth, choiceType, "sortRecored2City");
                break;
            case 3:
                //年均值
                atmospherePresenter.getYearRecord(AirCityControlStationActivity.this, startYear, endYear, choiceType, "sortRecored2City");
                break;
        }
    }

    @Override
    public void refreshData(Object data, String action) {
        super.refreshData(data, action);
        switch (action) {
            case "sortRecored2City":
                if (data != null) {
                    // A null or empty parse result skips the time update below, but setDataSort
                    // and the adapter still run on it.
                    siteList = (ArrayList<AirBean>) JSONArray.parseArray(String.valueOf(data), AirBean.class);
                    if (siteList != null && siteList.size() > 0) {
                        // The first row's sampling time becomes the start and end of all four
                        // periods and the label's time. A later picker request for a different
                        // period therefore starts from this instant until a pick replaces it.
                        samplingTime = siteList.get(0).getSamplingTime();
                        startYear = samplingTime;
                        startMonth = samplingTime;
                        startDay = samplingTime;
                        startHour = samplingTime;

                        endYear = startYear;
                        endMonth = startMonth;
                        endDay = startDay;
                        endHour = startHour;
                        updateTimeText.setText(String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, timeStampType)));
                    }
                    // Sorts before the list goes to the adapter, so the first draw is already
                    // ranked by the current metric.
                    setDataSort();
                    cityRankingAdapter.setData(siteList);
                    cityRankingAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

}
