/*
 * Backs a RecyclerView grid for choosing pictures. It shows a cell for each entry of a LocalMedia
 * list, then one add cell while the list is shorter than selectMax. The adapter edits the list it
 * was given in place when a delete mark is tapped. Tapping the add cell calls the constructor's
 * listener, and tapping a picture calls the optional item listener with its adapter position.
 * Pictures load through Glide in onBindViewHolder; the add cell binds nothing.
 */
package com.prinelia.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Square cells with the chosen pictures, each with a delete mark in its corner, followed by an
 * "add picture" cell while fewer than selectMax pictures are chosen. Deleting removes the picture
 * from the list given to setList (the caller's own list).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;
    private final Context context;
    private final OnAddPicClickListener onAddPicClickListener;
    /**
     * Starts empty, so the grid shows only the add cell until setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Keeps the caller's list itself, so deletes in the grid change it; after changing it
     * elsewhere, call a notify method so the grid redraws.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Takes effect the next time the count is read, e.g. after notifyDataSetChanged.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells, the last being the add cell; 9 pictures give
        // 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to list.size() is the add cell, since getItemCount adds at most
        // one cell past the list.
        return position < list.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Measures with the width spec for both sides, so every cell is as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // 4dp converted to pixels, truncated.
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        cell.setBackgroundColor(0xFFEEEEEE);
        final ViewHolder holder = new ViewHolder(cell);
        if (viewType == TYPE_ADD) {
            TextView add = newText("+", 32, Color.GRAY);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
            // The add cell leaves holder.image null, which onBindViewHolder uses to skip loading.
            return holder;
        }
        holder.image = new ImageView(context);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView delete = newText("×", 16, Color.WHITE);
        delete.setBackgroundColor(0x99000000);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        // A 20dp square anchored to the top end corner, drawn over the image.
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because deletes shift later entries after the
                // holder was made; NO_POSITION means the holder has no current position, as during
                // a pending full refresh.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    list.remove(position);
                    // A full refresh re-counts the cells, so the add cell returns once the list
                    // drops below selectMax, and the later cells renumber.
                    notifyDataSetChanged();
                }
            }
        });
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });
        return holder;
    }

    private TextView newText(String text, int size, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The size is in sp, the default unit of setTextSize.
        view.setTextSize(size);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // image is set only on picture cells, whose positions all lie within the list.
        if (holder.image != null) {
            Glide.with(context).load(list.get(position).getPath()).into(holder.image);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null for the add cell.
         */
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
