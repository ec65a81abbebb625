/*
 * Adapter for the save-power app list. BaseQuickAdapter inflates item_save_power_app for app rows
 * and calls convert to fill them, while position 0 is given a bare header View instead.
 */
package com.selvirel.video.kunclean.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.qkdbase.model.AppInfoModel;

import java.util.List;

/**
 * Position 0 is an empty header cell; every other cell shows an app with its tick.
 */
public class CleanSavePowerAdapter extends BaseQuickAdapter<AppInfoModel> {
    /**
     * Must differ from 0, the type that every other position gets.
     */
    private static final int TYPE_HEADER = 1;

    public CleanSavePowerAdapter(List<AppInfoModel> data) {
        super(R.layout.item_save_power_app, data);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header is a plain View with no children, so there is nothing to bind in it.
            return new ViewHolder(new View(parent.getContext()));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(ViewHolder helper, AppInfoModel item) {
        if (helper.getItemViewType() == TYPE_HEADER) {
            // The header has no views to fill, so whatever item maps to position 0 is never drawn.
            return;
        }
        ((ImageView) helper.itemView.findViewById(R.id.ivIcon)).setImageDrawable(item.getAppIcon());
        ((TextView) helper.itemView.findViewById(R.id.tvName)).setText(item.getAppName());
        ((ImageView) helper.itemView.findViewById(R.id.ivSelect))
                .setImageResource(item.isSelect() ? R.drawable.save_power_selected : R.drawable.save_power_unselected);
    }
}
