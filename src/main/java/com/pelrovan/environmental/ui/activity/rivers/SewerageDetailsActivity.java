/*
 * Shows one sewerage monitoring station: its latest readings and a bar chart of its sampling
 * history for one chosen measurement. The station arrives as a parcelable intent extra, and its id
 * drives a presenter request whose reply comes back through refreshData tagged with the same mark
 * string. refreshData fills the summary texts from the first returned record, then setPointData
 * turns that record's history into parallel arrays of dates, colours and values, which setCharData
 * draws. Picking another measurement in the popup changes viewTypePosition and reruns those two
 * steps over the same history, in that order.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.RiversPresenterImpl;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.SewerageBean;
import com.pelrovan.environmental.bean.SewerageDetailsBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.TitleView;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;
import com.pelrovan.environmental.widget.popupwindow.AtmosphereChoicePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SewerageDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.mTitleView)
    TitleView mTitleView;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.type_name_text)
    TextView typeNameText;
    @BindView(R.id.type_level_text)
    TextView typeLevelText;
    @BindView(R.id.type_rl)
    RelativeLayout typeRl;
    @BindView(R.id.ammonia_nitrogen_text)
    TextView ammoniaNitrogenText;
    @BindView(R.id.ammonia_nitrogen_ll)
    LinearLayout ammoniaNitrogenLl;
    @BindView(R.id.solubility_value_text)
    TextView solubilityValueText;
    @BindView(R.id.solubility_ll)
    LinearLayout solubilityLl;
    @BindView(R.id.transparency_value_text)
    TextView transparencyValueText;
    @BindView(R.id.transparency_ll)
    LinearLayout transparencyLl;
    @BindView(R.id.anionic_surfactants_text)
    TextView anionicSurfactantsText;
    @BindView(R.id.anionic_surfactants_ll)
    LinearLayout anionicSurfactantsLl;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.every_month_value_btn)
    TextView everyMonthValueBtn;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.value_type_ll)
    RelativeLayout valueTypeLl;
    @BindView(R.id.value_type_rl)
    RelativeLayout valueTypeRl;
    @BindView(R.id.mColumnChartView)
    ColumnChartView mColumnChartView;
    @BindView(R.id.unit_text)
    TextView unitText;

    /**
     * Created in onCreate with this activity as its view; its results return through refreshData.
     */
    private RiversPresenterImpl riversPresenter = null;
    private SewerageBean sewerageBean = null;

    private AtmosphereChoicePopupWindow choicePopupWindow = null;
    /**
     * Four measurement choices whose list positions 0 to 3 are the same numbers setPointData and
     * setCharData switch on.
     */
    private ArrayList<ViewChoiceBean> choiceList = null;
    private ArrayList<SewerageDetailsBean> detailsList = null;
    private SewerageDetailsBean sewerageDetailsBean = null;
    /**
     * History of the first returned detail record; every chart array is built index for index from
     * it.
     */
    private ArrayList<SewerageDetailsBean.HistoryDetailBean> historyDetailList = null;

    /**
     * Selected measurement, 0 to 3, staying at the first choice until the popup reports another.
     */
    private int viewTypePosition = 0;
    /**
     * potionTime, potionColor and potionValue are parallel: entry i of each describes history
     * entry i, so they are rebuilt together.
     */
    private String[] potionTime = null;
    private String[] potionColor = null;
    private String[] potionValue = null;
    /**
     * Raw transparency strings used only as bar labels for choice 2, while potionValue holds the
     * getMathRoundOrUnknown result that sets bar height.
     */
    private String[] labelValue = null;
    /**
     * Holds the month/day text of the history entry currently being converted in setPointData.
     */
    private String updateTime = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewage_details);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this);
        riversPresenter = new RiversPresenterImpl(this);
        // initView writes to views, so it must follow ButterKnife.bind, and initData needs the
        // presenter created just above.
        initView();
        initData();
    }

    private void initView() {
        typeNameText.setText(getString(R.string.the_degree_of_black_odor));
        // Reveals the dissolved oxygen, transparency and surfactant rows; the ammonia nitrogen row
        // keeps whatever visibility the layout gives it.
        solubilityLl.setVisibility(View.VISIBLE);
        transparencyLl.setVisibility(View.VISIBLE);
        anionicSurfactantsLl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        choiceList = new ArrayList<>();
        choiceList.add(new ViewChoiceBean(0, getString(R.string.ammonia_nitrogen)));
        choiceList.add(new ViewChoiceBean(1, getString(R.string.dissolved_oxygen)));
        choiceList.add(new ViewChoiceBean(2, getString(R.string.transparency)));
        choiceList.add(new ViewChoiceBean(3, getString(R.string.anionic_surfactants_title)));
        // The popup gets this activity as its item listener, so a choice lands in onItemClick with
        // its list position.
        choicePopupWindow = new AtmosphereChoicePopupWindow(this, choiceList, this);

        // The extra key must match the one SewerageFragment uses when starting this screen;
        // without the extra the next line fails on a null bean.
        sewerageBean = getIntent().getParcelableExtra("sewerageBean");
        mTitleView.setTitleText(String.format(getResources().getString(R.string.details), sewerageBean.getRiversName()));
        // The mark string is echoed back to refreshData, which matches on it to recognise this
        // reply as the detail data.
        riversPresenter.getSewerageDetailData(this, sewerageBean.getStationId(), "getSewerageDetailData");
    }

    @OnClick({R.id.left_rl, R.id.value_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.value_type_ll:
                choicePopupWindow.showAsDropDown(valueTypeLl);
                break;
            case R.id.left_rl:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes choiceList directly, so it stays within 0 to 3.
        viewTypePosition = position;
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        // Arrays are rebuilt before the chart is redrawn because setCharData reads only those
        // arrays, never the history itself.
        setPointData();
        setCharData();
        choicePopupWindow.dismiss();
        unitText.setText(CommonUtils.getUnit(viewTypePosition));
    }

    /**
     * 设置统计点数据
     */
    private void setPointData() {
        // With no history it returns without touching the arrays, so any arrays from an earlier
        // build stay in place.
        if (historyDetailList == null || historyDetailList.size() < 1) {
            return;
        }
        potionColor = null;
        potionValue = null;
        int length = historyDetailList.size();
        potionColor = new String[length];
        potionValue = new String[length];
        potionTime = new String[length];
        for (int i = 0; i < historyDetailList.size(); i++) {
            // Each sampling time is formatted as month/day to become that column's axis label.
            updateTime = CommonUtils.longToString(historyDetailList.get(i).getSamplingTime(), "MM/dd");
            potionTime[i] = updateTime;
            switch (viewTypePosition) {
                case 0:
                    potionColor[i] = historyDetailList.get(i).getAmmoniaNitrogen_color();
                    potionValue[i] = CommonUtils.getString(historyDetailList.get(i).getAmmoniaNitrogen());
                    break;
                case 1:
                    potionColor[i] = historyDetailList.get(i).getDissolvedOxygen_color();
                    potionValue[i] = CommonUtils.getString(historyDetailList.get(i).getDissolvedOxygen());
                    break;
                case 2:
                    // Allocated only once, sized to the history length at first use.
                    if (labelValue == null) {
                        labelValue = new String[length];
                    }
                    potionColor[i] = historyDetailList.get(i).getTransparency_color();
                    // The getMathRoundOrUnknown result is what setCharData later checks for "--"
                    // before parsing it as a float.
                    potionValue[i] = CommonUtils.getMathRoundOrUnknown(historyDetailList.get(i).getTransparency());
                    labelValue[i] = historyDetailList.get(i).getTransparency();
                    break;
                case 3:
                    // Choice 3 reads the redox potential fields of each history entry.
                    potionColor[i] = historyDetailList.get(i).getRedoxPotential_color();
                    potionValue[i] = CommonUtils.getMathRoundOrUnknown(historyDetailList.get(i).getRedoxPotential());
                    break;
            }
        }
    }

    /**
     * 设置柱状图
     */
    private void setCharData() {
        // Nothing to draw until setPointData has built at least one entry.
        if (potionTime == null || potionTime.length < 1) {
            return;
        }
        int numColumns = potionTime.length;
        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < numColumns; i++) {
            List<SubcolumnValue> values = new ArrayList<>();
            // A value containing "--" is overwritten with "0" in the array itself and drawn as a
            // transparent zero-height bar labelled "--"; that overwrite also lets the maximum
            // search below parse every entry without a NumberFormatException.
            if (potionValue[i].contains("--")) {
                potionValue[i] = "0";
                values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.TRANSPARENT).setLabel("--"));
            } else {
                // Choices 0 and 1 label bars with two-decimal text, choice 2 with the raw
                // transparency string, choice 3 with the value as stored.
                if (viewTypePosition != 3 && viewTypePosition != 2) {
                    // Color.parseColor throws IllegalArgumentException unless the colour string is
                    // in a form Android accepts, such as #RRGGBB.
                    values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i]))
                            .setLabel(CommonUtils.formatTwoDecimals(potionValue[i])));
                } else {
                    if (viewTypePosition == 2) {
                        values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i]))
                                .setLabel(labelValue[i]));
                    } else {
                        values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i]))
                                .setLabel(potionValue[i]));
                    }
                }
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);
            axisValues.add(new AxisValue(i).setLabel(potionTime[i]));
        }
        ColumnChartData data = new ColumnChartData(columns);
        data.setValueLabelsTextColor(getResources().getColor(R.color.colorWhite));
        data.setValueLabelTextSize(14);
        Axis axisX = new Axis(axisValues);
        axisX.setTextColor(getResources().getColor(R.color.colorWhite));
        axisX.setTextSize(15);
        axisX.setHasLines(false);
        axisX.setHasSeparationLine(true);
        data.setAxisXBottom(axisX);
        Axis axisY = new Axis();
        axisY.setHasSeparationLine(false);
        axisY.setMaxLabelChars(numColumns);
        // Y labels are coloured transparent, so only the horizontal grid lines show.
        axisY.setTextColor(getResources().getColor(R.color.transparent));
        axisY.setTextSize(11);
        axisY.setHasLines(true);
        axisY.setLineColor(getResources().getColor(R.color.color_line_chart));
        axisY.setHasTiltedLabels(false);
        axisY.setInside(true);
        data.setAxisYLeft(axisY);
        data.setFillRatio(0.3f);
        mColumnChartView.setZoomEnabled(false);
        mColumnChartView.setScrollEnabled(true);
        mColumnChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mColumnChartView.setColumnChartData(data);
        // Automatic viewport calculation is turned off so the manual viewport set below is kept.
        mColumnChartView.setViewportCalculationEnabled(false);
        Viewport v = new Viewport(mColumnChartView.getMaximumViewport());
        // The largest value among all bars sets the chart height.
        float maxPoint = Float.parseFloat(potionValue[0]);
        for (String s : potionValue) {
            float value = Float.parseFloat(s);
            if (value > maxPoint) {
                maxPoint = Float.parseFloat(s);
            }
        }
        // At least seven slots are reserved so a short history still gets narrow, evenly spaced
        // bars.
        int maxNum = numColumns;
        if (numColumns < 7) {
            maxNum = 7;
        }
        v.bottom = 0;
        // Leaves 40 percent headroom above the tallest bar for its label: a maximum of 10 gives a
        // top of 14.
        v.top = maxPoint + (maxPoint * 0.4f);
        v.left = -0.5f;
        // Slots run from -0.5 to count minus 0.5, so bar i is centred on x = i; with 3 bars maxNum
        // is 7 and right is 6.5.
        v.right = maxNum - 1 + 0.5f;
        mColumnChartView.setMaximumViewport(v);
        v.left = -0.5f;
        // The visible window shows at most seven slots: with 12 bars the maximum right is 11.5 but
        // the current right is 6.5, and the rest is reached by horizontal scrolling.
        v.right = Math.min(6.5f, v.right);
        mColumnChartView.setCurrentViewport(v);
    }

    @Override
    public void refreshData(Object model, String mark) {
        super.refreshData(model, mark);
        switch (mark) {
            case "getSewerageDetailData":
                if (model != null) {
                    // The model's string form is parsed as a JSON array of detail records; only
                    // the first record is used.
                    detailsList = (ArrayList<SewerageDetailsBean>) JSONArray.parseArray(String.valueOf(model), SewerageDetailsBean.class);
                    if (detailsList != null && detailsList.size() > 0) {
                        sewerageDetailsBean = detailsList.get(0);
                        long samplingTime = sewerageDetailsBean.getSamplingTime();
                        updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm")));
                        // The grade text and the row background both derive from the same
                        // black-and-odour field.
                        typeLevelText.setText(CommonUtils.getBlackAndSmelly(this, sewerageDetailsBean.getBlackAndSmelly()));
                        typeRl.setBackgroundResource(CommonUtils.getBlackAndSmellyResources(sewerageDetailsBean.getBlackAndSmelly()));

                        ammoniaNitrogenText.setText(CommonUtils.formatTwoDecimals(sewerageDetailsBean.getAmmoniaNitrogen()));
                        solubilityValueText.setText(CommonUtils.formatTwoDecimals(CommonUtils.getString(sewerageDetailsBean.getDissolvedOxygen())));
                        transparencyValueText.setText(CommonUtils.getMathRoundOrUnknown(sewerageDetailsBean.getTransparency()));
                        // The surfactant row displays the redox potential value, passed through
                        // the same getMathRoundOrUnknown call as transparency.
                        anionicSurfactantsText.setText(CommonUtils.getMathRoundOrUnknown(sewerageDetailsBean.getRedoxPotential()));

                        // Points and chart are built for whichever measurement is currently
                        // selected, so a choice made before the reply arrives is honoured.
                        historyDetailList = detailsList.get(0).getHistoryDetail();
                        setPointData();
                        setCharData();
                    }
                }
                break;
        }
    }

}
