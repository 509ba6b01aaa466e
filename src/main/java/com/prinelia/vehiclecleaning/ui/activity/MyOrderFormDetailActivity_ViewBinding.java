/*
 * Connects MyOrderFormDetailActivity to its layout. The constructor finds each view by id, checks
 * its type and stores it in the activity's matching field, and for clickable views it installs a
 * listener that calls the activity's handler. Views that get a listener are also kept in this
 * object's own fields so unbind can detach them later. unbind undoes the work once: it clears the
 * activity's fields, removes the listeners and drops its own references, and a second call throws.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.R;

/**
 * Implements Unbinder so the owner can release these bindings through that interface.
 */
public class MyOrderFormDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value means the bindings were
     * already released.
     */
    private MyOrderFormDetailActivity target;

    /**
     * Each view field below holds a view that was given a click listener, thirteen in all, so
     * unbind can remove those listeners; views bound without a listener are not kept here.
     */
    private View viewLlBack;
    private View viewIvTechnicianPortrait;
    private View viewLlTechnicianInfo;
    private View viewLlCallPhone;
    private View viewIvBefore1;
    private View viewIvBefore2;
    private View viewIvBefore3;
    private View viewIvBefore4;
    private View viewIvAfter1;
    private View viewIvAfter2;
    private View viewIvAfter3;
    private View viewIvAfter4;
    private View viewTvEvaluate;

    /**
     * Uses the window's decor view as the search root, so every id must be found somewhere in the
     * activity's whole view tree.
     */
    @UiThread
    public MyOrderFormDetailActivity_ViewBinding(MyOrderFormDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. A missing id or a view of the wrong type makes Utils throw, and
     * the quoted description names the field and handler involved.
     */
    @UiThread
    public MyOrderFormDetailActivity_ViewBinding(final MyOrderFormDetailActivity target, View source) {
        this.target = target;

        // Reused for each view that also needs a listener: the view is found untyped, cast to the
        // field type, stored, and then wired.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
        target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        viewLlBack = view;
        // The debouncing listener filters rapid repeat clicks before doClick reaches the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Display-only views are found and cast in a single call and get no listener.
        target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        // The portrait and the technician info row both call onClickTechnicianInfo, so each one is
        // kept in its own view field.
        view = Utils.findRequiredView(source, R.id.iv_technician_portrait, "field 'mIvTechnicianPortrait' and method 'onClickTechnicianInfo'");
        target.mIvTechnicianPortrait = Utils.castView(view, R.id.iv_technician_portrait, "field 'mIvTechnicianPortrait'", CircleImageView.class);
        viewIvTechnicianPortrait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTechnicianInfo();
            }
        });
        target.mTvTechName = Utils.findRequiredViewAsType(source, R.id.tv_tech_name, "field 'mTvTechName'", TextView.class);
        target.mTvTechPhone = Utils.findRequiredViewAsType(source, R.id.tv_tech_phone, "field 'mTvTechPhone'", TextView.class);
        target.mSrbTechRating = Utils.findRequiredViewAsType(source, R.id.srb_tech_rating, "field 'mSrbTechRating'", SimpleRatingBar.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_technician_info, "field 'mLlTechnicianInfo' and method 'onClickTechnicianInfo'");
        target.mLlTechnicianInfo = Utils.castView(view, R.id.ll_technician_info, "field 'mLlTechnicianInfo'", LinearLayout.class);
        viewLlTechnicianInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTechnicianInfo();
            }
        });
        // The dial row forwards to onCallPhone.
        view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'mLlCallPhone' and method 'onCallPhone'");
        target.mLlCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'mLlCallPhone'", LinearLayout.class);
        viewLlCallPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallPhone();
            }
        });
        // The SMS row is bound to its field, but no click handler is attached here.
        target.mLlSendSms = Utils.findRequiredViewAsType(source, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
        target.mTvBeforeRemark = Utils.findRequiredViewAsType(source, R.id.tv_before_remark, "field 'mTvBeforeRemark'", TextView.class);
        // All eight photo views share previewImage and pass the clicked view. The handler
        // switches on that view's id.
        view = Utils.findRequiredView(source, R.id.iv_before_1, "field 'mIvBefore1' and method 'previewImage'");
        target.mIvBefore1 = Utils.castView(view, R.id.iv_before_1, "field 'mIvBefore1'", ImageView.class);
        viewIvBefore1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_before_2, "field 'mIvBefore2' and method 'previewImage'");
        target.mIvBefore2 = Utils.castView(view, R.id.iv_before_2, "field 'mIvBefore2'", ImageView.class);
        viewIvBefore2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_before_3, "field 'mIvBefore3' and method 'previewImage'");
        target.mIvBefore3 = Utils.castView(view, R.id.iv_before_3, "field 'mIvBefore3'", ImageView.class);
        viewIvBefore3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_before_4, "field 'mIvBefore4' and method 'previewImage'");
        target.mIvBefore4 = Utils.castView(view, R.id.iv_before_4, "field 'mIvBefore4'", ImageView.class);
        viewIvBefore4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        target.mTvAfterRemark = Utils.findRequiredViewAsType(source, R.id.tv_after_remark, "field 'mTvAfterRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_after_1, "field 'mIvAfter1' and method 'previewImage'");
        target.mIvAfter1 = Utils.castView(view, R.id.iv_after_1, "field 'mIvAfter1'", ImageView.class);
        viewIvAfter1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_after_2, "field 'mIvAfter2' and method 'previewImage'");
        target.mIvAfter2 = Utils.castView(view, R.id.iv_after_2, "field 'mIvAfter2'", ImageView.class);
        viewIvAfter2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_after_3, "field 'mIvAfter3' and method 'previewImage'");
        target.mIvAfter3 = Utils.castView(view, R.id.iv_after_3, "field 'mIvAfter3'", ImageView.class);
        viewIvAfter3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_after_4, "field 'mIvAfter4' and method 'previewImage'");
        target.mIvAfter4 = Utils.castView(view, R.id.iv_after_4, "field 'mIvAfter4'", ImageView.class);
        viewIvAfter4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage(v);
            }
        });
        // The action button's listener calls onClickEvaluate, which picks its action from the
        // button's text.
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onClickEvaluate'");
        target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
        viewTvEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvaluate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderFormDetailActivity target = this.target;
        // Guards against a second unbind; target is cleared before anything else, so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its references to the views.
        target.mLlBack = null;
        target.mTvLeftText = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mIvTechnicianPortrait = null;
        target.mTvTechName = null;
        target.mTvTechPhone = null;
        target.mSrbTechRating = null;
        target.mTvOrderCount = null;
        target.mLlTechnicianInfo = null;
        target.mLlCallPhone = null;
        target.mLlSendSms = null;
        target.mTvBeforeRemark = null;
        target.mIvBefore1 = null;
        target.mIvBefore2 = null;
        target.mIvBefore3 = null;
        target.mIvBefore4 = null;
        target.mTvAfterRemark = null;
        target.mIvAfter1 = null;
        target.mIvAfter2 = null;
        target.mIvAfter3 = null;
        target.mIvAfter4 = null;
        target.mTvEvaluate = null;

        // Removing the listeners breaks the link from each view to its anonymous listener, which
        // holds the final target.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewIvTechnicianPortrait.setOnClickListener(null);
        viewIvTechnicianPortrait = null;
        viewLlTechnicianInfo.setOnClickListener(null);
        viewLlTechnicianInfo = null;
        viewLlCallPhone.setOnClickListener(null);
        viewLlCallPhone = null;
        viewIvBefore1.setOnClickListener(null);
        viewIvBefore1 = null;
        viewIvBefore2.setOnClickListener(null);
        viewIvBefore2 = null;
        viewIvBefore3.setOnClickListener(null);
        viewIvBefore3 = null;
        viewIvBefore4.setOnClickListener(null);
        viewIvBefore4 = null;
        viewIvAfter1.setOnClickListener(null);
        viewIvAfter1 = null;
        viewIvAfter2.setOnClickListener(null);
        viewIvAfter2 = null;
        viewIvAfter3.setOnClickListener(null);
        viewIvAfter3 = null;
        viewIvAfter4.setOnClickListener(null);
        viewIvAfter4 = null;
        // The action button is the last of the thirteen stored views to be released.
        viewTvEvaluate.setOnClickListener(null);
        viewTvEvaluate = null;
    }
}
