/*
 * Shows air-quality data: an AQI gauge, six pollutant values with colored backgrounds, a street
 * PM2.5 ranking list, and a horizontally paged list of monitoring sites with a dot indicator.
 * onCreateView inflates the layout once and caches it. onViewCreated binds the views, wires the
 * adapters and the paging helper, and creates the presenter with this fragment as its CommonView.
 * Data arrives through refreshData, where the interface name picks which section to update. The
 * siteList it stores is shared by the page indicator, both click handlers and page changes.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.api.view.CommonView;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.CitySiteBean;
import com.pelrovan.environmental.bean.StreetRankingsBean;
import com.pelrovan.environmental.ui.adapter.CBPageChangeListener;
import com.pelrovan.environmental.ui.adapter.atmosphere.CityRanking2Adapter;
import com.pelrovan.environmental.ui.adapter.atmosphere.SiteExponentAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.HorizontalPageLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.PagingItemDecoration;
import com.pelrovan.environmental.view.horizontalpage.PagingScrollHelper;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import com.pelrovan.environmental.widget.interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * 大气
 */
@Deprecated
public class CommonFragment extends BaseFragment implements PagingScrollHelper.onPageChangeListener, View.OnClickListener, OnItemClickListener, CommonView {
    private static final String TAG = "CommonFragment";
    @BindView(R.id.air_title_text)
    TextView airTitleText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    /*AQI*/
    @BindView(R.id.power_bar)
    ColorArcProgressBar powerBar;
    @BindView(R.id.air_quality_text)
    TextView airQualityText;
    @BindView(R.id.air_quality_level_text)
    CircularTextView airQualityLevelText;
    @BindView(R.id.street_name_text)
    TextView streetNameText;
    /*PM2.5*/
    @BindView(R.id.pm_shapeCornerBgView)
    ShapeCornerBgView pmShapeCornerBgView;
    @BindView(R.id.pm_text)
    TextView pmText;
    /*PM10*/
    @BindView(R.id.pm_ten_shapeCornerBgView)
    ShapeCornerBgView pmTenShapeCornerBgView;
    @BindView(R.id.pm_ten_text)
    TextView pmTenText;
    /*二氧化硫*/
    @BindView(R.id.oxygen_saturation_shapeCornerBgView)
    ShapeCornerBgView oxygenSaturationShapeCornerBgView;
    @BindView(R.id.oxygen_saturation_text)
    TextView oxygenSaturationText;
    /*二氧化氮*/
    @BindView(R.id.nitrogen_dioxide_shapeCornerBgView)
    ShapeCornerBgView nitrogenDioxideShapeCornerBgView;
    @BindView(R.id.nitrogen_dioxide_text)
    TextView nitrogenDioxideText;
    /*一氧化碳*/
    @BindView(R.id.carbon_dioxide_shapeCornerBgView)
    ShapeCornerBgView carbonDioxideShapeCornerBgView;
    @BindView(R.id.carbon_dioxide_text)
    TextView carbonDioxideText;
    /*臭氧*/
    @BindView(R.id.ozone_shapeCornerBgView)
    ShapeCornerBgView ozoneShapeCornerBgView;
    @BindView(R.id.ozone_text)
    TextView ozoneText;
    /*街道PM2.5排行*/
    @BindView(R.id.street_pm_ranking_rl)
    RelativeLayout streetPmRankingRl;
    @BindView(R.id.street_pm_ranking_text)
    TextView streetPmRankingText;
    /*监测点排行*/
    @BindView(R.id.view_ranking_text)
    TextView viewRankingText;
    @BindView(R.id.rankingRecyclerview)
    RecyclerView rankingRecyclerview;
    @BindView(R.id.siteRecyclerview)
    RecyclerView siteRecyclerview;
    @BindView(R.id.pageTurningPoint)
    LinearLayout pageTurningPoint;
    @BindView(R.id.annotated_column_ll)
    LinearLayout annotatedColumnLl;
    @BindView(R.id.air_info_rl)
    RelativeLayout airInfoRl;

    /*空气质量预报*/
    @BindView(R.id.date_same_day_text)
    TextView dateSameDayText;
    @BindView(R.id.weather_same_day_text)
    ImageView weatherSameDayText;
    @BindView(R.id.quality_same_day_text)
    TextView qualitySameDayText;
    @BindView(R.id.temperature_same_day_text)
    TextView temperatureSameDayText;

    @BindView(R.id.date_tomorrow_text)
    TextView dateTomorrowText;
    @BindView(R.id.weather_tomorrow_text)
    ImageView weatherTomorrowText;
    @BindView(R.id.quality_tomorrow_text)
    TextView qualityTomorrowText;
    @BindView(R.id.temperature_tomorrow_text)
    TextView temperatureTomorrowText;

    @BindView(R.id.date_after_tomorrow_text)
    TextView dateAfterTomorrowText;
    @BindView(R.id.weather_after_tomorrow_text)
    ImageView weatherAfterTomorrowText;
    @BindView(R.id.quality_after_tomorrow_text)
    TextView qualityAfterTomorrowText;
    @BindView(R.id.temperature_after_tomorrow_text)
    TextView temperatureAfterTomorrowText;


    @BindView(R.id.wind_text)
    TextView windText;
    @BindView(R.id.humidity_text)
    TextView humidityText;
    @BindView(R.id.temperature_text)
    TextView temperatureText;
    @BindView(R.id.weather_text)
    TextView weatherText;


    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Cached root view. onCreateView inflates only when this is null, so a re-created fragment
     * view returns the same hierarchy.
     */
    private View view;

    private CityRanking2Adapter cityRanking2Adapter = null;
    private SiteExponentAdapter siteExponentAdapter = null;
    private PagingScrollHelper scrollHelper = null;
    /**
     * Remembers the paging decoration added by initData so the next call can remove it before
     * adding a new one.
     */
    private RecyclerView.ItemDecoration lastItemDecoration = null;
    private HorizontalPageLayoutManager horizontalPageLayoutManager = null;
    private PagingItemDecoration pagingItemDecoration = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    /**
     * One dot ImageView per site, rebuilt by every setPageIndicator call.
     */
    private ArrayList<ImageView> mPointViews = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Created only in setPageIndicator, so it stays null until site data has arrived.
     */
    private CBPageChangeListener pageChangeListener;
    private AtmospherePresenterImpl atmospherePresenter = null;
    /**
     * Filled by the dateRecord2City response; read by the dot builder, page changes, the ranking
     * screen launch and item clicks.
     */
    private ArrayList<CitySiteBean> siteList = null;
    private ArrayList<StreetRankingsBean> rankingsList = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment's container adds the returned view
            // itself.
            view = inflater.inflate(R.layout.fragment_atmosphere, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every following line reads bound fields.
        unbinder = ButterKnife.bind(this, view);
        // The gauge scale tops out at 500; refreshData later sets the current AQI against it.
        powerBar.setMaxValues(500);
        cityRanking2Adapter = new CityRanking2Adapter(getActivity());
        siteExponentAdapter = new SiteExponentAdapter(getActivity(), this);
        scrollHelper = new PagingScrollHelper();

        // The cached view can reach onViewCreated again with the same RecyclerView; the count
        // check keeps spacing decorations from piling up.
        if (siteRecyclerview.getItemDecorationCount() == 0) siteRecyclerview.addItemDecoration(new SpaceItemDecoration(10, 0));
        siteRecyclerview.setAdapter(siteExponentAdapter);

        // Page changes of siteRecyclerview now reach onPageChange in this fragment.
        scrollHelper.setUpRecycleView(siteRecyclerview);
        scrollHelper.setOnPageChangeListener(this);

        // Called after scrollHelper exists, because initData calls its methods.
        initData();
        siteRecyclerview.setHorizontalScrollBarEnabled(true);
        // Created last, so all views and adapters exist before any data can be pushed back through
        // refreshData.
        atmospherePresenter = new AtmospherePresenterImpl(this);
    }

    private void initData() {
        horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 1);
        pagingItemDecoration = new PagingItemDecoration(getActivity(), horizontalPageLayoutManager);
        siteRecyclerview.setLayoutManager(horizontalPageLayoutManager);
        // Drops the decoration added by an earlier initData call before the new one is added, so
        // paging decorations do not stack.
        siteRecyclerview.removeItemDecoration(lastItemDecoration);
        siteRecyclerview.addItemDecoration(pagingItemDecoration);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        // Remembered so a later initData can remove it.
        lastItemDecoration = pagingItemDecoration;

        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        rankingRecyclerview.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the ranking list scrolls only through the outer
        // nestedScrollView.
        rankingRecyclerview.setNestedScrollingEnabled(false);
        if (rankingRecyclerview.getItemDecorationCount() == 0) rankingRecyclerview.addItemDecoration(new SpaceItemDecoration(0, 10));
        rankingRecyclerview.setAdapter(cityRanking2Adapter);
        // This is the only view registered with onClick, so the switch there needs a single case.
        viewRankingText.setOnClickListener(this);
    }

    @Override
    public void onPageChange(int index) {
        // siteList is assigned just before setPageIndicator creates the listener, so a page change
        // arriving earlier does nothing.
        if (siteList != null) {
            pageChangeListener.onPageSelected(index);
        }
    }

    /**
     * 指示器设置，需要可选择设置
     */
    public void setPageIndicator(int[] ids) {
        // Old dots are removed first, so repeated site responses replace the indicator instead of
        // appending to it.
        pageTurningPoint.removeAllViews();
        mPointViews.clear();
        // One dot per site. For example, with 3 sites dot 0 gets ids[1] (selected) and dots 1 and
        // 2 get ids[0].
        for (int i = 0; i < siteList.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(15, 0, 15, 0);
            // The list is empty only on the first pass, which marks the first dot as selected.
            if (mPointViews.isEmpty()) {    //默认选中第一项
                pointView.setImageResource(ids[1]);
            } else {
                pointView.setImageResource(ids[0]);
            }
            mPointViews.add(pointView);
            pageTurningPoint.addView(pointView);
        }
        pageChangeListener = new CBPageChangeListener(mPointViews, ids);
        // Resets the helper to page 0 and applies the selected state to dot 0 to match.
        scrollHelper.scrollToPosition(0);
        pageChangeListener.onPageSelected(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_ranking_text:
                //监测点排行榜
                Intent intent = new Intent(getActivity(), MonitorRanksActivity.class);
                // The whole site list is handed to MonitorRanksActivity under the "siteList" key.
                intent.putExtra("siteList", siteList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), Site2DetailsActivity.class);
        // position indexes siteList directly, so the adapter's item order must match that list;
        // siteExponentAdapter reports clicks here because it was built with this listener.
        intent.putExtra("siteInfo", siteList.get(position));
        startActivity(intent);
    }

    @Override
    public void refreshData(Object content, String interfaceName) {
        switch (interfaceName) {
            //获取城市最新数据
            case "latestRecord2All":
                // This response carries an AirBean object directly, while the other two responses
                // carry JSON array text.
                AirBean airBean = (AirBean) content;

                airQualityText.setText(String.valueOf(airBean.getAQI()));
                pmText.setText(String.valueOf(airBean.getPM25()));
                pmTenText.setText(String.valueOf(airBean.getPM10()));
                oxygenSaturationText.setText(String.valueOf(airBean.getSO2()));
                nitrogenDioxideText.setText(String.valueOf(airBean.getNO2()));

                carbonDioxideText.setText(String.valueOf(airBean.getCO()));
                ozoneText.setText(String.valueOf(airBean.getO3()));

                // The level label comes from CommonUtils using AQI_Quality, and its color comes
                // from parsing the AQI_Color string.
                airQualityLevelText.setTitleText(CommonUtils.getQualityLevel(getActivity(), airBean.getAQI_Quality()));
                airQualityLevelText.setTitleTextColor(Color.parseColor(airBean.getAQI_Color()));

                // The AQI string is parsed to a float for the gauge. For example, "85" draws 85 on
                // the 0–500 arc.
                powerBar.setCurrentValues(Float.parseFloat(airBean.getAQI()));

                // Each pollutant's background uses its own color string from the same bean.
                pmShapeCornerBgView.setBgColor(Color.parseColor(airBean.getPM25_Color()));
                pmTenShapeCornerBgView.setBgColor(Color.parseColor(airBean.getPM10_Color()));
                oxygenSaturationShapeCornerBgView.setBgColor(Color.parseColor(airBean.getSO2_Color()));
                nitrogenDioxideShapeCornerBgView.setBgColor(Color.parseColor(airBean.getNO2_Color()));
                carbonDioxideShapeCornerBgView.setBgColor(Color.parseColor(airBean.getCO_Color()));
                ozoneShapeCornerBgView.setBgColor(Color.parseColor(airBean.getO3_Color()));


                break;
            case "sortRecored2Area":
                //街道PM2.5排行
                if (content != null) {
                    // The content is turned into text and parsed as a JSON array of
                    // StreetRankingsBean before the adapter is refreshed.
                    rankingsList = (ArrayList<StreetRankingsBean>) JSONArray.parseArray(String.valueOf(content), StreetRankingsBean.class);
                    cityRanking2Adapter.setData(rankingsList);
                    cityRanking2Adapter.notifyDataSetChanged();
                    // The update time comes from the first ranking's samplingTime, formatted as
                    // yyyy-MM-dd HH:mm. An empty list leaves the previous time shown.
                    if (rankingsList != null && rankingsList.size() > 0) {
                        long samplingTime = rankingsList.get(0).getSamplingTime();
                        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm")));
                    }
                }
                break;
            case "dateRecord2City":
                if (content != null) {
                    siteList = (ArrayList<CitySiteBean>) JSONArray.parseArray(String.valueOf(content), CitySiteBean.class);
                    siteExponentAdapter.setData(siteList);
                    siteExponentAdapter.notifyDataSetChanged();
                    // Index 0 is the normal dot and index 1 the selected one, matching how
                    // setPageIndicator reads the array.
                    setPageIndicator(new int[]{R.drawable.shape_point_normal, R.drawable.shape_point_pressed});
                    pageTurningPoint.setVisibility(View.VISIBLE);
                } else {
                    // Null content hides the dots but keeps their space, and leaves the earlier
                    // siteList in place.
                    pageTurningPoint.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }
}
