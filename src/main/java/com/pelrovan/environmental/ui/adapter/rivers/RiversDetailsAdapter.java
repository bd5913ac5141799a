/*
 * Feeds a RecyclerView with one card per RiversDetailsBean in the list given to setHistoryList.
 * Each card shows the site name, sampling time, total phosphorus and ammonia nitrogen readings,
 * water quality category and a column chart of the bean's history. Binding a card first runs
 * setPointData, which turns the history into three parallel string arrays held on the adapter,
 * then setCharData, which draws the chart from those arrays. Because the arrays are shared by all
 * cards, the two calls must stay together and in this order within one bind. A tap on a card's
 * value-type area goes to the listener passed in, with the row's position tagged on the view.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.RiversDetailsBean;
import com.pelrovan.environmental.utils.CommonUtils;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

import java.util.ArrayList;
import java.util.List;

public class RiversDetailsAdapter extends RecyclerView.Adapter<RiversDetailsAdapter.RiversDetailsViewHolder> {
    /**
     * May be null when passed in. onCreateViewHolder then replaces it with the parent's context,
     * which the bind and chart code use for strings and colours.
     */
    private Context mContext;
    private View.OnClickListener onClickListener;
    private ArrayList<RiversDetailsBean> historyList = null;
    /**
     * samplingTime and updateTime are per-bind scratch values shared by all rows. setPointData
     * reuses updateTime for each sample's month/day label.
     */
    private long samplingTime = 0;
    private String updateTime = null;
    /**
     * potionTime, potionColor and potionValue are parallel: index i is the i-th history sample.
     * They are shared by all rows, rebuilt each time a row with history is bound and cleared for a
     * row without.
     */
    private String[] potionTime = null;
    private String[] potionColor = null;
    private String[] potionValue = null;
    private String typeName = Application.getInstance().getString(R.string.ammonia_nitrogen);

    public RiversDetailsAdapter(Context mContext, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the given list itself, with no copy. getItemCount and onBindViewHolder read it
     * directly, and nothing here triggers a redraw.
     */
    public void setHistoryList(ArrayList<RiversDetailsBean> historyList) {
        this.historyList = historyList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @NonNull
    @Override
    public RiversDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs before any bind, so mContext is set by the time onBindViewHolder needs it.
        if (null == mContext) {
            mContext = parent.getContext();
        }
        // With attachToRoot false, the parent's layout params apply while RecyclerView attaches
        // the row itself.
        return new RiversDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rivers_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RiversDetailsViewHolder holder, int position) {
        // A null or empty list makes getItemCount return 0, so RecyclerView has no rows to bind
        // here.
        if (null != historyList && historyList.size() > 0) {
            RiversDetailsBean mRiversDetailsBean = historyList.get(position);
            holder.siteNameText.setText(mRiversDetailsBean.getName());
            // The label uses the bean's own value type flag, the same flag setPointData switches
            // on, so the label and the chart show the same measure.
            holder.valueTypeText.setText(mRiversDetailsBean.getTypeName(mRiversDetailsBean.getValueTypeFlag()));
            samplingTime = mRiversDetailsBean.getSamplingTime();
            String time = CommonUtils.longToString(samplingTime, "yyyy-MM-dd HH:mm");
            // The formatted time goes into the update_time string through String.format, so that
            // resource needs one string placeholder.
            updateTime = String.format(mContext.getResources().getString(R.string.update_time), time);
            holder.timeText.setText(updateTime);
            holder.totalPhosphorusText.setText(CommonUtils.formatTwoDecimals(CommonUtils.getString(mRiversDetailsBean.getTotalPhosphorus())));
            holder.ammoniaNitrogenText.setText(CommonUtils.formatTwoDecimals(CommonUtils.getString(mRiversDetailsBean.getAmmoniaNitrogen())));
            holder.typeLevelText.setText(CommonUtils.getWaterQualityCategory(mContext, mRiversDetailsBean.getWaterQualityCategory()));
            holder.typeRl.setBackgroundResource(CommonUtils.getWaterQualityResources(mRiversDetailsBean.getWaterQualityCategory()));
            // These two calls must stay in this order: setCharData reads only the arrays that
            // setPointData has just rebuilt for this bean.
            setPointData(mRiversDetailsBean, mRiversDetailsBean.getHistoryDetail());
            setCharData(holder.mColumnChartView);
            // tag_first carries the position at bind time and tag_second the layout itself. This
            // lets the one shared listener tell which row and view were tapped.
            holder.valueTypeLl.setTag(R.id.tag_first, position);
            holder.valueTypeLl.setTag(R.id.tag_second, holder.valueTypeLl);
            holder.valueTypeLl.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return null == historyList ? 0 : historyList.size();
    }

    /**
     * Fills the parallel arrays from this bean's history. Flag 0 takes ammonia nitrogen values and
     * colours, and flag 1 takes total phosphorus. Any other flag leaves colour and value entries
     * null. A null or empty list clears the sample times, so no other row's samples are drawn.
     */
    private void setPointData(RiversDetailsBean mRiversDetailsBean, ArrayList<RiversDetailsBean.HistoryDetailBean> list) {
        if (null == list || list.size() < 1) {
            potionTime = null;
            return;
        }
        // Fresh arrays sized to this history mean no entry from a previously bound row survives.
        potionColor = null;
        potionValue = null;
        int length = list.size();
        potionColor = new String[length];
        potionValue = new String[length];

        potionTime = new String[length];
        for (int i = 0; i < list.size(); i++) {
            // Each sample's time becomes a month/day axis label, overwriting updateTime after it
            // has already been shown in timeText.
            updateTime = CommonUtils.longToString(list.get(i).getSamplingTime(), "MM/dd");
            potionTime[i] = updateTime;
            switch (mRiversDetailsBean.getValueTypeFlag()) {
                case 0:
                    potionColor[i] = list.get(i).getAmmoniaNitrogen_color();
                    potionValue[i] = CommonUtils.getString(list.get(i).getAmmoniaNitrogen());
                    break;
                case 1:
                    potionColor[i] = list.get(i).getTotalPhosphorus_color();
                    potionValue[i] = CommonUtils.getString(list.get(i).getTotalPhosphorus());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Builds one single-bar column per entry of potionTime and potionValue, labels the X axis with
     * the sample dates, and sets a scrollable viewport sized from the tallest value. It reads only
     * the adapter's arrays, so it must run right after setPointData for the same bean.
     */
    private void setCharData(ColumnChartView mColumnChartView) {

        if (null == potionTime || potionTime.length < 1) {
            // A recycled card drops the chart of the row it showed before.
            mColumnChartView.setColumnChartData(null);
            return;
        }
        int length = potionTime.length;
        List<Column> columnList = new ArrayList<>();
        List<AxisValue> axisValuesList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            List<SubcolumnValue> subcolumnValues = new ArrayList<>();
            // A value containing "--" marks a missing reading. It gets a transparent, zero-height
            // bar that still carries the "--" label.
            if (potionValue[i].contains("--")) {
                // Missing value: draw an empty column labelled "--"
                potionValue[i] = "0";
                subcolumnValues.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.TRANSPARENT).setLabel("--"));
            } else {
                // The bar colour comes from the sample's colour string, and the label is the value
                // formatted by CommonUtils.formatTwoDecimals.
                subcolumnValues.add(new SubcolumnValue(Float.parseFloat(potionValue[i]), Color.parseColor(potionColor[i])).setLabel(CommonUtils.formatTwoDecimals(potionValue[i])));
            }

            Column mColumn = new Column(subcolumnValues);
            mColumn.setHasLabels(true);
            columnList.add(mColumn);
            // AxisValue(i) uses the same index as column i, so each date label sits under its own
            // bar.
            axisValuesList.add(new AxisValue(i).setLabel(potionTime[i]));

        }
        ColumnChartData mColumnChartData = new ColumnChartData(columnList);
        mColumnChartData.setValueLabelsTextColor(mContext.getResources().getColor(R.color.colorWhite));
        mColumnChartData.setValueLabelTextSize(14);

        Axis axisX = new Axis(axisValuesList);
        axisX.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        axisX.setTextSize(15);
        axisX.setHasLines(false);
        axisX.setHasSeparationLine(true);
        mColumnChartData.setAxisXBottom(axisX);
        // The Y axis text is transparent, so only the horizontal grid lines in color_line_chart
        // stay visible, with no value numbers.
        Axis axisY = new Axis().setHasSeparationLine(false).setMaxLabelChars(length).setTextColor(mContext.getResources().getColor(R.color.transparent)).setTextSize(11).setHasLines(true).setLineColor(mContext.getResources().getColor(R.color.color_line_chart)).setHasTiltedLabels(false)
                .setInside(true);
        mColumnChartData.setAxisYLeft(axisY);
        mColumnChartData.setFillRatio(0.3f);
        // Zoom is off and horizontal scrolling is kept, so the current viewport set below can be
        // dragged sideways through all samples.
        mColumnChartView.setZoomEnabled(false);
        mColumnChartView.setScrollEnabled(true);
        mColumnChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mColumnChartView.setColumnChartData(mColumnChartData);
        // Switched off after the data is set, so the viewports set below are kept instead of being
        // recomputed from the data.
        mColumnChartView.setViewportCalculationEnabled(false);

        Viewport viewport = new Viewport(mColumnChartView.getMaximumViewport());
        // Missing values were turned into "0" above, so they take part in this search as zeros.
        float max = Float.parseFloat(potionValue[0]);
        for (String item : potionValue) {
            if (Float.parseFloat(item) > max) {
                max = Float.parseFloat(item);
            }
        }
        // Reserve room for at least seven columns and leave headroom above the tallest one
        if (length < 7) {
            length = 7;
        }
        viewport.bottom = 0;
        viewport.top = max + max * 0.4f;
        viewport.left = -0.5f;
        viewport.right = length - 1 + 0.6f;
        mColumnChartView.setMaximumViewport(viewport);
        viewport.left = -0.5f;
        viewport.right = Math.min(5.5f, length - 1 + 0.4f);
        mColumnChartView.setCurrentViewport(viewport);
    }


    /**
     * The fields are filled by ButterKnife.bind through the matching _ViewBinding class, which
     * throws if item_rivers_details lacks any of these ids.
     */
    class RiversDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.site_name_text)
        TextView siteNameText;
        @BindView(R.id.time_text)
        TextView timeText;
        @BindView(R.id.type_name_text)
        TextView typeNameText;
        @BindView(R.id.type_level_text)
        TextView typeLevelText;
        @BindView(R.id.type_rl)
        RelativeLayout typeRl;
        @BindView(R.id.total_phosphorus_text)
        TextView totalPhosphorusText;
        @BindView(R.id.total_phosphorus_ll)
        LinearLayout totalPhosphorusLl;
        @BindView(R.id.ammonia_nitrogen_text)
        TextView ammoniaNitrogenText;
        @BindView(R.id.ammonia_nitrogen_ll)
        LinearLayout ammoniaNitrogenLl;
        @BindView(R.id.info_ll)
        LinearLayout infoLl;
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
        @BindView(R.id.details_ll)
        RelativeLayout detailsLl;

        RiversDetailsViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so the fields stay set for the holder's
            // whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
