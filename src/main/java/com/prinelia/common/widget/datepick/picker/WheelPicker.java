/*
 * Builds a bottom-anchored dialog with a bar of cancel text, title and submit text, a divider
 * line, and a row the subclass fills through addWheels. Subclasses create columns with newWheel
 * and load them with fill. The colour and cycle fields are read while show builds the views, so
 * they must be set before show; the title is the exception, since setTitleText also pushes it into
 * a shown dialog. Submitting dismisses the dialog and then calls the subclass's onSubmit.
 */
package com.prinelia.common.widget.datepick.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A bottom dialog with a title bar (cancel, title, submit) above a row of wheel columns. Submit
 * closes the dialog and reports the selection; cancel only closes it.
 */
abstract class WheelPicker {
    protected final Activity activity;
    /**
     * Read by each fill call, so a change reaches only wheels filled afterwards.
     */
    boolean cycle = true;
    int topLineColor = 0xFFDDDDDD;
    /**
     * Zero means unset, and newWheel then falls back to textColor.
     */
    int selectedTextColor;
    private int topBackgroundColor = Color.WHITE;
    private int titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private String titleText = "";
    /**
     * Set by show and null before it, so until then setTitleText only stores the text.
     */
    private TextView titleView;

    WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds the wheel columns to the row. */
    abstract void addWheels(LinearLayout row);

    /** Reports the current selection to the pick listener. */
    abstract void onSubmit();

    public void setCycleDisable(boolean disable) {
        cycle = !disable;
    }

    public void setTitleText(String text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** The wheel's divider keeps the theme colour: NumberPicker offers no setter for it. */
    public void setDividerColor(int color) {
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        top.setGravity(Gravity.CENTER_VERTICAL);
        // The cancel and submit labels are fixed texts; only their colours can be set.
        TextView cancel = newText("取消", cancelTextColor, density);
        titleView = newText(titleText, titleTextColor, density);
        TextView submit = newText("确定", submitTextColor, density);
        top.addView(cancel);
        // Weight 1 with zero width gives the title all the width left between the two side labels.
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        // At least one pixel high: with density 0.75 the cast gives 0, so 1 is used.
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        // Wheels are added after the bar and the line, so they sit below them.
        addWheels(row);
        root.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling onSubmit, so no listener hears of it.
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // Full width at the bottom of the screen, with the height taken from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView newText(String text, int color, float density) {
        TextView view = new TextView(activity);
        int padding = (int) (16 * density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setSingleLine(true);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    /** A wheel column in the row; with weight the columns share the row's width equally. */
    NumberPicker newWheel(LinearLayout row, boolean weight) {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocking descendant focus keeps NumberPicker's inner text field from taking focus, so
        // entries are chosen by turning the wheel, not by typing.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker's setTextColor exists only from API 29; older devices keep the theme's text
        // colour.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(selectedTextColor != 0 ? selectedTextColor : textColor);
        }
        row.addView(wheel, weight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /** Replaces the wheel's entries and selects the given one. */
    void fill(NumberPicker wheel, String[] values, int selected) {
        // Displayed values are cleared before the range changes, so the old and possibly shorter
        // array is never indexed with the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // An empty array gives a max of -1, which NumberPicker rejects with an exception, so
        // values needs at least one entry.
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(cycle);
    }
}
