/*
 * Collects a technician car-wash order and submits it. The address and coordinates come from the
 * fragment arguments or a CODE_114 result, the plate number from PlateNumActivity, and the finish
 * time from a DateTimePicker. The service type and price come from a list the presenter loads, and
 * the user also supplies a remark and exactly two photos. JumpToOrder validates the fields in a
 * fixed order, builds washRequest, resets uploadedCount and uploads both photos. showImage counts
 * the upload results, writes the two image URLs into washRequest and submits on the second.
 * showTechWashResult then opens OrderPayActivity. resolveAddress fills addressComponent
 * asynchronously by reverse geocoding; the order needs it for province, city and district.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prinelia.common.adapter.FullyGridLayoutManager;
import com.prinelia.common.adapter.GridImageAdapter;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.map.GeoCodeHelper;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.common.widget.PhotoPickDialog;
import com.prinelia.common.widget.datepick.picker.OptionPicker;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseFragment;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.bean.TechWashRequest;
import com.prinelia.vehiclecleaning.bean.TechWashResponse;
import com.prinelia.vehiclecleaning.bean.WashServiceInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.dialog.DateTimePicker;
import com.prinelia.vehiclecleaning.techwash.TechWashContract;
import com.prinelia.vehiclecleaning.techwash.TechWashPresenter;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;
import com.prinelia.vehiclecleaning.ui.activity.PlateNumActivity;
import com.prinelia.vehiclecleaning.ui.callback.ResultCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

/*
寻找技师
 */
public class FindTechnicianFragment extends BaseFragment<TechWashPresenter> implements TechWashContract.View {

    /**
     * These view fields are assigned by FindTechnicianFragment_ViewBinding and set back to null by
     * its unbind, so they are only usable while the view is bound.
     */
    @BindView(R.id.iv_arrow_right_1)
    ImageView mIvArrowRight1;
    @BindView(R.id.iv_arrow_right_2)
    ImageView mIvArrowRight2;
    @BindView(R.id.tv_parking_pic)
    TextView mTvParkingPic;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.tv_car_category_name)
    TextView mTvCarCategoryName;
    @BindView(R.id.rl_car_category)
    RelativeLayout mRlCarCategory;
    @BindView(R.id.tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.tv_plate_num)
    TextView mTvPlateNum;
    @BindView(R.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R.id.tv_select_plate)
    TextView mTvSelectPlate;
    @BindView(R.id.rl_service_price)
    RelativeLayout mRlServicePrice;
    @BindView(R.id.tv_relocation)
    TextView mTvRelocation;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    /**
     * Starts from the "car_address" argument and is replaced by a CODE_114 result; it is shown in
     * mTvCarAddress, used to load services and sent as the car address.
     */
    private String selectedAddress;//车主选择的地址
    private String plateNum; //车牌号码
    private GridImageAdapter adapter;
    /**
     * Is not used for the request itself; it is only forwarded to OrderPayActivity, and defaults
     * to "" when the argument is absent.
     */
    private String technicianId;
    /**
     * Is handed to DateTimePicker when the finish time is chosen.
     */
    private int orderCount;//当前已经下过的的单子数
    /**
     * Is read once in bindView and sent with every image upload and with the order request.
     */
    private String token;
    private String remark;
    private WashServiceInfo washServiceInfo; //车辆服务和价格信息
    /**
     * Is built only by JumpToOrder after validation passes, and showImage writes the image URLs
     * into it, so uploads must always be started from JumpToOrder.
     */
    private TechWashRequest washRequest; //下单请求参数
    /**
     * latitude and longitude come from the arguments or a CODE_114 result and are the input to
     * resolveAddress.
     */
    private double latitude;
    private double longitude;
    /**
     * Stays null until a reverse-geocode result arrives; JumpToOrder refuses to submit while it is
     * null.
     */
    private ReverseGeoCodeResult.AddressComponent addressComponent;

    /**
     * The same list instance is shown by the adapter, previewed on item click and passed to the
     * pickers as the current selection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Caps both the adapter and the album picker; JumpToOrder additionally requires exactly this
     * many (2) images.
     */
    private int maxSelectNum = 2;
    private int uploadedCount = 0; //已经上传了几张图片
    private int pictureTheme = R.style.picture_default_style;
    /**
     * Stays empty until showWashServices receives a non-empty list, and the service picker only
     * opens when it is non-empty.
     */
    private List<WashServiceInfo> washServices = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_find_technician;
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        // Bundle.getString returns null and getDouble returns 0.0 when the key is missing, so an
        // absent address or coordinate arrives as null or 0.0.
        selectedAddress = arguments.getString("car_address");
        latitude = arguments.getDouble("car_latitude");
        longitude = arguments.getDouble("car_longtude");
        orderCount = arguments.getInt("tech_order_count", 0);
        technicianId = arguments.getString("technician_id", "");
        super.parseArguments(arguments);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Falls back to "" when no token is stored; the value is cast because SpUtils.get returns
        // the stored object.
        token = (String) SpUtils.get(mContext, "user_token", "");
        // Storage and camera permissions are requested up front for the photo pickers; the results
        // are not checked here.
        PermissionRequester requester = new PermissionRequester(this);
        requester.request(Permission.Group.STORAGE);
        requester.request(Manifest.permission.CAMERA);
        // The photo grid has 4 columns.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mRvPhoto.setLayoutManager(manager);
        // photoAdapterListener is a field initialised at construction, so it is already non-null
        // here.
        adapter = new GridImageAdapter(getActivity(), photoAdapterListener);
        // The adapter holds this list by reference; when onActivityResult replaces selectedMedia
        // it must hand the new list to the adapter again.
        adapter.setList(selectedMedia);
        adapter.setSelectMax(maxSelectNum);
        mRvPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                PictureSelector.create(FindTechnicianFragment.this).themeStyle(pictureTheme).openExternalPreview(position, selectedMedia);
            }
        });

        mTvCarAddress.setText(selectedAddress);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the services for the initial address only; results arrive in showWashServices or
        // showServicesError.
        mPresenter.loadWashServices(selectedAddress);
    }

    /**
     * Checks the plate, finish time, service, remark and region in that order, and the first
     * failure shows a toast and ends the tap. Only when every check passes does it build the
     * request and start the uploads.
     */
    @OnClick({R.id.tv_finish})
    public void JumpToOrder() {
        //输入信息校验。
        remark = mEtRemark.getText().toString().trim();
        // Reads the plate from the text view rather than the field, so the value currently
        // displayed is what counts.
        plateNum = mTvPlateNum.getText().toString().trim();
        if (StringUtils.isEmpty(plateNum)) {
            ToastUtils.showRes(R.string.pls_input_plate_num);
        } else if (StringUtils.isEmpty(finishTime)) {
            ToastUtils.showRes(R.string.pls_select_finish_time);
        } else if (washServiceInfo == null) {
            ToastUtils.showRes(R.string.pls_select_car_category);
        } else if (StringUtils.isEmpty(remark)) {
            ToastUtils.show("请填写车辆详细位置！");
        } else if (addressComponent == null) {
            ToastUtils.show("地区获取失败,请重试！");
            // Starts a fresh reverse geocode so that a later tap can pass this check; this tap
            // submits nothing.
            resolveAddress();
        } else {
            // datetime is sent in whole seconds, for example 12345 ms becomes 12.
            long timeStamp = System.currentTimeMillis();
            washRequest = new TechWashRequest();
            washRequest.setCaraddress(selectedAddress);
            washRequest.setLat(latitude);
            washRequest.setLng(longitude);
            washRequest.setCarnumber(plateNum);
            washRequest.setCartype(washServiceInfo.getCar_type());
            washRequest.setDatetime(timeStamp / 1000);
            // overtime is sent exactly as the string the DateTimePicker callback returned.
            washRequest.setOvertime(finishTime);
            washRequest.setRemarks(remark);
            washRequest.setToken(token);
            // Province, city and district come from the last reverse-geocode result, not from
            // selectedAddress.
            washRequest.setProvinces(addressComponent.province);
            washRequest.setCitys(addressComponent.city);
            washRequest.setAreas(addressComponent.district);
            //上传图片后，再提交订单
            final List<LocalMedia> selectList = selectedMedia;
            // Reset before each new round of uploads so that showImage counts only this
            // round's results.
            uploadedCount = 0;
            // With 0 or 1 images the request object is built but nothing is uploaded or submitted,
            // and only a toast is shown.
            if (selectList != null && selectList.size() == 2) {
                for (LocalMedia media : selectList) {
                    // Each image is uploaded separately using its compressed path; the request is
                    // completed in showImage.
                    mPresenter.uploadImage(token, media.getCompressPath());
                }

                // The loading indicator is hidden by showTechWashResult, showTechWashError,
                // showImageError, or a null image result.
                showLoading("订单提交...");
            } else {
                ToastUtils.show("请选择2张图片！");
            }

        }
    }

    /**
     * Reverse-geocodes the current latitude and longitude asynchronously. The result is only
     * stored in addressComponent and nothing on screen changes; the forward-geocode callback
     * onLocation is left empty.
     */
    private void resolveAddress() {
        GeoCodeHelper helper = GeoCodeHelper.getInstance();
        helper.reverseGeocode(latitude, longitude, new GeoCodeHelper.GeoCodeCallback() {

            @Override
            public void onLocation(LatLng latLng) {
            }

            @Override
            public void onReverseResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Each result overwrites the previous one, so the latest geocode wins.
                addressComponent = reverseGeoCodeResult.getAddressDetail();

            }
        });
    }

    /**
     * Stays null until the picker returns a value, which JumpToOrder requires to be non-empty.
     */
    private String finishTime;

    @OnClick(R.id.tv_select_time)
    public void onSelectTime() {
        // The picker receives mTvFinishTime and orderCount, and the chosen string is kept through
        // the callback.
        new DateTimePicker(mActivity, orderCount).showPicker(mTvFinishTime, new ResultCallback<String>() {
            @Override
            public void onResult(String time) {
                finishTime = time;
            }
        });

    }

    @OnClick(R.id.tv_select_plate)
    public void onSelectPlate() {
        // Geocoding starts alongside the plate screen, so addressComponent can be filled while the
        // user is away.
        jumpToActivityForResult(PlateNumActivity.class, AppConstants.CODE_112);
        resolveAddress();
    }

    /**
     * Both the car-type row and the price row open the same picker, which does nothing until
     * services have loaded.
     */
    @OnClick({R.id.rl_car_category, R.id.rl_service_price})
    public void onSelectCarCategory() {
        //选择不同的车型，会影响到车辆服务的价格。
        if (washServices != null && washServices.size() > 0) {
            // The picker writes the name into mTvCarCategoryName and the price into
            // mTvServicePrice, in that order, before the callback stores the chosen service.
            showServicePicker(washServices, new ResultCallback<WashServiceInfo>() {
                @Override
                public void onResult(WashServiceInfo service) {
                    washServiceInfo = service;
                }
            }, mTvCarCategoryName, mTvServicePrice);
        }

    }

    @OnClick(R.id.tv_relocation)
    public void onClickReLocation() {
        // Opens MainActivity with a plain start, not for a result.
        jumpToActivity(MainActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstants.CODE_112:
                    // The plate is stored and displayed; JumpToOrder re-reads it from the view
                    // anyway.
                    String plateNumber = data.getStringExtra("plate_number");
                    plateNum = plateNumber;
                    mTvPlateNum.setText(plateNumber);
                    break;
                case PictureConfig.CHOOSE_REQUEST: //获取图片或者拍摄照片
                    // Replaces the list reference, so the adapter is given the new list before it
                    // is refreshed.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    adapter.setList(selectedMedia);
                    adapter.notifyDataSetChanged();
                    break;
                case AppConstants.CODE_114:
                    selectedAddress = data.getStringExtra("car_address");
                    // These fallback coordinates apply only when the result lacks the extras;
                    // addressComponent is not refreshed at this point.
                    latitude = data.getDoubleExtra("car_latitude", 30.545576);
                    longitude = data.getDoubleExtra("car_longtude", 114.310488);
                    mTvCarAddress.setText(selectedAddress);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 不同的项目，价格不一样。
     */
    private void showServicePicker(List<WashServiceInfo> carInfos, final ResultCallback<WashServiceInfo> callback, final TextView... views) {
        // Items read "name-----price元", for example type "A" at price 30 shows "A-----30元".
        final OptionPicker<WashServiceInfo> picker = new OptionPicker<WashServiceInfo>(mActivity, carInfos) {
            @Override
            public String formatItem(WashServiceInfo item) {
                return item.getTypeName() + "-----" + item.getPrice() + "元";
            }
        };
        picker.setCycleDisable(true);
        // Preselects index 0 and sets a matching title; carInfos must be non-empty or get(0)
        // throws, which is why callers check its size first.
        picker.setSelectedIndex(0);
        WashServiceInfo info = carInfos.get(0);
        picker.setTitleText(info.getTypeName() + "-----" + info.getPrice() + "元");
        picker.setOnWheelListener(new OptionPicker.OnWheelListener<WashServiceInfo>() {

            @SuppressWarnings("unchecked")
            @Override
            public void onWheeled(int index, WashServiceInfo item) {
                // Keeps the title in step with the item under the wheel.
                picker.setTitleText(item.getTypeName() + "-----" + item.getPrice() + "元");
            }
        });

        picker.setOnItemPickListener(new OptionPicker.OnItemPickListener<WashServiceInfo>() {
            @Override
            public void onItemPicked(int index, WashServiceInfo item) {
                // Callers must pass at least two views, the name view first and the price view
                // second.
                views[0].setText(item.getTypeName());
                views[1].setText(item.getPrice() + "元");
                callback.onResult(item);
            }
        });
        picker.setTopBackgroundColor(ContextCompat.getColor(mActivity, R.color.green_main));
        picker.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(mActivity, R.color.white));
        picker.setSubmitTextColor(ContextCompat.getColor(mActivity, R.color.white));
        picker.setTextColor(ContextCompat.getColor(mActivity, R.color.green_main));
        picker.setDividerColor(ContextCompat.getColor(mActivity, R.color.green_main));
        picker.show();
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Wires this fragment into the dependency component through injectFindTechnicianFragment.
        AppComponentImpl.builder().appComponent(appComponent).build().injectFindTechnicianFragment(this);
    }

    @Override
    public void showWashServices(List<WashServiceInfo> carCategoryList) {
        // A null or empty list is ignored and the previously loaded services are kept.
        if (carCategoryList != null && carCategoryList.size() > 0) {
            this.washServices = carCategoryList;
        }
    }

    @Override
    public void showServicesError(String error) {
        // The error is both logged and shown to the user.
        LogUtils.e(TAG, "获取车辆服务及价格信息：" + error);
        ToastUtils.show("获取车辆服务及价格信息：" + error);
    }

    @Override
    public void showTechWashResult(TechWashResponse techWashResponse) {
        hideLoading();
        // Success requires a non-null response whose order id is non-empty and is not the literal
        // string "false".
        if (techWashResponse != null && StringUtils.isNotEmpty(techWashResponse.getOrderId()) &&
                !techWashResponse.getOrderId().equals("false")) {
            ToastUtils.show("提交订单成功！");

            Bundle bundle = new Bundle();
            bundle.putString("order_id", techWashResponse.getOrderId());
            bundle.putString("technician_id", technicianId);
            // The payment screen receives the order id, technicianId and a fixed clean_type value.
            bundle.putInt("clean_type", 262);
            jumpToActivity(OrderPayActivity.class, bundle);
        } else {
            ToastUtils.show("提交洗车订单失败!");
        }
    }

    @Override
    public void showTechWashError(String error) {
        hideLoading();
        LogUtils.e(TAG, "提交技师洗车订单失败：" + error);
        ToastUtils.show("提交技师洗车订单失败：" + error);
    }

    /**
     * 图片上传完成后，提交订单信息
     */
    @Override
    public void showImage(ImageInfo imageInfo) {
        // Only non-null results advance the counter: the first becomes caraddrimg, the second
        // becomes cardriverimg and triggers the submit, and any later results are ignored. A null
        // result only logs and hides the loading indicator.
        if (imageInfo != null) {
            uploadedCount++;
            if (uploadedCount == 1) {
                washRequest.setCaraddrimg(imageInfo.getShootimage());
            } else if (uploadedCount == 2) {
                //两张图片都上传成功，进行下一步，提交订单请求。
                washRequest.setCardriverimg(imageInfo.getShootimage());
                // The outcome arrives in showTechWashResult or showTechWashError.
                mPresenter.submitTechWash(washRequest);
            }
        } else {
            LogUtils.e(TAG, "图片上传失败!");
            hideLoading();
        }
    }

    @Override
    public void showImageError(String error) {
        // If one upload fails, the counter cannot reach 2 from this round, so no order is
        // submitted until the next tap resets it.
        hideLoading();
        LogUtils.e(TAG, "图片上传失败：" + error);
        ToastUtils.show("图片上传失败：" + error);
    }

    /**
     * Opens a dialog offering the camera or the album; both routes return through
     * PictureConfig.CHOOSE_REQUEST to onActivityResult.
     */
    private GridImageAdapter.OnAddPicClickListener photoAdapterListener = new GridImageAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            new PhotoPickDialog(getActivity(), new PhotoPickDialog.PhotoPickListener() {
                @Override
                public void onTakePhoto() {
                    // The camera route takes a single image, compresses it and skips cropping,
                    // passing the current selection so that it is kept in the result.
                    PictureSelector.create(FindTechnicianFragment.this).openCamera(PictureMimeType.ofImage())// 单独拍照
                            .theme(pictureTheme)
                            .previewImage(true)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(false)//同步true或异步false 压缩 默认同步
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                            .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }

                @Override
                public void onPickFromAlbum() {
                    // 进入相册
                    PictureSelector.create(FindTechnicianFragment.this).openGallery(PictureMimeType.ofImage())
                            .theme(pictureTheme)// 主题样式设置
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .previewImage(true)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(false)
                            //同步true或异步false 压缩 默认同步
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                            .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                            .isGif(true)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            }).show();
        }
    };

}
