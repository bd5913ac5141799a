/*
 * Backs a list of choice rows: each row shows an item's type name. The row whose typeFlag equals
 * viewTypePosition gets a highlighted background, and all other rows get a white one. Rows are
 * recycled through a tag-held ViewHolder bound by ButterKnife. Changing the highlighted entry
 * means calling setViewTypePosition; the change only shows once getView runs again for those rows.
 */
package com.pelrovan.environmental.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.ViewChoiceBean;

import java.util.ArrayList;

public class ChoiceAdapter extends BaseAdapter
{
    private Context mContext;
    private ArrayList<ViewChoiceBean> mList = null;
    /**
     * Compared with each item's typeFlag, not with its list position; the default of 0 highlights
     * items whose flag is 0.
     */
    private int viewTypePosition = 0;

    static class ViewHolder
    {
        @BindView(R.id.value_type_text)
        TextView valueTypeText;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public ChoiceAdapter(Context mContext, ArrayList<ViewChoiceBean> mList)
    {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setViewTypePosition(int viewTypePosition)
    {
        this.viewTypePosition = viewTypePosition;
    }

    @Override
    public int getCount()
    {
        // A null list reports zero rows, so getView is never asked for positions in a missing
        // list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Falls back to the parent's context if the adapter was built with a null context, because
        // the colour lookups below need one.
        if (mContext == null)
            mContext = parent.getContext();

        ViewHolder holder;
        // A new row is inflated only when there is none to recycle; a recycled row keeps its
        // holder in the tag.
        if (convertView == null)
        {
            convertView = View.inflate(parent.getContext(), R.layout.item_choice_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.valueTypeText.setText(mList.get(position).getTypeName());
        // For example, with viewTypePosition 2, an item with typeFlag 2 gets the color_cddaeb
        // background and every other item gets white. Both branches set both colours, so a
        // recycled row never keeps the previous row's highlight.
        if (viewTypePosition == mList.get(position).getTypeFlag())
        {
            holder.valueTypeText.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.valueTypeText.setBackgroundColor(mContext.getResources().getColor(R.color.color_cddaeb));
        }
        else
        {
            holder.valueTypeText.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.valueTypeText.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }

        return convertView;
    }
}
