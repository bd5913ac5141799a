/*
 * Shows a ranked list of air-quality records for either cities or stations, where the user picks
 * the granularity (hourly, daily, monthly, yearly), the sort metric (AQI or PM2.5) and a date. Tab
 * clicks, popup choices and picker selections update shared state: index/choiceType,
 * timeType/timeStampType, viewTypePosition and the per-granularity start/end timestamps. They then
 * call the presenter with the key "sortRecored2City". Results arrive in refreshData, which parses
 * them into AirBean objects, resets the saved timestamps and label, ranks and sorts them in
 * setDataSort, and hands the list to the adapter. onViewCreated must bind views, build the tabs,
 * create the presenter and set the calendars before building the picker.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.dalvetra.commonlibrary.builder.TimePickerBuilder;
import com.dalvetra.commonlibrary.listener.OnTimeSelectChangeListener;
import com.dalvetra.commonlibrary.listener.OnTimeSelectListener;
import com.dalvetra.commonlibrary.view.TimePickerView;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.ui.adapter.atmosphere.CityRankingAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import com.pelrovan.environmental.widget.popupwindow.AirChoicePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * 空气质量排行
 */
@Deprecated
public class AirRankingFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = "AirRankingFragment";
    @BindView(R.id.city_rankings_text)
    TextView cityRankingsText;
    @BindView(R.id.menu_city_rankings_text)
    TextView menuCityRankingsText;
    @BindView(R.id.city_rankings_ll)
    LinearLayout cityRankingsLl;
    @BindView(R.id.street_rankings_text)
    TextView streetRankingsText;
    @BindView(R.id.street_rankings_ll)
    LinearLayout streetRankingsLl;
    @BindView(R.id.real_time_ll)
    LinearLayout realTimeLl;
    @BindView(R.id.average_per_day_ll)
    LinearLayout averagePerDayLl;
    @BindView(R.id.monthly_average_ll)
    LinearLayout monthlyAverageLl;
    @BindView(R.id.annual_average_ll)
    LinearLayout annualAverageLl;
    @BindView(R.id.city_station_name)
    TextView cityStationName;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.pm_value_ll)
    LinearLayout pmValueLl;
    @BindView(R.id.sort_ll)
    LinearLayout sortLl;
    @BindView(R.id.sort_img)
    ImageView sortImg;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Assigned in onViewCreated and released in onDestroyView, so bound views are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.calendar_rl)
    RelativeLayout calendarRl;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    /**
     * Inflated only on the first onCreateView and reused afterwards, so later view creations bind
     * and initialise the same hierarchy again.
     */
    private View view;
    //foot底部选项Item集合
    private ArrayList<LinearLayout> foot_item_list;
    //底部tab标识
    private int index = 0;
    //列表数据适配器
    private CityRankingAdapter cityRankingAdapter = null;
    //列表管理器
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    //大气数据请求
    private AtmospherePresenterImpl atmospherePresenter = null;
    //站点列表
    private ArrayList<AirBean> siteList = null;
    //菜单选择弹窗
    private AirChoicePopupWindow choicePopupWindow = null;
    //弹窗选择数据
    private ArrayList<ViewChoiceBean> choiceList = null;
    //弹窗选择标识
    private int viewTypePosition = 0;
    //接口请求用的类型参数，城市选项为0，站点选项为null
    private Integer choiceType = 0;

    /**
     * Returns the cached root when one exists instead of inflating a new layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null)
            view = inflater.inflate(R.layout.fragment_air_ranking, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because initView and initData read the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // initData creates the presenter, so it must run before the first request below; initView
        // has already set choiceType to 0 through setFootItemSelect(0).
        initData();

        //初始化时间
        startCalendar.setTime(CommonUtils.stringToDate("2014", "yyyy"));
        // With the start calendar set just above, this fixes the picker's selectable range, from
        // year 2014 to the current hour; both calendars must be set before initTimePicker reads
        // them in setRangDate and setDate.
        endCalendar.setTime(CommonUtils.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH"));
        // startHour and endHour are still null here, so the first hourly request carries no time
        // range.
        initTimePicker();

        //请求小时级数据
        atmospherePresenter.hoursRecord(getActivity(), startHour, endHour, choiceType, "sortRecored2City");

    }

    //初始化view
    private void initView() {
        // Keeps the list from taking focus inside the scrolling page.
        mRecyclerView.setFocusable(false);
        //底部
        foot_item_list = new ArrayList<>();
        // Order matters: position 0 is the city tab and 1 the street tab, matching the index that
        // setFootItemSelect maps to choiceType.
        foot_item_list.add(cityRankingsLl);
        foot_item_list.add(streetRankingsLl);
        for (int i = 0; i < foot_item_list.size(); i++) {
            foot_item_list.get(i).setOnClickListener(this);
        }

        timeList = new ArrayList<>();
        // Positions 0 to 3 must stay in this order, since they are the timeType values used by
        // setTimeItemSelect, setTimePickerType, choiceData and the picker callback.
        timeList.add(realTimeLl);
        timeList.add(averagePerDayLl);
        timeList.add(monthlyAverageLl);
        timeList.add(annualAverageLl);
        for (int i = 0; i < timeList.size(); i++) {
            timeList.get(i).setOnClickListener(this);
        }
        //默认显示城市选项
        setFootItemSelect(0);

        //默认显示实时数据选项
        setTimeItemSelect(0);

        // Both controls go through the same onClick switch as the tabs.
        sortLl.setOnClickListener(this);
        calendarRl.setOnClickListener(this);
    }

    //初始化数据
    private void initData() {
        //设置弹出窗口选项数据
        choiceList = new ArrayList<>();
        // The type flags 0 (AQI) and 1 (PM2.5) equal the list positions; onClick's city branch
        // indexes choiceList with a flag, and the comparator treats flag 0 as AQI and anything
        // else as PM2.5.
        ViewChoiceBean viewChoiceBean = new ViewChoiceBean(0, getString(R.string.aqi));
        choiceList.add(viewChoiceBean);
        viewChoiceBean = new ViewChoiceBean(1, getString(R.string.pm_two_point_five));
        choiceList.add(viewChoiceBean);
        // The fragment is passed as the item listener, so popup choices arrive in onItemClick.
        choicePopupWindow = new AirChoicePopupWindow(getActivity(), choiceList, this);
        // Results of every request come back through refreshData on this fragment.
        atmospherePresenter = new AtmospherePresenterImpl(this);
        //初始化站点列表
        cityRankingAdapter = new CityRankingAdapter(getActivity(), this);
        //初始化列表管理器
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Scrolling is switched off on the list itself, and nested scrolling below, leaving the
        // page scroll to the enclosing NestedScrollView.
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The guard stops a second spacing decoration being stacked when initData runs again on
        // the reused cached view.
        if (mRecyclerView.getItemDecorationCount() == 0) mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        //设置适配器
        mRecyclerView.setAdapter(cityRankingAdapter);
    }

    //设置底部选项Item状态
    public void setFootItemSelect(int index) {
        // Stored so setDataSort can choose between the city rule (AQI or PM2.5) and the station
        // rule (PM2.5 only).
        this.index = index;
        // Index 0 gives 0; every other index gives null, which is passed as-is to the presenter
        // calls.
        choiceType = (this.index == 0) ? 0 : null;
        for (int i = 0; i < foot_item_list.size(); i++) {
            if (i == index)
                foot_item_list.get(i).setSelected(true);
            else
                foot_item_list.get(i).setSelected(false);
        }
    }

    //时间选项Item集合
    private ArrayList<LinearLayout> timeList;
    //当前是哪个时刻的数据
    private int timeType = 0;
    //时间轴显示类型（对应时间轴显示时间格式），默认为小时的数据
    private String timeStampType = "yyyy-MM-dd HH:mm";

    //设置时间选项Item状态
    public void setTimeItemSelect(int timeType) {
        // A value outside 0 to 3 is still stored but leaves timeStampType unchanged.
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

        // Only the item at timeType is marked selected; all others are cleared.
        for (int i = 0; i < timeList.size(); i++) {
            if (i == timeType)
                timeList.get(i).setSelected(true);
            else
                timeList.get(i).setSelected(false);
        }

    }

    @Override
    public void onClick(View v) {
        // The row's details_ll view, the sort menu, the calendar and all tabs share this handler.
        switch (v.getId()) {
            //实时数据
            case R.id.real_time_ll:
                setTimeItemSelect(0);
                // Time tabs request with null bounds instead of the saved dates, and the response
                // then resets the saved bounds from the first record. setTimeItemSelect runs first
                // so timeStampType already matches when refreshData formats the label.
                atmospherePresenter.hoursRecord(getActivity(), null, null, choiceType, "sortRecored2City");
                break;
            //日均值
            case R.id.average_per_day_ll:
                setTimeItemSelect(1);
                atmospherePresenter.dayRecord(getActivity(), null, null, choiceType, "sortRecored2City");

                break;
            case R.id.monthly_average_ll:
                setTimeItemSelect(2);
                atmospherePresenter.getMonthRecord(getActivity(), null, null, choiceType, "sortRecored2City");
                break;
            case R.id.annual_average_ll:
                setTimeItemSelect(3);
                atmospherePresenter.getYearRecord(getActivity(), null, null, choiceType, "sortRecored2City");
                break;

            //日期选择
            case R.id.calendar_rl:
                // Columns are set just before showing so the picker matches the current
                // granularity.
                setTimePickerType();
                timePickerView.show();
                break;

            //城市
            case R.id.city_rankings_ll:
                cityStationName.setText(getString(R.string.city_station));
                // Restores the label for the metric last picked in the popup, since the street tab
                // overwrites it with PM2.5.
                valueTypeText.setText(choiceList.get(viewTypePosition).getTypeName());
                sortImg.setVisibility(View.VISIBLE);
                cityRankingAdapter.setChangData(false);
                // Must precede choiceData so the request carries the updated choiceType;
                // choiceData reuses the saved bounds for the current timeType.
                setFootItemSelect(0);
                choiceData();
                menuCityRankingsText.setVisibility(View.GONE);
                cityRankingsText.setBackgroundResource(R.drawable.shape_background_blue_30);
                streetRankingsText.setBackgroundColor(ContextCompat.getColor(Application.getInstance(),
                        R.color.transparent));
                break;
            //街道
            case R.id.street_rankings_ll:
                cityStationName.setText(getString(R.string.site));
                // The station tab always shows PM2.5 and hides the menu arrow, because setDataSort
                // ignores viewTypePosition when index is not 0.
                valueTypeText.setText(getString(R.string.pm_two_point_five));
                sortImg.setVisibility(View.GONE);
                cityRankingAdapter.setChangData(true);
                menuCityRankingsText.setVisibility(View.VISIBLE);
                setFootItemSelect(1);
                choiceData();
                streetRankingsText.setBackgroundResource(R.drawable.shape_background_blue_30);
                cityRankingsText.setBackgroundColor(ContextCompat.getColor(Application.getInstance(),
                        R.color.transparent));
                break;

            case R.id.details_ll:
                // The tag must hold the row's Integer position. It indexes siteList in its sorted
                // order, the same list given to the adapter.
                int position = (int) v.getTag();

                Intent intent = new Intent(getActivity(), SiteDetailsActivity.class);
                intent.putExtra("timeType", timeType);
                intent.putExtra("timeStampType", timeStampType);
                // Together with timeType and timeStampType, this lets the details screen show the
                // record at the same granularity.
                intent.putExtra("airBean", siteList.get(position));
                startActivity(intent);

                break;

            //菜单点击弹窗选择框
            case R.id.sort_ll:
                // The 45 dp offset is converted to pixels for the current screen density before
                // placing the popup.
                int offX = CommonUtils.dp2px(Application.getInstance(), 45);
                choicePopupWindow.showAsDropDown(sortLl, offX, 0, Gravity.CENTER_VERTICAL);
                // Arrow switches to the open state while the popup shows; onItemClick switches it
                // back after a choice.
                sortImg.setBackgroundResource(R.mipmap.icon_bottom_black);
                break;
        }
    }

    //菜单选择弹窗选项监听
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the option's type flag, not its list position; the two are equal for the options
        // built in initData.
        viewTypePosition = choiceList.get(position).getTypeFlag();
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        choicePopupWindow.dismiss();
        cityRankingAdapter.setViewTypePosition(viewTypePosition);
        // Re-sorts the current list in place before notifying, so no new request is made.
        setDataSort();
        cityRankingAdapter.notifyDataSetChanged();
        sortImg.setBackgroundResource(R.mipmap.icon_right_black);
    }

    //数据按已选择指标排序
    public void setDataSort() {
        //数据尚未加载
        if (siteList == null) {
            // Nothing has been loaded yet.
            return;
        }
        //对数据设置排名
        for (int i = 0; i < siteList.size(); i++) {
            // Missing or zero readings are replaced with "1001" so every value parses as a float
            // and, in the ascending sort, falls after real readings. Example: AQI "45", "", "30"
            // become 45, 1001, 30 and sort to 30, 45, 1001.
            String pm25 = siteList.get(i).getPM25();

            // AQI is only normalised on the city tab, because only that tab sorts by it; PM2.5 is
            // normalised on both.
            if (index == 0) {
                //AQI
                String aqi = siteList.get(i).getAQI();
                if (TextUtils.isEmpty(aqi) || aqi.equals("0") || aqi.equals("0.0")) {
                    siteList.get(i).setAQI("1001");
                }
            }

            if (TextUtils.isEmpty(pm25) || pm25.equals("0") || pm25.equals("0.0")) {
                siteList.get(i).setPM25("1001");
            }

            // Provisional rank from arrival order; it is overwritten once the list is sorted.
            siteList.get(i).setRanking(i + 1);

        }

        // Both comparators sort ascending, so the lowest reading gets rank 1.
        if (index == 0) {
            //列表排序
            Collections.sort(siteList, new Comparator<AirBean>() {
                @Override
                public int compare(AirBean o1, AirBean o2) {
                    // Flag 0 sorts by AQI; any other flag sorts by PM2.5.
                    if (viewTypePosition == 0) {
                        if (Float.parseFloat(o1.getAQI()) > Float.parseFloat(o2.getAQI()))
                            return 1;
                        else if (Float.parseFloat(o1.getAQI()) == Float.parseFloat(o2.getAQI()))
                            return 0;
                        else
                            return -1;
                    } else {
                        if (Float.parseFloat(o1.getPM25()) > Float.parseFloat(o2.getPM25()))
                            return 1;
                        else if (Float.parseFloat(o1.getPM25()) == Float.parseFloat(o2.getPM25()))
                            return 0;
                        else
                            return -1;
                    }
                }
            });
        } else {
            //列表排序
            Collections.sort(siteList, new Comparator<AirBean>() {
                @Override
                public int compare(AirBean o1, AirBean o2) {
                    if (Float.parseFloat(o1.getPM25()) > Float.parseFloat(o2.getPM25()))
                        return 1;
                    else if (Float.parseFloat(o1.getPM25()) == Float.parseFloat(o2.getPM25()))
                        return 0;
                    else
                        return -1;
                }
            });
        }

        // Ranks are fixed from the metric order before the station grouping below, so they reflect
        // the metric.
        for (int i = 0; i < siteList.size(); i++) {
            siteList.get(i).setRanking(i + 1);
        }

        // Collections.sort is stable, so this moves isSysStation records ahead while keeping the
        // metric order inside each group. Ranks are not renumbered, so ranks 1 (other), 2 (sys), 3
        // (other) end up listed as 2, 1, 3.
        Collections.sort(siteList, new Comparator<AirBean>() {
            @Override
            public int compare(AirBean o1, AirBean o2) {
                boolean isA = o1.isSysStation();
                boolean isB = o2.isSysStation();
                // Only pairs whose flags differ are reordered; equal flags compare as 0.
                if (isB ^ isA) {
                    if (isA)
                        return -1;
                    else
                        return 1;
                } else {
                    return 0;
                }
            }
        });

    }

    /*------------------------------选择框专用-------------------------------*/
    private TimePickerView timePickerView;

    //设置日期选择器选项
    private void setTimePickerType() {
        //boolean[]共6个元素，依次对应年月日时分秒的显示与否
        boolean[] type = new boolean[6];
        //实时数据
        int timePo = 0;
        // timePo is the last visible column (0 year, 1 month, 2 day, 3 hour). Hourly shows up to
        // the hour, daily up to the day, monthly up to the month, and yearly keeps 0, so only the
        // year shows.
        switch (timeType) {
            case 0:
                timePo = 3;
                break;
            case 1:
                timePo = 2;
                break;
            case 2:
                timePo = 1;
                break;
        }

        // Every column at or before timePo is shown and the rest hidden; for daily this gives
        // true, true, true, false, false, false.
        for (int i = 0; i < type.length; i++) {
            if (i <= timePo) {
                type[i] = true;
            } else {
                type[i] = false;
            }
        }

        // Applied on each opening, overriding the hourly columns set when the picker was built.
        timePickerView.setType(type);
    }

    //开始和结束日期
    private Long startHour = null;
    /**
     * Hour bounds start as null so the first hourly request has no range; the other bounds start
     * at the fragment's creation time. refreshData overwrites all eight with the first record's
     * sampling time.
     */
    private Long endHour = null;
    private Long startDay = System.currentTimeMillis();
    private Long endDay = System.currentTimeMillis();
    private Long startMonth = System.currentTimeMillis();
    private Long endMonth = System.currentTimeMillis();
    private Long startYear = System.currentTimeMillis();
    private Long endYear = System.currentTimeMillis();
    /**
     * These bound the picker's range and its initial selection; onViewCreated resets both before
     * the picker is built.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    //初始化时间控件
    private void initTimePicker() {
        // The same colour is used for selected and unselected picker text.
        int mainColor = ContextCompat.getColor(Application.getInstance(), R.color.color_ff953a);
        timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long timestampe = date.getTime();

                String title = null;

                // For each granularity the title uses a fixed pattern, while the stored bound is
                // the chosen time formatted with timeStampType and parsed back, which cuts off
                // finer units. For example, a daily pick at 15:40 becomes midnight of that day.
                // Start and end are equal, so one period is requested.
                switch (timeType) {
                    case 3:
                        title = String.format(getResources().getString(R.string.time), CommonUtils
                                .longToString(timestampe, "yyyy"));
                        startYear = CommonUtils.stringToDate(CommonUtils
                                .longToString(timestampe, timeStampType), timeStampType).getTime();
                        endYear = startYear;
                        break;
                    case 2:
                        title = String.format(getResources().getString(R.string.time), CommonUtils
                                .longToString(timestampe, "yyyy-MM"));
                        startMonth = CommonUtils.stringToDate(CommonUtils
                                .longToString(timestampe, timeStampType), timeStampType).getTime();
                        endMonth = startMonth;
                        break;
                    case 1:
                        title = String.format(getResources().getString(R.string.time), CommonUtils
                                .longToString(timestampe, "yyyy-MM-dd"));
                        startDay = CommonUtils.stringToDate(CommonUtils
                                .longToString(timestampe, timeStampType), timeStampType).getTime();
                        endDay = startDay;
                        break;
                    case 0:
                        title = String.format(getResources().getString(R.string.time), CommonUtils
                                .longToString(timestampe, "yyyy-MM-dd HH:mm"));
                        startHour = CommonUtils.stringToDate(CommonUtils
                                .longToString(timestampe, timeStampType), timeStampType).getTime();
                        endHour = startHour;
                        break;

                }

                updateTimeText.setText(title);

                // The truncated choice becomes the picker's selection, so reopening it starts from
                // the last picked date.
                endCalendar.setTime(CommonUtils.longToDate(timestampe, timeStampType));
                timePickerView.setDate(endCalendar);

                // Requests data for the new date using the current tab and granularity.
                choiceData();

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, true, false, false})// 年月日时分秒 的显示与否
                .setTextColorCenter(mainColor)//选中项文字颜色
                .setTextColorOut(mainColor)//未选中项文字颜色
                .isDialog(false)
                .setRangDate(startCalendar, endCalendar)
                .build();

        Dialog mDialog = timePickerView.getDialog();
        // The dialog layout and window changes apply only when the picker provides a dialog.
        if (mDialog != null) {

            // Full width with no side margins, anchored to the bottom of the container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        // Starts the selection at the end of the range, the current hour.
        timePickerView.setDate(endCalendar);
    }


    /**
     * Sends one request for the current timeType using its saved bounds; a timeType outside 0 to 3
     * sends nothing.
     */
    private void choiceData() {
        switch (timeType) {
            case 0:
                //请求小时级数据
                atmospherePresenter.hoursRecord(getActivity(), startHour, endHour, choiceType, "sortRecored2City");
                break;
            case 1:
                atmospherePresenter.dayRecord(getActivity(), startDay, endDay, choiceType, "sortRecored2City");

                break;
            case 2:
                atmospherePresenter.getMonthRecord(getActivity(), startMonth, endMonth, choiceType, "sortRecored2City");

                break;
            case 3:
                atmospherePresenter.getYearRecord(getActivity(), startYear, endYear, choiceType, "sortRecored2City");

                break;
        }
    }

    @Override
    public void refreshData(Object data, String key) {
        super.refreshData(data, key);

        // Only responses with the "sortRecored2City" key are handled; other keys fall through
        // without effect.
        switch (key) {
            case "sortRecored2City":

                if (data != null) {
                    // The cast requires the parsed list to be an ArrayList.
                    siteList = (ArrayList<AirBean>) JSONArray.parseArray(String.valueOf(data), AirBean.class);

                    // The first record's sampling time becomes the saved bound for every
                    // granularity, so later tab switches and choiceData reuse that moment. The
                    // label is formatted with the current timeStampType.
                    if (siteList != null && siteList.size() > 0) {
                        long timestampe = siteList.get(0).getSamplingTime();
                        startHour = timestampe;
                        startDay = timestampe;
                        startMonth = timestampe;
                        startYear = timestampe;
                        endHour = startHour;
                        endDay = startDay;
                        endMonth = startMonth;
                        endYear = startYear;

                        updateTimeText.setText(String.format(getResources().getString(R.string.time),
                                CommonUtils.longToString(timestampe, timeStampType)));
                    }

                    // Ranking and sorting happen before the adapter gets the list, so row
                    // positions match siteList indices in onClick. An empty list is still passed
                    // to the adapter.
                    setDataSort();
                    cityRankingAdapter.setData(siteList);
                    cityRankingAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the inflated root stays cached in the view field.
        unbinder.unbind();
    }
}
