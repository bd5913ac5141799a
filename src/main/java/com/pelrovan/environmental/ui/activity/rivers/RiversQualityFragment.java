/*
 * Hosts four river and water-quality pages in a CustomViewPager and switches them from a
 * TabLayout. The root view is inflated once and kept. Each onViewCreated binds it with
 * ButterKnife, and initView builds the pages, tabs and tab listener only while the tab layout is
 * still empty. Selecting a tab shows the page at the same position without animation and restyles
 * the title bar and tabs. Tabs 0 and 3 get a transparent background with white text, tabs 1 and 2
 * a white background with dark text, and the shared static MainActivity.rivers_index is set to 0
 * or 1 to match.
 */
package com.pelrovan.environmental.ui.activity.rivers;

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
import com.pelrovan.environmental.view.CustomViewPager;
import com.pelrovan.environmental.view.TitleView;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 河道与水质Fragment
 * </pre>
 */
public class RiversQualityFragment extends BaseFragment {
    @BindView(R.id.rivers_viewpager)
    CustomViewPager riversViewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.mTitleView)
    TitleView mTitleView;

    private View view;
    Unbinder unbinder;

    /**
     * Tab titles in page order; tab i shows fragmentList item i, so the two must stay aligned.
     */
    private String[] tabsStr = null;

    private ArrayList<BaseFragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only on the first call; a returning view keeps its adapter and tabs, which the
        // check in onViewCreated relies on.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rivers_quality, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens on every onViewCreated, reused view or not, and is undone in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // A reused view already has its pages, tabs and listener, so only a new one is set up.
        if (tabLayout.getTabCount() == 0) {
            initView();
        }
    }


    private void initView() {
        fragmentList = new ArrayList<>();

        fragmentList.add(new DailyTestFragment());
        fragmentList.add(new ExaminationSectionFragment());
        fragmentList.add(new SewerageFragment());
        fragmentList.add(new WaterQualityFragment());
        // With four pages, an offscreen limit of 4 keeps every page alive once created, so
        // switching tabs does not rebuild any of them.
        riversViewpager.setOffscreenPageLimit(4);
        riversViewpager.setAdapter(new MainFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        // Page 0 is set directly here, since the tab listener is added only later in this method.
        riversViewpager.setCurrentItem(0, false);
        riversViewpager.setIsSlide(false);

        tabsStr = new String[]{
                getString(R.string.provincial_examination_section),
                getString(R.string.city_examination_section),
                getString(R.string.black_and_smelly_water_body),
                getString(R.string.rivers_water_quality)};


        // Only the first tab is added as selected, and it happens before the listener is attached.
        // onTabSelected therefore does not run for it and does not set rivers_index at startup.
        for (int i = 0; i < tabsStr.length; i++) {
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(tabsStr[i]), true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabsStr[i]), false);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Case 1 falls through to case 2, so both share the white style; any other
                // position skips styling but still changes the page.
                switch (tab.getPosition()) {
                    case 0:
                    case 3:
                        mTitleView.setTitleBg(ContextCompat.getColor(Application.getInstance(), R.color.transparent));
                        mTitleView.setTitleTextColor(ContextCompat.getColor(Application.getInstance(), R.color.colorWhite));
                        tabLayout.setTabTextColors(ContextCompat
                                .getColor(Application.getInstance(), R.color.colorBlack33), ContextCompat
                                .getColor(Application.getInstance(), R.color.colorWhite));
                        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(Application.getInstance(), R.color.colorWhite));
                        tabLayout.setBackgroundColor(ContextCompat.getColor(Application.getInstance(), R.color.transparent));
                        MainActivity.rivers_index = 0;
                        break;
                    case 1:

                    case 2:
                        mTitleView.setTitleBg(ContextCompat.getColor(Application.getInstance(), R.color.colorWhite));
                        mTitleView.setTitleTextColor(ContextCompat.getColor(Application.getInstance(), R.color.colorBlack33));
                        tabLayout.setTabTextColors(ContextCompat
                                .getColor(Application.getInstance(), R.color.colorBlack33), ContextCompat
                                .getColor(Application.getInstance(), R.color.color_4793fb));
                        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(Application.getInstance(), R.color.color_4793fb));
                        tabLayout.setBackgroundColor(ContextCompat.getColor(Application.getInstance(), R.color.colorWhite));
                        MainActivity.rivers_index = 1;
                        break;
                }
                // Page changes are driven only from here, with false to skip the scroll animation.
                riversViewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields, while the cached view with its pages and tabs stays
        // for reuse.
        super.onDestroyView();
        //ButterKnife解绑
        unbinder.unbind();
    }


}
