/*
 * Screen with two swipeable tabs, a technician search and self-cleaning. bindView builds both
 * fragments, hands each the same intent extras, and fills two parallel lists of fragments and tab
 * titles. Those lists feed MyPagerAdapter on the ViewPager, and the TabLayout is then linked to
 * that pager.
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
import com.prinelia.vehiclecleaning.ui.fragment.FindTechnicianFragment;
import com.prinelia.vehiclecleaning.ui.fragment.SelfCleaningFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *车辆清洗
 */

public class VehicleCleaningActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tl_cleaning)
    TabLayout mTlCleaning;
    @BindView(R.id.vp_cleaning)
    ViewPager mVpCleaning;
    private FindTechnicianFragment findTechnicianFragment;
    private SelfCleaningFragment selfCleaningFragment;
    /**
     * Parallel to titles: the title at index i labels the fragment at index i, so both must be
     * added in the same order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_vehicle_cleaning;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.str_i_want_cleaning_car));
        findTechnicianFragment = new FindTechnicianFragment();
        selfCleaningFragment = new SelfCleaningFragment();
        // Both fragments read the car's address and position from the extras this screen got.
        findTechnicianFragment.setArguments(getIntent().getExtras());
        selfCleaningFragment.setArguments(getIntent().getExtras());
        // Tab order follows this add order: technician first, self-cleaning second.
        fragments.add(findTechnicianFragment);
        fragments.add(selfCleaningFragment);
        titles.add(getString(R.string.str_find_technician));
        titles.add(getString(R.string.str_self_cleaning));
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's adapter.
        mVpCleaning.setAdapter(pagerAdapter);
        mTlCleaning.setupWithViewPager(mVpCleaning);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        // Closes this screen and returns to the previous one.
        finish();
    }
}
