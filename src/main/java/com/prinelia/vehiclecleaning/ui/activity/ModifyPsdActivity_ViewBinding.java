/*
 * Looks up ModifyPsdActivity's seven view fields by id in a root view and casts them. It routes
 * clicks on the submit button to onClickSubmit. unbind undoes both steps and can succeed only
 * once.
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

import com.prinelia.vehiclecleaning.R;

public class ModifyPsdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats the null as "already unbound".
   */
  private ModifyPsdActivity target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View submitView;

  /**
   * Searches the activity's decor view, so the whole window layout must already be in place.
   */
  @UiThread
  public ModifyPsdActivity_ViewBinding(ModifyPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPsdActivity_ViewBinding(final ModifyPsdActivity target, View source) {
    // Every lookup here is required: a missing id or a view of the wrong class throws at once,
    // with the field name in the message.
    this.target = target;

    View view;
    // The back row and the left and right title texts are bound as fields only; none of them gets
    // a click listener here.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    // The submit button runs onClickSubmit. Its debouncing listener ignores an immediate second
    // tap, which avoids sending two requests.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onClickSubmit'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  /**
   * Clears the binder's target first, so a second call throws IllegalStateException instead of
   * writing null into fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mBtSubmit = null;

    // The listener captures target, so removing it keeps the button from holding on to the
    // activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
