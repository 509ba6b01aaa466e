/*
 * Binds PlateNumActivity's fields to views found by id and sends clicks on the back arrow and the
 * right-hand text to its handlers. Lookups throw if a view is missing or has the wrong type.
 * unbind clears the fields and detaches both listeners, and it may be called only once.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class PlateNumActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which treats null as meaning it was already
     * called.
     */
    private PlateNumActivity target;

    private View viewLlBack;
    private View viewTvRightText;

    @UiThread
    public PlateNumActivity_ViewBinding(PlateNumActivity target) {
        // Searches the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlateNumActivity_ViewBinding(final PlateNumActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
        target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The right-hand text is the completion button; a tap runs onClickComplete.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onClickComplete'");
        target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        viewTvRightText = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap cannot save the plate
        // and set the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickComplete();
            }
        });
        // The edit text and the list have no click handler here, so they are only found and
        // type-checked.
        target.mEtPlateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'mEtPlateNum'", EditText.class);
        target.mRvPlateNum = Utils.findRequiredViewAsType(source, R.id.rv_plate_num, "field 'mRvPlateNum'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlateNumActivity target = this.target;
        // Calling unbind again throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlBack = null;
        target.mTvLeftText = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mEtPlateNum = null;
        target.mRvPlateNum = null;

        // The listeners are detached because they hold the target activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvRightText.setOnClickListener(null);
        viewTvRightText = null;

    }
}
