/*
 * Hosts two pages, AirFragment and AirRankingFragment, in a view pager that cannot be swiped and
 * changes only through a two-tab TabLayout. Selecting a tab restyles the title bar and tabs, dark
 * translucent for the first and white for the second. It also records the index in
 * MainActivity.air_index and moves the pager to that page without animation. The view is inflated
 * once and reused, so initView rebuilds the pages, tabs and listener each time the view is
 * created.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.adapter.MainFragmentPagerAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CustomViewPager;
import com.pelrovan.environmental.view.TitleView;

import java.util.ArrayList;

/**
 * 空气质量查看
 */
@Deprecated
public class AirQualityFragment extends BaseFragment{
    Unbinder unbinder;
    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.air_viewpager)
    CustomViewPager airViewpager;
    /**
     * Filled with new page fragments on each initView call and passed to the pager adapter with
     * the child fragment manager.
     */
    private ArrayList<BaseFragment> fragmentList;
    private View view;
    private String[] tabsStr = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.fragment_air_quality, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    private void initView(){
        fragmentList = new ArrayList<BaseFragment>();
        fragmentList.add(new AirFragment());
        fragmentList.add(new AirRankingFragment());
        // With two pages, a limit of 2 keeps the page that is not shown alive instead of
        // destroying it on each switch.
        airViewpager.setOffscreenPageLimit(2);
        airViewpager.setAdapter(new MainFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        airViewpager.setCurrentItem(0, false);
        // Swiping is turned off, so page changes come only from the tab listener below.
        airViewpager.setIsSlide(false);
        tabsStr = new String[]{getString(R.string.atmosphere), getString(R.string.air_ranking)};
        // A reused view still holds the tabs and listener of the previous initView.
        tablayout.clearOnTabSelectedListeners();
        tablayout.removeAllTabs();
        // The first tab is added as selected and the second as unselected. The listener is added
        // afterwards, so this first selection does not run its styling code.
        for (int i = 0; i < tabsStr.length; i++){
            if (i == 0){
                tablayout.addTab(tablayout.newTab().setText(tabsStr[i]), true);
            }else {
                tablayout.addTab(tablayout.newTab().setText(tabsStr[i]), false);
            }
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 exist, one for each tab added above.
                switch (tab.getPosition()){
                    case 0:
                        mTitleView.setTitleBg(ContextCompat.getColor(getActivity(), R.color.color_black_transparent_30));
                        mTitleView.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                        tablayout.setTabTextColors(ContextCompat.getColor(Application.getInstance(), R.color.color_b9b9b9), ContextCompat.getColor(Application.getInstance(), R.color.colorWhite));
                        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(Application.getInstance(), R.color.colorWhite));
                        tablayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_black_transparent_30));
                        MainActivity.air_index = 0;
                        break;
                    case 1:
                        mTitleView.setTitleBg(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                        mTitleView.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
                        tablayout.setTabTextColors(ContextCompat.getColor(Application.getInstance(), R.color.color_898888), ContextCompat.getColor(Application.getInstance(), R.color.color_4793fb));
                        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(Application.getInstance(), R.color.color_4793fb));
                        tablayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                        MainActivity.air_index = 1;
                        break;
                }
                // Runs for either position after the styling, with no scroll animation.
                airViewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        CommonUtils.setUpIndicatorWidth(getActivity(), tablayout, 65, 65);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the title view, tab layout and pager fields back to null.
        unbinder.unbind();
    }
}
