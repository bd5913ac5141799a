/*
 * Shows the town sewage-treatment list in a RecyclerView. The caller hands in rows with
 * setSewerageList and getItemCount reports their number. onCreateViewHolder inflates item_sewerage
 * rows, and onBindViewHolder fills each with a serial number, name, colored quality title and area
 * type. Rows alternate white and light gray backgrounds, and each row's details area shares the
 * one click listener, with the row position stored as its tag.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.SewerageBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

/**
 * 城镇污水处理
 */
public class SewerageAdapter extends RecyclerView.Adapter<SewerageAdapter.SewerageAdapterViewHolder> {

    /**
     * May be null; onCreateViewHolder then takes the parent's context, and onBindViewHolder relies
     * on that having happened first.
     */
    private Context mContext;
    private View.OnClickListener onClickListener;
    /**
     * Null until setSewerageList is called; getItemCount then reports 0, so no row is bound.
     */
    private ArrayList<SewerageBean> sewerageList = null;

    public SewerageAdapter(Context mContext, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the caller's list itself and does not notify the adapter, so the view shows new rows
     * only after a notify call.
     */
    public void setSewerageList(ArrayList<SewerageBean> sewerageList) {
        this.sewerageList = sewerageList;
    }

    @NonNull
    @Override
    public SewerageAdapter.SewerageAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout parameters are read.
        return new SewerageAdapter.SewerageAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sewerage, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SewerageAdapter.SewerageAdapterViewHolder holder, int position) {
        // Stripes rows by position: 0, 2 and 4 are white, and 1 and 3 are f2f2f2. Both branches
        // set a color because a recycled holder keeps whatever color it had last.
        if (position % 2 == 0) {
            holder.detailsLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            holder.detailsLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        }
        if (sewerageList != null && sewerageList.size() > 0) {
            SewerageBean bean = sewerageList.get(position);

            // Numbers start at one, so position 0 asks CommonUtils.getSerialNumber for 1.
            holder.serialNumberText.setText(CommonUtils.getSerialNumber(position + 1));
            holder.nameText.setText(bean.getRiversName());
            holder.qualityLevelText.setTitleText(CommonUtils.getBlackAndSmelly(mContext, bean.getBlackAndSmelly()));
            // A null or empty color string gives the default color1; any other string goes to
            // Color.parseColor.
            if (TextUtils.isEmpty(bean.getColor())) {
                holder.qualityLevelText.setTitleTextColor(ContextCompat.getColor(mContext, R.color.color1));
            } else {
                holder.qualityLevelText.setTitleTextColor(Color.parseColor(bean.getColor()));
            }
            // A null memo shows unknown, 0 shows built-up area, and any other value, such as 1 or
            // 2, shows non-built area.
            if (bean.getMemo() == null) {
                holder.typeText.setText(mContext.getString(R.string.unknown));
            } else {
                if (bean.getMemo() == 0) {
                    holder.typeText.setText(mContext.getString(R.string.built_up_area));
                } else {
                    holder.typeText.setText(mContext.getString(R.string.non_built_area));
                }
            }

            // The tag lets the shared listener find the clicked row's position; it is reset on
            // every bind because holders are reused.
            holder.detailsLl.setTag(position);
            holder.detailsLl.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return sewerageList == null ? 0 : sewerageList.size();
    }

    class SewerageAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_number_text)
        TextView serialNumberText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.quality_level_text)
        CircularTextView qualityLevelText;
        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.details_ll)
        LinearLayout detailsLl;

        /**
         * ButterKnife.bind fills the five annotated fields from itemView before any bind call
         * reads them.
         */
        private SewerageAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
