/*
 * Connects FindTechnicianFragment's fields and click handlers to its inflated layout. The
 * constructor looks up every view by id in source, casts it and assigns it to the fragment. For
 * the six clickable views it also installs a debouncing listener that calls the matching fragment
 * method, with both rl_car_category and rl_service_price routed to onSelectCarCategory. Those six
 * views are kept so that unbind can detach their listeners. unbind clears the fields and may run
 * only once.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class FindTechnicianFragment_ViewBinding implements Unbinder {
    /**
     * Is set by the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    private FindTechnicianFragment target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    private View viewFinish;
    private View viewSelectTime;
    private View viewCarCategory;
    private View viewRelocation;
    private View viewSelectPlate;
    private View viewServicePrice;

    @UiThread
    public FindTechnicianFragment_ViewBinding(final FindTechnicianFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the description text names the field in that error.
        target.mIvArrowRight1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_1, "field 'mIvArrowRight1'", ImageView.class);
        target.mIvArrowRight2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_2, "field 'mIvArrowRight2'", ImageView.class);
        target.mTvParkingPic = Utils.findRequiredViewAsType(source, R.id.tv_parking_pic, "field 'mTvParkingPic'", TextView.class);
        // Clickable views are found and cast in two steps so that the untyped view can be kept for
        // unbind; the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'JumpToOrder'");
        target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        viewFinish = view;
        // ButterKnife's debouncing listener drops a repeat click arriving before the main thread
        // resets it, so one fast double tap does not run JumpToOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.JumpToOrder();
            }
        });
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onSelectTime'");
        target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
        viewSelectTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectTime();
            }
        });
        target.mTvCarCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_car_category_name, "field 'mTvCarCategoryName'", TextView.class);
        // This row and rl_service_price both call onSelectCarCategory.
        view = Utils.findRequiredView(source, R.id.rl_car_category, "field 'mRlCarCategory' and method 'onSelectCarCategory'");
        target.mRlCarCategory = Utils.castView(view, R.id.rl_car_category, "field 'mRlCarCategory'", RelativeLayout.class);
        viewCarCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectCarCategory();
            }
        });
        target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
        target.mTvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'mTvPlateNum'", TextView.class);
        target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mTvServicePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_plate, "field 'mTvSelectPlate' and method 'onSelectPlate'");
        target.mTvSelectPlate = Utils.castView(view, R.id.tv_select_plate, "field 'mTvSelectPlate'", TextView.class);
        viewSelectPlate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectPlate();
            }
        });
        // Shares onSelectCarCategory with rl_car_category, so tapping the price opens the same
        // picker.
        view = Utils.findRequiredView(source, R.id.rl_service_price, "field 'mRlServicePrice' and method 'onSelectCarCategory'");
        target.mRlServicePrice = Utils.castView(view, R.id.rl_service_price, "field 'mRlServicePrice'", RelativeLayout.class);
        viewServicePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectCarCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_relocation, "field 'mTvRelocation' and method 'onClickReLocation'");
        target.mTvRelocation = Utils.castView(view, R.id.tv_relocation, "field 'mTvRelocation'", TextView.class);
        viewRelocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReLocation();
            }
        });
        // The remark field is read on submit only and has no listener.
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindTechnicianFragment target = this.target;
        // A second unbind fails here instead of silently re-clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the bindings cleared before the fields are released.
        this.target = null;

        // The fields are set to null so the fragment no longer holds views from a destroyed
        // layout.
        target.mIvArrowRight1 = null;
        target.mIvArrowRight2 = null;
        target.mTvParkingPic = null;
        target.mTvFinish = null;
        target.mRvPhoto = null;
        target.mTvFinishTime = null;
        target.mTvSelectTime = null;
        target.mTvCarCategoryName = null;
        target.mRlCarCategory = null;
        target.mTvCarAddress = null;
        target.mTvPlateNum = null;
        target.mTvServicePrice = null;
        target.mTvSelectPlate = null;
        target.mRlServicePrice = null;
        target.mTvRelocation = null;
        target.mEtRemark = null;

        // The listeners are detached so the views no longer refer to the fragment through them.
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
        viewCarCategory.setOnClickListener(null);
        viewCarCategory = null;
        viewSelectPlate.setOnClickListener(null);
        viewSelectPlate = null;
        viewServicePrice.setOnClickListener(null);
        viewServicePrice = null;
        viewRelocation.setOnClickListener(null);
        viewRelocation = null;
    }
}
