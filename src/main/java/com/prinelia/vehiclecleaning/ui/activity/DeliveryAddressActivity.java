/*
 * Lets the user edit a delivery contact (receiver name, phone and address) and return it to the
 * caller as an activity result. Values arrive in the start bundle and are copied into the three
 * input fields when the view is bound. On save they are trimmed, validated in a fixed order and
 * returned under the same three keys, so the caller can pass a result straight back in on the next
 * launch.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;

public class DeliveryAddressActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_receiver)
    EditText mEtReceiver;
    @BindView(R.id.et_contact_num)
    EditText mEtContactNum;
    @BindView(R.id.et_delivery_address)
    EditText mEtDeliveryAddress;
    @BindView(R.id.bt_save)
    Button mBtSave;
    private String mailName;
    private String mailPhone;
    private String mailAddress;

    @Override
    public int getContentLayout() {
        return R.layout.activity_delivery_address;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing key yields the supplied default rather than null, so the setText calls in
        // bindView never receive null.
        mailName = bundle.getString("mail_name", "");
        mailPhone = bundle.getString("mail_phone", "");
        mailAddress = bundle.getString("mail_address", "");
        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_delivery_address);
        mEtContactNum.setText(mailPhone);
        mEtReceiver.setText(mailName);
        mEtDeliveryAddress.setText(mailAddress);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.bt_save)
    public void onClickSave() {
        mailName = mEtReceiver.getText().toString().trim();
        mailPhone = mEtContactNum.getText().toString().trim();
        mailAddress = mEtDeliveryAddress.getText().toString().trim();
        // Checks stop at the first failure, which is shown as a toast while the screen stays open:
        // name, then empty phone, then phone format, then address. Each value is trimmed first, so
        // a field holding only spaces counts as empty.
        if (StringUtils.isEmpty(mailName)) {
            ToastUtils.showRes(R.string.str_delivery_name_not_null);
        } else if (StringUtils.isEmpty(mailPhone)) {
            ToastUtils.showRes(R.string.str_delivery_phone_not_null);
        } else if (!StringUtils.isMobileNumber(mailPhone)) {
            ToastUtils.showRes(R.string.pls_input_valid_phone_num);
        } else if (StringUtils.isEmpty(mailAddress)) {
            ToastUtils.showRes(R.string.str_delivery_address_not_null);
        } else {
            // Reached only when all four checks pass; the caller gets RESULT_OK together with the
            // trimmed values.
            Intent intent = new Intent();
            intent.putExtra("mail_phone", mailPhone);
            intent.putExtra("mail_name", mailName);
            intent.putExtra("mail_address", mailAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
