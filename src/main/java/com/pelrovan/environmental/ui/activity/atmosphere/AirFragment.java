/*
 * Shows PM2.5 readings from the air station nearest the device, and opens a detail screen for that
 * station on tap. When its view is created, it first asks the presenter for the nearest site at
 * the fixed coordinates in Config. It then starts an AMap location client whose callback asks
 * again with the device position, or with Config's coordinates when there is no fix. Results come
 * back through refreshData under the tag "nearestSite", which fills the bound views and keeps the
 * AirBean that the click handler passes on. A location client is created for each view and
 * released in onDestroyView.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.api.view.CommonView;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.base.Config;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;

@Deprecated
public class AirFragment extends BaseFragment implements AMapLocationListener, CommonView, View.OnClickListener{
    /**
     * Set in onViewCreated and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    private static final String TAG = AirFragment.class.getSimpleName();
    @BindView(R.id.street_name_text)
    TextView streetNameText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.air_quality_text)
    TextView airQualityText;
    @BindView(R.id.air_quality_level_text)
    CircularTextView airQualityLevelText;
    @BindView(R.id.air_info_fl)
    FrameLayout airInfoFl;
    @BindView(R.id.mColorArcProgressBar)
    ColorArcProgressBar mColorArcProgressBar;
    /**
     * Inflated only once and returned again on later onCreateView calls, so the same view tree
     * outlives each destroy and recreate of the fragment's view.
     */
    private View view;
    public AMapLocationClient mlocationClient;
    private AtmospherePresenterImpl atmospherePresenter = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the last "nearestSite" result and stays null until the first one arrives.
     */
    private AirBean airBean = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.fragment_air, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The arc runs from 0 to 500 and shows 100 until refreshData sets a real value.
        mColorArcProgressBar.setMaxValues(500);
        mColorArcProgressBar.setCurrentValues(100);
        // initView must come before initData, because initData calls the presenter that initView
        // creates.
        initView();
        initData();
        airInfoFl.setOnClickListener(this);
    }

    private void initView() {
        mColorArcProgressBar.setMaxValues(500);
        //1.初始化Presenter；
        atmospherePresenter = new AtmospherePresenterImpl(this);
        //2.初始化定位
        mlocationClient = new AMapLocationClient(Application.getInstance());
        mLocationOption = getDefaultOption();
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(this);
        // Fixes arrive in onLocationChanged, while initData has already asked for data at the
        // default coordinates.
        mlocationClient.startLocation();
    }

    private void initData(){
        //获取指定点最近的空气站数据
        atmospherePresenter.nearestSite(getActivity(), Config.LONGITUDE,Config.LATITUDE, "nearestSite");
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // An error code of 0 means a usable fix. Any other code, or a null location, falls
            // back to Config's coordinates, so each callback sends exactly one request.
            if (location.getErrorCode() == 0) {
                //获取指定点最近的空气站数据
                atmospherePresenter.nearestSite(getActivity(), (float)location.getLongitude(),(float)location.getLatitude(), "nearestSite");
            } else {
                //获取指定点最近的空气站数据
                atmospherePresenter.nearestSite(getActivity(), Config.LONGITUDE,Config.LATITUDE, "nearestSite");
            }
        } else {
            //获取指定点最近的空气站数据
            atmospherePresenter.nearestSite(getActivity(), Config.LONGITUDE,Config.LATITUDE, "nearestSite");
        }
    }

    @Override
    public void refreshData(Object object, String requestType) {
        // Only the "nearestSite" tag is handled, and its result object is taken to be an AirBean.
        if (requestType.equals("nearestSite")){
            airBean = (AirBean)object;
            streetNameText.setText(airBean.getAirStationName());
            // The PM2.5 string is parsed to a float for the arc, so "35.6" sets 35.6 on the 0 to
            // 500 scale, while the label shows the rounded value from CommonUtils.getMathRound.
            mColorArcProgressBar.setCurrentValues((Float.parseFloat(airBean.getPM25())));
            airQualityText.setText(CommonUtils.getMathRound(airBean.getPM25()));
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for a colour string it cannot parse.
            airQualityLevelText.setTitleTextColor(Color.parseColor(airBean.getPM25_Color()));
            // The long sampling time is formatted as "yyyy-MM-dd HH:mm" and placed into the
            // update_time string resource.
            updateTimeText.setText(String.format(getResources().getString(R.string.update_time),
                    CommonUtils.longToString(airBean.getSamplingTime(), "yyyy-MM-dd HH:mm")));
            airQualityLevelText.setTitleText(getQualityLevel(airBean.getPM25_Quality()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView makes a new client for the next view, so this one is released with its view.
        mlocationClient.onDestroy();
        // Unbinding sets the bound view fields to null, and calling unbind twice on the same
        // binder throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.air_info_fl:
                Intent intent = new Intent(getActivity(), SiteDetailsActivity.class);
                // The extras pass time type 0 and the same timestamp pattern used in refreshData;
                // airBean goes as it is, so it is null when no result has arrived yet.
                intent.putExtra("timeType", 0);
                intent.putExtra("timeStampType", "yyyy-MM-dd HH:mm");
                intent.putExtra("airBean", airBean);
                startActivity(intent);
                break;
        }
    }
}
