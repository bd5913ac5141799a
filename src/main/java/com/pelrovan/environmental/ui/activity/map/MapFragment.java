/*
 * Shows air and water monitoring stations as coloured markers on an AMap map, under two tabs: air
 * (real-time or one chosen year) and rivers (section stations or sewerage stations). onViewCreated
 * binds the views, sets up the map, asks two presenters for station data and starts two threads
 * that parse local JSON for river lines and a boundary. Parsed lines reach mHandler as messages,
 * and station data reaches refreshData keyed by action string. Tab, mode and value choices live in
 * int position fields, and setTableView rebuilds the map from them: clear it, redraw the dotted
 * boundary, rebuild mList and the markers, then hide the details panel. Each marker stores its
 * index, which onMarkerClick keeps as lastMarkerId so that setClickMarkerView, setMakerBottomView
 * and onClick read the matching entry of mList and of the source list.
 */
package com.pelrovan.environmental.ui.activity.map;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.PolylineOptions;
import com.dalvetra.commonlibrary.utils.DpUtil;
import com.dalvetra.commonlibrary.widget.indicatorseekbar.IndicatorSeekBar;
import com.dalvetra.commonlibrary.widget.indicatorseekbar.OnSeekChangeListener;
import com.dalvetra.commonlibrary.widget.indicatorseekbar.SeekParams;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.ExaminationSectionBean;
import com.pelrovan.environmental.bean.MakerListBean;
import com.pelrovan.environmental.bean.MapLatBean;
import com.pelrovan.environmental.bean.MapRiverBean;
import com.pelrovan.environmental.bean.MapRiverSystemBean;
import com.pelrovan.environmental.bean.MapSewerageBean;
import com.pelrovan.environmental.bean.SewerageBean;
import com.pelrovan.environmental.ui.activity.atmosphere.SiteDetailsActivity;
import com.pelrovan.environmental.ui.activity.rivers.SectionDetailsActivity;
import com.pelrovan.environmental.ui.activity.rivers.SewerageDetailsActivity;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import com.pelrovan.environmental.widget.popupwindow.MapChoicePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 地图界面的实现类
 */
public class MapFragment extends BaseFragment implements AMap.OnMarkerClickListener, View.OnClickListener {
    private static final String TAG = "MapFragment";
    /**
     * mapView view
     */
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * title_text view
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    /**
     * tabLayout view
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * mIndicatorSeekBar view
     */
    @BindView(R.id.mIndicatorSeekBar)
    IndicatorSeekBar mIndicatorSeekBar;

    private View parentView;
    /**
     * Released in onDestroyView after mapView.onDestroy, because unbinding sets the bound view
     * fields, mapView among them, back to null.
     */
    Unbinder unbinder;

    /**
     * tabs 字符串名字
     */
    private String[] tabsStr = null;

    /**
     * map 控制器
     */
    private AMap aMap = null;

    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.current_text)
    TextView currentText;
    @BindView(R.id.current_value_text)
    TextView currentValueText;
    @BindView(R.id.air_time_rl)
    RelativeLayout airTimeRl;
    @BindView(R.id.map_river_ll)
    LinearLayout mapRiverLl;
    /**
     * real_time_text view
     */
    @BindView(R.id.real_time_text)
    TextView realTimeText;
    /**
     * real_time_ll view
     */
    @BindView(R.id.real_time_ll)
    LinearLayout realTimeLl;
    /**
     * long_term_text view
     */
    @BindView(R.id.long_term_text)
    TextView longTermText;
    /**
     * long_term_ll view
     */
    @BindView(R.id.long_term_ll)
    LinearLayout longTermLl;
    /**
     * atmosphere_real_time_fl view
     */
    @BindView(R.id.atmosphere_real_time_fl)
    FrameLayout atmosphereRealTimeFl;
    /**
     * atmosphere_long_term_fl view
     */
    @BindView(R.id.atmosphere_long_term_fl)
    FrameLayout atmosphereLongTermFl;
    /**
     * navigate_rl view
     */
    @BindView(R.id.navigate_rl)
    RelativeLayout navigateRl;

    /**
     * rivers_screen_ll view
     */
    @BindView(R.id.rivers_screen_ll)
    LinearLayout riversScreenLl;

    /**
     * 地图控制器
     */
    private UiSettings uiSettings;

    /**
     * Zoom level given to both camera moves in initMapView.
     */
    private float zoomValue = 14;
    private TextView value_text = null;
    /**
     * -1 means no marker is selected. Otherwise it is the selected marker's index into mList and
     * into the list that built the markers (airList, yearAirList, riversList or sewerageList).
     */
    private int lastMarkerId = -1;
    /**
     * 0 for the atmosphere tab and 1 for the rivers tab, matching the order in which initView adds
     * the tabs. setClickMarkerView and setMakerBottomView branch on it, so it must be updated
     * before either runs.
     */
    private int tablePosition = 0;

    /**
     * Value shown by real-time air markers: 0 for AQI, 1 for PM2.5. The value and the colour
     * quality both follow it in setMapMarkerData.
     */
    private int airRealTimePosition = 0;
    /**
     * The same AQI (0) or PM2.5 (1) choice, for the yearly air markers.
     */
    private int airLongTermPosition = 0;
    /**
     * 0 shows real-time data from airList, 1 shows one year's data from yearAirList.
     * setMakerBottomView also uses it to pick the list that lastMarkerId indexes.
     */
    private int airTypePosition = 0;
    /**
     * 0 shows section stations from riversList, 1 shows sewerage stations from sewerageList. It
     * also picks the marker background and the details panel on the rivers tab.
     */
    private int riversPosition = 0;
    /**
     * Value on section markers: 0 for ammonia nitrogen, 1 for total phosphorus. Sewerage markers
     * ignore it.
     */
    private int riversValuePosition = 0;
    /**
     * 记录上一个marker
     */
    private Marker lastMarker = null;

    /**
     * Details panel for an air station. Tapping it clears the selection, and it also anchors the
     * navigation popup. initView gives it a layout transition.
     */
    @BindView(R.id.details_site_ll)
    RelativeLayout detailsSiteLl;
    @BindView(R.id.details_river_ll)
    RelativeLayout detailsRiverLl;
    @BindView(R.id.details_sewage_ll)
    RelativeLayout detailsSewageLl;
    /**
     * Tappable rows inside the three details panels. Each one opens the detail activity for the
     * station at lastMarkerId.
     */
    @BindView(R.id.atmosphere_ll)
    LinearLayout atmosphereLl;
    @BindView(R.id.rivers_ll)
    LinearLayout riversLl;
    @BindView(R.id.sewage_ll)
    LinearLayout sewageLl;


    /**
     * These buttons and rows show the current mode through their selected state. initView selects
     * the first of each pair, and onClick then keeps one of each pair selected.
     */
    @BindView(R.id.real_time_aqi_btn)
    Button realTimeAqiBtn;
    @BindView(R.id.real_time_pm_rl)
    RelativeLayout realTimePmRl;
    @BindView(R.id.real_time_pm_text)
    TextView realTimePmText;
    @BindView(R.id.long_term_aqi_btn)
    Button longTermAqiBtn;
    @BindView(R.id.long_term_pm_rl)
    RelativeLayout longTermPmRl;
    @BindView(R.id.long_term_pm_text)
    TextView longTermPmText;
    @BindView(R.id.ammonia_nitrogen_btn)
    Button ammoniaNitrogenBtn;
    @BindView(R.id.total_phosphorus_btn)
    Button totalPhosphorusBtn;

    @BindView(R.id.examination_section_btn)
    Button examinationSectionBtn;
    @BindView(R.id.sewerage_body_btn)
    Button sewerageBodyBtn;

    /**
     * air_quality_index_text view
     */
    @BindView(R.id.air_quality_index_text)
    TextView airQualityIndexText;
    @BindView(R.id.air_type_text)
    TextView airTypeText;
    @BindView(R.id.quality_level_text)
    CircularTextView qualityLevelText;
    /**
     * site_name_text view
     */
    @BindView(R.id.site_name_text)
    TextView siteNameText;
    /**
     * site_air_index_text view
     */
    @BindView(R.id.site_air_index_text)
    TextView siteAirIndexText;
    /**
     * pm_text view
     */
    @BindView(R.id.pm_text)
    TextView pmText;
    /**
     * pm_unit_text view
     */
    @BindView(R.id.pm_unit_text)
    TextView pmUnitText;
    /**
     * pm_ten_text view
     */
    @BindView(R.id.pm_ten_text)
    TextView pmTenText;
    /**
     * pm_ten_unit_text view
     */
    @BindView(R.id.pm_ten_unit_text)
    TextView pmTenUnitText;
    /**
     * oxygen_saturation_text view
     */
    @BindView(R.id.oxygen_saturation_text)
    TextView oxygenSaturationText;
    /**
     * oxygen_saturation_unit_text view
     */
    @BindView(R.id.oxygen_saturation_unit_text)
    TextView oxygenSaturationUnitText;
    /**
     * nitrogen_dioxide_text view
     */
    @BindView(R.id.nitrogen_dioxide_text)
    TextView nitrogenDioxideText;
    /**
     * nitrogen_dioxide_unit_text view
     */
    @BindView(R.id.nitrogen_dioxide_unit_text)
    TextView nitrogenDioxideUnitText;
    /**
     * carbon_dioxide_text view
     */
    @BindView(R.id.carbon_dioxide_text)
    TextView carbonDioxideText;
    /**
     * carbon_dioxide_unit_text view
     */
    @BindView(R.id.carbon_dioxide_unit_text)
    TextView carbonDioxideUnitText;
    /**
     * exponent_text view
     */
    @BindView(R.id.exponent_text)
    TextView exponentText;
    /**
     * ozone_unit_text view
     */
    @BindView(R.id.ozone_unit_text)
    TextView ozoneUnitText;
    /**
     * Colour chips behind each pollutant value. setMakerBottomView fills them from the colour
     * strings of the selected bean.
     */
    @BindView(R.id.pm_shapeCornerBgView)
    ShapeCornerBgView pmShapeCornerBgView;
    @BindView(R.id.pm_ten_shapeCornerBgView)
    ShapeCornerBgView pmTenShapeCornerBgView;
    @BindView(R.id.oxygen_saturation_shapeCornerBgView)
    ShapeCornerBgView oxygenSaturationShapeCornerBgView;
    @BindView(R.id.nitrogen_dioxide_shapeCornerBgView)
    ShapeCornerBgView nitrogenDioxideShapeCornerBgView;
    @BindView(R.id.carbon_dioxide_shapeCornerBgView)
    ShapeCornerBgView carbonDioxideShapeCornerBgView;
    @BindView(R.id.ozone_shapeCornerBgView)
    ShapeCornerBgView ozoneShapeCornerBgView;
    @BindView(R.id.tp_shapeCornerBgView)
    ShapeCornerBgView tpShapeCornerBgView;
    @BindView(R.id.rivers_ammonia_nitrogen_shapeCornerBgView)
    ShapeCornerBgView riversAmmoniaNitrogenShapeCornerBgView;


    /**
     * site_quality_text view
     */
    @BindView(R.id.site_quality_text)
    CircularTextView siteQualityText;
    /**
     * rivers_name_text view
     */
    @BindView(R.id.rivers_name_text)
    TextView riversNameText;
    /**
     * rivers_info_text view
     */
    @BindView(R.id.rivers_info_text)
    TextView riversInfoText;
    /**
     * Ammonia_nitrogen_text view
     */
    @BindView(R.id.ammonia_nitrogen_text)
    TextView ammoniaNitrogenText;
    /**
     * total_phosphorus_text view
     */
    @BindView(R.id.total_phosphorus_text)
    TextView totalPhosphorusText;

    /**
     * Fields of the sewerage details panel. They are filled only when a sewerage marker is
     * selected.
     */
    @BindView(R.id.sewage_site_name_text)
    TextView sewageSiteNameText;
    @BindView(R.id.remark_more_text)
    TextView remarkMoreText;
    @BindView(R.id.sewage_total_phosphorus_text)
    TextView sewageTotalPhosphorusText;
    @BindView(R.id.sewage_do_text)
    TextView sewageDoText;
    @BindView(R.id.sewage_transparency_text)
    TextView sewageTransparencyText;
    @BindView(R.id.sewage_orp_text)
    TextView sewageOrpText;
    @BindView(R.id.sewage_level_text)
    CircularTextView sewageLevelText;

    /**
     * Colour chips of the sewerage panel, set from the bean's colour strings.
     */
    @BindView(R.id.sewage_tp_shapeCornerBgView)
    ShapeCornerBgView sewageTpShapeCornerBgView;
    @BindView(R.id.sewage_do_shapeCornerBgView)
    ShapeCornerBgView sewageDoShapeCornerBgView;
    @BindView(R.id.sewage_transparency_shapeCornerBgView)
    ShapeCornerBgView sewageTransparencyShapeCornerBgView;
    @BindView(R.id.sewage_orp_shapeCornerBgView)
    ShapeCornerBgView sewageOrpShapeCornerBgView;


    /**
     * marker对应的坐标点
     */
    private MakerListBean makerListBean = null;
    /**
     * marker对应的数据源
     */
    private ArrayList<MakerListBean> mList = null;

    /**
     * Shared by several navigation cases in onClick. Each case assigns a fresh Intent before use.
     */
    private Intent intent = null;

    /**
     * Date pattern for the air update-time label. onClick sets it to minutes for real-time data
     * and to the year alone for long-term data, and onDestroyView restores the minute pattern.
     */
    private String formatType = "yyyy-MM-dd HH:mm";
    private String updateTime = null;
    /**
     * The parsed river file as handed over by the parsing thread. mHandler flattens it into
     * allLatList.
     */
    private ArrayList<MapRiverSystemBean> riverSystemList = null;
    /**
     * One LatLng list per river line. It stays null until the MSG_READ_DATA message is handled and
     * then holds a list, possibly empty.
     */
    private ArrayList<ArrayList<LatLng>> allLatList = null;
    /**
     * One LatLng list per boundary line. It is drawn again after every aMap.clear, because
     * clearing removes polylines as well as markers.
     */
    private ArrayList<ArrayList<LatLng>> boundaryList = null;

    /**
     * Both presenters are built with this fragment. Each request passes an action string, and
     * refreshData switches on those same strings.
     */
    private RiversPresenterImpl riversPresenter = null;
    private AtmospherePresenterImpl atmospherePresenter = null;

    /**
     * The air bean last shown in the details panel. onClick reads it for the navigation
     * destination name and passes it to SiteDetailsActivity.
     */
    private AirBean airBean = null;

    /**
     * airList holds the latest real-time air records and yearAirList the records of the chosen
     * year. Both are indexed by marker id.
     */
    private ArrayList<AirBean> airList = null;
    private ArrayList<AirBean> yearAirList = null;
    /**
     * Station lists for the rivers tab. refreshData overwrites their coordinates with converted
     * ones before any marker uses them.
     */
    private ArrayList<MapRiverBean> riversList = null;
    private ArrayList<MapSewerageBean> sewerageList = null;
    private MapChoicePopupWindow mapChoicePopupWindow = null;

    /**
     * what codes for messages from the parsing threads to mHandler: river lines and boundary
     * lines.
     */
    private final int MSG_READ_DATA = 10;
    private final int MSG_READ_BOUNDARY_DATA = 11;
    private final int MSG_POLY_RIVERS_LINE = 12;

    /**
     * Built in initData with GPS as its source type. It is used only by refreshData, for river and
     * sewerage stations.
     */
    private CoordinateConverter converter = null;

    /**
     * 年份刻度文字
     */
    private final String[] yearArr = new String[5];
    /**
     * Label of the year last requested. It is turned into a timestamp by
     * CommonUtils.getStringToLong.
     */
    private String yearStr = null;
    /**
     * 所选年份对应的时间戳
     */
    private Long stringToLong = null;
    /**
     * yearArr last data position
     */
    private int yearPosition = yearArr.length - 1;

    /**
     * Non-null while a river-line draw is pending. The posted runnable sets it back to null, so
     * setTableView starts a new draw only when none is waiting.
     */
    private MyThread myThread = null;

    /**
     * Draws every river line from allLatList as a solid blue polyline, 5 px wide, on the main
     * thread and only while the rivers tab still shows. When the river file has not been parsed
     * yet, or is empty, nothing is drawn.
     */
    private class MyThread extends Thread {

        /**
         * The thread does no drawing itself. It only posts a runnable to mHandler, so the
         * polylines are added on the handler's thread, where the other map calls are made.
         */
        @Override
        public void run() {
            super.run();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // tablePosition is read when the runnable runs, not when the thread was
                    // started. A switch back to the air tab in between therefore leaves the lines
                    // undrawn.
                    if (tablePosition == 1 && allLatList != null && allLatList.size() > 0) {
                        for (ArrayList<LatLng> system : allLatList) {
                            aMap.addPolyline(new PolylineOptions().addAll(system)
                                    .width(5)
                                    .setDottedLine(false)
                                    .color(ContextCompat.getColor(Application.getInstance(), R.color.colorBlue_41b5ff)));
                        }
                    }
                    // Clearing the field is what allows the next selection of the rivers tab to
                    // start a new draw.
                    myThread.interrupt();
                    myThread = null;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in parentView until onDestroyView, so a recreated view gets a
        // fresh layout and MapView.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.fragment_map, container, false);
        }
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every @BindView field, mapView included, is null until
        // it returns.
        unbinder = ButterKnife.bind(this, view);
        //必须要写
        mapView.onCreate(savedInstanceState);
        // The presenters return their results through refreshData, under the action strings used
        // in the requests below.
        riversPresenter = new RiversPresenterImpl(this);
        atmospherePresenter = new AtmospherePresenterImpl(this);

        // The order matters. initMapView needs the created MapView. initData must create mList and
        // converter before any result reaches refreshData, because types 0, 2 and 3 use them.
        initView();
        initMapView();
        initData();

        // Three requests are made. The air result gets markers as soon as it arrives. The river
        // and sewerage results only fill their lists and wait for the rivers tab to draw them.
        atmospherePresenter.getMapSite(getActivity(), "action_air_recored_all");
        riversPresenter.getMapStationInfo(getActivity(), "getMapStationInfo");
        riversPresenter.getMapSewerageStationInfo(getActivity(), "getMapSewerageStationInfo");

        // Parsing the river-line JSON runs off the main thread. The result is handed to mHandler
        // as a message, and the LatLng lists are built when it is handled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<MapRiverSystemBean> riverSystemData = getRiverSystem();
                Message msg = new Message();
                msg.obj = riverSystemData;
                msg.what = MSG_READ_DATA;
                mHandler.sendMessage(msg);
            }
        }).start();

        // This thread is independent of the river thread, so either message may be handled first.
        // The boundary is drawn as soon as its message is handled, whatever tab is open.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<MapRiverSystemBean> boundary_pingshan = getPingshanBoundary();
                Message msg = new Message();
                msg.obj = boundary_pingshan;
                msg.what = MSG_READ_BOUNDARY_DATA;
                mHandler.sendMessage(msg);
            }
        }).start();

        // Builds five tick labels that end at the current year. With current year Y, yearArr
        // becomes Y-4年 … Y年, so index 4, the value of yearPosition, is this year.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int first = year - 4;
        for (int i = 0; i < 5; i++) {
            yearArr[i] = String.valueOf(first + i) + "年";
        }
        mIndicatorSeekBar.customTickTexts(yearArr);
        mIndicatorSeekBar.setProgress(100);
        // Every seek asks for one year's records, using the same timestamp as start and end.
        // refreshData type 1 then replaces the markers. The listener does not check the tab or the
        // air mode.
        mIndicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The map is cleared and the dotted boundary put back at once, so the previous
                // year's markers disappear while the new request is pending.
                if (aMap != null) {
                    aMap.clear();
                }
                if (boundaryList != null && boundaryList.size() > 0) {
                    for (ArrayList<LatLng> system : boundaryList) {
                        aMap.addPolyline(new PolylineOptions().addAll(system)
                                .width(5)
                                .setDottedLine(true)
                                .color(ContextCompat.getColor(Application.getInstance(), R.color.colorBlue)));
                    }
                }
                // thumbPosition is used directly as an index into the five year labels.
                yearStr = yearArr[seekParams.thumbPosition];
                stringToLong = CommonUtils.getStringToLong(yearStr);
                atmospherePresenter.getYearRecord(getActivity(), stringToLong, stringToLong, null, "sortRecored2City");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }


    private void initView() {
        // A placeholder Intent. Each navigation in onClick replaces it before use.
        intent = new Intent();
        // One control of each pair starts selected, matching the zero defaults of the position
        // fields: real-time AQI, long-term AQI, ammonia nitrogen and section stations.
        longTermAqiBtn.setSelected(true);
        ammoniaNitrogenBtn.setSelected(true);
        realTimeAqiBtn.setSelected(true);
        examinationSectionBtn.setSelected(true);

        // Animates the details panel's children as they appear or disappear.
        detailsSiteLl.setLayoutTransition(new LayoutTransition());

        atmosphereRealTimeFl.setVisibility(View.VISIBLE);
        atmosphereLongTermFl.setVisibility(View.VISIBLE);

        // The tab order fixes the meaning of tablePosition: index 0 is the atmosphere tab and
        // index 1 the rivers tab.
        tabsStr = new String[]{getString(R.string.atmosphere), getString(R.string.rivers)};
        for (int i = 0; i < tabsStr.length; i++) {
            if (i == 0) {
                // The first tab is added already selected before the listener below is registered.
                // No setTableView call happens at start-up, and the air markers come from
                // refreshData instead.
                tabLayout.addTab(tabLayout.newTab().setText(tabsStr[i]), true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabsStr[i]), false);
            }
        }

        // Only a change of tab rebuilds the map. Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTableView(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The popup is given this fragment as its View.OnClickListener. onClick also has cases for
        // gad_btn and baidu_btn, which the @OnClick list does not bind.
        mapChoicePopupWindow = new MapChoicePopupWindow(getActivity(), this);
    }

    private void initMapView() {
        // The map controller is taken once per view. onDestroyView sets aMap back to null, so a
        // recreated MapView supplies a new one.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        // Turns off the on-screen zoom buttons and the compass.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomValue));
        aMap.setTrafficEnabled(false);

        // The POI, long-press and plain-click listeners are empty, so those map events do nothing
        // in this fragment.
        aMap.setOnPOIClickListener(new AMap.OnPOIClickListener() {
            @Override
            public void onPOIClick(Poi poi) {
            }
        });

        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        // Centres the camera on a fixed point at zoom 14. The earlier zoomTo call sets only the
        // level, which this move sets again.
        LatLng latLng = new LatLng(22.69084, 114.34632);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue));

        // Marker taps go to this fragment's onMarkerClick.
        aMap.setOnMarkerClickListener(this);
    }

    private void initData() {
        // mList must be non-null before refreshData type 0, which clears it without a null check.
        mList = new ArrayList<>();
        // Set once to take GPS input. refreshData uses it to move river and sewerage station
        // coordinates into AMap's system. Air station coordinates are used exactly as received.
        converter = new CoordinateConverter(getActivity());
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // The value label starts on AQI, the default for real-time air markers.
        currentValueText.setText(getString(R.string.aqi));
    }

    /**
     * 设置地图view以及数据
     *
     * @param position 地图发生变换之后返回的position
     */
    private void setTableView(int position) {
        // Stored first, because setClickMarkerView, setMapMarkerData and setMakerBottomView below
        // all branch on it.
        tablePosition = position;
        if (aMap != null) {
            // clear removes markers and polylines alike. The boundary is drawn again right after,
            // and on the rivers tab MyThread adds the river lines.
            aMap.clear();
        }
        if (boundaryList != null && boundaryList.size() > 0) {
            for (ArrayList<LatLng> system : boundaryList) {
                aMap.addPolyline(new PolylineOptions().addAll(system)
                        .width(5)
                        .setDottedLine(true)
                        .color(ContextCompat.getColor(Application.getInstance(), R.color.colorBlue)));
            }
        }
        // The old selection is drawn back at normal size while mList still holds its entry, since
        // setMapMarkerData clears mList next. Resetting the id means the rebuilt markers start
        // with no selection.
        if (lastMarker != null) {
            setClickMarkerView(lastMarker, lastMarkerId, true);
            lastMarkerId = -1;
            lastMarker = null;
        }
        setMapMarkerData(position);
        // With false, only visibility changes, so no list entry is read.
        setMakerBottomView(false);

        switch (position) {
            case 0:
                // Interrupting does not cancel a draw already posted to mHandler. The
                // tablePosition check inside that runnable is what keeps river lines off the air
                // tab.
                if (myThread != null) {
                    myThread.interrupt();
                }
                atmosphereRealTimeFl.setVisibility(View.VISIBLE);
                atmosphereLongTermFl.setVisibility(View.VISIBLE);
                mapRiverLl.setVisibility(View.GONE);
                riversScreenLl.setVisibility(View.GONE);
                // The year slider row comes back only when the long-term list is open.
                if (longTermLl.isShown()) {
                    airTimeRl.setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                atmosphereRealTimeFl.setVisibility(View.GONE);
                atmosphereLongTermFl.setVisibility(View.GONE);
                mapRiverLl.setVisibility(View.VISIBLE);
                airTimeRl.setVisibility(View.GONE);

                // riversScreenLl is hidden in sewerage mode, whose markers show no numeric value.
                if (riversPosition == 0) {
                    riversScreenLl.setVisibility(View.VISIBLE);
                } else {
                    riversScreenLl.setVisibility(View.GONE);
                }

                // MyThread draws the river lines again each time this tab is selected, because
                // aMap.clear() above removed them; one still pending draws them after this clear.
                if (myThread == null) {
                    myThread = new MyThread();
                    myThread.start();
                }
                break;

        }
    }

    /**
     * 根据位置加载不同的数据
     */
    private void setMapMarkerData(int position) {
        // mList is reused and cleared, so marker ids restart at 0 and stay equal to indices into
        // whichever source list is drawn.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        switch (position) {
            case 0:
                // Real-time mode reads airList and long-term mode reads yearAirList. Each entry
                // becomes one MakerListBean built with its index, a quality value that picks the
                // marker background, a rounded value text, and the coordinates kept as strings.
                if (airTypePosition == 0) {
                    if (airList != null && airList.size() > 0) {
                        // The update time is taken from the first entry only. It is formatted with
                        // formatType, so it shows minutes in real-time mode and the year alone in
                        // long-term mode.
                        updateTime = String.format(getResources().getString(R.string.update_time),
                                CommonUtils.longToString(airList.get(0).getSamplingTime(), formatType));
                        updateTimeText.setText(updateTime);
                        // The value label is set inside the loop, so an empty or null list leaves
                        // it with its previous text.
                        for (int i = 0; i < airList.size(); i++) {
                            if (airRealTimePosition == 0) {
                                currentValueText.setText(getString(R.string.aqi));
                                makerListBean = new MakerListBean(i, airList.get(i).getAQI_Quality(),
                                        CommonUtils.getMathRound(airList.get(i).getAQI()),
                                        "" + airList.get(i).getLatitude(),
                                        "" + airList.get(i).getLongitude());
                            } else {
                                currentValueText.setText(getString(R.string.pm_two_point_five));
                                makerListBean = new MakerListBean(i, airList.get(i).getPM25_Quality(),
                                        CommonUtils.getMathRound(airList.get(i).getPM25()),
                                        "" + airList.get(i).getLatitude(),
                                        "" + airList.get(i).getLongitude());
                            }
                            if (airList.get(i).getType() == 1) {
                                makerListBean.setStreet(true);
                            } else {
                                makerListBean.setStreet(false);
                            }
                            mList.add(makerListBean);
                        }
                    }
                } else {
                    if (yearAirList != null && yearAirList.size() > 0) {
                        updateTime = String.format(getResources().getString(R.string.update_time),
                                CommonUtils.longToString(yearAirList.get(0).getSamplingTime(), formatType));
                        updateTimeText.setText(updateTime);
                        for (int i = 0; i < yearAirList.size(); i++) {
                            if (airLongTermPosition == 0) {
                                currentValueText.setText(getString(R.string.aqi));
                                makerListBean = new MakerListBean(i, yearAirList.get(i).getAQI_Quality(),
                                        CommonUtils.getMathRound(yearAirList.get(i).getAQI()),
                                        "" + yearAirList.get(i).getLatitude(),
                                        "" + yearAirList.get(i).getLongitude());
                            } else {
                                currentValueText.setText(getString(R.string.pm_two_point_five));
                                makerListBean = new MakerListBean(i, yearAirList.get(i).getPM25_Quality(),
                                        CommonUtils.getMathRound(yearAirList.get(i).getPM25()),
                                        "" + yearAirList.get(i).getLatitude(),
                                        "" + yearAirList.get(i).getLongitude());
                            }
                            if (yearAirList.get(i).getType() == 1) {
                                makerListBean.setStreet(true);
                            } else {
                                makerListBean.setStreet(false);
                            }
                            mList.add(makerListBean);
                        }
                    }
                }

                for (int i = 0; i < mList.size(); i++) {
                    MarkerOptions markerOption = new MarkerOptions();
                    // Parsing the strings back gives the exact doubles, because Double.toString
                    // output always parses to the same value. For example, 22.69084 becomes
                    // "22.69084" and returns unchanged.
                    markerOption.position(new LatLng(Double.parseDouble(mList.get(i).getLat()), Double.parseDouble(mList.get(i).getLot())));
                    markerOption.anchor(0.5f, 0.5f);
                    markerOption.draggable(false);

                    // The inflated view is turned into a bitmap for the icon. Any later change to
                    // a marker's look goes through setIcon in setClickMarkerView.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_atmosphere_marker, null);
                    TextView value_text = view.findViewById(R.id.value_text);
                    RelativeLayout air_rl = view.findViewById(R.id.air_rl);
                    value_text.setText(mList.get(i).getValue());
                    air_rl.setBackgroundResource(CommonUtils.getQualityLevelResources(mList.get(i).getBackgroundId()));
                    markerOption.icon(BitmapDescriptorFactory.fromView(view));

                    Marker marker = aMap.addMarker(markerOption);
                    // The stored object is the entry's tab id, built from i. onMarkerClick casts
                    // it back to int and uses it as an index.
                    marker.setObject(mList.get(i).getTabId());
                }
                break;

            case 1:
                // Section mode uses the water quality category as the background selector. The
                // value shown is ammonia nitrogen or total phosphorus, depending on
                // riversValuePosition.
                if (riversPosition == 0) {
                    if (riversList != null && riversList.size() > 0) {
                        // River update times always use the minute pattern rather than formatType,
                        // which belongs to the air modes.
                        updateTime = String.format(getResources().getString(R.string.update_time),
                                CommonUtils.longToString(riversList.get(0).getSamplingTime(), "yyyy-MM-dd HH:mm"));
                        updateTimeText.setText(updateTime);
                        for (int i = 0; i < riversList.size(); i++) {
                            if (riversValuePosition == 0) {
                                currentValueText.setText(getString(R.string.ammonia_nitrogen));
                                makerListBean = new MakerListBean(i, riversList.get(i).getWaterQualityCategory(),
                                        riversList.get(i).getAmmoniaNitrogen(),
                                        "" + riversList.get(i).getLatitude(),
                                        "" + riversList.get(i).getLongitude());
                            } else {
                                currentValueText.setText(getString(R.string.total_phosphorus));
                                makerListBean = new MakerListBean(i, riversList.get(i).getWaterQualityCategory(),
                                        riversList.get(i).getTotalPhosphorus(),
                                        "" + riversList.get(i).getLatitude(),
                                        "" + riversList.get(i).getLongitude());
                            }
                            mList.add(makerListBean);
                        }
                        for (int i = 0; i < mList.size(); i++) {
                            MarkerOptions markerOption = new MarkerOptions();
                            // riversList coordinates were already converted from GPS in
                            // refreshData type 2, so these points are in AMap's system.
                            markerOption.position(new LatLng(Double.parseDouble(mList.get(i).getLat()), Double.parseDouble(mList.get(i).getLot())));
                            markerOption.anchor(0.5f, 0.5f);
                            // River and sewerage markers are draggable. setClickMarkerView resets
                            // the position from mList whenever it redraws one.
                            markerOption.draggable(true);

                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_river_marker, null);
                            TextView value_text = view.findViewById(R.id.river_value_text);
                            RelativeLayout river_rl = view.findViewById(R.id.river_rl);
                            value_text.setText(CommonUtils.formatTwoDecimals(mList.get(i).getValue()));
                            value_text.setVisibility(View.VISIBLE);
                            river_rl.setBackgroundResource(CommonUtils.getWaterLevelResources(mList.get(i).getBackgroundId()));
                            markerOption.icon(BitmapDescriptorFactory.fromView(view));

                            Marker marker = aMap.addMarker(markerOption);
                            marker.setObject(mList.get(i).getTabId());
                        }
                    }
                } else {
                    // Sewerage mode uses the black-and-odorous category as both the background
                    // selector and the value string. The value text is hidden on these markers.
                    if (sewerageList != null && sewerageList.size() > 0) {
                        currentValueText.setText(getString(R.string.monitor_of_black_and_odorous_water_body));
                        updateTime = String.format(getResources().getString(R.string.update_time),
                                CommonUtils.longToString(sewerageList.get(0).getSamplingTime(), "yyyy-MM-dd HH:mm"));
                        updateTimeText.setText(updateTime);
                        for (int i = 0; i < sewerageList.size(); i++) {
                            makerListBean = new MakerListBean(i, sewerageList.get(i).getBlackAndSmelly(),
                                    String.valueOf(sewerageList.get(i).getBlackAndSmelly()),
                                    "" + sewerageList.get(i).getLatitude(),
                                    "" + sewerageList.get(i).getLongitude());
                            mList.add(makerListBean);
                        }
                        for (int i = 0; i < mList.size(); i++) {
                            MarkerOptions markerOption = new MarkerOptions();
                            markerOption.position(new LatLng(Double.parseDouble(mList.get(i).getLat()), Double.parseDouble(mList.get(i).getLot())));
                            markerOption.anchor(0.5f, 0.5f);
                            markerOption.draggable(true);

                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_river_marker, null);
                            RelativeLayout river_rl = view.findViewById(R.id.river_rl);
                            TextView value_text = view.findViewById(R.id.river_value_text);
                            value_text.setVisibility(View.GONE);
                            river_rl.setBackgroundResource(CommonUtils.getSewerageResources(mList.get(i).getBackgroundId()));
                            markerOption.icon(BitmapDescriptorFactory.fromView(view));

                            Marker marker = aMap.addMarker(markerOption);
                            marker.setObject(mList.get(i).getTabId());
                        }
                    }
                }

                break;

            default:
                break;
        }


    }

    /**
     * 微件当前点击的位置
     *
     * @param marker Marker
     * @return default false
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // With no selection, the tapped marker is enlarged and its panel shown. Otherwise the old
        // marker is shrunk first. Example: tapping id 3 selects 3, tapping id 5 shrinks 3 and
        // selects 5, and tapping 5 again shrinks 5 and clears the selection.
        if (lastMarker == null) {
            lastMarker = marker;
            // The marker's object is its index in mList and in the tab's source list, which
            // setMakerBottomView reads next.
            lastMarkerId = (int) marker.getObject();
            setClickMarkerView(marker, lastMarkerId, false);
            setMakerBottomView(true);
        } else {
            setClickMarkerView(lastMarker, lastMarkerId, true);
            // When the same marker is clicked again, the selection is cleared and its panel hidden.
            if (lastMarkerId == (int) marker.getObject()) {
                lastMarkerId = -1;
                lastMarker = null;
                setMakerBottomView(false);
            } else {
                lastMarker = marker;
                lastMarkerId = (int) marker.getObject();
                setClickMarkerView(lastMarker, lastMarkerId, false);
                setMakerBottomView(true);
            }

        }
        // Returning false lets AMap carry on with its default handling of the tap.
        return false;
    }

    /**
     * labelHeight is set to 60 dp in pixels on each call of setClickMarkerView. detailsHeight and
     * detailsAllHeight stay 0 in this code.
     */
    private int labelHeight = 0;
    private int detailsHeight = 0;
    private int detailsAllHeight = 0;
    /**
     * Vertical offset for an enlarged air marker's anchor, worked out in setClickMarkerView.
     */
    private float anchorY = 0;

    /**
     * seletory  marker bg view
     *
     * @param marker marker
     * @param type   index
     */
    private void setClickMarkerView(Marker marker, int type, boolean isClick) {
        // isClick true draws the normal-size marker, which is used to undo a selection. false
        // draws the enlarged one. The layout follows tablePosition, and both river modes share the
        // river layouts.
        View view;

        TextView value_text;
        RelativeLayout rl;
        if (isClick) {
            if (tablePosition == 0) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_atmosphere_marker, null);
                value_text = view.findViewById(R.id.value_text);
                rl = view.findViewById(R.id.air_rl);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_river_marker, null);
                value_text = view.findViewById(R.id.river_value_text);
                rl = view.findViewById(R.id.river_rl);
            }
        } else {
            if (tablePosition == 0) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_atmosphere_marker_big, null);
                value_text = view.findViewById(R.id.value_text);
                rl = view.findViewById(R.id.air_rl);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_river_marker_big, null);
                value_text = view.findViewById(R.id.river_value_text);
                rl = view.findViewById(R.id.river_rl);
            }
        }


        // The background selector follows the current mode: water quality for sections, sewerage
        // category, or air quality. type is the marker's index in mList, which must still hold
        // that entry.
        if (tablePosition != 0) {
            if (riversPosition == 0) {
                rl.setBackgroundResource(CommonUtils.getWaterLevelResources(mList.get(type).getBackgroundId()));
            } else {
                rl.setBackgroundResource(CommonUtils.getSewerageResources(mList.get(type).getBackgroundId()));
            }
        } else {
            rl.setBackgroundResource(CommonUtils.getQualityLevelResources(mList.get(type).getBackgroundId()));
        }

        // In sewerage mode the value text stays hidden, as it was when the markers were first
        // drawn.
        if (tablePosition == 1 && riversPosition == 1) {
            value_text.setVisibility(View.GONE);
        } else {
            // Values containing "--" are shown as they are. Only numeric river values go through
            // formatTwoDecimals; air values were already rounded when mList was built.
            if (mList.get(type).getValue().contains("--")) {
                value_text.setText(mList.get(type).getValue());
            } else {
                if (tablePosition == 0) {
                    value_text.setText(mList.get(type).getValue());
                } else {
                    value_text.setText(CommonUtils.formatTwoDecimals(mList.get(type).getValue()));
                }
            }
        }

        // The position is read back from mList, which also undoes any drag of a draggable marker.
        marker.setPosition(new LatLng(Double.parseDouble(mList.get(type).getLat()),
                Double.parseDouble(mList.get(type).getLot())));
        labelHeight = DpUtil.dp2px(Application.getInstance(), 60);
        // Integer division happens before /10f. With both heights at 0, the ratio and anchorY are
        // 0, so the enlarged air marker is anchored at its bottom centre (0.5, 1.0) and sits above
        // the station. For example, 300/(120+60) gives 1, so anchorY is 0.1 and the anchor is 0.9.
        anchorY = (detailsAllHeight / (detailsHeight + labelHeight)) / 10f;
        marker.setPosition(new LatLng(Double.parseDouble(mList.get(type).getLat()),
                Double.parseDouble(mList.get(type).getLot())));
        // Normal-size markers and all river markers stay centred on their point.
        if (isClick) {
            marker.setAnchor(0.5f, 0.5f);
        } else {
            if (tablePosition == 0) {
                marker.setAnchor(0.5f, 1.0f - anchorY);
            } else {
                marker.setAnchor(0.5f, 0.5f);
            }
        }
        // The new bitmap replaces the icon of the existing marker, so no marker is added.
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    /**
     * 显示或隐藏底部的站点详情
     *
     * @param flage 是否显示
     */
    private void setMakerBottomView(boolean flage) {
        // Each branch for the current tab and river mode hides the other two panels and then shows
        // or hides its own. At most one details panel is visible.
        if (tablePosition == 0) {
            detailsRiverLl.setVisibility(View.GONE);
            detailsSewageLl.setVisibility(View.GONE);
            if (flage) {
                // With flage true, lastMarkerId must index the list that built the markers:
                // airList in real-time mode, yearAirList in long-term mode. Both branches label
                // the panel as AQI and show the AQI level.
                if (airTypePosition == 0) {
                    // airBean is kept in the field because onClick later uses it for navigation
                    // and for SiteDetailsActivity.
                    airBean = airList.get(lastMarkerId);
                    airTypeText.setText(getString(R.string.aqi));
                    airQualityIndexText.setVisibility(View.VISIBLE);
                    siteAirIndexText.setText(CommonUtils.getMathRound(airBean.getAQI()));
                    // Colours arrive as strings and go through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse.
                    qualityLevelText.setTitleTextColor(Color.parseColor(airBean.getAQI_Color()));
                    qualityLevelText.setTitleText(
                            CommonUtils.getQualityLevel(Application.getInstance(), airBean.getAQI_Quality()));
                } else {
                    airBean = yearAirList.get(lastMarkerId);
                    airTypeText.setText(getString(R.string.aqi));
                    airQualityIndexText.setVisibility(View.VISIBLE);
                    siteAirIndexText.setText(CommonUtils.getMathRound(airBean.getAQI()));
                    qualityLevelText.setTitleTextColor(Color.parseColor(airBean.getAQI_Color()));
                    qualityLevelText.setTitleText(
                            CommonUtils.getQualityLevel(Application.getInstance(), airBean.getAQI_Quality()));
                }

                siteNameText.setText(airBean.getAirStationName());
                pmText.setText(CommonUtils.getMathRound(airBean.getPM25()));
                pmTenText.setText(CommonUtils.getMathRound(airBean.getPM10()));
                oxygenSaturationText.setText(CommonUtils.getMathRound(airBean.getSO2()));
                nitrogenDioxideText.setText(CommonUtils.getMathRound(airBean.getNO2()));
                // CO is rounded with getMathRound2, while the other pollutants use getMathRound.
                carbonDioxideText.setText(CommonUtils.getMathRound2(airBean.getCO()));
                exponentText.setText(CommonUtils.getMathRound(airBean.getO3()));
                pmShapeCornerBgView.setBgColor(Color.parseColor(airBean.getPM25_Color()));
                pmTenShapeCornerBgView.setBgColor(Color.parseColor(airBean.getPM10_Color()));
                oxygenSaturationShapeCornerBgView.setBgColor(Color.parseColor(airBean.getSO2_Color()));
                nitrogenDioxideShapeCornerBgView.setBgColor(Color.parseColor(airBean.getNO2_Color()));
                carbonDioxideShapeCornerBgView.setBgColor(Color.parseColor(airBean.getCO_Color()));
                ozoneShapeCornerBgView.setBgColor(Color.parseColor(airBean.getO3_Color()));
                detailsSiteLl.setVisibility(View.VISIBLE);
            } else {
                detailsSiteLl.setVisibility(View.GONE);
            }
        } else if (tablePosition == 1) {
            detailsSiteLl.setVisibility(View.GONE);
            if (riversPosition == 0) {
                detailsSewageLl.setVisibility(View.GONE);
                if (flage) {
                    // The bean comes from riversList at the marker's index. Only names, values and
                    // colours are read here.
                    MapRiverBean riverBean = riversList.get(lastMarkerId);
                    riversNameText.setText(riverBean.getRiversStationName());
                    riversInfoText.setText(String.format(getResources().getString(R.string.river_info),
                            riverBean.getRiversName(), CommonUtils.getRiversType(getActivity(), riverBean.getRiversType())));
                    ammoniaNitrogenText.setText(CommonUtils.formatTwoDecimals(riverBean.getAmmoniaNitrogen()));
                    totalPhosphorusText.setText(CommonUtils.formatTwoDecimals(riverBean.getTotalPhosphorus()));
                    siteQualityText.setTitleTextColor(Color.parseColor(riverBean.getColor()));
                    siteQualityText.setTitleText(
                            CommonUtils.getWaterQualityCategory(Application.getInstance(), riverBean.getWaterQualityCategory()));
                    detailsRiverLl.setVisibility(View.VISIBLE);
                    tpShapeCornerBgView.setBgColor(Color.parseColor(riverBean.getTotalPhosphorus_color()));
                    riversAmmoniaNitrogenShapeCornerBgView.setBgColor(Color.parseColor(riverBean.getAmmoniaNitrogen_color()));
                } else {
                    detailsRiverLl.setVisibility(View.GONE);
                }
            } else {
                detailsRiverLl.setVisibility(View.GONE);
                if (flage) {
                    // sewerageList is indexed the same way its markers were numbered in
                    // setMapMarkerData.
                    MapSewerageBean sewerageBean = sewerageList.get(lastMarkerId);
                    sewageSiteNameText.setText(sewerageBean.getRiversName());
                    remarkMoreText.setText(String.format(getResources().getString(R.string.remark_more),
                            CommonUtils.getRiversRemark(getActivity(), Integer.valueOf(sewerageBean.getMemo()))));
                    sewageTotalPhosphorusText.setText(CommonUtils.formatTwoDecimals(sewerageBean.getAmmoniaNitrogen()));
                    sewageDoText.setText(CommonUtils.formatTwoDecimals(sewerageBean.getDissolvedOxygen()));
                    sewageTransparencyText.setText(String.valueOf(sewerageBean.getTransparency()));
                    sewageOrpText.setText(sewerageBean.getRedoxPotential());
                    sewageLevelText.setTitleTextColor(Color.parseColor(sewerageBean.getColor()));
                    sewageLevelText.setTitleText(CommonUtils.getBlackAndSmelly(Application.getInstance(), sewerageBean.getBlackAndSmelly()));

                    sewageTpShapeCornerBgView.setBgColor(Color.parseColor(sewerageBean.getAmmoniaNitrogen_color()));
                    sewageDoShapeCornerBgView.setBgColor(Color.parseColor(sewerageBean.getDissolvedOxygen_color()));
                    sewageTransparencyShapeCornerBgView.setBgColor(Color.parseColor(sewerageBean.getTransparency_color()));
                    sewageOrpShapeCornerBgView.setBgColor(Color.parseColor(sewerageBean.getRedoxPotential_color()));
                    detailsSewageLl.setVisibility(View.VISIBLE);
                } else {
                    detailsSewageLl.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * ButterKnife binds this method to the listed ids. It is also the View.OnClickListener handed
     * to MapChoicePopupWindow.
     */
    @Override
    @OnClick({R.id.real_time_aqi_btn, R.id.real_time_pm_rl, R.id.long_term_aqi_btn, R.id.long_term_pm_rl,
            R.id.ammonia_nitrogen_btn, R.id.total_phosphorus_btn,
            R.id.details_site_ll, R.id.details_river_ll, R.id.details_sewage_ll,
            R.id.examination_section_btn, R.id.sewerage_body_btn,
            R.id.atmosphere_ll, R.id.rivers_ll, R.id.sewage_ll,
            R.id.navigate_rl,
            R.id.real_time_text, R.id.long_term_text})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the open real-time list only closes it. Opening it switches to real-time
            // data and clears the map. It then either requests airList when it is still null or
            // rebuilds the tab from the list it has.
            case R.id.real_time_text:
                if (realTimeLl.isShown()) {
                    realTimeLl.setVisibility(View.GONE);
                } else {
                    airTypePosition = 0;
                    formatType = "yyyy-MM-dd HH:mm";
                    longTermLl.setVisibility(View.GONE);
                    airTimeRl.setVisibility(View.GONE);
                    realTimeLl.setVisibility(View.VISIBLE);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    // After a request, refreshData type 0 adds the markers. Otherwise setTableView
                    // redraws the whole tab, boundary included.
                    if (airList == null) {
                        atmospherePresenter.getMapSite(getActivity(), "action_air_recored_all");
                    } else {
                        setTableView(tablePosition);
                    }
                }
                break;

            case R.id.long_term_text:
                if (longTermLl.isShown()) {
                    longTermLl.setVisibility(View.GONE);
                } else {
                    airTypePosition = 1;
                    // Long-term update times show only the year.
                    formatType = "yyyy";
                    realTimeLl.setVisibility(View.GONE);
                    airTimeRl.setVisibility(View.VISIBLE);
                    longTermLl.setVisibility(View.VISIBLE);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    // The first opening asks for yearArr[yearPosition], the current year, because
                    // yearPosition stays at 4. Later years come from the slider.
                    if (yearAirList == null) {
                        yearStr = yearArr[yearPosition];
                        stringToLong = CommonUtils.getStringToLong(yearStr);
                        atmospherePresenter.getYearRecord(getActivity(), stringToLong, stringToLong, null, "sortRecored2City");
                    } else {
                        setTableView(tablePosition);
                    }
                }

                break;

            case R.id.navigate_rl:
                // Shows the navigation choice popup at the bottom of the window that holds
                // detailsSiteLl.
                mapChoicePopupWindow.showAtLocation(detailsSiteLl, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.gad_btn:
                // Each navigation case first checks that the app package is installed and shows a
                // toast if it is not. Both read the coordinates at lastMarkerId in mList and the
                // name from airBean, so they need a current selection.
                if (CommonUtils.checkMapAppsIsExist(getActivity(), "com.autonavi.minimap")) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri = Uri.parse("androidamap://route?" +
                            "sourceApplication=" + getResources().getString(R.string.app_name) + "&" +
                            "sname=我的位置&" +
                            "dlat=" + mList.get(lastMarkerId).getLat() + "&" +
                            "dlon=" + mList.get(lastMarkerId).getLot() + "&" +
                            "dname=" + airBean.getAirStationName() + "&" +
                            "dev=1&t=0");
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.gor_no_installation_hints));
                }
                break;

            case R.id.baidu_btn:
                if (CommonUtils.checkMapAppsIsExist(getActivity(), "com.baidu.BaiduMap")) {
                    //高德转百度
                    double[] lanDouble = CommonUtils.gaoDeToBaidu(Double.parseDouble(mList.get(lastMarkerId).getLat()),
                            Double.parseDouble(mList.get(lastMarkerId).getLot()));
                    Uri uri = Uri.parse("baidumap://map/marker?location=" + lanDouble[0] + "," + lanDouble[1] +
                            "&title=" + airBean.getAirStationName() +
                            "&mode=driving&traffic=on");
                    intent = new Intent();
                    intent.setData(uri);
                    startActivity(intent);

                } else {
                    showToast(getString(R.string.baidu_no_installation_hints));
                }
                break;

            case R.id.atmosphere_ll:
                intent = new Intent(getActivity(), SiteDetailsActivity.class);
                // The airBean passed is the one last shown in the details panel, set by
                // setMakerBottomView.
                if (longTermLl.isShown()) {
                    intent.putExtra("timeType", 3);
                } else {
                    intent.putExtra("timeType", 0);
                }
                intent.putExtra("airBean", airBean);
                startActivity(intent);
                break;

            case R.id.rivers_ll:
                // Only the river name, station name and station id are copied into a new
                // ExaminationSectionBean. lastMarkerId must index riversList.
                intent = new Intent(getActivity(), SectionDetailsActivity.class);
                MapRiverBean riverBean = riversList.get(lastMarkerId);
                ExaminationSectionBean sectionBean = new ExaminationSectionBean();
                sectionBean.setRiversName(riverBean.getRiversName());
                sectionBean.setRiversStationName(riverBean.getRiversStationName());
                sectionBean.setStationId(riverBean.getStationId());
                intent.putExtra("sectionBean", sectionBean);

                startActivity(intent);
                break;

            case R.id.sewage_ll:
                Intent intentTow = new Intent(getActivity(), SewerageDetailsActivity.class);
                // Copies station id, river name and memo into a new SewerageBean. lastMarkerId
                // must index sewerageList.
                MapSewerageBean sewerageBean = sewerageList.get(lastMarkerId);
                SewerageBean sectionBeanSewer = new SewerageBean();
                sectionBeanSewer.setStationId(sewerageBean.getStationId());
                sectionBeanSewer.setRiversName(sewerageBean.getRiversName());
                sectionBeanSewer.setMemo(sewerageBean.getMemo());
                intentTow.putExtra("sewerageBean", sectionBeanSewer);

                startActivity(intentTow);
                break;

            // Each toggle returns early when its mode is already active, so a repeat tap does not
            // clear and rebuild the map. setTableView runs after the field changes, so the rebuild
            // uses the new mode.
            case R.id.total_phosphorus_btn:
                if (riversValuePosition == 1) {
                    return;
                }
                riversValuePosition = 1;
                setTableView(tablePosition);
                ammoniaNitrogenBtn.setSelected(false);
                totalPhosphorusBtn.setSelected(true);
                break;

            case R.id.ammonia_nitrogen_btn:
                if (riversValuePosition == 0) {
                    return;
                }
                riversValuePosition = 0;
                setTableView(tablePosition);
                ammoniaNitrogenBtn.setSelected(true);
                totalPhosphorusBtn.setSelected(false);
                break;

            // Tapping a details panel deselects: the marker is drawn back at normal size, the
            // selection is cleared and the panel hidden. The river and sewerage panels below do
            // the same.
            case R.id.details_site_ll:
                setClickMarkerView(lastMarker, lastMarkerId, true);
                lastMarkerId = -1;
                lastMarker = null;
                setMakerBottomView(false);
                break;

            case R.id.details_river_ll:
                setClickMarkerView(lastMarker, lastMarkerId, true);
                lastMarkerId = -1;
                lastMarker = null;
                setMakerBottomView(false);
                break;

            case R.id.details_sewage_ll:
                setClickMarkerView(lastMarker, lastMarkerId, true);
                lastMarkerId = -1;
                lastMarker = null;
                setMakerBottomView(false);
                break;

            case R.id.sewerage_body_btn:
                if (riversPosition == 1) {
                    return;
                }
                // Switching river mode also drops the selection, because setTableView shrinks and
                // clears it before rebuilding.
                riversPosition = 1;
                setTableView(tablePosition);
                examinationSectionBtn.setSelected(false);
                sewerageBodyBtn.setSelected(true);
                break;

            case R.id.examination_section_btn:
                if (riversPosition == 0) {
                    return;
                }
                riversPosition = 0;
                setTableView(tablePosition);
                examinationSectionBtn.setSelected(true);
                sewerageBodyBtn.setSelected(false);
                break;

            case R.id.real_time_aqi_btn:
                if (airRealTimePosition == 0) {
                    return;
                }
                airRealTimePosition = 0;
                airTypeText.setText(getString(R.string.aqi));
                setTableView(tablePosition);
                realTimeAqiBtn.setSelected(true);
                realTimePmRl.setSelected(false);
                break;

            case R.id.real_time_pm_rl:
                if (airRealTimePosition == 1) {
                    return;
                }
                airTypeText.setText(getString(R.string.pm_two_point_five));
                airRealTimePosition = 1;
                setTableView(tablePosition);
                realTimeAqiBtn.setSelected(false);
                realTimePmRl.setSelected(true);
                break;

            // The long-term pair has no early return, so each tap rebuilds the map even when the
            // mode is unchanged.
            case R.id.long_term_aqi_btn:
                airLongTermPosition = 0;
                setTableView(tablePosition);
                longTermAqiBtn.setSelected(true);
                longTermPmRl.setSelected(false);
                break;

            case R.id.long_term_pm_rl:
                airLongTermPosition = 1;
                setTableView(tablePosition);
                longTermAqiBtn.setSelected(false);
                longTermPmRl.setSelected(true);
                break;

            default:
                break;
        }
    }


    /**
     * presenter call back
     *
     * @param data 数据源
     * @param action 访问接口
     */
    @Override
    public void refreshData(Object data, String action) {
        super.refreshData(data, action);

        // The action strings match those passed to the presenter requests. Any other action leaves
        // type at -1, so nothing happens after the super call.
        int type = -1;
        switch (action) {
            case "action_air_recored_all":
                type = 0;
                break;
            case "sortRecored2City":
                type = 1;
                break;
            case "getMapStationInfo":
                type = 2;
                break;
            case "getMapSewerageStationInfo":
                type = 3;
                break;
            default:
                break;
        }

        switch (type) {
            case 0:
                if (data != null) {
                    // The data is turned into text with String.valueOf and parsed by fastjson into
                    // AirBean objects. An empty array replaces airList and then returns, leaving
                    // the map as it was.
                    airList = (ArrayList<AirBean>) JSONArray.parseArray(String.valueOf(data), AirBean.class);
                    if (airList.size() < 1) {
                        return;
                    }
                    updateTime = String.format(getResources().getString(R.string.update_time),
                            CommonUtils.longToString(airList.get(0).getSamplingTime(), formatType));
                    updateTimeText.setText(updateTime);
                    // mList is cleared first so marker tab ids line up with airList indices; the
                    // old selection belongs to the replaced markers.
                    mList.clear();
                    lastMarkerId = -1;
                    lastMarker = null;
                    setMakerBottomView(false);
                    // This first build always uses AQI values and quality, whatever
                    // airRealTimePosition holds. The markers are added to the map as it stands.
                    // setMapMarkerData applies the PM2.5 choice on later rebuilds.
                    for (int i = 0; i < airList.size(); i++) {
                        makerListBean = new MakerListBean(i, airList.get(i).getAQI_Quality(),
                                CommonUtils.getMathRound(airList.get(i).getAQI()),
                                "" + airList.get(i).getLatitude(),
                                "" + airList.get(i).getLongitude());
                        if (airList.get(i).getType() == 1) {
                            makerListBean.setStreet(true);
                        } else {
                            makerListBean.setStreet(false);
                        }
                        mList.add(makerListBean);
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(new LatLng(Double.parseDouble(mList.get(i).getLat()), Double.parseDouble(mList.get(i).getLot())));
                        markerOption.anchor(0.5f, 0.5f);
                        markerOption.draggable(false);

                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_atmosphere_marker, null);
                        TextView value_text = view.findViewById(R.id.value_text);
                        RelativeLayout air_rl = view.findViewById(R.id.air_rl);
                        air_rl.setBackgroundResource(CommonUtils.getQualityLevelResources(mList.get(i).getBackgroundId()));
                        value_text.setText(mList.get(i).getValue());
                        markerOption.icon(BitmapDescriptorFactory.fromView(view));

                        Marker marker = aMap.addMarker(markerOption);
                        marker.setObject(mList.get(i).getTabId());
                    }
                }

                break;

            case 1:
                // The year's markers replace the old ones without setTableView, so the selection is
                // dropped and its panel hidden here.
                lastMarkerId = -1;
                lastMarker = null;
                setMakerBottomView(false);
                // A null result leaves yearAirList unchanged. Only the selection and the panel
                // have been reset.
                if (data != null) {
                    yearAirList = (ArrayList<AirBean>) JSONArray.parseArray(String.valueOf(data), AirBean.class);
                    if (yearAirList.size() < 1) {
                        return;
                    }
                    updateTime = String.format(getResources().getString(R.string.update_time),
                            CommonUtils.longToString(yearAirList.get(0).getSamplingTime(), formatType));
                    updateTimeText.setText(updateTime);
                    if (mList != null) {
                        mList.clear();
                    }
                    for (int i = 0; i < yearAirList.size(); i++) {
                        if (airLongTermPosition == 0) {
                            currentValueText.setText(getString(R.string.aqi));
                            makerListBean = new MakerListBean(i, yearAirList.get(i).getAQI_Quality(),
                                    CommonUtils.getMathRound(yearAirList.get(i).getAQI()),
                                    "" + yearAirList.get(i).getLatitude(),
                                    "" + yearAirList.get(i).getLongitude());
                        } else {
                            currentValueText.setText(getString(R.string.pm_two_point_five));
                            makerListBean = new MakerListBean(i, yearAirList.get(i).getPM25_Quality(),
                                    CommonUtils.getMathRound(yearAirList.get(i).getPM25()),
                                    "" + yearAirList.get(i).getLatitude(),
                                    "" + yearAirList.get(i).getLongitude());
                        }
                        if (yearAirList.get(i).getType() == 1) {
                            makerListBean.setStreet(true);
                        } else {
                            makerListBean.setStreet(false);
                        }
                        mList.add(makerListBean);
                    }

                    // Each slider tick asks for a year, so the markers of an earlier answer are
                    // cleared first and the boundary is put back.
                    aMap.clear();
                    if (boundaryList != null && boundaryList.size() > 0) {
                        for (ArrayList<LatLng> system : boundaryList) {
                            aMap.addPolyline(new PolylineOptions().addAll(system)
                                    .width(5)
                                    .setDottedLine(true)
                                    .color(ContextCompat.getColor(Application.getInstance(), R.color.colorBlue)));
                        }
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(new LatLng(Double.parseDouble(mList.get(i).getLat()), Double.parseDouble(mList.get(i).getLot())));
                        markerOption.anchor(0.5f, 0.5f);
                        // Yearly markers are created draggable, unlike the air markers from
                        // setMapMarkerData.
                        markerOption.draggable(true);

                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_map_atmosphere_marker, null);
                        TextView value_text = view.findViewById(R.id.value_text);
                        RelativeLayout air_rl = view.findViewById(R.id.air_rl);
                        air_rl.setBackgroundResource(CommonUtils.getQualityLevelResources(mList.get(i).getBackgroundId()));
                        value_text.setText(mList.get(i).getValue());
                        markerOption.icon(BitmapDescriptorFactory.fromView(view));

                        Marker marker = aMap.addMarker(markerOption);
                        marker.setObject(mList.get(i).getTabId());
                    }
                }

                break;

            case 2:
                if (data != null) {
                    // No markers are drawn for river stations here. The converted list waits until
                    // setTableView draws the rivers tab in section mode.
                    riversList = (ArrayList<MapRiverBean>) JSONArray.parseArray(String.valueOf(data), MapRiverBean.class);
                    ArrayList<MakerListBean> riverList = new ArrayList<>();
                    for (MapRiverBean riverBean : riversList) {
                        // Each point is first given to coord and then read back by convert, so the
                        // two calls run in this order for every station.
                        converter.coord(new LatLng(riverBean.getLatitude(), riverBean.getLongitude()));
                        LatLng desLatLng = converter.convert();
                        riverList.add(new MakerListBean(0, riverBean.getWaterQualityCategory(),
                                riverBean.getAmmoniaNitrogen(),
                                "" + desLatLng.latitude,
                                "" + desLatLng.longitude));
                    }

                    // The temporary list keeps riversList's order, so index i writes each
                    // station's converted coordinates back onto its own bean. The string round
                    // trip keeps the exact double.
                    for (int i = 0; i < riversList.size(); i++) {
                        riversList.get(i).setLongitude(Double.parseDouble(riverList.get(i).getLot()));
                        riversList.get(i).setLatitude(Double.parseDouble(riverList.get(i).getLat()));
                    }
                }
                break;

            case 3:
                if (data != null) {
                    // Works like the river case: sewerage coordinates are converted from GPS and
                    // written back by index, and the markers wait for the sewerage mode of the
                    // rivers tab.
                    sewerageList = (ArrayList<MapSewerageBean>) JSONArray.parseArray(String.valueOf(data), MapSewerageBean.class);

                    ArrayList<MakerListBean> riverList = new ArrayList<>();
                    for (MapSewerageBean sewerToSewerageBean : sewerageList) {
                        converter.coord(new LatLng(sewerToSewerageBean.getLatitude(), sewerToSewerageBean.getLongitude()));
                        LatLng desLatLng = converter.convert();
                        riverList.add(new MakerListBean(0, sewerToSewerageBean.getBlackAndSmelly(),
                                String.valueOf(sewerToSewerageBean.getBlackAndSmelly()),
                                "" + desLatLng.latitude,
                                "" + desLatLng.longitude));
                    }
                    for (int i = 0; i < sewerageList.size(); i++) {
                        sewerageList.get(i).setLongitude(Double.parseDouble(riverList.get(i).getLot()));
                        sewerageList.get(i).setLatitude(Double.parseDouble(riverList.get(i).getLat()));
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Created with the looper of the thread that constructs the fragment. The parsing threads and
     * MyThread use it to get their results and drawing onto that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_READ_DATA:
                    // The river lines are only stored here, and MyThread draws them when the
                    // rivers tab is selected. allLatList is non-null afterwards even when parsing
                    // gave nothing.
                    riverSystemList = (ArrayList<MapRiverSystemBean>) msg.obj;
                    allLatList = new ArrayList<>();
                    if (riverSystemList != null && riverSystemList.size() > 0) {
                        for (MapRiverSystemBean systemBean : riverSystemList) {
                            ArrayList<MapLatBean> mapLatList = systemBean.getMapLatList();
                            ArrayList<LatLng> systemLatList = new ArrayList<>();
                            for (MapLatBean systemLatBean : mapLatList) {
                                systemLatList.add(new LatLng(systemLatBean.getLatitude(), systemLatBean.getLongitude()));
                            }
                            allLatList.add(systemLatList);
                        }
                    }
                    break;

                case MSG_READ_BOUNDARY_DATA:
                    // The boundary is stored for every later redraw and drawn at once, so it
                    // appears on whichever tab is open.
                    ArrayList<MapRiverSystemBean> boundary = (ArrayList<MapRiverSystemBean>) msg.obj;
                    boundaryList = new ArrayList<>();
                    if (boundary != null && boundary.size() > 0) {
                        for (MapRiverSystemBean systemBean : boundary) {
                            ArrayList<MapLatBean> mapLatList = systemBean.getMapLatList();
                            ArrayList<LatLng> systemLatList = new ArrayList<>();
                            for (MapLatBean systemLatBean : mapLatList) {
                                systemLatList.add(new LatLng(systemLatBean.getLatitude(), systemLatBean.getLongitude()));
                            }
                            boundaryList.add(systemLatList);
                        }
                    }
                    if (boundaryList != null && boundaryList.size() > 0) {
                        for (ArrayList<LatLng> system : boundaryList) {
                            aMap.addPolyline(new PolylineOptions().addAll(system)
                                    .width(5)
                                    .setDottedLine(true)
                                    .color(ContextCompat.getColor(Application.getInstance(), R.color.colorBlue)));
                        }
                    }
                    break;

                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too. It is not overridden
            // here.
            return false;
        }
    });

    /**
     * 解析数据
     *
     * @return 解析的数据
     */
    private ArrayList<MapRiverSystemBean> getRiverSystem() {
        // Called on a background thread from onViewCreated. CommonUtils.getJson loads lat.json,
        // and fastjson maps each array element to a MapRiverSystemBean, whose point list mHandler
        // turns into one polyline.
        return (ArrayList<MapRiverSystemBean>) JSONArray.parseArray(CommonUtils.getJson("lat.json",
                Application.getInstance()), MapRiverSystemBean.class);
    }

    private ArrayList<MapRiverSystemBean> getPingshanBoundary() {
        // Same as getRiverSystem, for the boundary file; the result is drawn as dotted lines by
        // mHandler.
        return (ArrayList<MapRiverSystemBean>) JSONArray.parseArray(CommonUtils.getJson("boundary_longgang_pingshan.json",
                Application.getInstance()), MapRiverSystemBean.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView is given the fragment's resume and pause through these forwarding calls.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fragment can save its state while it has no view.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mapView.onDestroy runs before unbind, because unbinding clears the bound mapView field.
        mapView.onDestroy();
        unbinder.unbind();
        // The next view is inflated afresh with its own map, on the default tab and modes.
        parentView = null;
        aMap = null;
        lastMarker = null;
        lastMarkerId = -1;
        tablePosition = 0;
        airTypePosition = 0;
        airRealTimePosition = 0;
        airLongTermPosition = 0;
        riversPosition = 0;
        riversValuePosition = 0;
        formatType = "yyyy-MM-dd HH:mm";
    }
}
