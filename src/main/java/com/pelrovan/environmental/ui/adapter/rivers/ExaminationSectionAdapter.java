/*
 * Lists assessment sections, one row per ExaminationSectionBean. Each row has a 1-based serial
 * number, a river name, a station name and a colored water quality badge. Rows alternate between
 * two background colors by position. The click listener is fixed at construction and shared by
 * every row, which finds its item through the position stored as each row's tag. The caller sets
 * the list and must refresh the adapter itself.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.graphics.Color;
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
import com.pelrovan.environmental.bean.ExaminationSectionBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

/**
 * describe:考核断面
 */
public class ExaminationSectionAdapter extends RecyclerView.Adapter<ExaminationSectionAdapter.ExaminationSectionViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    private ArrayList<ExaminationSectionBean> sectionList = null;

    /**
     * The listener given here is attached to every row's detail area during binding.
     */
    public ExaminationSectionAdapter(Context context,View.OnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void setSectionList(ArrayList<ExaminationSectionBean> list) {
        this.sectionList = list;
    }

    @NonNull
    @Override
    public ExaminationSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new ExaminationSectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_examination_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExaminationSectionViewHolder holder, int position) {
        // The background is set before the data check, so every bound row alternates. Position 0
        // is white, position 1 is f2f2f2, position 2 is white again.
        if (position % 2 == 0) {//偶数
            holder.detailsLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            holder.detailsLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        }

        if (sectionList != null && sectionList.size() > 0) {
            ExaminationSectionBean bean = sectionList.get(position);
            // Serial numbers start at 1, so position 0 is passed to getSerialNumber as 1.
            holder.serialNumberText.setText(CommonUtils.getSerialNumber(position+1));
            holder.nameText.setText(bean.getRiversName());
            holder.typeText.setText(bean.getRiversStationName());
            holder.qualityLevelText.setTitleText(CommonUtils.getWaterQualityCategory(mContext,bean.getWaterQualityCategory()));
            // Color.parseColor throws IllegalArgumentException if the bean's color string cannot
            // be parsed.
            holder.qualityLevelText.setTitleTextColor(Color.parseColor(bean.getColor()));
            // Rewritten on each bind because holders are reused, so the shared listener always
            // reads the current position.
            holder.detailsLl.setTag(position);
            holder.detailsLl.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not reached without data.
        return sectionList == null ? 0 : sectionList.size();
    }

    class ExaminationSectionViewHolder extends RecyclerView.ViewHolder {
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


        private ExaminationSectionViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. The returned
            // Unbinder is not stored.
            ButterKnife.bind(this, itemView);
        }
    }
}
