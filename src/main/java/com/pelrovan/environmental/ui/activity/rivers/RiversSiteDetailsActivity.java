/*
 * Shows a vertical list with a header card in one of two modes. Mode 0 uses
 * RiversSiteDetailsAdapter and the pollution_index and cod labels. Any other mode uses a new
 * RiversCommitteeDetailsAdapter with the rpi_index and chemical_oxygen_demand labels. onCreate
 * reads the starting mode from the intent, and each tap on value_type_ll flips the mode and runs
 * initData again. initData rebuilds the layout manager and inflates a fresh header on every call,
 * so the header labels follow the current mode.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.ui.adapter.rivers.RiversCommitteeDetailsAdapter;
import com.pelrovan.environmental.ui.adapter.rivers.RiversSiteDetailsAdapter;
import com.pelrovan.environmental.widget.GloriousRecyclerView;

/**
 * @Description: 废弃activity
 */
@Deprecated
public class RiversSiteDetailsActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.value_type_ll)
    RelativeLayout valueTypeLl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.mRecyclerView)
    GloriousRecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager = null;
    private RiversSiteDetailsAdapter siteDetailsAdapter = null;
    private RiversCommitteeDetailsAdapter committeeDetailsAdapter = null;
    /**
     * Holds the current mode: 0 selects the site adapter and any other value the committee
     * adapter. The toggle in onClick only ever writes 0 or 1.
     */
    private int viewType = 0;
    private View headerView = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_rivers_details);
        ButterKnife.bind(this);
        // A missing extra yields 0, so site mode is the default. An extra such as 2 selects
        // committee mode, and the first tap then moves it to 0.
        viewType = getIntent().getIntExtra("viewTypePosition", 0);
        // Created before initData because mode 0 of initData sets and notifies this adapter.
        siteDetailsAdapter = new RiversSiteDetailsAdapter(RiversSiteDetailsActivity.this);
        initData(viewType);
    }

    /**
     * Each call replaces the layout manager and inflates a new header. mRecyclerView is passed
     * only for layout parameters, with attach set to false, so the header joins the list solely
     * through addHeaderView at the end.
     */
    private void initData(int viewTypePosition) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_river_details, mRecyclerView, false);
        RelativeLayout typeRl = headerView.findViewById(R.id.type_rl);
        TextView typeNameText = headerView.findViewById(R.id.type_name_text);
        TextView typeLevelText = headerView.findViewById(R.id.type_level_text);
        TextView indexHintText = headerView.findViewById(R.id.index_hint_text);
        TextView indexValueText = headerView.findViewById(R.id.index_value_text);
        TextView codHintText = headerView.findViewById(R.id.cod_hint_text);
        TextView codValueText = headerView.findViewById(R.id.cod_value_text);
        TextView ammoniaNitrogenValueText = headerView.findViewById(R.id.ammonia_nitrogen_value_text);
        TextView totalPhosphorusText = headerView.findViewById(R.id.total_phosphorus_text);
        LinearLayout optionLl = headerView.findViewById(R.id.option_ll);
        TextView optionText = headerView.findViewById(R.id.option_text);
        TextView optionHintText = headerView.findViewById(R.id.option_hint_text);

        // Only an exact 0 takes this branch. The site adapter is reused across toggles, while the
        // else branch creates a new committee adapter on every switch into that mode.
        if (viewTypePosition == 0) {
            indexHintText.setText(getString(R.string.pollution_index));
            codHintText.setText(getString(R.string.cod));
            // The option row is hidden only in mode 0; in the other mode the freshly inflated
            // header keeps the row's visibility from the layout.
            optionLl.setVisibility(View.GONE);
            mRecyclerView.setAdapter(siteDetailsAdapter);
            siteDetailsAdapter.notifyDataSetChanged();
        } else {
            indexHintText.setText(getString(R.string.rpi_index));
            codHintText.setText(getString(R.string.chemical_oxygen_demand));
            committeeDetailsAdapter = new RiversCommitteeDetailsAdapter(RiversSiteDetailsActivity.this);
            mRecyclerView.setAdapter(committeeDetailsAdapter);
            committeeDetailsAdapter.notifyDataSetChanged();
        }

        // Runs after setAdapter on every call, adding the header just built for the chosen mode.
        mRecyclerView.addHeaderView(headerView);

    }

    /**
     * The binding wires only value_type_ll to this method, so the switch has a single case.
     */
    @OnClick(R.id.value_type_ll)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.value_type_ll:
                // The mode is toggled first, so initData renders the mode this click selects.
                if (viewType == 0) {
                    viewType = 1;
                } else {
                    viewType = 0;
                }
                initData(viewType);

                break;
        }
    }
}
