/*
 * Shows street monitoring sites ranked by PM2.5 at four time granularities: real-time hourly,
 * daily average, monthly average and yearly average. onCreate binds the views, builds the
 * presenter and the list, sets the picker range and requests the hourly ranking. Tab clicks and
 * picker choices then send further requests through the presenter, each tagged "sortRecored2City".
 * refreshData receives the result, sorts it and hands it to the adapter. The timeType field set by
 * the tabs decides the time format, which picker columns appear, and which request and start/end
 * pair is used, so nearly every method reads it.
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
import android.view.ViewGroup;
import android.view.Window;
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
import com.pelrovan.environmental.ui.adapter.atmosphere.CityRankingAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class AirStreetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 页面布局
     */
    @BindView(R.id.mTitleView) TitleView mTitleView;
    @BindView(R.id.remark_more_text) TextView remarkMoreText;
    @BindView(R.id.title_ll) LinearLayout titleLl;
    @BindView(R.id.city_station_name) TextView cityStationName;
    @BindView(R.id.value_type_text) TextView valueTypeText;
    @BindView(R.id.sort_img) ImageView sortImg;
    @BindView(R.id.sort_ll) LinearLayout sortLl;
    @BindView(R.id.update_time_text) TextView updateTimeText;
    @BindView(R.id.calendar_rl) RelativeLayout calendarRl;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;

    @BindView(R.id.pm_value_ll) LinearLayout pmValueLl;
    @BindView(R.id.menu_city_rankings_text) TextView menuCityRankingsText;

    /**
     * These four tab views, in this order, become timeList indexes 0 to 3, which correspond to
     * timeType values 0 to 3.
     */
    @BindView(R.id.real_time_ll) LinearLayout realTimeLl;
    @BindView(R.id.average_per_day_ll) LinearLayout averagePerDayLl;
    @BindView(R.id.monthly_average_ll) LinearLayout monthlyAverageLl;
    @BindView(R.id.annual_average_ll) LinearLayout annualAverageLl;


    /**
     * 站点排名适配器
     */
    private CityRankingAdapter cityRankingAdapter = null;
    /**
     * 适配器的布局管理器
     */
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    /**
     * 站点列表
     */
    private ArrayList<AirBean> siteList = null;
    /**
     * 大气数据表现层
     */
    private AtmospherePresenterImpl atmospherePresenter = null;
    /**
     * 时间选择器
     */
    private TimePickerView timePickerView;
    /**
     * 时间选择的控件
     */
    private ArrayList<LinearLayout> timeList;
    /**
     * 时间选择的起始与截止时间
     */
    private Long startHour = null, endHour = null, startDay = System.currentTimeMillis(), endDay = System.currentTimeMillis(),
            startMonth = System.currentTimeMillis(), endMonth = System.currentTimeMillis(),
            startYear = System.currentTimeMillis(), endYear = System.currentTimeMillis();
    /**
     * 时间选择的类型：默认 0 ，实时数据；1 ：日均值；2：月平均值；3 ：年平均值。
     */
    private int timeType = 0;
    /**
     * 时间戳的时间格式
     */
    private String timeStampType = "yyyy-MM-dd HH:mm";
    /**
     * 控件类型
     */
    private Integer choiceType = null;
    /**
     * 时间戳
     */
    private long samplingTime = 0;
    /**
     * 当前排名更新时间
     */
    private String updateTime = null;
    /**
     * 时间选择器 起始与结束时间日历
     */
    private Calendar startCalendar = Calendar.getInstance(), endCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_site_street);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlue), 0);
        ButterKnife.bind(this);

        // initView registers click listeners and selects tab 0 before initData creates the
        // presenter. This order is fine because no click can be handled until onCreate returns.
        initView();

        initData();

        // The picker range runs from the start of the fixed first year up to the current time
        // truncated to the hour. Both calendars must be set before initTimePicker, which passes
        // them to setRangDate.
        startCalendar.setTime(CommonUtils.stringToDate("2014", "yyyy"));
        endCalendar.setTime(CommonUtils.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH"));
        initTimePicker();

        // 获取数据
        atmospherePresenter.hoursRecord(this, startHour, endHour, choiceType, "sortRecored2City");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTitleView.setTitleText(getString(R.string.pingshan_street));
        remarkMoreText.setText(getString(R.string.remark_street_control_station));
        // Keeps focus from moving into the list.
        mRecyclerView.setFocusable(false);

        timeList = new ArrayList<>();
        timeList.add(realTimeLl);
        timeList.add(averagePerDayLl);
        timeList.add(monthlyAverageLl);
        timeList.add(annualAverageLl);
        // All four tabs share one listener, and onClick tells them apart by view id.
        for (int i = 0; i < timeList.size(); i ++) {
            timeList.get(i).setOnClickListener(this);
        }
        // Tab 0 (real-time hourly) is the default, matching the initial timeType of 0.
        setTimeItemSelect(0);

        sortLl.setOnClickListener(this);
        calendarRl.setOnClickListener(this);

        // onClick handles the left_rl id by finishing the activity.
        mTitleView.setLeftBtnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        atmospherePresenter = new AtmospherePresenterImpl(this);

        // The adapter receives this activity twice. onClick's details_ll branch reads the clicked
        // row's index from that view's tag.
        cityRankingAdapter = new CityRankingAdapter(this,this);

        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(WrapContentLinearLayoutManager.VERTICAL);
        // With its own scrolling turned off and nested scrolling disabled on the RecyclerView, the
        // list moves only with the enclosing NestedScrollView.
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        mRecyclerView.setAdapter(cityRankingAdapter);

        cityStationName.setText(getString(R.string.site));
        valueTypeText.setText(getString(R.string.pm_two_point_five));
        sortImg.setVisibility(View.GONE);

        menuCityRankingsText.setVisibility(View.VISIBLE);
        cityRankingAdapter.setChangData(true);
    }

    /**
     * 时间选择的控件的点击事件
     */
    public void setTimeItemSelect(int position) {
        // timeStampType set here is later used to truncate picker choices and to format the update
        // time, so it must match the tab's granularity. A position outside 0–3 keeps the previous
        // format but still deselects every tab, because no index matches.
        this.timeType = position;
        switch (timeType) {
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

        // Exactly one tab ends up selected: the one whose index equals position.
        for (int i = 0; i < timeList.size(); i ++) {
            if (i == position) {
                timeList.get(i).setSelected(true);
            } else {
                timeList.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.real_time_ll :        // 实时数据
                setTimeItemSelect(0);
                // Tab switches pass null start and end times rather than any earlier picker
                // choice. They reuse the same tag so that refreshData processes the reply.
                atmospherePresenter.hoursRecord(this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.average_per_day_ll :  // 日均值
                setTimeItemSelect(1);
                atmospherePresenter.dayRecord(this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.monthly_average_ll : // 月平均值
                setTimeItemSelect(2);
                atmospherePresenter.getMonthRecord(this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.annual_average_ll : // 年平均值
                setTimeItemSelect(3);
                atmospherePresenter.getYearRecord(this, null, null, choiceType, "sortRecored2City");
                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.calendar_rl: // 时间选择
                // 根据当前选择类型设置选择器
                setTimePickerType();
                // setTimePickerType must run before show so the visible columns match the current
                // tab.
                timePickerView.show();
                break;
            case R.id.details_ll:         // 空气质量详情
                // The row's tag holds its index into siteList. The adapter receives siteList
                // itself after sorting, so the index points at the same bean. A null tag fails the
                // unboxing with a NullPointerException.
                int position = (int) view.getTag();
                Intent intentDetails = new Intent(this, SiteDetailsActivity.class);
                // The detail screen receives the current granularity and its format together with
                // the chosen bean.
                intentDetails.putExtra("timeType", timeType);
                intentDetails.putExtra("timeStampType", timeStampType);
                intentDetails.putExtra("airBean", siteList.get(position));
                startActivity(intentDetails);
                break;
        }
    }

    /**
     * 对数据按照 PM2.5 的数值进行排序
     */
    public void setDataSort() {
        // A missing, "0" or "0.0" PM2.5 value is overwritten with "1001" in the bean itself, which
        // sorts such sites after any reading below 1001. Precondition: siteList is non-null and
        // every other PM25 value parses as a float, otherwise the comparator throws
        // NumberFormatException.
        for (int i = 0; i < siteList.size(); i++) {
            String PM25 = siteList.get(i).getPM25();
            if (TextUtils.isEmpty(PM25) || PM25.equals("0") || PM25.equals("0.0")) {
                siteList.get(i).setPM25("1001");
            }
            // The loop after the sort overwrites these rankings.
            siteList.get(i).setRanking(i + 1);
        }

        // Sorts ascending by PM2.5 so the lowest reading comes first. Equal readings compare as 0.
        Collections.sort(siteList, new Comparator<AirBean>() {
            @Override
            public int compare(AirBean o1, AirBean o2) {
                if (Float.parseFloat(o1.getPM25()) > Float.parseFloat(o2.getPM25())) {
                    return 1;
                } else if (Float.parseFloat(o1.getPM25()) == Float.parseFloat(o2.getPM25())) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // Rank 1 goes to the lowest PM2.5. Rankings are fixed here, before the grouping sort below
        // moves rows around.
        for (int i = 0; i < siteList.size(); i++) {
            siteList.get(i).setRanking(i + 1);
        }

        // 按照基站、非基站排序
        Collections.sort(siteList, new Comparator<AirBean>() {
            @Override
            public int compare(AirBean o1, AirBean o2) {
                // Only mixed pairs are reordered. Because Collections.sort is stable, station rows
                // move to the front while each group keeps its PM2.5 order. Example: A is a
                // non-station at 30, B a station at 10, C a station with an empty value. After the
                // first sort the order is B(1), A(2), C(1001, rank 3). After this sort it is B, C,
                // A, with rankings still 1, 3, 2.
                if (o1.isSysStation() ^ o2.isSysStation()) {
                    return  o1.isSysStation() ? -1 : 1;
                }
                return 0;
            }
        });
    }

    /**
     * 根据 timeType 设置时间选择器显示的列
     * 0 表示实时数据
     * 1 表示 日均值
     * 2 表示 月平均值
     * 3 表示 年平均值
     */
    private void setTimePickerType(){
        // The six flags select picker columns. The builder default
        // {true,true,true,true,false,false} is noted as year, month, day and hour, so index 0 is
        // the year.
        boolean[] types = new boolean[6];
        int paramType = 0;
        switch (timeType) {
            case 0: paramType = 3;
                break;
            case 1: paramType = 2;
                break;
            case 2: paramType = 1;
                break;
            default: paramType = 0;
                break;
        }

        // The first paramType + 1 columns are shown. timeType 0 shows year through hour, 1 shows
        // year through day, 2 shows year and month, and 3 or any other value shows the year only.
        for (int i = 0; i < 6; i++) {
            if (i <= paramType) {
                types[i] = true;
            } else {
                types[i] = false;
            }
        }
        timePickerView.setType(types);
    }

    /**
     * 日期选择器
     */
    private void initTimePicker() {
        int textColor = ContextCompat.getColor(Application.getInstance(), R.color.color_ff953a);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateString = null;
                // samplingTime keeps the raw choice, which is used for the label text and for the
                // picker's next starting point.
                samplingTime = date.getTime();
                switch (timeType) {
                    case 0 :
                        dateString = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm"));
                        // Formatting the choice with timeStampType and parsing it back drops the
                        // finer fields. For example, in the day case a pick at 14:37 becomes 00:00
                        // of that day. Start and end are then the same instant, so the request
                        // names a single period.
                        startHour = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endHour = startHour;
                        break;
                    case 1 :
                        dateString = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd"));
                        startDay = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endDay = startDay;
                        break;
                    case 2 :
                        dateString = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy-MM"));
                        startMonth = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endMonth = startMonth;
                        break;
                    case 3 :
                        dateString = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, "yyyy"));
                        startYear = CommonUtils.stringToDate(CommonUtils.longToString(samplingTime, timeStampType), timeStampType).getTime();
                        endYear = startYear;
                        break;
                }
                // If timeType were outside 0–3, dateString would stay null and the label would go
                // blank.
                updateTimeText.setText(dateString);
                // Moves the picker to the chosen time so it reopens there. endCalendar is the same
                // object that was given to setRangDate at build time.
                endCalendar.setTime(CommonUtils.longToDate(samplingTime, timeStampType));
                timePickerView.setDate(endCalendar);
                // The request uses the start/end pair just set for the current timeType.
                choiceData();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, true, false, false})// 默认显示年月日时
                .setTextColorCenter(textColor)
                .setTextColorOut(textColor)
                .isDialog(false)
                .setRangDate(startCalendar, endCalendar)
                .build();
        // 对话框模式下设置底部显示
        Dialog mDialog = timePickerView.getDialog();
        // This layout change applies only when the picker has a dialog. It pins the picker full
        // width at the bottom and gives it a slide animation.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
            }
        }
        // The picker first opens at the current hour, the upper end of its range.
        timePickerView.setDate(endCalendar);
    }

    /**
     * 时间选择的回调方法，根据当前选中的条件获取当前站点排名列表数据
     */
    private void choiceData() {
        // Each timeType keeps its own start/end pair, so a day choice leaves the hour pair
        // untouched. A value outside 0–3 sends no request.
        switch (timeType) {
            case 0 :
                atmospherePresenter.hoursRecord(this, startHour, endHour, choiceType, "sortRecored2City");
                break;
            case 1 :
                atmospherePresenter.dayRecord(this, startDay, endDay, choiceType, "sortRecored2City");
                break;
            case 2 :
                atmospherePresenter.getMonthRecord(this, startMonth, endMonth, choiceType, "sortRecored2City");
                break;
            case 3 :
                atmospherePresenter.getYearRecord(this, startYear, endYear, choiceType, "sortRecored2City");
                break;
        }

    }

    /**
     * 站点排名数据刷新回调
     * @param object    返回的数据
     * @param method    请求标识
     */
    @Override
    public void refreshData(Object object, String method) {
        // Only the sortRecored2City tag is handled below. A null payload changes nothing.
        super.refreshData(object, method);
        switch (method) {
            case "sortRecored2City" :
                if (object != null) {
                    // The payload's string form is parsed as a JSON array of AirBean.
                    siteList = (ArrayList<AirBean>) JSONArray.parseArray(String.valueOf(object), AirBean.class);
                    if (siteList != null && siteList.size() > 0) {
                        // The first site's sampling time becomes the value of all four start/end
                        // pairs and of the update label, formatted at the current tab's precision.
                        // An empty list leaves these fields and the label unchanged.
                        samplingTime = siteList.get(0).getSamplingTime();
                        startYear = samplingTime;
                        startMonth = samplingTime;
                        startDay = samplingTime;
                        startHour = samplingTime;
                        endYear = startYear;
                        endMonth = startMonth;
                        endDay = startDay;
                        endHour = startHour;

                        updateTime = String.format(getResources().getString(R.string.time), CommonUtils.longToString(samplingTime, timeStampType));
                        updateTimeText.setText(updateTime);
                    }
                    // Sorting runs before the adapter gets the list, so row positions, and the
                    // tags that onClick reads, follow the sorted order. An empty list is still
                    // passed on, and a null parse result reaches the adapter unsorted.
                    if (siteList != null) setDataSort();
                    cityRankingAdapter.setData(siteList);
                    cityRankingAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
