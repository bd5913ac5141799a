/*
 * Hosts four fragments in a CustomViewPager with swiping turned off, so pages change only when one
 * of the four tab views is tapped. TAB_IDS and the fragment list share one order, so index i picks
 * both the tab view and the page. Every tap goes through selectTab, which marks one tab as
 * selected and jumps to its page without animation. The activity opens on the first page.
 */
package com.pelrovan.environmental.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.ui.activity.atmosphere.AirMainFragment;
import com.pelrovan.environmental.ui.activity.map.MapFragment;
import com.pelrovan.environmental.ui.activity.mine.MineFragment;
import com.pelrovan.environmental.ui.activity.rivers.RiversQualityFragment;
import com.pelrovan.environmental.ui.adapter.MainFragmentPagerAdapter;
import com.pelrovan.environmental.view.CustomViewPager;

import java.util.ArrayList;

/**
 * description:主页，底部四个标签：地图、大气、河流、我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static int air_index = 0;
    public static int rivers_index = 0;

    /**
     * Same order as the fragments added in onCreate; reordering one list without the other ties a
     * tab to the wrong page.
     */
    private static final int[] TAB_IDS = {R.id.tab_map, R.id.tab_air, R.id.tab_rivers, R.id.tab_mine};

    private CustomViewPager mainViewpager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainViewpager = findViewById(R.id.main_viewpager);

        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MapFragment());
        fragmentList.add(new AirMainFragment());
        fragmentList.add(new RiversQualityFragment());
        fragmentList.add(new MineFragment());
        // 每个标签页缓存自己的视图，全部保留避免重复初始化
        mainViewpager.setOffscreenPageLimit(3);
        mainViewpager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // With swiping off, the tab listeners set below are the only way to change the page.
        mainViewpager.setIsSlide(false);

        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // No tab is marked before this call, so it both selects the first tab view and shows the
        // first page.
        selectTab(0);
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view's id with each tab id; a view whose id is not in TAB_IDS
        // changes nothing.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == view.getId()) {
                selectTab(i);
            }
        }
    }

    /**
     * For an index from 0 to 3, exactly one tab is set selected and the other three are cleared.
     */
    private void selectTab(int index) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        // Passing false skips the scroll animation, so the page switches at once.
        mainViewpager.setCurrentItem(index, false);
    }
}
