/*
 * Screen for adding or editing one car address: it takes a plate number, a picked place and an
 * optional car photo, then saves them through the presenter. bindView fills the form from the
 * AddressInfo passed in, and selectAddress and onChangePortrait open SelectAddressActivity and the
 * picture selector, whose results onActivityResult stores. onClickSubmit checks the form, then
 * either saves at once or first uploads a newly compressed photo. In the upload case showImage
 * stores the returned ImageInfo and then calls submitAddress, so the save carries the uploaded
 * image path. showSaveSuccess closes the screen.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.common.widget.PhotoPickDialog;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.AddressInfo;
import com.prinelia.vehiclecleaning.bean.AddressRequest;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.address.AddressContract;
import com.prinelia.vehiclecleaning.address.AddressPresenterImpl;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity<AddressPresenterImpl> implements
    AddressContract.AddressView {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView     mTvLeftText;
    @BindView(R.id.tv_title)
    TextView     mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView     mTvRightText;
    @BindView(R.id.et_plate_num)
    EditText     mEtPlateNum;
    @BindView(R.id.textView2)
    TextView     mTextView2;
    @BindView(R.id.tv_detail_address)
    TextView     mTvDetailAddress;
    @BindView(R.id.iv_car_pic)
    ImageView    mIvCarPic;
    @BindView(R.id.bt_preview)
    Button mBtPreview;
    /**
     * Address kind from the launching bundle; 1, 2 and 3 choose the title in bindView, and the
     * value is sent unchanged as the request type.
     */
    private int addressType;
    /**
     * Address being edited, or null when adding; it is read only in bindView.
     */
    private AddressInfo addressInfo;
    private String      plateNum;
    /**
     * Place text from addressInfo or from SelectAddressActivity, used only to fill
     * mTvDetailAddress; submitAddress sends that view's text, read back into detailAddress.
     */
    private String      address;
    private String      detailAddress;
    /**
     * Read from SpUtils under "user_token" in bindView, with "" when nothing is stored; both the
     * upload and the save send it.
     */
    private String      userToken;
    /**
     * Stay 0.0 until set from addressInfo or from an address selection result.
     */
    private double latitude, longitude;
    //最多选择一张照片
    private int           maxSelectNum = 1;
    private int           themeStyle   = R.style.picture_default_style;
    /**
     * Current car photo. When editing, bindView sets only its path, to the stored URL; a photo
     * picked later replaces it in onActivityResult.
     */
    private LocalMedia    localMedia;
    private PermissionRequester permissionHelper;
    /**
     * Supplies the image path sent as imageurl: the stored imagePath when editing, replaced by the
     * upload result in showImage.
     */
    private ImageInfo     imageInfo    = new ImageInfo();

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Both values come from the launching bundle, so this screen expects to be started with
        // these extras.
        addressInfo = bundle.getParcelable("car_address");
        //车牌地址类型(1家,2单位,3其它)
        addressType = bundle.getInt("address_type");
        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText(R.string.str_submit_1);
        permissionHelper = new PermissionRequester(this);
        permissionHelper.request(com.yanzhenjie.permission.Permission.Group.STORAGE);
        // Example: with no stored token, userToken is "" and the upload and save still send it.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        //根据不同的地址类型加载不同的数据
        int resId = 0;
        // Example: addressType 2 gives the company-address title.
        switch (addressType) {
            case 1:
                resId = R.string.title_home_address;
                break;
            case 2:
                resId = R.string.title_company_address;
                break;
            case 3:
                resId = R.string.title_other_address;
                break;
        }
        mTvTitle.setText(resId);
        //有地址信息时初始化数据
        if (addressInfo != null) {
            address = addressInfo.getAddress();
            latitude = addressInfo.getLatitude();
            longitude = addressInfo.getLongitude();
            String imageUrl = addressInfo.getImageUrl();
            String imagePath = addressInfo.getImagePath();
            if (StringUtils.isNotEmpty(imageUrl)) {
                localMedia = new LocalMedia();
                localMedia.setPath(imageUrl);
            }
            // Keeping the stored path in imageInfo lets a submit without a new photo send the old
            // image again.
            if (StringUtils.isNotEmpty(imagePath)) {
                imageInfo.setShootimage(imagePath);
            }
            mTvDetailAddress.setText(address);
            mEtPlateNum.setText(addressInfo.getCarNumber());
            Glide.with(mContext).load(imageUrl).apply(AppConstants.PLACEHOLDER_OPTIONS).into
                (mIvCarPic);
        }
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_detail_address)
    public void selectAddress() {
        startActivityForResult(SelectAddressActivity.class, AppConstants.CODE_114);
    }

    @OnClick(R.id.tv_right_text)
    public void onClickSubmit() {
        // Plate and address are read from the views at the moment submit is pressed, so later
        // edits are picked up.
        plateNum = mEtPlateNum.getText().toString().trim();
        detailAddress = mTvDetailAddress.getText().toString().trim();
        // Checks run in order, so an empty plate is reported before an empty address, and nothing
        // is sent while either is empty.
        if (StringUtils.isEmpty(plateNum)) {
            ToastUtils.showWarning(R.string.str_plate_num_not_null);
        }else if (StringUtils.isEmpty(detailAddress)) {
            ToastUtils.showWarning(R.string.str_detail_address_not_null);
        }else{
            //是否有图片更新
            if (localMedia == null || StringUtils.isEmpty(localMedia.getCompressPath())) {
                // No new compressed photo: save straight away with imageInfo's current path. The
                // path-only item built in bindView sets no compress path.
                submitAddress();
            }else {
                LogUtils.debug(TAG, "图片信息：" + localMedia.getCompressPath());
                //先上传图片
                mPresenter.uploadImage(userToken, localMedia.getCompressPath());
            }
        }
    }

    @OnClick(R.id.iv_car_pic)
    public void onChangePortrait() {
        // Camera permission is requested on each tap, and the pick dialog opens right after
        // without waiting for the answer.
        permissionHelper.request(Manifest.permission.CAMERA);
        PhotoPickDialog dialog = new PhotoPickDialog(this, new PhotoPickDialog.PhotoPickListener() {
            @Override
            public void takePhoto() {
                // Both choices come back to onActivityResult as PictureConfig.CHOOSE_REQUEST;
                // compress(true) is what gives the result the compress path that onClickSubmit
                // uploads.
                PictureSelector.create(AddAddressActivity.this)
                               .openCamera(PictureMimeType.ofImage())
                               .theme(themeStyle)
                               .previewImage(true)
                               .previewVideo(false)
                               .imageFormat(PictureMimeType.PNG)
                               .sizeMultiplier(0.5f)
                               .enableCrop(false)
                               .compress(true)
                               .previewEggs(true)
                               .withAspectRatio(1, 1)
                               .hideBottomControls(true)
                               .freeStyleCropEnabled(true)
                               .circleDimmedLayer(false)
                               .rotateEnabled(true)
                               .scaleEnabled(true)
                               .showCropFrame(false)
                               .showCropGrid(false)
                               .openClickSound(false)
                               .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void chooseFromGallery() {
                // Single selection with maxSelectNum 1; isCamera(true) also offers a camera tile
                // inside the gallery.
                PictureSelector.create(AddAddressActivity.this)
                               .openGallery(PictureMimeType.ofImage())
                               .theme(themeStyle)
                               .maxSelectNum(maxSelectNum)
                               .minSelectNum(1)
                               .imageSpanCount(4)
                               .selectionMode(PictureConfig.SINGLE)
                               .previewImage(true)
                               .previewVideo(false)
                               .enablePreviewAudio(false)
                               .isCamera(true)
                               .imageFormat(PictureMimeType.PNG)
                               .isZoomAnim(true)
                               .sizeMultiplier(0.5f)
                               .enableCrop(false)
                               .compress(true)
                               .previewEggs(true)
                               .withAspectRatio(1, 1)
                               .hideBottomControls(true)
                               .freeStyleCropEnabled(true)
                               .circleDimmedLayer(false)
                               .rotateEnabled(true)
                               .scaleEnabled(true)
                               .showCropFrame(false)
                               .showCropGrid(false)
                               .openClickSound(false)
                               .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.bt_preview)
    public void onClickPreview() {
        // Preview needs a photo with a path: either the stored URL set in bindView or a picked
        // image.
        if (localMedia == null || StringUtils.isEmpty(localMedia.getPath())) {
            ToastUtils.showWarning(R.string.pls_capture_park_pic_first);
            return;
        }
        // openExternalPreview takes a list and a start index, so the one photo is wrapped in a
        // list and shown from index 0.
        List<LocalMedia> list = new ArrayList<>();
        list.add(localMedia);
        PictureSelector
            .create(this)
            .themeStyle(themeStyle)
            .openExternalPreview(0, list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing, including an address selection that was backed out of.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    //大图数据展示
                    localMedia = selectList.get(0);
                    // Only a compressed result is drawn into the image view, but localMedia is
                    // replaced either way.
                    if (localMedia.isCompressed()) {
                        Glide.with(mContext)
                             .load(localMedia.getCompressPath())
                             .apply(AppConstants.PLACEHOLDER_OPTIONS)
                             .into(mIvCarPic);
                    }
                    break;
                // Result of selectAddress, which starts SelectAddressActivity with this code.
                case AppConstants.CODE_114:
                    address = data.getStringExtra("car_address");
                    // Keys must match the extras the returning screen puts; when one is absent the
                    // default is stored, for example 30.545576 for a missing "car_latitude".
                    latitude = data.getDoubleExtra("car_latitude", 30.545576);
                    longitude = data.getDoubleExtra("car_longtude", 114.310488);
                    // Only the text view is updated; its text becomes detailAddress at the next
                    // submit.
                    mTvDetailAddress.setText(address);
                    break;
            }
        }
    }

    /**
     * 提交地址信息
     */
    private void submitAddress() {
        // latitude and longitude are those of addressInfo when editing, or of the place picked on
        // this screen.
        AddressRequest request = new AddressRequest();
        // Every field comes from current activity state, so this must run after onClickSubmit has
        // set plateNum and detailAddress.
        request.setToken(userToken);
        request.setCarnumber(plateNum);
        request.setType(addressType);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setAddress(detailAddress);
        //设置图片地址
        request.setImageurl(imageInfo.getShootimage());
        // showSaveSuccess and showSaveFailure below are this view's handlers for the save result.
        mPresenter.saveAddress(request);
    }


    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds the injector from the given appComponent and injects this activity into it.
        AppComponentImpl.builder().appComponent(appComponent).build().injectAddAddressActivity(this);
    }

    //上传图片成功回调
    @Override
    public void showImage(ImageInfo info) {
        //清空缓存包下的图片
        PictureFileUtils.deleteCacheDirFile(mContext);
        // Stores the upload result before submitting so submitAddress sends its shootimage; a null
        // info leaves the address unsaved.
        if (info != null) {
            this.imageInfo = info;
            submitAddress();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Reports an upload failure; nothing here submits the address, so the user has to press
        // submit again.
        LogUtils.debug(TAG, "上传图片失败：" + errorMsg);
        ToastUtils.showMessage("上传图片失败：" + errorMsg);
    }

    @Override
    public void showSaveSuccess(String msg) {
        ToastUtils.showMessage(msg);
        // The screen closes only on success; on failure the form stays open so the user can retry.
        finish();
    }

    @Override
    public void showSaveFailure(String errorMsg) {
        LogUtils.debug(TAG, "地址设置失败：" + errorMsg);
        ToastUtils.showMessage("地址设置失败：" + errorMsg);
    }
}
