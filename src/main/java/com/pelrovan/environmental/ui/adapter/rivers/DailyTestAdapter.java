/*
 * Shows daily test results as a list, one row per DailyTestBean. Each row has the item's name, its
 * sampling time, two measured values with colored badges and a colored water quality category. The
 * caller passes the data through setDailyTestList and a shared click listener through
 * setOnClickListener. Each row's detail area carries its adapter position as a tag, so that
 * listener can find the matching bean. The holder's view fields are filled through ButterKnife's
 * generated binding class.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.DailyTestBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;

import java.util.ArrayList;

/**
 * describe:日常检测
 */
public class DailyTestAdapter extends RecyclerView.Adapter<DailyTestAdapter.DailyTestViewHolder> {

    /**
     * May be null when passed in, and is then taken from the parent in onCreateViewHolder before
     * any binding uses it.
     */
    private Context mContext;
    /**
     * One listener is shared by all rows, and it tells them apart by the tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener onClickListener;
    private ArrayList<DailyTestBean> dailyTestList = null;

    public DailyTestAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only replaces the reference, so the caller must notify the adapter for the list to redraw.
     */
    public void setDailyTestList(ArrayList<DailyTestBean> list) {
        this.dailyTestList = list;
    }

    @NonNull
    @Override
    public DailyTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onCreateViewHolder always runs before a holder is bound, so mContext is set by the time
        // onBindViewHolder reads resources from it.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Passing the parent with attachToRoot false applies the row's layout params and leaves
        // adding the view to the RecyclerView.
        return new DailyTestViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rivers_daily_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTestViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard only matters if binding
        // happens without data.
        if (dailyTestList != null && dailyTestList.size() > 0) {
            DailyTestBean bean = dailyTestList.get(position);
            holder.nameText.setText(bean.getName());
            // The sampling time goes through CommonUtils.longToString with the pattern "yyyy-MM-dd
            // HH:mm" and is inserted into the update_time format string.
            holder.updateTimeText.setText(String.format(mContext.getResources().getString(R.string.update_time),CommonUtils.longToString(bean.getSamplingTime(),"yyyy-MM-dd HH:mm")));
            holder.totalPhosphorusText.setText(CommonUtils.formatTwoDecimals(bean.getTotalPhosphorus()));
            holder.ammoniaNitrogenText.setText(CommonUtils.formatTwoDecimals(bean.getAmmoniaNitrogen()));
            // Holders are recycled, so the tag is rewritten on every bind to hold the current
            // position for the click listener.
            holder.detailsLl.setTag(position);
            holder.detailsLl.setOnClickListener(onClickListener);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // bean's color fields must therefore be in a form such as "#1E90FF".
            holder.totalPhosphorusView.setBgColor(Color.parseColor(bean.getTotalPhosphorus_color()));
            holder.ammoniaNitrogenView.setBgColor(Color.parseColor(bean.getAmmoniaNitrogen_color()));
            holder.waterLevelText.setTitleTextColor(Color.parseColor(bean.getColor()));
            // The category text is resolved with the Application instance rather than mContext,
            // while its color comes from the bean's color string above.
            holder.waterLevelText.setTitleText(CommonUtils.getWaterQualityCategory(Application.getInstance(),bean.getWaterQualityCategory()));

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no binding happens until a list is set.
        return dailyTestList == null ? 0 : dailyTestList.size();
    }

    /**
     * An inner class whose fields are package-visible so the generated binding class can assign
     * them directly.
     */
    class DailyTestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.water_level_text)
        CircularTextView waterLevelText;
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.update_time_text)
        TextView updateTimeText;
        @BindView(R.id.ammonia_nitrogen_view)
        ShapeCornerBgView ammoniaNitrogenView;
        @BindView(R.id.ammonia_nitrogen_text)
        TextView ammoniaNitrogenText;
        @BindView(R.id.ammonia_nitrogen_rl)
        RelativeLayout ammoniaNitrogenRl;
        @BindView(R.id.total_phosphorus_view)
        ShapeCornerBgView totalPhosphorusView;
        @BindView(R.id.total_phosphorus_text)
        TextView totalPhosphorusText;
        @BindView(R.id.details_ll)
        RelativeLayout detailsLl;

        private DailyTestViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated binding class and runs its constructor, which fills the
            // annotated fields. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
