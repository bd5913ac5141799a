/*
 * Supplies a RecyclerView with a fixed run of river rows, each inflated from the river info
 * layout, numbered from 1 and forwarding taps on its details area to the listener given at
 * construction. The holder binds its views through ButterKnife when it is created, and
 * onBindViewHolder then fills in the serial number and attaches the click handler for that row's
 * position.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.widget.interfaces.OnItemClickListener;

public class RiversAdapter extends RecyclerView.Adapter<RiversAdapter.RiversViewHolder> {
    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public RiversAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RiversViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context from the constructor is replaced by the parent's, so inflation still has
        // one; that first context is then kept for later rows.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new RiversViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rivers_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RiversViewHolder holder, final int position) {
        // Adapter positions start at 0, so position 4 shows "5".
        holder.serialNumberText.setText((position + 1) + "");
        holder.details_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported; each rebind replaces the
                // previous click handler on the recycled view.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Constant count: the list always shows 20 rows whatever data exists.
        return 20;
    }

    class RiversViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_number_text)
        TextView serialNumberText;
        @BindView(R.id.river_name_text)
        TextView riverNameText;
        @BindView(R.id.channel_type_text)
        TextView channelTypeText;
        @BindView(R.id.pm_number_text)
        TextView pmNumberText;
        @BindView(R.id.details_ll)
        LinearLayout details_ll;

        public RiversViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
