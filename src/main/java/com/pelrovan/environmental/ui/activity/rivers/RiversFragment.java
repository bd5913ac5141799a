/*
 * Shows a river screen whose legend, column chart, list headers and list click target all depend
 * on one selected mode index, viewTypePosition. The root view is inflated once and kept in a
 * field, and each onCreateView binds it again with ButterKnife. onViewCreated then builds the
 * legend, the choice popup, the list and the chart. Picking an entry in the popup comes back
 * through onItemClick(AdapterView...), which stores the new index and redraws the legend, chart
 * and header texts. Tapping a list row comes back through onItemClick(View, int), which opens one
 * of two detail activities depending on the same index.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.ui.adapter.rivers.RiversAdapter;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.WrapContentLinearLayoutManager;
import com.pelrovan.environmental.view.horizontalpage.SpaceItemDecoration;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;
import com.pelrovan.environmental.widget.interfaces.OnItemClickListener;
import com.pelrovan.environmental.widget.popupwindow.ChoicePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 河道Fragment
 * </pre>
 */
@Deprecated
public class RiversFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnItemClickListener {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.value_type_text)
    TextView valueTypeText;
    @BindView(R.id.value_type_ll)
    RelativeLayout valueTypeLl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.textColor1)
    TextView textColor1;
    @BindView(R.id.textColor2)
    TextView textColor2;
    @BindView(R.id.textColor3)
    TextView textColor3;
    @BindView(R.id.textColor4)
    TextView textColor4;
    @BindView(R.id.textColor5)
    TextView textColor5;
    @BindView(R.id.textColor6)
    TextView textColor6;
    @BindView(R.id.line)
    TextView line;

    @BindView(R.id.rivers_count_text)
    TextView riversCountText;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.street_pm_ranking_text)
    TextView streetPmRankingText;
    @BindView(R.id.street_pm_ranking_rl)
    RelativeLayout streetPmRankingRl;
    @BindView(R.id.annotated_column_ll)
    LinearLayout annotatedColumnLl;
    @BindView(R.id.rivers_RecyclerView)
    RecyclerView riversRecyclerView;
    @BindView(R.id.barChart)
    ColumnChartView barChart;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.channel_type_text)
    TextView channelTypeText;
    @BindView(R.id.water_quality_text)
    TextView waterQualityText;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView unbinds through it, which
     * nulls the bound view fields, so they must not be used after that.
     */
    Unbinder unbinder;

    /**
     * Root view kept across view destruction, so a later onCreateView returns the same instance
     * instead of inflating again; every reuse is bound again.
     */
    private View view;

    /**
     * Selected mode, taken directly from the popup's clicked position (0 to 2 with the three
     * entries built in initData); 2 selects the three-color palette and labels and the sewerage
     * detail screen, any other value the six-grade ones.
     */
    private int viewTypePosition = 0;

    /**
     * Popup entries; their order matters because the clicked position indexes this list and also
     * becomes viewTypePosition.
     */
    private ArrayList<ViewChoiceBean> choiceList = null;

    //图例颜色块
    private ArrayList<TextView> textView_list;

    /**
     * Legend colors for mode 2; its length 3 decides how many legend swatches stay visible in that
     * mode.
     */
    private int[] blackColor = {
            R.color.color_grade_1,
            R.color.color_grade_black_2,
            R.color.color_grade_black_3
    };

    /**
     * Legend colors for the other modes; initView indexes it with each of the six swatch
     * positions, so it must hold at least six entries.
     */
    private int[] sileColor = {
            R.color.color_grade_1,
            R.color.color_grade_2,
            R.color.color_grade_3,
            R.color.color_grade_4,
            R.color.color_grade_5,
            R.color.color_grade_6
    };

    private ChoicePopupWindow choicePopupWindow = null;

    private RiversAdapter riversAdapter = null;

    private WrapContentLinearLayoutManager linearLayoutManager = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only on the first call; later calls return the same view, which keeps
        // state such as item decorations added earlier.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rivers, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        riversRecyclerView.setFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Colors the six legend swatches for the current mode. In mode 2, positions 0 to 2 get
     * blackColor and positions 3 to 5 fail i <= blackColor.length - 1 and are hidden; other modes
     * show all six with sileColor. It runs again on every popup choice, so the VISIBLE branches
     * are what bring back swatches hidden by an earlier mode 2.
     */
    private void initView() {
        // The list is rebuilt on each call, so repeated calls do not pile up duplicate swatches.
        textView_list = new ArrayList<>();
        textView_list.add(textColor1);
        textView_list.add(textColor2);
        textView_list.add(textColor3);
        textView_list.add(textColor4);
        textView_list.add(textColor5);
        textView_list.add(textColor6);
        for (int i = 0; i < textView_list.size(); i++) {
            if (viewTypePosition == 2) {
                if (i > blackColor.length - 1) {
                    textView_list.get(i).setVisibility(View.GONE);
                } else {
                    textView_list.get(i).setVisibility(View.VISIBLE);
                    textView_list.get(i).setBackgroundColor(getResources().getColor(blackColor[i]));
                }
            }else{
                textView_list.get(i).setVisibility(View.VISIBLE);
                textView_list.get(i).setBackgroundColor(getResources().getColor(sileColor[i]));
            }
        }
    }

    /**
     * Builds the mode popup, the list adapter and its layout manager, then draws the chart for the
     * current mode. Both the popup and the adapter get this fragment as listener, which is how
     * popup choices and row clicks reach the two onItemClick methods.
     */
    private void initData() {
        choiceList = new ArrayList<>();
        choiceList.add(new ViewChoiceBean(0, "市监测站"));
        choiceList.add(new ViewChoiceBean(1, "市人居委"));
        choiceList.add(new ViewChoiceBean(2, "黑臭水河"));
        choicePopupWindow = new ChoicePopupWindow(getActivity(), choiceList, this);

        riversAdapter = new RiversAdapter(getActivity(), this);
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list neither scrolls itself nor takes part in nested scrolling, so all scrolling is
        // left to the enclosing NestedScrollView.
        linearLayoutManager.setScrollEnabled(false);
        riversRecyclerView.setLayoutManager(linearLayoutManager);
        riversRecyclerView.setNestedScrollingEnabled(false);
        // A reused view keeps its decoration, so it is added only once.
        if (riversRecyclerView.getItemDecorationCount() == 0) {
            riversRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 20));
        }
        riversRecyclerView.setAdapter(riversAdapter);

        setCharData();
    }

    /**
     * Draws a percentage column chart with one single-valued column per grade: six columns
     * normally, three in mode 2, where only the first three entries of values are drawn.
     */
    private void setCharData() {
        int[] values = {35, 30, 15, 10, 5, 5};
        String[] value_xLbl_list = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "劣Ⅴ"};
        String[] value_xLbl_list2 = {"不黑臭", "黑臭", "中毒黑臭"};
        // Column count: 6 by default, 3 in mode 2. It bounds every index in the loop below, so
        // values, colorList and the chosen label array must each be at least this long.
        int list_length = value_xLbl_list.length;
        int[] colorList;
        if (viewTypePosition == 2) {
            list_length = value_xLbl_list2.length;
            colorList = new int[]{
                    getResources().getColor(R.color.color_grade_1),
                    getResources().getColor(R.color.color_grade_black_2),
                    getResources().getColor(R.color.color_grade_black_3),};
        } else {
            colorList = new int[]{
                    getResources().getColor(R.color.color_grade_1),
                    getResources().getColor(R.color.color_grade_2),
                    getResources().getColor(R.color.color_grade_3),
                    getResources().getColor(R.color.color_grade_4),
                    getResources().getColor(R.color.color_grade_5),
                    getResources().getColor(R.color.color_grade_6),};
        }
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values_list;
        List<AxisValue> axisXLabel = new ArrayList<>();
        for (int i = 0; i < list_length; ++i) {
            values_list = new ArrayList<>();
            // Each column holds one subcolumn in its grade color, labeled with its value and a
            // percent sign, for example 35%.
            values_list.add(new SubcolumnValue(values[i], colorList[i])
                    .setLabel(values[i] + "%"));
            Column column = new Column(values_list);
            column.setHasLabels(true);
            columns.add(column);
            // The x-axis label at index i comes from the label array for the current mode, so it
            // lines up with column i.
            if (viewTypePosition == 2) {
                axisXLabel.add(new AxisValue(i).setLabel(value_xLbl_list2[i]));
            } else {
                axisXLabel.add(new AxisValue(i).setLabel(value_xLbl_list[i]));
            }
        }
        ColumnChartData columnData = new ColumnChartData(columns);
        columnData.setValueLabelsTextColor(getResources().getColor(R.color.colorWhite));
        columnData.setValueLabelTextSize(12);

        Axis axisX = new Axis(axisXLabel);
        //轴字体颜色
        axisX.setTextColor(getResources().getColor(R.color.colorWhite));
        //设置字体大小
        axisX.setTextSize(13);
        //设置为false,这是不显示网格线
        axisX.setHasLines(false);
        //显示轴线
        axisX.setHasSeparationLine(true);
        columnData.setAxisXBottom(axisX);

        Axis axisleftY = new Axis();
        axisleftY.setHasSeparationLine(true);
        axisleftY.setMaxLabelChars(6);
        //轴字体颜色（透明色为去掉）
        axisleftY.setTextColor(getResources().getColor(R.color.transparent));//去掉y轴的值
        //设置字体大小
        axisleftY.setTextSize(11);
        //允许划线
        axisleftY.setHasLines(true);
        //划线的颜色
        axisleftY.setLineColor(getResources().getColor(R.color.color_line_chart));
        //轴值不倾斜
        axisleftY.setHasTiltedLabels(false);
        //轴值显示在图表内侧
        axisleftY.setInside(true);
        columnData.setAxisYLeft(axisleftY);
        // Columns fill half of each slot's width, leaving gaps between them.
        columnData.setFillRatio(0.5f);

        //图表不可点击
        barChart.setInteractive(false);
        barChart.setColumnChartData(columnData);
        // Automatic viewport calculation is switched off so the viewport built below stays in
        // force.
        barChart.setViewportCalculationEnabled(false);
        // The top is the largest entry of values plus 10. The maximum is 35, giving 45, and it is
        // taken over all six values even in mode 2. Left and right add half a column of margin:
        // six columns span -0.5 to 5.5, three span -0.5 to 2.5.
        Viewport v = new Viewport(barChart.getMaximumViewport());
        float App_MAX = values[0];
        for (int info : values) {
            if (info > App_MAX) {
                App_MAX = info;
            }
        }
        v.bottom = 0;
        v.top = App_MAX + 10;
        v.left = -0.5f;
        v.right = list_length - 1 + 0.5f;
        barChart.setMaximumViewport(v);
        barChart.setCurrentViewport(v);
    }

    /**
     * Opens the mode popup under the selector row, passing it the current index first.
     */
    @OnClick({R.id.value_type_ll})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.value_type_ll) {
            //重新选择时会记录了之前的以前位置
            choicePopupWindow.setViewTypePosition(viewTypePosition);
            choicePopupWindow.showAsDropDown(valueTypeLl);
        }
    }

    /**
     * Unbinding nulls the bound view fields, while the cached root view stays for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //ButterKnife解绑
        unbinder.unbind();
    }

    //选择菜单项
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position becomes the mode and indexes choiceList, so popup positions must
        // match that list's order. Legend and chart are then redrawn for the new mode, and the two
        // column header texts switch between a mode-2 pair and a default pair.
        viewTypePosition = position;
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        choicePopupWindow.dismiss();
        initView();
        setCharData();
        if (viewTypePosition == 2) {
            channelTypeText.setText(R.string.channel_length);
            waterQualityText.setText(R.string.the_degree_of_black_odor);
        } else {
            channelTypeText.setText(R.string.rivers);
            waterQualityText.setText(R.string.channel_type);
        }
    }

    //选择地点的item
    @Override
    public void onItemClick(View view, int position) {
        // The row position is not used. Mode 2 opens the sewerage detail screen with no extras;
        // other modes open the site detail screen and pass the mode under the key
        // "viewTypePosition".
        if (viewTypePosition == 2) {
            startActivity(new Intent(getActivity(), RiversSewerageDetailsActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), RiversSiteDetailsActivity.class);
            intent.putExtra("viewTypePosition", viewTypePosition);
            startActivity(intent);
        }
    }
}
