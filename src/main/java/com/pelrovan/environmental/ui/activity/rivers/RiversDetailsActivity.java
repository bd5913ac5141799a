/*
 * Shows the monitoring stations along one river and lets the user choose, row by row, which
 * indicator that row displays: ammonia nitrogen or total phosphorus. onCreate binds the views and
 * builds the presenter before initData, which reads the river from the intent, requests its
 * station data under "getStationDataByRivers" and sets up the list. refreshData fills detailsList.
 * A tap on a row's value_type_ll in onClick records that row and opens the choice popup beneath
 * it, and onItemClick applies the chosen indicator to that row. onItemClick relies on both earlier
 * steps, since it indexes detailsList with selectPosition.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.IRiversPresenterImpl;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.RiversDetailsBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.bean.WaterQualityBean;
import com.pelrovan.environmental.ui.adapter.rivers.RiversDetailsAdapter;
import com.pelrovan.environmental.view.TitleView;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import com.pelrovan.environmental.widget.popupwindow.AtmosphereChoicePopupWindow;

import java.util.ArrayList;

public class RiversDetailsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private WaterQualityBean.RiversInfoBean riversInfoBean = null;
    private RiversDetailsAdapter riversDetailsAdapter = null;
    private LinearLayoutManager linearLayoutManager = null;
    private IRiversPresenterImpl riversPresenter = null;
    private ArrayList<RiversDetailsBean> detailsList = null;

    //选择指标
    private AtmosphereChoicePopupWindow choicePopupWindow = null;
    /**
     * Popup options. An entry's index is both the position onItemClick receives and the flag
     * stored on a row: 0 for ammonia nitrogen, 1 for total phosphorus.
     */
    private ArrayList<ViewChoiceBean> choiceList = null;
    /**
     * Last indicator chosen; one value is shared across all rows and passed to the popup.
     */
    private int viewTypePosition = 0;
    /**
     * Row whose selector was tapped last; it is -1 until the first tap.
     */
    private int selectPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_details);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this);

        // Created before initData because initData sends the request through it.
        riversPresenter = new RiversPresenterImpl(this);
        initData();
    }

    private void initData() {

        choiceList = new ArrayList<>();
        choiceList.add(new ViewChoiceBean(0, getString(R.string.ammonia_nitrogen)));
        choiceList.add(new ViewChoiceBean(1, getString(R.string.total_phosphorus)));
        // This activity is the popup's item listener, so the user's choices arrive in onItemClick.
        choicePopupWindow = new AtmosphereChoicePopupWindow(this, choiceList, this);

        // The river must arrive as a parcelable extra; its id drives the request and its name
        // fills the title.
        riversInfoBean =  getIntent().getParcelableExtra("riversInfoBean");

        riversPresenter.getStationDataByRivers(this, riversInfoBean.getRiversId(),"getStationDataByRivers");
        mTitleView.setTitleText(String.format(getResources().getString(R.string.details), riversInfoBean.getName()));
        riversDetailsAdapter = new RiversDetailsAdapter(this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The decoration is added on every initData call, and initData runs once, from onCreate.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 20));
        mRecyclerView.setAdapter(riversDetailsAdapter);
        riversDetailsAdapter.notifyDataSetChanged();
        mTitleView.setLeftBtnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.value_type_ll:
                //选择指标
                selectPosition = (int) v.getTag(R.id.tag_first);
                LinearLayout linearLayout = (LinearLayout) v.getTag(R.id.tag_second);
                choicePopupWindow.showAsDropDown(linearLayout);
                break;
        }
    }

    /**
     * 指标选择
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Example: tapping row 2's selector and then the second option sets the flag of
        // detailsList.get(2) to 1 and refreshes only row 2.
        viewTypePosition = position;
        detailsList.get(selectPosition).setValueTypeFlag(viewTypePosition);

        // The type name is stored on the adapter as a whole rather than on the row, so the adapter
        // holds the name of the latest choice.
        riversDetailsAdapter.setTypeName(choiceList.get(position).getTypeName());
        riversDetailsAdapter.notifyItemChanged(selectPosition);
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        choicePopupWindow.dismiss();
    }

    @Override
    public void refreshData(Object result, String action) {
        super.refreshData(result, action);
        int flag = -1;
        // Other actions keep flag at -1 and are ignored.
        switch (action) {
            case "getStationDataByRivers":
                flag = 0;
                break;
        }
        switch (flag) {
            case 0:
                if (result != null) {
                    detailsList = (ArrayList<RiversDetailsBean>) JSONArray.parseArray(String.valueOf(result), RiversDetailsBean.class);
                    // An empty result is not passed to the adapter, so the previous rows stay on
                    // screen while detailsList itself becomes the empty list.
                    if (detailsList != null && detailsList.size() > 0) {
                        riversDetailsAdapter.setHistoryList(detailsList);
                        riversDetailsAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
