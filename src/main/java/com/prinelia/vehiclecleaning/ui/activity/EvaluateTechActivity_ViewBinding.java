/*
 * Binds the evaluate-tech screen's views into the activity's fields and sends two clicks to it.
 * The constructor looks up each view by id in the given root, casts it to the field's type and
 * stores it on the activity. The back row and the submit button also keep their View here, so that
 * unbind can detach their listeners. unbind clears every field it set and then those two
 * listeners, and it may run only once.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.R;

public class EvaluateTechActivity_ViewBinding implements Unbinder {
  private EvaluateTechActivity target;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public EvaluateTechActivity_ViewBinding(EvaluateTechActivity target) {
    // For an activity the root is the window's decor view, so the lookups cover the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateTechActivity_ViewBinding(final EvaluateTechActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the message string names the
    // field and the method for that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewBack = view;
    // The debounced listener forwards to the activity's handler, reaching the activity through the
    // final constructor parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mSrbTechRating = Utils.findRequiredViewAsType(source, R.id.srb_tech_rating, "field 'mSrbTechRating'", SimpleRatingBar.class);
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onClickSubmit'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateTechActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mSrbTechRating = null;
    target.mEtEvaluate = null;
    target.mBtSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
