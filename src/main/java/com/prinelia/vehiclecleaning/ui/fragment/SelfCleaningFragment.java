/*
 * Collects a self-service wash order for a parked car and submits it through the presenter. The
 * car address and coordinates come from the fragment arguments or from the relocation screen.
 * Those coordinates drive an asynchronous reverse geocode that fills addressDetail, and a
 * presenter query for nearby vendors; goods are loaded once in initData. The presenter callbacks
 * only store lists or react to the outcome, while the user's choices are kept in fields such as
 * selectedGoods, pickupType, selectedVendor and the mail fields. JumpToOrder checks those fields
 * in a fixed order, builds a SelfWashRequest and, when an order id comes back, opens
 * OrderPayActivity.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.map.GeoCodeHelper;
import com.prinelia.common.widget.datepick.picker.OptionPicker;
import com.prinelia.common.widget.datepick.picker.StringPicker;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseFragment;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.SelfWashRequest;
import com.prinelia.vehiclecleaning.bean.SelfWashResult;
import com.prinelia.vehiclecleaning.bean.VendorInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.dialog.GoodsDialog;
import com.prinelia.vehiclecleaning.selfwash.SelfWashContract;
import com.prinelia.vehiclecleaning.selfwash.SelfWashPresenter;
import com.prinelia.vehiclecleaning.ui.activity.DeliveryAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;
import com.prinelia.vehiclecleaning.ui.activity.SelectAddressActivity;
import com.prinelia.vehiclecleaning.ui.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 自助洗界面
 */
public class SelfCleaningFragment extends BaseFragment<SelfWashPresenter> implements SelfWashContract.View {

    @BindView(R.id.iv_arrow_right_1)
    ImageView mIvArrowRight1;
    @BindView(R.id.iv_arrow_right_2)
    ImageView mIvArrowRight2;
    @BindView(R.id.iv_arrow_right_3)
    ImageView mIvArrowRight3;
    @BindView(R.id.iv_arrow_right_4)
    ImageView mIvArrowRight4;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.tv_car_category)
    TextView mTvCarCategory;
    @BindView(R.id.rl_select_car_category)
    RelativeLayout mRlSelectCarCategory;
    @BindView(R.id.tv_suit_price)
    TextView mTvSuitPrice;
    @BindView(R.id.rl_select_suit_price)
    RelativeLayout mRlSelectSuitPrice;
    @BindView(R.id.tv_pickup_type)
    TextView mTvPickupType;
    @BindView(R.id.rl_select_pickup_type)
    RelativeLayout mRlSelectPickupType;
    @BindView(R.id.tv_buy_amount)
    TextView mTvBuyAmount;
    @BindView(R.id.rl_select_pay_amount)
    RelativeLayout mRlSelectPayAmount;
    @BindView(R.id.iv_arrow_right_5)
    ImageView mIvArrowRight5;
    @BindView(R.id.tv_pickup_address)
    TextView mTvPickupAddress;
    @BindView(R.id.rl_select_pickup_address)
    RelativeLayout mRlSelectPickupAddress;
    @BindView(R.id.tv_relocation)
    TextView mTvRelocation;

    /**
     * Shown in mTvCarAddress and sent as the request address. It is replaced together with
     * latitude and longitude when the relocation screen returns.
     */
    private String carAddress;
    private double latitude;
    private double longitude;
    /**
     * Starts empty and is replaced by showVendors. It may stay empty if no vendor is near, and
     * every use first checks its size before reading element 0.
     */
    private List<VendorInfo> vendorList = new ArrayList<>();
    private List<String> pickupTypeOptions;
    /**
     * Starts empty so the goods dialog is simply not shown before showGoods delivers a non-empty
     * list.
     */
    private List<GoodsInfo> goodsList = new ArrayList<>();
    /**
     * Filled in bindView with ten labels, but no method shown here reads it.
     */
    private List<String> quantityOptions;
    /**
     * Set to the first vendor when the first pickup option is chosen, or by the vendor picker.
     * JumpToOrder requires it when pickupType is 1.
     */
    private VendorInfo selectedVendor;
    private GoodsInfo selectedGoods;

    /**
     * The raw option string from the pickup-type picker; JumpToOrder only checks that it is
     * non-empty.
     */
    private String pickupTypeName;
    /**
     * Assigned in JumpToOrder before the request is built; it is not put into the request.
     */
    private double washPrice;
    /**
     * These three delivery fields are filled from DeliveryAddressActivity through request code
     * CODE_113. They are sent back to that screen so it can show the previous entry.
     */
    private String mailName;
    private String mailPhone;
    private String mailAddress;
    /**
     * 0 until a pickup type is chosen, then 1 for the first option or 2 for the second. It selects
     * the branch in both the address-row click and JumpToOrder.
     */
    private int pickupType;
    private String userToken;
    /**
     * Null until the asynchronous reverse geocode answers, and reset to null on relocation.
     * JumpToOrder refuses to submit while it is null.
     */
    private ReverseGeoCodeResult.AddressComponent addressDetail;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_self_cleaning;
    }

    /**
     * The longitude key is spelled "car_longtude", and onActivityResult reads the same spelling. A
     * missing key leaves the coordinate at Bundle's default of 0.0.
     */
    @Override
    protected void readCarArguments(Bundle arguments) {
        carAddress = arguments.getString("car_address");
        latitude = arguments.getDouble("car_latitude");
        longitude = arguments.getDouble("car_longtude");
        super.readCarArguments(arguments);
    }

    /**
     * Starts the reverse geocode from the coordinate fields, so those must already hold the car
     * position. It reads the token that initData later passes to the presenter.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        reverseGeocodeCar();
        //获取用户token
        userToken = (String) SpUtils.get(context, "user_token", "");
        //显示车辆停放位置
        mTvCarAddress.setText(carAddress);

        //设置商品数量选项
        quantityOptions = new ArrayList<>();
        // Builds ten labels: i runs from 1 to 10, and each is the number followed by one fixed
        // unit suffix, for example i = 3 gives "3" plus the suffix.
        for (int i = 1; i < 11; i++) {
            quantityOptions.add(i + "\u4ef6");
        }
        //设置取车类型选项
        pickupTypeOptions = new ArrayList<>();
        // Order matters: index 0 is the option that sets pickupType to 1 and index 1 the option
        // that sets 2. Both pickers default to index 0.
        pickupTypeOptions.add("\u81ea\u53d6");
        pickupTypeOptions.add("\u9001\u8fbe");
    }

    /**
     * Both loads are asynchronous: their results arrive in showGoods/showVendors or in the
     * matching error methods.
     */
    @Override
    public void initData() {
        super.initData();
        //加载商品信息
        presenter.loadGoods(userToken);
        //查询附近自动售卖机
        presenter.loadVendors(userToken, String.valueOf(latitude), String.valueOf(longitude));
    }


    //对车辆位置进行逆地址编码，获取所在的省市区信息，用于提交订单
    private void reverseGeocodeCar() {
        // The callback fires later, so addressDetail can still be null when the user taps finish.
        // JumpToOrder handles that by calling this method again.
        GeoCodeHelper.getInstance().reverseGeocode(latitude, longitude, new GeoCodeHelper.GeoCodeCallback() {
            @Override
            public void onLocation(LatLng location) {
                //empty
            }

            @Override
            public void onReverseResult(ReverseGeoCodeResult result) {
                // Only the address component is kept; its province, city and district go into the
                // request.
                addressDetail = result.getAddressDetail();
            }
        });
    }

    //车辆类型、价格、取车方式及取车地址选择
    @OnClick({R.id.rl_select_car_category, R.id.rl_select_suit_price, R.id.rl_select_pickup_type, R.id.rl_select_pay_amount, R.id.rl_select_pickup_address})
    public void onSelectOptions(View view) {
        // All five rows bound to onSelectOptions share this switch. rl_select_pay_amount matches
        // no case and falls through to default, so clicking it does nothing.
        switch (view.getId()) {
            case R.id.rl_select_car_category:
            case R.id.rl_select_suit_price:
                // With no goods loaded yet, the click is ignored silently.
                if (goodsList != null && goodsList.size() > 0) {
                    GoodsDialog goodsDialog = new GoodsDialog(activity, goodsList);
                    goodsDialog.setCanceledOnTouchOutside(false);//点击外部不关闭
                    goodsDialog.showCentered();
                    // The listener is set after showCentered. The callback fills both the category
                    // and price rows from one GoodsInfo.
                    goodsDialog.setOnGoodsSelectedListener(new ResultCallback<GoodsInfo>() {
                        @Override
                        public void onResult(GoodsInfo selected) {
                            selectedGoods = selected;
                            mTvCarCategory.setText(selectedGoods.getName());
                            mTvSuitPrice.setText(selectedGoods.getWashPrice() + "\u5143");
                        }
                    });
                }
                break;
            case R.id.rl_select_pickup_type:
                showPickupTypePicker(pickupTypeOptions, new ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        pickupTypeName = result;
                        // Compared against the same literal added second to pickupTypeOptions,
                        // which selects delivery mode 2.
                        if (pickupTypeName.equals("\u9001\u8fbe")) {
                            pickupType = 2;
                            // Previously saved delivery details are shown only when all three are
                            // non-empty; otherwise the row is cleared so that a vendor address
                            // from self-pickup does not linger.
                            if (!StringUtils.isEmpty(mailName) && !StringUtils.isEmpty(mailPhone) && !StringUtils.isEmpty(mailAddress)) {
                                mTvPickupAddress.setText(mailName + "  " + mailPhone + "  " + mailAddress);
                            } else {
                                mTvPickupAddress.setText("");
                            }
                        } else if (pickupTypeName.equals("\u81ea\u53d6")) {
                            pickupType = 1;
                            // With an empty vendor list, selectedVendor and the address row keep
                            // their previous values.
                            if (vendorList != null && vendorList.size() > 0) {
                                //默认选择第一个
                                selectedVendor = vendorList.get(0);
                                mTvPickupAddress.setText(selectedVendor.getVendorAddress());
                            }
                        }
                    }
                }, mTvPickupType);
                break;
            case R.id.rl_select_pickup_address:
                // Behaviour depends on the pickup type chosen first; 0 means none has been chosen
                // yet.
                switch (pickupType) {
                    case 0:
                        ToastUtils.showShort(R.string.pls_select_pickup_type_first);
                        break;
                    case 1:
                        //自取 选择自动售卖机
                        if (vendorList != null && vendorList.size() > 0) {
                            // The picker writes the vendor address into mTvPickupAddress itself,
                            // so the callback only records the vendor.
                            showVendorPicker(vendorList, new ResultCallback<VendorInfo>() {
                                @Override
                                public void onResult(VendorInfo vendor) {
                                    selectedVendor = vendor;
                                }
                            }, mTvPickupAddress);
                        }
                        break;
                    case 2:
                        //送达 选择地址
                        Bundle bundle = new Bundle();
                        bundle.putString("mail_name", mailName);
                        bundle.putString("mail_phone", mailPhone);
                        bundle.putString("mail_address", mailAddress);
                        // The reply is handled under CODE_113 in onActivityResult, which stores
                        // the three mail fields and updates the address row.
                        startActivityForResult(DeliveryAddressActivity.class, bundle, AppConstants.CODE_113);
                        break;
                }
                break;
            default:
                break;

        }
    }

    //校验并提交订单
    @OnClick(R.id.tv_finish)
    public void JumpToOrder() {
        // Checks run in a fixed order and stop at the first failure: goods, then pickup type, then
        // region, then the mode-specific data.
        if (selectedGoods == null) {
            ToastUtils.showShort(R.string.pls_select_car_category);
        } else if (StringUtils.isEmpty(pickupTypeName)) {
            ToastUtils.showShort(R.string.pls_select_pickup_type);
        } else if (addressDetail == null) {
            // Starts another reverse geocode so that a later tap can succeed once addressDetail
            // has arrived.
            ToastUtils.showShort("\u5730\u533a\u83b7\u53d6\u5931\u8d25,\u8bf7\u91cd\u8bd5\uff01");
            reverseGeocodeCar();
        } else {
            // The quantity is fixed at 1, matching setWashnum(1) below; for example a wash price
            // of 30 gives 30.
            washPrice = 1 * selectedGoods.getWashPrice();//单价*数量
            SelfWashRequest request = new SelfWashRequest();
            //配置派送方式
            if (pickupType == 2) {
                //送达的参数
                if (StringUtils.isEmpty(mailAddress) || StringUtils.isEmpty(mailName) || StringUtils.isEmpty(mailPhone)) {
                    // Delivery needs all three mail fields; otherwise it returns without sending
                    // anything.
                    ToastUtils.showShort(R.string.pls_input_mail_address);
                    return;
                }
                request.setMailaddress(mailAddress);
                request.setMailperson(mailName);
                request.setMailphone(mailPhone);
                // Delivery sends invite 0 and the self-pickup branch sends 1. If pickupType were
                // 0, neither branch would set these fields.
                request.setInvite(0);
            } else if (pickupType == 1) {
                //自取的参数
                if (selectedVendor == null) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u81ea\u52a9\u552e\u5356\u673a");
                    return;
                }
                // Self-pickup sends the vendor id together with its address as the machine field.
                request.setVendorid(selectedVendor.getVendorId());
                request.setMachine(selectedVendor.getVendorAddress());
                request.setInvite(1);
            }
            //配置其他参数
            request.setWashtype(1);//洗车订单类型，固定为1
            request.setToken(userToken);
            request.setAddress(carAddress);
            request.setLat(latitude);
            request.setLng(longitude);
            // addressDetail is non-null here because of the check above.
            request.setProvince(addressDetail.province);
            request.setCity(addressDetail.city);
            request.setArea(addressDetail.district);
            request.setPriceid(selectedGoods.getPriceId());
            request.setWashnum(1);
            //请求下单
            presenter.submitSelfWash(request);
        }
    }

    @OnClick(R.id.tv_relocation)
    public void onClickReLocation() {
        // The new location comes back in onActivityResult under CODE_114.
        startActivityForResult(SelectAddressActivity.class, AppConstants.CODE_114);
    }

    //选择商品
    private void showGoodsPicker(final List<GoodsInfo> goodsList, final ResultCallback<GoodsInfo> callback, final TextView... views) {
        // The list must be non-empty because get(0) is read below. views must hold at least two
        // TextViews: name goes to views[0] and price to views[1].
        OptionPicker<GoodsInfo> picker = new OptionPicker<GoodsInfo>(activity, goodsList) {
            @Override
            public String getItemText(GoodsInfo item) {
                return item.getName() + "-----" + item.getWashPrice() + "\u5143";
            }
        };
        picker.setCycleEnable(true); //是否允许循环滚动
        picker.setSelectedIndex(0); //设置默认项的位置
        GoodsInfo goods = goodsList.get(0);
        // The default text is built in exactly the same format as getItemText.
        picker.setSelectedItem(goods.getName() + "-----" + goods.getWashPrice() + "\u5143");//根据给定的选项设置默认项。
        //参数：选项。设置默认项为选项中的第一项而非最后一项。同上
        picker.setOnWheelListener(new OptionPicker.OnWheelListener<GoodsInfo>() {
            @Override
            public void onWheel(int index, GoodsInfo item) {
                // Re-selects the scrolled item by its display text, again in the getItemText
                // format.
                picker.setSelectedItem(item.getName() + "-----" + item.getWashPrice() + "\u5143");
            }
        });

        picker.setOnItemPickListener(new OptionPicker.OnItemPickListener<GoodsInfo>() {
            @Override
            public void onItemPick(int position, GoodsInfo item) {
                views[0].setText(item.getName());
                views[1].setText(item.getWashPrice() + "\u5143");
                // The views are updated before the callback receives the chosen GoodsInfo.
                callback.onResult(item);
            }
        });
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.green_main));//分隔线颜色
        picker.setTextColor(ContextCompat.getColor(activity, R.color.white));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.white));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.green_main));
        picker.setSelectedTextColor(ContextCompat.getColor(activity, R.color.green_main));
        picker.show();

    }

    //选择附近的自动售卖机
    private void showVendorPicker(final List<VendorInfo> vendorList, final ResultCallback<VendorInfo> callback, final TextView... views) {
        // vendorList must be non-empty because get(0) is read below, which is why the caller
        // checks its size first.
        OptionPicker<VendorInfo> picker = new OptionPicker<VendorInfo>(activity, vendorList) {
            @Override
            public String getItemText(VendorInfo item) {
                return item.getVendorAddress();
            }
        };
        picker.setCycleEnable(true); //是否允许循环滚动
        picker.setSelectedIndex(0); //设置默认项的位置
        picker.setSelectedItem(vendorList.get(0).getVendorAddress());//根据给定的选项设置默认项。
        //参数：选项。设置默认项为选项中的第一项而非最后一项。同上
        picker.setOnWheelListener(new OptionPicker.OnWheelListener<VendorInfo>() {
            @Override
            public void onWheel(int index, VendorInfo item) {
                picker.setSelectedItem(item.getVendorAddress());
            }
        });

        picker.setOnItemPickListener(new OptionPicker.OnItemPickListener<VendorInfo>() {
            @Override
            public void onItemPick(int position, VendorInfo item) {
                // Writes the chosen address into the first passed TextView, then reports the
                // vendor.
                views[0].setText(item.getVendorAddress());
                callback.onResult(item);
            }
        });
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.green_main));//分隔线颜色
        picker.setTextColor(ContextCompat.getColor(activity, R.color.white));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.white));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.green_main));
        picker.setSelectedTextColor(ContextCompat.getColor(activity, R.color.green_main));
        picker.show();

    }

    //选择取车类型
    private void showPickupTypePicker(final List<String> pickupTypeList, final ResultCallback<String> callback, final TextView... views) {
        // pickupTypeList must be non-empty for get(0); the first option is preselected.
        OptionPicker picker = new StringPicker(activity, pickupTypeList);
        picker.setCycleEnable(true); //是否允许循环滚动
        picker.setSelectedIndex(0); //设置默认项的位置
        picker.setSelectedItem(pickupTypeList.get(0));//根据给定的选项设置默认项。
        //参数：选项。设置默认项为选项中的第一项而非最后一项。同上
        picker.setOnWheelListener(new OptionPicker.OnWheelListener<String>() {
            @Override
            public void onWheel(int index, String item) {
                picker.setSelectedItem(item);
            }
        });

        picker.setOnItemPickListener(new OptionPicker.OnItemPickListener<String>() {
            @Override
            public void onItemPick(int position, String item) {
                views[0].setText(item);
                // Passes the list entry at the picked position, the same string just shown in
                // views[0].
                callback.onResult(pickupTypeList.get(position));
            }
        });
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.green_main));//分隔线颜色
        picker.setTextColor(ContextCompat.getColor(activity, R.color.white));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.white));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.green_main));
        picker.setSelectedTextColor(ContextCompat.getColor(activity, R.color.green_main));
        picker.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed screens are ignored, and data is read only for RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstants.CODE_113:
                    mailName = data.getStringExtra("mail_name");
                    mailPhone = data.getStringExtra("mail_phone");
                    mailAddress = data.getStringExtra("mail_address");
                    mTvPickupAddress.setText(mailName + "  " + mailPhone + "  " + mailAddress);
                    break;
                // The same key names, including "car_longtude", as readCarArguments reads.
                case AppConstants.CODE_114:
                    carAddress = data.getStringExtra("car_address");
                    // Fallback coordinates are used when the extras are missing. The region and the
                    // nearby vendors are looked up again for the new location.
                    latitude = data.getDoubleExtra("car_latitude", 30.545576);
                    longitude = data.getDoubleExtra("car_longtude", 114.310488);
                    mTvCarAddress.setText(carAddress);
                    // Cleared so that JumpToOrder cannot submit the old region while the new
                    // reverse geocode is pending.
                    addressDetail = null;
                    reverseGeocodeCar();
                    presenter.loadVendors(userToken, String.valueOf(latitude), String.valueOf(longitude));
                    break;
            }
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds the component on top of the app component and injects this fragment into it.
        AppComponentImpl.builder().appComponent(appComponent).build().injectSelfCleaningFragment(this);
    }

    @Override
    public void showVendors(List<VendorInfo> list) {
        // A null vendor result keeps the previous list; an empty one (none near a new location)
        // clears it.
        if (list != null) {
            vendorList = list;
        }
    }

    @Override
    public void showVendorError(String message) {
        // The same prefixed message is written to the log and shown as a toast.
        LogUtils.w(tag, "\u83b7\u53d6\u9644\u8fd1\u81ea\u52a8\u552e\u5356\u673a\u5931\u8d25\uff1a" + message);
        ToastUtils.showShort("\u83b7\u53d6\u9644\u8fd1\u81ea\u52a8\u552e\u5356\u673a\u5931\u8d25\uff1a" + message);
    }

    @Override
    public void showGoods(List<GoodsInfo> list) {
        // A null or empty result keeps the previous goods list.
        if (list != null && list.size() > 0) {
            goodsList = list;
        }
    }

    @Override
    public void showGoodsError(String message) {
        LogUtils.w(tag, "\u83b7\u53d6\u5546\u54c1\u53ca\u4ef7\u683c\u5931\u8d25\uff1a" + message);
        ToastUtils.showShort("\u83b7\u53d6\u5546\u54c1\u53ca\u4ef7\u683c\u5931\u8d25\uff1a" + message);
    }

    @Override
    public void showSelfWashResult(SelfWashResult result) {
        //提交成功 跳转付款界面
        if (result != null && StringUtils.isNotEmpty(result.getOrderId()) && !result.getOrderId().equals("false")) {
            Bundle bundle = new Bundle();
            bundle.putInt("clean_type", 261);
            bundle.putString("order_id", result.getOrderId());
            bundle.putString("suit_type", result.getCarTypename());
            // Any pickupType other than 1 is labelled with the second option's literal.
            bundle.putString("pick_up_type", pickupType == 1 ? "\u81ea\u53d6" : "\u9001\u8fbe");
            bundle.putString("order_number", result.getOrderNumber());
            bundle.putInt("suit_amount", result.getWashnum());
            bundle.putDouble("project_price", result.getPayAmount());
            startActivity(OrderPayActivity.class, bundle);
        } else {
            LogUtils.w(tag, "\u63d0\u4ea4\u81ea\u5df1\u6d17\u8ba2\u5355\u5931\u8d25!");
            ToastUtils.showShort("\u63d0\u4ea4\u81ea\u5df1\u6d17\u8ba2\u5355\u5931\u8d25!");
        }
        // Logged for both outcomes; a null result is printed as "null" by string concatenation.
        LogUtils.e(tag, "\u81ea\u5df1\u6d17\u8ba2\u5355\u8fd4\u56de\uff1a" + result);
    }

    @Override
    public void showSelfWashError(String message) {
        // Logs the failure and shows the same prefixed text to the user.
        LogUtils.w(tag, "\u63d0\u4ea4\u81ea\u5df1\u6d17\u8ba2\u5355\u5931\u8d25\uff1a" + message);
        ToastUtils.showShort("\u63d0\u4ea4\u81ea\u5df1\u6d17\u8ba2\u5355\u5931\u8d25\uff1a" + message);
    }
}
