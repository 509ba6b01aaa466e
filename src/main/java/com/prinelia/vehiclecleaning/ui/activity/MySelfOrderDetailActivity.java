/*
 * Shows one self-wash order passed in through the launching Bundle, and fills in the rest from
 * presenter callbacks. bindView reads the order and the stored user token and asks the presenter
 * for the goods list. It then picks one of two layouts by the order's invite value: for 1 it shows
 * the machine block and requests a pickup code, and otherwise it shows the delivery block and may
 * request technician details. Each load has a show/showError callback pair; successes fill views
 * and failures of the three loads are only logged. The finish button sends a receipt confirmation
 * and is hidden again once that succeeds.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.OrderSelfBean;
import com.prinelia.vehiclecleaning.bean.SelfOrderTechInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.selforder.MySelfOrderDetailContract;
import com.prinelia.vehiclecleaning.selforder.MySelfOrderDetailPresenter;

import java.util.List;

public class MySelfOrderDetailActivity extends BaseActivity<MySelfOrderDetailPresenter> implements MySelfOrderDetailContract.View {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_pickup_type)
    TextView mTvPickupType;
    @BindView(R.id.ll_mail_view)
    LinearLayout mLlMailView;
    @BindView(R.id.tv_pickup_address)
    TextView mTvPickupAddress;
    @BindView(R.id.tv_pickup_code)
    TextView mTvPickupCode;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.ll_machine_view)
    LinearLayout mLlMachineView;
    @BindView(R.id.tv_mail_person)
    TextView mTvMailPerson;
    @BindView(R.id.tv_mail_contact)
    TextView mTvMailContact;
    @BindView(R.id.tv_mail_time)
    TextView mTvMailTime;
    @BindView(R.id.tv_mail_address)
    TextView mTvMailAddress;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;

    private String userToken;
    private OrderSelfBean selfOrderBean;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Null when the key is absent; bindView then shows a toast and finishes, and showGoods and
        // onClickFinish check it again.
        selfOrderBean = (OrderSelfBean) bundle.getSerializable("order_self_bean");
        return super.initArgs(bundle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_self_order_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText("自洗订单");
        // Read once here and reused by every later presenter call, including the one made from
        // onClickFinish.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        // Requested before the null check below, so showGoods may arrive for a missing order; it
        // guards against that itself.
        mPresenter.loadGoods(userToken);
        if (selfOrderBean != null) {
            int inviteType = selfOrderBean.getInvite();
            mTvGoodsPrice.setText(selfOrderBean.getMoney());
            String washId = selfOrderBean.getWash_id();
            // Only 1 takes the pickup branch; any other value falls to the delivery branch.
            switch (inviteType) {
                case 1://自取
                    mTvPickupType.setText("自取");
                    mTvPickupAddress.setText(selfOrderBean.getMachine());
                    // The code arrives later through showPickUpCode, which also draws the QR
                    // image.
                    mPresenter.loadPickUpCode(userToken, washId);
                    mLlMailView.setVisibility(View.GONE);
                    mLlMachineView.setVisibility(View.VISIBLE);
                    break;
                default://送货
                    mTvPickupType.setText("送达");
                    mTvMailAddress.setText(selfOrderBean.getMail_address());
                    // A technician is looked up only when technicalid is not "0"; technicalid must
                    // be non-null for this equals call.
                    if (!selfOrderBean.getTechnicalid().equals("0")) {
                        mPresenter.loadSelfOrderTech(userToken, washId);
                    }

                    String sd = selfOrderBean.getSd();
                    String sh = selfOrderBean.getSh();
                    // The confirm button is offered only when sd is "1" and sh is "0"; both must
                    // be non-null, and any other pair hides it.
                    if (sd.equals("1") && sh.equals("0")) {
                        mTvFinish.setVisibility(View.VISIBLE);
                    } else {
                        mTvFinish.setVisibility(View.GONE);
                    }

                    mLlMailView.setVisibility(View.VISIBLE);
                    mLlMachineView.setVisibility(View.GONE);
                    break;
            }
        } else {
            ToastUtils.show("订单获取异常！");
            finish();
        }
    }

    /**
     * Encodes the code into a QR bitmap on an AsyncTask worker thread, sized at 200 dp converted
     * to pixels for this screen. It sets the bitmap on the given ImageView back on the UI thread,
     * and a null result from the encoder shows a toast instead.
     */
    private void showQrCode(final String code, final ImageView iv) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(code, BGAQRCodeUtil.dp2px(mContext, 200.0F));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    iv.setImageBitmap(bitmap);
                } else {
                    ToastUtils.show("生成中文二维码失败!");
                }
            }
        }.execute();
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_finish)
    public void onClickFinish() {
        if (selfOrderBean != null) {
            mPresenter.confirmReceipt(userToken, selfOrderBean.getWash_id());
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectMySelfOrderDetailActivity(this);
    }

    @Override
    public void showSelfOrderTech(SelfOrderTechInfo info) {
        // A null info leaves the delivery person and contact views unchanged.
        if (info != null) {
            mTvMailPerson.setText(info.getTechnician_nick());
            mTvMailContact.setText(info.getPhone());
        }
    }

    @Override
    public void showSelfOrderTechError(String msg) {
        LogUtils.debug(TAG, "获取送货技师信息：" + msg);
    }

    @Override
    public void showPickUpCode(String code) {
        // An empty or null code leaves both the code text and the QR image unset.
        if (StringUtils.isNotEmpty(code)) {
            mTvPickupCode.setText(code);
            showQrCode(code, mIvQrCode);
        }
    }

    @Override
    public void showPickUpCodeError(String msg) {
        LogUtils.debug(TAG, "获取商品信息失败：" + msg);
    }

    @Override
    public void showGoods(List<GoodsInfo> list) {
        // Finds the goods entry whose price id equals the order's price_id; priceId must parse as
        // an int or Integer.valueOf throws. The loop does not stop at a match, so if several
        // entries share the id, the last one's name is shown; no match leaves the name view
        // unchanged.
        if (list != null && list.size() > 0 && selfOrderBean != null) {
            String priceId = selfOrderBean.getPrice_id();
            for (GoodsInfo item : list) {
                if (item.getPriceId() == Integer.valueOf(priceId)) {
                    mTvGoodsName.setText(item.getName());
                }
            }
        }
    }

    @Override
    public void showGoodsError(String msg) {
        LogUtils.debug(TAG, "获取商品信息失败：" + msg);
    }

    @Override
    public void showConfirmReceipt(String msg) {
        ToastUtils.show("收货成功！");
        mTvFinish.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmReceiptError(String msg) {
        // Unlike the load errors, this failure is shown to the user as well as logged.
        ToastUtils.show("收货失败：" + msg);
        LogUtils.error(TAG, "收货失败：" + msg);
    }
}
