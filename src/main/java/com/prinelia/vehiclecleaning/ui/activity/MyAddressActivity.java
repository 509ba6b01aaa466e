/*
 * Shows the user's home, company and other address and opens an edit screen for any of them. Each
 * time the screen starts, it asks UserInfoPresenter for the user's info using the stored token.
 * showUserInfo sends every returned address to showAddress, which uses the address's type, 1 to 3,
 * to pick a label and to replace the cached AddressInfo for that slot. Tapping a row passes that
 * type and the cached AddressInfo to AddAddressActivity.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.AddressInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.userinfo.UserInfoContract;
import com.prinelia.vehiclecleaning.userinfo.UserInfoPresenter;

import java.util.List;

public class MyAddressActivity extends BaseActivity<UserInfoPresenter>implements UserInfoContract.View2 {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.tv_home_address)
    TextView mTvHomeAddress;
    @BindView(R.id.tv_company_address)
    TextView mTvCompanyAddress;
    @BindView(R.id.tv_other_address)
    TextView mTvOtherAddress;
    /**
     * One cached entry per address slot. Each starts as an empty AddressInfo and is replaced by a
     * server entry of the matching type.
     */
    private AddressInfo homeAddress;
    private AddressInfo companyAddress;
    private AddressInfo otherAddress;
    private String userToken;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectMyAddressActivity(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_my_address));
        // Read once at setup and reused by every fetch in onStart; "" is used when no token is
        // stored.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        //初始化数据
        homeAddress = new AddressInfo();
        companyAddress = new AddressInfo();
        otherAddress = new AddressInfo();
    }


    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }


    @OnClick({R.id.ll_home, R.id.ll_company, R.id.ll_other})
    public void onSelectAddress(View view) {
        // The defaults of 0 and a new AddressInfo remain only if the view id matches none of the
        // three rows. Example: tapping ll_company sends address_type 2 and the cached
        // companyAddress.
        int addType = 0;
        AddressInfo addressInfo = new AddressInfo();
        switch (view.getId()) {
            case R.id.ll_home:
                addType = 1;
                addressInfo = homeAddress;
                break;
            case R.id.ll_company:
                addType = 2;
                addressInfo = companyAddress;
                break;
            case R.id.ll_other:
                addType = 3;
                addressInfo = otherAddress;
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("address_type", addType);
        bundle.putParcelable("car_address", addressInfo);
        // The chosen AddressInfo is put into the Bundle as a Parcelable under "car_address", so
        // the type must be Parcelable.
        startActivity(AddAddressActivity.class, bundle);
    }

    /**
     * Fetching in onStart instead of only at setup also refreshes the labels when the user returns
     * from AddAddressActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.fetchUserInfo(userToken);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null or empty list leaves the labels and cached entries as they were.
        List<AddressInfo> addressInfoList = userInfo.getAddress();
        if (addressInfoList != null && addressInfoList.size() > 0) {
            for (AddressInfo addressInfo : addressInfoList) {
                showAddress(addressInfo);
            }
        }
    }

    /**
     * Any fetch failure is both logged and shown as a toast, and the labels keep their earlier
     * text.
     */
    @Override
    public void showError(String msg) {
        LogUtils.error(TAG, "获取地址失败：" + msg);
        ToastUtils.showToast("获取地址失败：" + msg);
    }

    /**
     * A type outside 1 to 3 is ignored. If two entries share a type, the later one in the list
     * wins for both the label and the cache.
     */
    private void showAddress(AddressInfo addressInfo) {
        int type = addressInfo.getType();
        String address = addressInfo.getAddress();
        switch (type) {
            case 1:
                mTvHomeAddress.setText(address);
                homeAddress = addressInfo;
                break;
            case 2:
                mTvCompanyAddress.setText(address);
                companyAddress = addressInfo;
                break;
            case 3:
                mTvOtherAddress.setText(address);
                otherAddress = addressInfo;
                break;
        }
    }
}
