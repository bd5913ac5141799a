/*
 * Shows one chart row per ClassBean. Position 0 stands for ammonia nitrogen and every other
 * position for total phosphorus. onBindViewHolder sets the unit label and the two year captions,
 * then hands the row's chart to drawLineChartView. That method turns the bean's monthly curve list
 * into three lines: the standard, last year and this year. It also sets the axes, a fixed value
 * range and a scrollable viewport. The caller sets the list through setDailyTestList and must
 * refresh the adapter itself.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.ClassBean;
import com.pelrovan.environmental.bean.DailyTestCurveBean;
import com.pelrovan.environmental.utils.CommonUtils;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:日常检测详情 图表
 */
public class DailyTestDetailsAdapter extends RecyclerView.Adapter<DailyTestDetailsAdapter.DailyTestViewHolder> {
    private static final String TAG = "DailyTestDetailsAdapter";
    private Context mContext;
    /**
     * The order matters, because the first entry is drawn as ammonia nitrogen and any later entry
     * as total phosphorus.
     */
    private ArrayList<ClassBean> dailyTestList = null;

    public DailyTestDetailsAdapter(Context context) {
        this.mContext = context;
    }

    public void setDailyTestList(ArrayList<ClassBean> list) {
        this.dailyTestList = list;
    }

    @NonNull
    @Override
    public DailyTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new DailyTestViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rivers_daily_test_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTestViewHolder holder, int position) {
        if (dailyTestList != null) {
            ClassBean classBean = dailyTestList.get(position);
            // The same position rule decides which pollutant name is inserted into the
            // concentration_unit format, and it is used again inside drawLineChartView.
            if (position == 0) {
                holder.unitText.setText(String.format(mContext.getResources().getString(R.string.concentration_unit),mContext.getString(R.string.ammonia_nitrogen)));
            } else {
                holder.unitText.setText(String.format(mContext.getResources().getString(R.string.concentration_unit),mContext.getString(R.string.total_phosphorus)));
            }
            holder.beforeText.setText(String.valueOf(classBean.getLastYear()));
            holder.currentText.setText(String.valueOf(classBean.getCurrentYear()));
            // The chart data is rebuilt from scratch on every bind, so a recycled holder never
            // shows a previous row's lines.
            drawLineChartView(holder.mLineChartView, position,classBean);
        }

    }

    @Override
    public int getItemCount() {
        return dailyTestList == null ? 0 : dailyTestList.size();
    }


    class DailyTestViewHolder extends RecyclerView.ViewHolder {
        /**单位*/
        @BindView(R.id.unit_text)
        TextView unitText;
        /**折线图*/
        @BindView(R.id.mLineChartView)
        LineChartView mLineChartView;
        /**去年*/
        @BindView(R.id.before_text)
        TextView beforeText;
        /**今年*/
        @BindView(R.id.current_text)
        TextView currentText;
        /**详情*/
        @BindView(R.id.details_ll)
        RelativeLayout detailsLl;

        private DailyTestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 水质、实测值曲线
     */
    private void drawLineChartView(LineChartView lineChartView, int position,ClassBean classBean) {
        // The curve list gives one x position per entry. If it is empty, every row of lineValues
        // is empty, and the read of lineValues[1][0] further down throws
        // ArrayIndexOutOfBoundsException.
        List<DailyTestCurveBean> list = classBean.getDailyTestCurveList();
        // Line index 0 is the standard, 1 is last year and 2 is this year, and strokeColors uses
        // the same order.
        int numberOfLines = 3;
        int numberOfPoints = list.size();
        // lineValues[line][k] holds the value for the k-th curve entry, and k becomes that point's
        // x value.
        float[][] lineValues = new float[numberOfLines][numberOfPoints];
        final int[] strokeColors = {mContext.getResources().getColor(R.color.color1), mContext.getResources().getColor(R.color.color3), mContext.getResources().getColor(R.color.color_dbcf4c)};
        ValueShape shape = ValueShape.CIRCLE;

        for (int j = 0; j < numberOfLines; ++j) {
            for (int k = 0; k < numberOfPoints; ++k) {
                // position 0 plots ammonia nitrogen and any other value plots total phosphorus. The
                // standard line comes from the same field in both cases.
                if (position == 0) {
                    if (j == 0) {
                        lineValues[j][k] = (float) list.get(k).getStandard();
                    }else if (j == 1) {
                        lineValues[j][k] = (float) list.get(k).getLastAmmoniaNitrogen();
                    } else if (j == 2) {
                        lineValues[j][k] = (float) list.get(k).getCurrentAmmoniaNitrogen();
                    }
                } else {
                    if (j == 0) {
                        lineValues[j][k] = (float) list.get(k).getStandard();
                    }else if (j == 1) {
                        lineValues[j][k] = (float) list.get(k).getLastTotalPhosphorus();
                    } else if (j == 2) {
                        lineValues[j][k] = (float) list.get(k).getCurrentTotalPhosphorus();
                    }
                }

            }
        }

        List<Line> lines = new ArrayList<>();
        List<AxisValue> axisValueList = new ArrayList<>();
        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < numberOfPoints; ++j) {
                // A value of 0 is treated as no data and gets no point. The kept points keep their
                // index as x, so for values 0.5, 0, 0.7 the points sit at x 0 and x 2 and the line
                // joins them across the gap.
                if (lineValues[i][j] != 0)
                    values.add(new PointValue(j, lineValues[i][j])
                            .setLabel(CommonUtils.formatTwoDecimals("" + lineValues[i][j])));
            }

            Line line = new Line(values);
            line.setColor(strokeColors[i]);
            line.setShape(shape);
            line.setPointRadius(3);
            line.setStrokeWidth(1);
            line.setCubic(false);
            line.setFilled(false);
            // The standard line draws no value labels, while the last-year and current-year lines
            // label every point.
            if (i == 0) {
                line.setHasLabels(false);
            } else {
                line.setHasLabels(true);
            }
            line.setHasLabelsOnlyForSelected(false);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setHasLabelsOnlyForSelected(false);
            line.setPointColor(strokeColors[i]);
            lines.add(line);
        }

        LineChartData data = new LineChartData(lines);
        data.setValueLabelsTextColor(mContext.getResources().getColor(R.color.color1));
        data.setValueLabelTextSize(15);
        for (int i = 0; i < numberOfPoints; ++i) {
            // Each x index gets the month number of that entry followed by the month suffix, so an
            // entry with month 3 is labelled "3月".
            axisValueList.add(new AxisValue(i).setLabel(String.valueOf(list.get(i).getMonth()+ "月")));
        }

        // Tilted labels and a five-character label width keep month labels from overlapping on the
        // bottom axis.
        Axis axisX = new Axis(axisValueList).setMaxLabelChars(5);
        axisX.setTextColor(mContext.getResources().getColor(R.color.color_98bef0))
                .setTextSize(10)
                .setLineColor(mContext.getResources().getColor(R.color.color_e6e6e6))
                .setHasTiltedLabels(true);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis()
                //显示水平网格
                .setHasLines(true)
                .setHasSeparationLine(false)
                .setMaxLabelChars(3);
        axisY.setTextColor(mContext.getResources().getColor(R.color.color_98bef0));
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY);

        data.setBaseValue(Float.NEGATIVE_INFINITY);

        lineChartView.setZoomEnabled(false); //禁止缩放
        lineChartView.setScrollEnabled(true); //可以横向滚动

        /**设置父控件不拦截滑动*/
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChartView.setValueSelectionEnabled(true); //点击有数据显示

        lineChartView.setLineChartData(data);
        // With automatic viewport calculation off, the bounds set below stay as given instead of
        // being derived from the data.
        lineChartView.setViewportCalculationEnabled(false);

        Viewport maxViewport = new Viewport(lineChartView.getMaximumViewport());

        float maxValue = lineValues[1][0];
        float minValue = maxValue;
        for (int j = 0; j < numberOfPoints; ++j) {
            if (lineValues[1][j] > maxValue) {
                maxValue = lineValues[0][j];
            }
            if (lineValues[1][j] < minValue) {
                minValue = lineValues[1][j];
            }
        }

        // The vertical range is fixed instead of data-driven: 0 to 10 for ammonia nitrogen and 0
        // to 1.1 for total phosphorus. Values above the top lie outside the chart.
        maxViewport.bottom = 0;
        if (position == 0) {
            maxViewport.top = 10;
        } else {
            maxViewport.top = 1.1f;
        }
        maxViewport.left = 0;
        // The x range runs from the first to the last index plus half a step of margin, so 12
        // entries give right = 11.5.
        maxViewport.right = numberOfPoints - 1;

        maxViewport.right = maxViewport.right + 0.5f;
        lineChartView.setMaximumViewport(maxViewport);


        Viewport currentViewport = new Viewport(maxViewport);
        currentViewport.left = 0;
        // At most x 0 to 6 is visible at once, and the rest is reached by horizontal scrolling.
        // With 12 entries the view shows 0 to 6 of 0 to 11.5. With 4 entries, right is 3.5 and the
        // whole chart fits.
        currentViewport.right = Math.min(6.0F, maxViewport.right);
        lineChartView.setCurrentViewport(currentViewport);
    }
}
