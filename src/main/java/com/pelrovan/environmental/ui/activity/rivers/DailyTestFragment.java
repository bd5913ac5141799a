/*
 * Shows the latest daily test readings in a vertical list and opens DailyTestDetailsActivity for a
 * tapped row. onCreateView inflates the layout or reuses it, and onViewCreated binds the views and
 * calls initData. initData asks the presenter for data under the action name "getTheLatestData"
 * and wires up the adapter. The presenter's answer comes back through refreshData, which parses a
 * JSON array into dailyTestList and hands it to the adapter; onClick later reads from that same
 * list by row index.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.DailyTestBean;
import com.pelrovan.environmental.ui.adapter.rivers.DailyTestAdapter;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;

import java.util.ArrayList;

public class DailyTestFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    /**
     * Cached root view. It is kept across view destruction, so returning to the fragment reuses
     * the same inflated layout.
     */
    private View view = null;
    private RiversPresenterImpl riversPresenter = null;
    private DailyTestAdapter dailyTestAdapter = null;
    private WrapContentLinearLayoutManager linearLayoutManager = null;
    private ArrayList<DailyTestBean> dailyTestList = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.fragment_rivers_daily_test, container,false);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs each time a view is created and pairs with unbind in onDestroyView; a
        // reused view is simply rebound.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        riversPresenter = new RiversPresenterImpl(this);
        // This action string must match the case in refreshData, otherwise the response is
        // ignored.
        riversPresenter.getProvincialStationInfo(getActivity(),"getTheLatestData");
        // The adapter receives the Application instance as its context rather than the activity.
        dailyTestAdapter = new DailyTestAdapter(Application.getInstance());
        dailyTestAdapter.setOnClickListener(this);

        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With scrolling off in the layout manager and nested scrolling disabled below, the list
        // does not scroll by itself.
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // A reused view keeps its decoration, so it is added only once.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 20));
        }
        mRecyclerView.setAdapter(dailyTestAdapter);
    }

    @Override
    public void onClick(View v) {
        // The view's tag is read as the row position, e.g. a tag of 3 sends dailyTestList.get(3)
        // to the details screen.
        if (v.getId() == R.id.details_ll){
            int position = (int) v.getTag();

            Intent intent = new Intent(getActivity(), DailyTestDetailsActivity.class);
            // The bean travels as an intent extra under the key dailyTestBean.
            intent.putExtra("dailyTestBean", dailyTestList.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void refreshData(Object result, String action) {
        super.refreshData(result, action);
        // Action names are mapped to a flag first; any action other than getTheLatestData leaves
        // flag at -1, and nothing happens.
        int flag = -1;
        switch (action) {
            case "getTheLatestData":
                flag = 0;
                break;
        }
        switch (flag) {
            case 0:
                // A null result leaves the previous list and adapter contents unchanged.
                if (result != null) {
                    // The result's string form is parsed as a JSON array of DailyTestBean, and the
                    // new list replaces the old one for both the adapter and onClick.
                    dailyTestList = (ArrayList<DailyTestBean>) JSONArray.parseArray(String.valueOf(result), DailyTestBean.class);
                    dailyTestAdapter.setDailyTestList(dailyTestList);
                    dailyTestAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the cached view stays for the next onCreateView.
        unbinder.unbind();
    }
}
