/*
 * Lists inspection sections with the time their data was sampled, and opens SectionDetailsActivity
 * for a tapped row. After onViewCreated binds the views, initData requests data under
 * "getInspectionStationInfo" and attaches the adapter, which is given this fragment as its click
 * listener. refreshData parses the answer into sectionList, feeds the adapter and writes the first
 * entry's sampling time into updateTimeText. onClick then reads sectionList by row position.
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
import com.pelrovan.environmental.bean.ExaminationSectionBean;
import com.pelrovan.environmental.ui.adapter.rivers.ExaminationSectionAdapter;
import com.pelrovan.environmental.utils.CommonUtils;

import java.util.ArrayList;

public class ExaminationSectionFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.menu_city_rankings_text)
    TextView menuCityRankingsText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    /**
     * Cached root view, reused when the fragment's view is created again.
     */
    private View view = null;
    private ArrayList<ExaminationSectionBean> sectionList = null;

    private RiversPresenterImpl riversPresenter = null;
    private LinearLayoutManager linearLayoutManager = null;
    private ExaminationSectionAdapter examinationSectionAdapter = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_examination_section, container, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {

        riversPresenter = new RiversPresenterImpl(this);
        // The request and refreshData share this action string; if they differ, the response is
        // dropped.
        riversPresenter.getInspectionStationInfo(getActivity(), "getInspectionStationInfo");
        // Passing this fragment means the rows' detail clicks arrive in onClick below.
        examinationSectionAdapter = new ExaminationSectionAdapter(getActivity(), this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(examinationSectionAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.details_ll) {
            // The row position comes from the view tag, e.g. a tag of 0 opens the first section in
            // sectionList.
            int position = (int) v.getTag();

            Intent intent = new Intent(getActivity(), SectionDetailsActivity.class);
            // The bean travels as an intent extra under the key sectionBean.
            intent.putExtra("sectionBean", sectionList.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void refreshData(Object result, String action) {
        super.refreshData(result, action);
        // Unrecognized actions leave flag at -1 and are ignored.
        int flag = -1;
        switch (action) {
            case "getInspectionStationInfo":
                flag = 0;
                break;
        }
        switch (flag) {
            case 0:
                if (result != null) {
                    // sectionList is replaced by the parsed JSON array, and the adapter is
                    // notified even when the parse yields an empty list.
                    sectionList = (ArrayList<ExaminationSectionBean>) JSONArray.parseArray(String.valueOf(result), ExaminationSectionBean.class);
                    examinationSectionAdapter.setSectionList(sectionList);
                    examinationSectionAdapter.notifyDataSetChanged();
                    // Only the first entry's sampling time is shown, so the header follows the
                    // list's order. A null or empty list keeps the old header text.
                    if (sectionList != null && sectionList.size() > 0) {
                        long samplingTime = sectionList.get(0).getSamplingTime();
                        // The sampling time is formatted with a year-month-day hour:minute pattern
                        // and inserted into the update_time string.
                        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm")));
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the cached view is kept.
        unbinder.unbind();
    }
}
