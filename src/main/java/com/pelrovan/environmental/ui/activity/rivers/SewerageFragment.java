/*
 * Lists the latest sewerage station readings and opens the detail screen for a tapped row.
 * onViewCreated binds views, asks the presenter for the latest data and installs the adapter; the
 * reply comes back through refreshData, which hands the parsed list to the adapter and shows the
 * first item's sampling time. Row clicks reach this fragment because it is passed to the adapter
 * as its click listener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.SewerageBean;
import com.pelrovan.environmental.ui.adapter.rivers.SewerageAdapter;
import com.pelrovan.environmental.utils.CommonUtils;

import java.util.ArrayList;

public class SewerageFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.menu_city_rankings_text)
    TextView menuCityRankingsText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * Root view inflated once and returned again on later onCreateView calls, so the layout
     * survives the fragment's view being destroyed and recreated.
     */
    private View view;

    private SewerageAdapter sewerageAdapter = null;
    private ArrayList<SewerageBean> sewerageList = null;
    private RiversPresenterImpl riversPresenter = null;
    private LinearLayoutManager linearLayoutManager = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sewerage, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding runs on each onViewCreated and is undone in onDestroyView, so even a reused root
        // view gets fresh bindings.
        unbinder = ButterKnife.bind(this, v);
        riversPresenter = new RiversPresenterImpl(this);
        initData();
    }

    private void initData() {
        // The mark string comes back to refreshData to identify this reply.
        riversPresenter.getSewerageTheLatestData(getActivity(), "getSewerageTheLatestData");
        sewerageAdapter = new SewerageAdapter(getActivity(), this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(sewerageAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_ll:
                // The tag must be an Integer row position, and sewerageList must already hold
                // data, since it is indexed directly.
                int position = (int) v.getTag();
                Intent intent = new Intent(getActivity(), SewerageDetailsActivity.class);
                // Passed under the key that SewerageDetailsActivity reads back with
                // getParcelableExtra.
                intent.putExtra("sewerageBean", sewerageList.get(position));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void refreshData(Object model, String mark) {
        super.refreshData(model, mark);
        switch (mark) {
            case "getSewerageTheLatestData":
                if (model != null) {
                    // The adapter receives the list even when parsing yields null or empty; only
                    // the update time depends on a non-empty list.
                    sewerageList = (ArrayList<SewerageBean>) JSONArray.parseArray(String.valueOf(model), SewerageBean.class);
                    sewerageAdapter.setSewerageList(sewerageList);
                    sewerageAdapter.notifyDataSetChanged();
                    if (sewerageList != null && sewerageList.size() > 0) {
                        // The first station's sampling time stands for the whole list.
                        long samplingTime = sewerageList.get(0).getSamplingTime();
                        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm")));
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views while the cached root view stays held by the fragment.
        unbinder.unbind();
    }
}
