/*
 * Lists rivers with their water-quality category in a RecyclerView. setRiversList supplies the
 * rows, getItemCount reports their number, and onCreateViewHolder inflates item_water_quality.
 * onBindViewHolder writes the serial number, name, district river head, category text and category
 * color into each row. A single click listener passed to the constructor is set on each row's
 * details area, tagged with the row's position.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.WaterQualityBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

public class WaterQualityAdapter extends RecyclerView.Adapter<WaterQualityAdapter.WaterQualityViewHolder> {

    /**
     * Null is allowed here; onCreateViewHolder replaces it with the parent's context before any
     * bind uses it.
     */
    private Context mContext;
    /**
     * Null until setRiversList is called; getItemCount returns 0 in that case.
     */
    private ArrayList<WaterQualityBean.RiversInfoBean> riversList = null;
    private View.OnClickListener onClickListener;

    public WaterQualityAdapter(Context mContext, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the list without notifying the adapter, so a notify call must follow for the view to
     * refresh.
     */
    public void setRiversList(ArrayList<WaterQualityBean.RiversInfoBean> riversList) {
        this.riversList = riversList;
    }

    @NonNull
    @Override
    public WaterQualityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        return new WaterQualityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_water_quality, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WaterQualityViewHolder holder, int position) {
        // The serial number is set before the list check, from the position alone: position 3
        // shows getSerialNumber(4).
        holder.serialNumberText.setText(CommonUtils.getSerialNumber(position + 1));

        if (riversList != null && riversList.size() > 0) {
            WaterQualityBean.RiversInfoBean bean = riversList.get(position);
            holder.nameText.setText(bean.getName());
            // The type column holds the bean's district river head value.
            holder.typeText.setText(bean.getDistrictRiverHead());
            // CommonUtils turns the bean's category into display text using the context.
            holder.qualityLevelText.setTitleText(CommonUtils.getWaterQualityCategory(mContext, bean.getWaterQualityCategory()));
            // A null or empty color falls back to color1, as in the sewerage list.
            if (TextUtils.isEmpty(bean.getColor())) {
                holder.qualityLevelText.setTitleTextColor(ContextCompat.getColor(mContext, R.color.color1));
            } else {
                holder.qualityLevelText.setTitleTextColor(Color.parseColor(bean.getColor()));
            }

            // The position goes in the tag so the shared listener can tell rows apart; rebinding a
            // recycled holder overwrites it.
            holder.detailsLl.setTag(position);
            holder.detailsLl.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return riversList == null ? 0 : riversList.size();
    }

    class WaterQualityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_number_text)
        TextView serialNumberText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.quality_level_text)
        CircularTextView qualityLevelText;
        @BindView(R.id.details_ll)
        LinearLayout detailsLl;

        /**
         * ButterKnife.bind looks up the five annotated views in itemView and stores them in these
         * fields.
         */
        WaterQualityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
