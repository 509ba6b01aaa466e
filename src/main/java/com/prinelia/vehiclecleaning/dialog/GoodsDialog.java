/*
 * Lists goods in a dialog and reports which one the user taps. onCreate binds the caller's list to
 * a GoodsInfoAdapter. A tap on a row passes that GoodsInfo to the listener set through
 * setOnGoodsSelectedListener and dismisses the dialog. A tap on a row's child view opens a
 * full-screen preview of its wash image without closing the dialog. showCentered shows the dialog
 * centred and dimmed at 90% of the screen width; the Context must be an Activity, and a
 * BaseActivity for the preview.
 */
package com.prinelia.vehiclecleaning.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelia.common.utils.AppContext;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.ui.adapter.GoodsInfoAdapter;
import com.prinelia.vehiclecleaning.ui.callback.ResultCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GoodsDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button cancelButton;
    private RecyclerView goodsList;
    private GoodsInfoAdapter adapter;

    /**
     * Replaced by the constructor's list; the adapter wraps that same list, so click positions
     * index straight into it.
     */
    private List<GoodsInfo> goods = new ArrayList<>();

    /**
     * Style passed to PictureSelector for the image preview.
     */
    private int themeStyle = R.style.picture_default_style;
    private ResultCallback<GoodsInfo> listener;


    public GoodsDialog(@NonNull Context context, List<GoodsInfo> goodsInfos) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.goods = goodsInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_info);
        goodsList = findViewById(R.id.rv_goods);
        cancelButton = findViewById(R.id.bt_cancel);
        cancelButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        goodsList.setLayoutManager(linearLayoutManager);
        adapter = new GoodsInfoAdapter(R.layout.item_goods_info, goods);
        goodsList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // With no listener set, a tap still dismisses the dialog.
                if (listener != null)
                    listener.onResult(goods.get(position));
                dismiss();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview holds a single image built from the item's wash image path and opens
                // at index 0.
                String washImage = goods.get(position).getWashImage();
                List<LocalMedia> images = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(washImage);
                images.add(media);
                PictureSelector.create((BaseActivity) context)
                        .themeStyle(themeStyle)
                        .openExternalPreview(0, images);
            }
        });
    }

    public void showCentered() {
        show();
        // Window attributes are changed after show(), on the window now on screen.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        params = window.getAttributes();
        params.y = 0;
        params.dimAmount = 0.5f;
        // The width is truncated to an int; on a 1080-pixel-wide screen 0.9 gives 972 pixels.
        params.width = (int) (AppContext.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(params);
    }

    public void setOnGoodsSelectedListener(ResultCallback<GoodsInfo> callback) {
        listener = callback;
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is registered with this listener, so other ids fall through
        // unhandled.
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
}
