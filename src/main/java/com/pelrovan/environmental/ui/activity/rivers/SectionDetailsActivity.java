/*
 * Shows the detail screen for one river monitoring section and its history chart. onCreate binds
 * the views and asks RiversPresenterImpl for the station detail, using the station id from the
 * launching intent. The reply comes back through refreshData under the key "getStationInfoDetail",
 * which fills the header texts and stores the history list. setPointData then turns that history
 * into three parallel arrays (time, colour, value) for the pollutant chosen by viewTypePosition.
 * setCharData builds the column chart from those arrays, so it must run after setPointData.
 * Choosing an item in the pollutant popup changes viewTypePosition and reruns both.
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
import com.pelrovan.environmental.bean.ExaminationSectionBean;
import com.pelrovan.environmental.bean.SectionDetailsBean;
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

/**
 * 河流管控，断面详情
 */
public class SectionDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.total_phosphorus_text)
    TextView totalPhosphorusText;
    @BindView(R.id.total_phosphorus_ll)
    LinearLayout totalPhosphorusLl;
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
    LinearLayout valueTypeLl;
    @BindView(R.id.value_type_rl)
    RelativeLayout valueTypeRl;
    @BindView(R.id.mColumnChartView)
    ColumnChartView mColumnChartView;
    @BindView(R.id.unit_text)
    TextView unitText;

    /**
     * Holds the parsed response; only its first element is used.
     */
    private ArrayList<SectionDetailsBean> detailsList = null;
    /**
     * Comes from the "sectionBean" intent extra and supplies the station id for the request and
     * the station name for the title.
     */
    private ExaminationSectionBean sectionBean = null;
    //业务逻辑处理
    private RiversPresenterImpl riversPresenter = null;
    //历史数据集合
    private ArrayList<SectionDetailsBean.HistoryDetailBean> historyDetailList = null;

    //当前查看哪一个污染类型
    private int viewTypePosition = 0;
    //指数时间
    private String[] potionTime = null;
    //显示对应的颜色
    private String[] potionColor = null;
    //各个点的数值
    private String[] potionValue = null;
    //更新时间
    private String updateTime = null;
    //断面详情实体类
    private SectionDetailsBean sectionDetailsBean = null;
    //污染物类型显示
    private AtmosphereChoicePopupWindow choicePopupWindow = null;
    /**
     * 选择类型集合
     */
    private ArrayList<ViewChoiceBean> choiceList = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_details);
        //状态栏透明
        StatusBarUtil.setTransparent(this);
        // Runs after setContentView because binding looks the views up in the layout just set; the
        // @BindView fields stay null until this call.
        ButterKnife.bind(this);
        // The presenter receives this activity, and its results are delivered back to refreshData.
        riversPresenter = new RiversPresenterImpl(this);
        // initData uses riversPresenter, so the presenter must be created first.
        initData();
    }

    /**
     * 初始数据
     */
    private void initData() {
        //显示类型选择初始化
        choiceList = new ArrayList<>();
        // The ids 0 and 1 equal the list positions that onItemClick receives, and the cases in
        // setPointData (0 ammonia nitrogen, 1 total phosphorus).
        ViewChoiceBean choiceBean = new ViewChoiceBean(0, getString(R.string.ammonia_nitrogen));
        choiceList.add(choiceBean);
        choiceBean = new ViewChoiceBean(1, getString(R.string.total_phosphorus));
        choiceList.add(choiceBean);
        // This activity is passed as the item click listener, so selections in the popup reach
        // onItemClick.
        choicePopupWindow = new AtmosphereChoicePopupWindow(this, choiceList, this);

        // The caller must put a "sectionBean" extra in the intent. The last argument to
        // getStationInfoDetail is the method key that refreshData switches on.
        sectionBean = getIntent().getParcelableExtra("sectionBean");
        //根据站点Id，查看该断面详情信息
        riversPresenter.getStationInfoDetail(this, sectionBean.getStationId(), "getStationInfoDetail");
    }

    /**
     * One handler serves both the back area and the pollutant selector, told apart by view id.
     */
    @OnClick({R.id.left_rl, R.id.value_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl: //返回页面
                finish();
                break;
            case R.id.value_type_ll: //污染物类型选择
                // Opens the pollutant list just below the selector row.
                choicePopupWindow.showAsDropDown(valueTypeLl);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before setPointData runs, because setPointData reads this field to pick the
        // pollutant.
        viewTypePosition = position;
        valueTypeText.setText(choiceList.get(position).getTypeName());
        // Passes the new position to the popup so it stays in step with the selection shown in
        // valueTypeText.
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        //设置要显示的数据
        setPointData();
        //设置图表数据
        setCharData();
        choicePopupWindow.dismiss();
    }

    /**
     * 设置选中污染物的数据
     */
    private void setPointData() {
        // With no history, the arrays are left as they were, so on first load potionTime stays
        // null and setCharData draws nothing.
        if (historyDetailList != null && historyDetailList.size() >= 1) {
            potionColor = null;
            potionValue = null;
            // Each array gets one slot per history record, in list order, so index i in all three
            // arrays refers to the same sampling.
            potionColor = new String[historyDetailList.size()];
            potionValue = new String[historyDetailList.size()];
            potionTime = new String[historyDetailList.size()];
            for (int i = 0; i < historyDetailList.size(); i++) {
                // The "MM/dd" pattern gives a short month/day label for the x axis. updateTime is
                // overwritten on each pass.
                updateTime = CommonUtils.longToString(historyDetailList.get(i).getSamplingTime(), "MM/dd");
                potionTime[i] = updateTime;
                // A position other than 0 or 1 leaves that colour and value slot null.
                switch (viewTypePosition) {
                    case 0://氨氮
                        potionColor[i] = historyDetailList.get(i).getAmmoniaNitrogen_color();
                        // The value is stored as text; setCharData treats any value containing
                        // "--" as missing.
                        potionValue[i] = CommonUtils.getString(historyDetailList.get(i).getAmmoniaNitrogen());
                        break;
                    case 1://总磷
                        potionColor[i] = historyDetailList.get(i).getTotalPhosphorus_color();
                        potionValue[i] = CommonUtils.getString(historyDetailList.get(i).getTotalPhosphorus());
                        break;
                }
            }
        }
    }

    /**
     * 设置柱状图显示数据
     */
    private void setCharData() {
        // Reads the arrays that setPointData filled, so it must be called after it.
        if (potionTime != null && potionTime.length >= 1) {
            int numColumns = potionTime.length;
            List<Column> columns = new ArrayList<Column>();
            List<SubcolumnValue> values;
            List<AxisValue> axisValues = new ArrayList<>();
            // Builds one column per sampling, each holding a single subcolumn.
            for (int i = 0; i < numColumns; ++i) {
                values = new ArrayList<SubcolumnValue>();
                // A missing value becomes a zero-height transparent column labelled "--". The
                // array slot is overwritten with "0" so the maximum scan below can parse it.
                if (potionValue[i].contains("--")) {
                    potionValue[i] = "0";
                    values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.TRANSPARENT).setLabel("--"));
                } else {
                    // The colour string goes through Color.parseColor and the value through
                    // Float.parseFloat. The label shows the value formatted to two decimals.
                    values.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i])).setLabel(CommonUtils.formatTwoDecimals(CommonUtils.formatTwoDecimals(potionValue[i]))));
                }
                Column column = new Column(values);
                // Draws each value label on its column.
                column.setHasLabels(true);
                columns.add(column);
                //X轴坐标
                axisValues.add(new AxisValue(i).setLabel(potionTime[i]));
            }
            ColumnChartData data = new ColumnChartData(columns);
            // Value labels are drawn in white at size 14.
            data.setValueLabelsTextColor(getResources().getColor(R.color.colorWhite));
            data.setValueLabelTextSize(14);
            //配置X轴 位置
            Axis axisX = new Axis(axisValues);
            //X轴字体颜色和大小
            axisX.setTextColor(getResources().getColor(R.color.colorWhite));
            axisX.setTextSize(15);
            //X轴是否显示网格线
            axisX.setHasLines(false);
            //X轴是否显示分割线
            axisX.setHasSeparationLine(true);
            data.setAxisXBottom(axisX);
            Axis axisY = new Axis();
            //Y轴不显示分割线
            axisY.setHasSeparationLine(false);
            //Y轴标签最大字符数
            axisY.setMaxLabelChars(numColumns);
            // The Y labels use the transparent colour, so only the grid lines added below are
            // visible.
            axisY.setTextColor(getResources().getColor(R.color.transparent));
            axisY.setTextSize(8);
            //Y轴增加 网格线
            axisY.setHasLines(true);
            //设置线的颜色
            axisY.setLineColor(getResources().getColor(R.color.color_line_chart));
            //数字不倾斜显示
            axisY.setHasTiltedLabels(false);
            //Y轴标签显示在图表内部
            axisY.setInside(true);
            // The Y axis sits on the left with its labels drawn inside the chart.
            data.setAxisYLeft(axisY);
            // 柱子宽度占比
            data.setFillRatio(0.3f);
            //禁止缩放
            mColumnChartView.setZoomEnabled(false);
            //允许滑动
            mColumnChartView.setScrollEnabled(true);
            //左右方向滑动
            mColumnChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
            //添加数据显示
            mColumnChartView.setColumnChartData(data);

            //关闭自动计算可视区域，使用下面手动设置的区域
            mColumnChartView.setViewportCalculationEnabled(false);
            //可视区域
            Viewport viewport = new Viewport(mColumnChartView.getMaximumViewport());
            // Finds the largest value. Any "--" entries were already set to "0" in the loop above.
            float maxValue = Float.parseFloat(potionValue[0]);
            for (String s : potionValue) {
                if (Float.parseFloat(s) > maxValue) {
                    maxValue = Float.parseFloat(s);
                }
            }
            // Reserves at least 7 column slots. For example, 3 samples still give 7 slots, so the
            // columns fill only the left part of the chart.
            int maxSize = numColumns < 7 ? 7 : numColumns;
            //最大的可视区域
            viewport.bottom = 0;
            // Adds 40% headroom above the tallest column, which leaves room for its label: a
            // maximum of 2.5 gives a top of 3.5.
            viewport.top = maxValue + 0.4f * maxValue;
            // 横向 能滑动的 距离
            viewport.left = -(float) 0.5;
            // Each column is centred on its integer index, so half a unit is added on each side.
            // With 10 samples the scrollable range is -0.5 to 9.5.
            viewport.right = maxSize - (float) 1 + (float) 0.5;
            //设置最大可视区域
            mColumnChartView.setMaximumViewport(viewport);
            // 初始的 可视区域
            viewport.left = -(float) 0.5;
            // Shows at most 7 columns at first. With 10 samples the right edge is min(6.5, 9.5) =
            // 6.5, and the other columns are reached by horizontal scrolling.
            viewport.right = Math.min(6 + (float) 0.5, maxSize - (float) 1 + (float) 0.5);
            //设置初始可视区域
            mColumnChartView.setCurrentViewport(viewport);
        }
    }

    /**
     * Receives presenter results. The method key picks the branch, and any other key is ignored
     * after the super call.
     */
    @Override
    public void refreshData(Object response, String method) {
        super.refreshData(response, method);
        switch (method) {
            case "getStationInfoDetail":
                if (response == null) return;
                // Parses the response's string form as a JSON array of SectionDetailsBean using
                // fastjson.
                detailsList = (ArrayList<SectionDetailsBean>) JSONArray.parseArray(String.valueOf(response), SectionDetailsBean.class);
                // A null or empty list returns early and leaves the screen unchanged.
                if (detailsList == null || detailsList.size() <= 0) return;
                sectionDetailsBean = detailsList.get(0);
                //设置title
                mTitleView.setTitleText(String.format(getResources().getString(R.string.name_section), sectionDetailsBean.getRiversName(), sectionBean.getRiversStationName()));
                //更新时间
                long time = sectionDetailsBean.getSamplingTime();
                // The sampling time is formatted as "yyyy-MM-dd HH:mm" into the update_time string
                // resource.
                updateTimeText.setText(String.format(getResources().getString(R.string.update_time), CommonUtils.longToString(time, "yyyy-MM-dd HH:mm")));
                //设置水质等级
                typeLevelText.setText(CommonUtils.getWaterQualityLevel(this, sectionDetailsBean.getWaterQualityCategory()));
                //水质等级对应的图标
                typeRl.setBackgroundResource(CommonUtils.getWaterQualityResources(sectionDetailsBean.getWaterQualityCategory()));
                //设置各类污染物值
                ammoniaNitrogenText.setText(CommonUtils.formatTwoDecimals(sectionDetailsBean.getAmmoniaNitrogen()));
                // Total phosphorus goes through CommonUtils.getString before two-decimal
                // formatting, while ammonia nitrogen is passed to formatTwoDecimals directly.
                totalPhosphorusText.setText(CommonUtils.formatTwoDecimals(CommonUtils.getString(sectionDetailsBean.getTotalPhosphorus())));
                // Keeps the history in a field so that onItemClick can rebuild the chart later
                // without another request.
                historyDetailList = detailsList.get(0).getHistoryDetail();
                //设置要显示的数据
                setPointData();
                //设置图表数据
                setCharData();
                break;
        }
    }
}
