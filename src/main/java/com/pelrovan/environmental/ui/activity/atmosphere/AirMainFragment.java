/*
 * Air quality home screen: a pull-to-refresh list filled from the "parameterAvg" request, under a
 * header bar that darkens as the list scrolls. initView creates the presenter, sends the first
 * request and sets up the list. refreshData and loadFail both end a request by clearing isLoading
 * and the refresh spinner. The adapter gets this fragment as its click listener, and onClick
 * either opens one of two station screens or scrolls to item 1 through smoothMoveToPosition. When
 * that scroll goes past the visible items, it is finished in the scroll listener once scrolling
 * stops.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.api.presenter.air.IAtmospherePresenterImpl;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.AirMainBean;
import com.pelrovan.environmental.ui.adapter.atmosphere.AirMainAdapter;
import com.pelrovan.environmental.view.TitleView;

/**
 * 空气质量首页
 */
public class AirMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.air_main_rl)
    RelativeLayout airMainRl;
    private String TAG = AirMainAdapter.class.getSimpleName();
    private LinearLayoutManager linearLayoutManager = null;
    private AirMainAdapter airMainAdapter;
    private IAtmospherePresenterImpl iAtmospherePresenter = null;
    /**
     * True from sending a request until its result or failure arrives; onRefresh ignores pulls
     * while it is set.
     */
    private boolean isLoading = false;//防止重复加载
    /**
     * Set when smoothMoveToPosition scrolls past the last visible item; the scroll listener then
     * makes a second pass to mToPosition once the list is idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // baseView comes from BaseFragment and is inflated only the first time, then reused.
        if (baseView == null) {
            baseView = inflater.inflate(R.layout.fragment_air_main, container, false);
        }
        return baseView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        iAtmospherePresenter = new AtmospherePresenterImpl(this);
        iAtmospherePresenter.parameterAvg(getActivity(), "parameterAvg");
        // Set right after the first request, so a pull before it finishes sends no second request.
        isLoading = true;

        airMainAdapter = new AirMainAdapter(getActivity(), this);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(airMainAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first smooth scroll only brings the target into view; this second call finds
                // it within the visible range and moves its top to the list's top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scollYDistance = getScollYDistance();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleViewItem = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                int height = firstVisibleViewItem.getHeight();
                // The scrolled distance is divided by the first visible item's height, capped at
                // 1, and scaled to an alpha of at most 76 after truncation. For example, a
                // distance of 200 with a height of 400 gives v = 0.5 and alpha 38 on black; exact
                // equality uses the colour resource instead.
                if (scollYDistance == height) {
                    airMainRl.setBackgroundColor(ContextCompat.getColor(Application.getInstance(), R.color.color_black_transparent_30));
                } else {
                    float v = Math.min(1f, (float) scollYDistance / height);
                    airMainRl.setBackgroundColor(Color.argb((int) (v * 76.5f), 0, 0, 0));
                }


            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_control_station_text://跳转市控站
                startActivity(new Intent(getActivity(), AirCityControlStationActivity.class));
                break;
            case R.id.pingshan_street_text://跳转街道
                startActivity(new Intent(getActivity(), AirStreetActivity.class));
                break;
            case R.id.pull_rl:
                // Moves the list so item 1 sits at the top, through the same three cases as any
                // other target.
                smoothMoveToPosition(recyclerView, 1);
                break;
        }
    }

    /**
     * Estimates the vertical scroll offset by assuming every earlier item is as tall as the first
     * visible one: position times height, minus its top. For example, position 2, height 300 and
     * top -50 give 650.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = linearLayoutManager;
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onRefresh() {
        // While a request is in flight the pull is ignored, and the spinner it started is cleared
        // when that request completes.
        if (isLoading)
            return;
        isLoading = true;
        //加载数据
        iAtmospherePresenter.parameterAvg(getActivity(), "parameterAvg");
    }

    @Override
    public void refreshData(Object object, String requestType) {
        super.refreshData(object, requestType);
        if (requestType.equals("parameterAvg")) {
            // Cleared before the null check, so even a null result allows the next refresh.
            isLoading = false;
            swipeRefreshLayout.setRefreshing(false);
            if (object != null) {
                AirMainBean airMainBean = (AirMainBean) object;
                airMainAdapter.setAirMainBean(airMainBean);
                airMainAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void loadFail(String errorMsg) {
        // A failure releases the loading flag and the spinner just as a success does, so the user
        // can pull again.
        super.loadFail(errorMsg);
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // The case depends on where position lies against the first and last visible layout
        // positions. With items 3 to 7 visible: position 1 uses smoothScrollToPosition; position 5
        // scrolls by the top of child 2; position 10 scrolls and then sets the flags for a second
        // pass.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在可见范围之内
            int movePosition = position - firstItem;
            // Keeps the child index within the current children before reading its top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Remembers the target so the scroll listener can align it once this scroll settles.
            mToPosition = position;
            mShouldScroll = true;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the four bound view fields back to null once the view is gone.
        unbinder.unbind();
    }
}
