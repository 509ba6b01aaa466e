/*
 * Shows the user's orders as two swipeable tabs, an OrderTechFragment page and an
 * OrderSelfFragment page, labelled from the titles list. bindView builds both lists in matching
 * order, hands them to MyPagerAdapter and links the TabLayout to the ViewPager. The back row
 * closes the screen.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.base.BaseFragment;
import com.prinelia.vehiclecleaning.ui.adapter.MyPagerAdapter;
import com.prinelia.vehiclecleaning.ui.fragment.OrderSelfFragment;
import com.prinelia.vehiclecleaning.ui.fragment.OrderTechFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity without a type argument and has no initInjector override, so this class
 * sets up no presenter.
 */
public class MyOrderFormActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tl_order_form)
    TabLayout mTlOrderForm;
    @BindView(R.id.vp_order_form)
    ViewPager mVpOrderForm;
    private List<BaseFragment> fragments;
    private List<String> titles;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_order_form;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_my_order));
        fragments = new ArrayList<>();
        fragments.add(new OrderTechFragment());
        fragments.add(new OrderSelfFragment());
        // titles must match fragments index for index: entry 0 labels the first fragment added
        // above and entry 1 labels the second.
        titles = new ArrayList<>();
        titles.add("技师洗");
        titles.add("自己洗");
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragments,titles);
        mVpOrderForm.setAdapter(myPagerAdapter);
        // Called after setAdapter so the TabLayout can build one tab per page from the adapter's
        // titles.
        mTlOrderForm.setupWithViewPager(mVpOrderForm);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }
}
