/*
 * Builds the sheet in code as a vertical list of three text rows, in a dialog window placed at the
 * bottom of the screen at full width. The dialog is the click listener for every row. onClick
 * tells rows apart by reference against the two stored rows, so the cancel row only dismisses. For
 * a chosen action, all three hooks of that action run in order, so each screen overrides whichever
 * name it uses.
 */
package com.prinelia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet with "take photo", "pick from album" and "cancel". Choosing an action closes the
 * sheet and calls the listener.
 */
public class PhotoPickDialog extends Dialog implements View.OnClickListener {
    /**
     * Must not be null, since onClick calls it without a check.
     */
    private final PhotoPickListener listener;
    private TextView takePhoto;
    private TextView pickFromAlbum;

    public PhotoPickDialog(Context context, PhotoPickListener listener) {
        super(context);
        this.listener = listener;
        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        takePhoto = addItem(root, "拍照");
        pickFromAlbum = addItem(root, "从相册选择");
        addItem(root, "取消");
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height places the rows along the
        // bottom edge, only as tall as the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView addItem(LinearLayout root, String text) {
        TextView item = new TextView(getContext());
        // 16dp converted to pixels, truncated.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.DKGRAY);
        item.setText(text);
        item.setOnClickListener(this);
        root.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return item;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, for every row including cancel, before any hook runs.
        dismiss();
        // Compares by reference against the stored rows; the cancel row matches neither branch.
        if (v == takePhoto) {
            listener.takePhoto();
            listener.onTakePhoto();
            listener.onCamera();
        } else if (v == pickFromAlbum) {
            listener.chooseFromGallery();
            listener.onPickFromAlbum();
            listener.onGallery();
        }
    }

    /**
     * The screens name the two actions differently; each implements one pair and the others stay
     * empty.
     */
    public abstract static class PhotoPickListener {
        public void takePhoto() {
        }

        public void onTakePhoto() {
        }

        public void onCamera() {
        }

        public void chooseFromGallery() {
        }

        public void onPickFromAlbum() {
        }

        public void onGallery() {
        }
    }
}
