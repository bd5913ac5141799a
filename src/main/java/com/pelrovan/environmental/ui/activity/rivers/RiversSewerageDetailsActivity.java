/*
 * Inflates the activity_rivers_sewage_details layout and has ButterKnife fill every @BindView
 * field from it by id. The shown code sets no text, listeners or chart data, so the screen shows
 * only what the layout itself declares.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * @Description: 废弃
 */

@Deprecated
public class RiversSewerageDetailsActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.type_name_text)
    TextView typeNameText;
    @BindView(R.id.type_level_text)
    TextView typeLevelText;
    @BindView(R.id.type_rl)
    RelativeLayout typeRl;
    @BindView(R.id.channel_length_text)
    TextView channelLengthText;
    @BindView(R.id.cod_hint_text)
    TextView codHintText;
    @BindView(R.id.cod_value_text)
    TextView codValueText;
    @BindView(R.id.ammonia_nitrogen_text)
    TextView ammoniaNitrogenText;
    @BindView(R.id.transparency_text)
    TextView transparencyText;
    @BindView(R.id.value_type_ll1)
    LinearLayout valueTypeLl1;
    @BindView(R.id.option_hint_text)
    TextView optionHintText;
    @BindView(R.id.option_text)
    TextView optionText;
    @BindView(R.id.option_ll)
    LinearLayout optionLl;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.street_pm_ranking_rl)
    RelativeLayout streetPmRankingRl;
    @BindView(R.id.every_month_value_btn)
    TextView everyMonthValueBtn;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.value_type_ll)
    LinearLayout valueTypeLl;
    /**
     * LineChartView comes from the hellocharts library; the layout's lineView element must be that
     * class or a subclass.
     */
    @BindView(R.id.lineView)
    LineChartView lineView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * setContentView must run before ButterKnife.bind, because binding searches the window's decor
     * view and throws if a required id is not there yet.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_sewage_details);
        ButterKnife.bind(this);
    }
}
