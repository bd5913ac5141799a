/*
 * Shows one monitoring site's air-quality screen and draws a horizontally scrolling line chart
 * with hellocharts. onCreate binds the views, marks the daily button selected, builds the seven
 * pollutant options (AQI, PM2.5, PM10, SO2, NO2, CO, O3) for the drop-down and draws the chart
 * once. The period buttons, the "sevenDaysRecord" result in refreshData and the drop-down's
 * onItemClick share btn_list, viewTypePosition, twelveDaysList and dateList. Each of them first
 * fills the parallel potion arrays through setPointData and then redraws with drawLinePotion.
 * Which button is selected decides whether point labels are formatted as MM-dd or HH:mm.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.air.AtmospherePresenterImpl;
import com.pelrovan.environmental.api.view.CommonView;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.CitySiteBean;
import com.pelrovan.environmental.bean.ViewChoiceBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;
import com.pelrovan.environmental.widget.popupwindow.AtmosphereChoicePopupWindow;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Site2DetailsActivity extends BaseActivity implements CommonView, AdapterView.OnItemClickListener {
    /**
     * Tag for the log line written when the presenter delivers null data.
     */
    private static final String TAG = Site2DetailsActivity.class.getSimpleName();
    @BindView(R.id.left_img)
    ImageView leftImg; //返回键
    @BindView(R.id.title_text)
    TextView titleText; //标题
    @BindView(R.id.title_rl)
    RelativeLayout titleRl; //标题栏
    @BindView(R.id.power_bar)
    ColorArcProgressBar powerBar; //环形
    @BindView(R.id.air_title_text)
    TextView airTitleText; //空气质量
    @BindView(R.id.air_quality_text)
    TextView airQualityText; //空气质量内容
    @BindView(R.id.air_info_rl)
    RelativeLayout airInfoRl; //天气信息
    @BindView(R.id.weather_text)
    TextView weatherText; //天气
    @BindView(R.id.temperature_text)
    TextView temperatureText; //气温
    @BindView(R.id.wind_text)
    TextView windText; //风向
    @BindView(R.id.humidity_text)
    TextView humidityText; //湿度
    @BindView(R.id.pm_text)
    TextView pmText; //PM2.5
    @BindView(R.id.pm_ten_text)
    TextView pmTenText; //PM10
    @BindView(R.id.oxygen_saturation_text)
    TextView oxygenSaturationText; //SO₂
    @BindView(R.id.nitrogen_dioxide_text)
    TextView nitrogenDioxideText; //NO₂
    @BindView(R.id.carbon_dioxide_text)
    TextView carbonDioxideText; //CO
    @BindView(R.id.ozone_text)
    TextView ozoneText; //O₃
    @BindView(R.id.lineView)
    LineChartView lineChartView; //折线图view
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView; //滚动容器
    @BindView(R.id.daily_value_btn)
    Button dailyValueBtn; //12个日均值
    @BindView(R.id.every_time_value_btn)
    Button everyTimeValueBtn; //24时均值
    @BindView(R.id.value_type_text)
    TextView valueTypeText; //类型
    @BindView(R.id.value_type_ll)
    RelativeLayout valueTypeLl; //空气质量类型
    @BindView(R.id.air_quality_level_text)
    CircularTextView airQualityLevelText; //空气质量等级
    @BindView(R.id.pm_shapeCornerBgView)
    ShapeCornerBgView pmShapeCornerBgView; //pm2.5
    @BindView(R.id.pm_ten_shapeCornerBgView)
    ShapeCornerBgView pmTenShapeCornerBgView; //pm10
    @BindView(R.id.oxygen_saturation_shapeCornerBgView)
    ShapeCornerBgView oxygenSaturationShapeCornerBgView; //so₂
    @BindView(R.id.nitrogen_dioxide_shapeCornerBgView)
    ShapeCornerBgView nitrogenDioxideShapeCornerBgView; //no₂
    @BindView(R.id.carbon_dioxide_shapeCornerBgView)
    ShapeCornerBgView carbonDioxideShapeCornerBgView; //co
    @BindView(R.id.ozone_shapeCornerBgView)
    ShapeCornerBgView ozoneShapeCornerBgView; //o₃
    @BindView(R.id.line)
    TextView line; //线
    @BindView(R.id.street_pm_ranking_rl)
    RelativeLayout streetPmRankingRl; //路面排名
    @BindView(R.id.value_type_rl)
    RelativeLayout valueTypeRl; //空气值类型



    /**
     * Index 0 is the daily button and index 1 the hourly button. setFootItemSelect, setPointData
     * and onItemClick read the selection by these indexes, so the add order in onCreate must stay
     * the same.
     */
    private ArrayList<Button> btn_list = null;
    private CitySiteBean citySiteBean = null;
    private AtmospherePresenterImpl atmospherePresenter = null;
    /**
     * Hourly records parsed from the "dateRecord" result; null until that result arrives.
     */
    private ArrayList<CitySiteBean> dateList = null;
    /**
     * Daily records parsed from the "sevenDaysRecord" result; null until that result arrives.
     */
    private ArrayList<CitySiteBean> twelveDaysList = null;
    /**
     * Per-point labels, colors and values that setPointData fills in parallel, one slot for each
     * record of the chosen list.
     */
    private String[] potionLabels = null;
    private String [] potionColor = null;
    private String [] potionValue = null;

    private ArrayList<ViewChoiceBean> choiceList = null;
    private AtmosphereChoicePopupWindow choicePopupWindow = null;
    /**
     * Position picked in the drop-down, from 0 (AQI) to 6 (O3). setPointData switches on it to
     * choose which color and value getters fill the arrays.
     */
    private int viewTypePosition = 0;
    private String pointLabel = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2_sile_details);
        ButterKnife.bind(this);
        initData();
        // Daily starts selected, so setPointData formats labels as MM-dd and reads twelveDaysList
        // until the hourly button is tapped.
        dailyValueBtn.setSelected(true);
        btn_list = new ArrayList<>();
        btn_list.add(dailyValueBtn);
        btn_list.add(everyTimeValueBtn);
        choiceList = new ArrayList<>();
        // The ids 0 to 6 match the list positions, and onItemClick uses the clicked position
        // directly both as viewTypePosition and as the index into choiceList.
        ViewChoiceBean aqiOption = new ViewChoiceBean(0, "AQI");
        choiceList.add(aqiOption);
        ViewChoiceBean pm2_5 = new ViewChoiceBean(1, "PM2.5");
        choiceList.add(pm2_5);
        ViewChoiceBean pm10 = new ViewChoiceBean(2, "PM10");
        choiceList.add(pm10);
        ViewChoiceBean so2 = new ViewChoiceBean(3, "SO2");
        choiceList.add(so2);
        ViewChoiceBean no2 = new ViewChoiceBean(4, "NO2");
        choiceList.add(no2);
        ViewChoiceBean co = new ViewChoiceBean(5, "CO");
        choiceList.add(co);
        ViewChoiceBean o3 = new ViewChoiceBean(6, "O3");
        choiceList.add(o3);
        // The activity is passed as the item listener, so a pick in the popup arrives at
        // onItemClick.
        choicePopupWindow = new AtmosphereChoicePopupWindow(Site2DetailsActivity.this, choiceList, this);
        drawLinePotion();

    }

    /**
     * Selects only the button at index and clears the other one. An index outside 0..1 clears both
     * buttons.
     */
    public void setFootItemSelect(int index) {
        for (int i = 0; i < btn_list.size(); i++) {
            if (i == index) {
                btn_list.get(i).setSelected(true);
            } else {
                btn_list.get(i).setSelected(false);
            }
        }
    }

    private void drawLinePotion() {
        CommonUtils.solveScrollConflict(lineChartView, nestedScrollView);
        // Eleven fixed labels set the point count, because every series and the x axis loop over
        // labels.length.
        String[] labels = new String[]{"09-12","09-11","09-10","09-09","09-08","09-07","09-06","09-09","09-08","09-07","09-06"};
        int[] colors = new int[]{
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3)
        };
        ValueShape shape = ValueShape.CIRCLE;
        // Three series of labels.length points, each value in the range [0, 10) from Math.random()
        // * 10.
        float[][] values = new float[3][labels.length]; //带有小数点的数集 float类型    类别 | 线
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < labels.length; ++j) {
                values[i][j] = (float) Math.random() * 10;
            }
        }
        List<Line> lines = new ArrayList<Line>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        // Every series gets white lines, and only its point color comes from colors[i], so colors
        // needs at least three entries.
        for (int i = 0; i < 3; ++i) {
            List<PointValue> points = new ArrayList<PointValue>(); //折线点集
            for (int j = 0; j < labels.length; ++j) {
                points.add(new PointValue(j, values[i][j]));
            }
            Line line = new Line(points); //折线
            line.setColor(getResources().getColor(R.color.colorWhite)); //折线颜色
            line.setShape(shape); //折点形状
            line.setPointRadius(3); //折点半径
            line.setStrokeWidth(1); //折线线宽
            line.setCubic(false); //折线是否平滑
            line.setFilled(false); //折线是否区域填充
            line.setHasLabels(true); //折线标签
            line.setHasLabelsOnlyForSelected(false); //折线标签仅被选中显示
            line.setHasLines(true); //连线
            line.setHasPoints(true); //显示折点
            line.setCubic(true);
            line.setPointColor(colors[i]);


            lines.add(line); //折线放入折线集
        }
        LineChartData data = new LineChartData(lines); //数据集丢进去

        // Axis value i sits under point i of each series, because the points use j as their x
        // coordinate.
        for (int i = 0; i < labels.length; ++i) {
            axisValues.add(new AxisValue(i).setLabel(labels[i])); //标签
        }

        Axis axis = new Axis(axisValues).setMaxLabelChars(5); //标签长度
        axis.setTextColor(getResources().getColor(R.color.color_98bef0))
                .setTextSize(10)
                .setLineColor(getResources().getColor(R.color.color_line_chart))
                .setHasTiltedLabels(true) //是否使用倾斜文字
                .setHasSeparationLine(true);

        data.setAxisXBottom(axis); //设置底部坐标轴

        data.setAxisYLeft(new Axis()
                .setHasSeparationLine(false)
                .setMaxLabelChars(4)
                .setTextColor(getResources().getColor(R.color.color_98bef0))
                .setTextSize(11)
                .setHasLines(true) //设置网格线是否显示
                .setLineColor(getResources().getColor(R.color.color_line_chart)) //设置网格线颜色
                .setHasTiltedLabels(false) //是否使用倾斜文字
                .setInside(false)); //设置坐标轴不贴边
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        lineChartView.setLineChartData(data);


        lineChartView.setZoomEnabled(false);
        lineChartView.setScrollEnabled(true);
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChartView.setValueSelectionEnabled(true); //选择点的值
        // With automatic calculation turned off, the chart shows only the ranges set by the
        // viewports below.
        lineChartView.setViewportCalculationEnabled(false); //关闭自动计算视图


        // The y range comes from series 0 only and is widened by 20 on each side; the x range
        // spans all points plus half a unit. For example, min 2.3 and max 9.7 give bottom -18 and
        // top 29, and 11 labels give right 10.5.
        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        float min = values[0][0];
        float max = values[0][0];
        for (int i = 0; i < labels.length; ++i) {
            if (values[0][i] > max) {
                max = values[0][i];
            }
            if (values[0][i] < min) {
                min = values[0][i];
            }
        }
        v.bottom = (int) min - 20;
        v.top = (int) max + 20;
        v.left = 0;
        v.right = labels.length - 1 + 0.5f;
        lineChartView.setMaximumViewport(v);
        v.left = 0;
        // The current view keeps the same bottom and top but ends at x 7.5 (the smaller of 7.5 and
        // 10.5). About eight of the eleven points show at once, and horizontal scrolling reaches
        // the rest.
        v.right = Math.min(7.5f, v.right);
        lineChartView.setCurrentViewport(v);
    }


    /**
     * Period buttons change the selection before setPointData runs, because setPointData reads
     * btn_list to choose the label format and label source. The back arrow only finishes the
     * activity.
     */
    @OnClick({R.id.left_img, R.id.daily_value_btn, R.id.every_time_value_btn, R.id.value_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.daily_value_btn:
                setFootItemSelect(0);
                setPointData(twelveDaysList);
                drawLinePotion();
                break;
            case R.id.every_time_value_btn:
                setFootItemSelect(1);
                setPointData(dateList);
                drawLinePotion();
                break;
            case R.id.value_type_ll:
                // Opens the pollutant list below the type row; the choice comes back through
                // onItemClick.
                choicePopupWindow.showAsDropDown(valueTypeLl);
                break;
        }
    }

    private void initData() {
    }

    /**
     * Receives presenter results keyed by action. Null data is only logged. An action other than the
     * two cases is ignored. A null action with non-null data throws NullPointerException from the
     * string switch.
     */
    @Override
    public void refreshData(Object data, String action) {
        if (data != null) {
            switch (action) {
                // Hourly data is only stored here. It is shown once the hourly button or a
                // pollutant pick passes dateList to setPointData.
                case "dateRecord":
                    dateList = (ArrayList<CitySiteBean>) JSONArray.parseArray(String.valueOf(data), CitySiteBean.class);
                    break;
                // Daily data is stored and drawn at once, because daily is the default selection.
                case "sevenDaysRecord":
                    twelveDaysList = (ArrayList<CitySiteBean>) JSONArray.parseArray(String.valueOf(data), CitySiteBean.class);
                    setPointData(twelveDaysList);
                    drawLinePotion();
                    break;
            }
        } else {
            Log.e(TAG, "接口数据为空============" + action);
        }
    }

    /**
     * A null or empty list leaves the previous arrays as they were. For each slot i, the label
     * comes from twelveDaysList (MM-dd) when the daily button is selected, otherwise from dateList
     * (HH:mm). The color and value come from pointList for the current pollutant, and a
     * viewTypePosition outside 0..6 leaves those two slots null.
     */
    private void setPointData(ArrayList<CitySiteBean> pointList) {
        if (pointList != null && pointList.size() >= 1) {
            potionColor = null;
            potionValue = null;
            // All three arrays are sized to the list, so 12 records give 12 slots each.
            potionColor = new String[pointList.size()];
            potionValue = new String[pointList.size()];
            potionLabels = new String[pointList.size()];
            for (int i = 0; i < pointList.size(); i++) {
                if (btn_list.get(0).isSelected()) {
                    pointLabel = CommonUtils.longToString(twelveDaysList.get(i).getSamplingTime(), "MM-dd");
                } else {
                    pointLabel = CommonUtils.longToString(dateList.get(i).getSamplingTime(), "HH:mm");
                }
                potionLabels[i] = pointLabel;
                switch (viewTypePosition) {
                    case 0:
                        potionColor[i] = pointList.get(i).getAQI_Color();
                        potionValue[i] = pointList.get(i).getAQI();
                        break;
                    case 1:
                        potionColor[i] = pointList.get(i).getPM25_Color();
                        potionValue[i] = pointList.get(i).getPM25();
                        break;
                    case 2:
                        potionColor[i] = pointList.get(i).getPM10_Color();
                        potionValue[i] = pointList.get(i).getPM10();
                        break;
                    case 3:
                        potionColor[i] = pointList.get(i).getSO2_Color();
                        potionValue[i] = pointList.get(i).getSO2();
                        break;
                    case 4:
                        potionColor[i] = pointList.get(i).getNO2_Color();
                        potionValue[i] = pointList.get(i).getNO2();
                        break;
                    case 5:
                        potionColor[i] = pointList.get(i).getCO_Color();
                        potionValue[i] = pointList.get(i).getCO();
                        break;
                    case 6:
                        potionColor[i] = pointList.get(i).getO3_Color();
                        potionValue[i] = pointList.get(i).getO3();
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup list is in the same order as choiceList, so position also serves as the switch
        // key in setPointData.
        viewTypePosition = position;
        valueTypeText.setText(choiceList.get(position).getTypeName());
        choicePopupWindow.setViewTypePosition(viewTypePosition);
        // Reloads whichever period is currently selected, so changing the pollutant keeps the
        // period.
        if (btn_list.get(0).isSelected()) {
            setPointData(twelveDaysList);
        } else {
            setPointData(dateList);
        }
        drawLinePotion();
        // The popup closes only after the arrays are refilled and the chart is redrawn.
        choicePopupWindow.dismiss();
    }
}
