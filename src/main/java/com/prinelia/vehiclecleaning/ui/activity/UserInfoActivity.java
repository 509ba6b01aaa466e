/*
 * Shows the profile and car details passed in under "user_info" and lets the user edit and save
 * them. The right title text toggles between view mode and edit mode. In edit mode the text fields
 * are enabled and the three images open a camera-or-gallery picker, whose result onActivityResult
 * routes by selectTarget into the portrait or one of two licence slots. Saving validates seven
 * fields, then sends the portrait and nickname through uploadFace and the car details through
 * saveCarInfo. Any new licence photos are uploaded first, one after another, via uploadImage and
 * showImage. The presenter answers through the OrderView callbacks, which toast or log and, on an
 * exact success message, return the screen to view mode.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.PhotoPickDialog;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.CarAndUserInfo;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.order2.OrderContract;
import com.prinelia.vehiclecleaning.order2.OrderPresenterImpl;
import com.prinelia.vehiclecleaning.url.UrlUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseActivity<OrderPresenterImpl> implements OrderContract.OrderView {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.et_user_phone)
    EditText mEtUserPhone;
    @BindView(R.id.et_plate_num)
    EditText mEtPlateNum;
    @BindView(R.id.et_car_brand)
    EditText mEtCarBrand;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.et_car_owner)
    EditText mEtCarOwner;
    @BindView(R.id.et_register_date)
    EditText mEtRegisterDate;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.iv_drive_license_1)
    ImageView mIvDriveLicense1;
    @BindView(R.id.iv_drive_license_2)
    ImageView mIvDriveLicense2;

    /**
     * Created in bindView. It asks for the storage group once on open and asks for the camera each
     * time the picker is shown.
     */
    private PermissionRequester permissionRequester;

    /**
     * False means view mode. The flag gates the three image clicks and decides whether the right
     * title text enters edit mode or saves.
     */
    private boolean editing = false;
    /**
     * Together with SINGLE selection mode, a gallery pick yields one item, which is why
     * onActivityResult reads only index 0.
     */
    private int maxSelectNum = 1;
    // 显示的样式，默认在style文件中
    private int pictureStyle = R.style.picture_default_style;
    // 用户个人信息数据源
    private UserInfo userInfo;
    // 车辆资料数据源
    private CarAndUserInfo carUserInfo;
    /**
     * Read from preferences in bindView with an empty default, then passed unchanged to every
     * presenter call.
     */
    private String userToken;
    // 保存上传的用户资料，以及车牌号码
    private String nickName;
    private String plateNo;
    private String realName;
    private String idCard;
    private String owner;
    private String registerDate;
    private String carBrand;
    /**
     * Counts image-upload replies since the last save. It is reset to 0 before each save, and
     * showImage uses the value 1 to recognise the first reply.
     */
    private int uploadCount = 0;
    // 图片显示所在的控件类型
    private int selectTarget;
    /**
     * These are final ints with constant initializers, so they count as constant expressions and
     * can serve as case labels in onActivityResult's switch.
     */
    private final int portraitType = 1;
    private final int license1Type = 2;
    private final int license2Type = 3;
    // 图片选择数据源
    private LocalMedia driveLicense1Media;
    private LocalMedia driveLicense2Media;
    private LocalMedia portraitMedia;
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The launch bundle must carry this parcelable. bindUserInfo and the save path both
        // dereference userInfo without a null check.
        userInfo = bundle.getParcelable("user_info");
        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.str_personal_data));
        mTvRightText.setText(ResourceUtils.getString(R.string.str_edit));
        mTvLeftText.setText(R.string.str_cancel);
        mTvRightText.setVisibility(View.VISIBLE);
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        // 初始化权限申请
        permissionRequester = new PermissionRequester(this);
        // Storage is requested up front. The camera permission is requested separately each time
        // the chooser opens.
        permissionRequester.request(com.yanzhenjie.permission.Permission.Group.STORAGE);
        // Fills the fields from userInfo. Cancel calls this same method again to discard edits.
        bindUserInfo();
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Cancel reverts the fields by rebinding from userInfo, the data given at launch, and drops
     * the pictures picked while editing.
     */
    @OnClick(R.id.tv_left_text)
    public void onClickCancel() {
        portraitMedia = driveLicense1Media = driveLicense2Media = null;
        // Restores the view-mode title bar, the reverse of the edit branch in onClickEditOrSave.
        mTvLeftText.setVisibility(View.GONE);
        mLlBack.setVisibility(View.VISIBLE);
        mTvRightText.setText(R.string.str_edit);
        editing = false;
        setFieldsEnabled(editing);
        bindUserInfo();
    }

    @OnClick(R.id.tv_right_text)
    public void onClickEditOrSave() {
        // In edit mode this click means Save; otherwise it switches into edit mode.
        if (editing) {
            // The trimmed values are kept in fields because showSuccess later stores nickName, and
            // the upload callbacks work on the carUserInfo built from them.
            nickName = mEtNickName.getText().toString().trim();
            plateNo = mEtPlateNum.getText().toString().trim();
            realName = mEtRealName.getText().toString().trim();
            idCard = mEtIdCard.getText().toString().trim();
            owner = mEtCarOwner.getText().toString().trim();
            registerDate = mEtRegisterDate.getText().toString().trim();
            carBrand = mEtCarBrand.getText().toString().trim();
            // Checks run in form order and the first empty one stops the save with a toast,
            // sending nothing. For example, a nickname of "  " trims to "", shows the nickname
            // toast and leaves edit mode on.
            if (StringUtils.isEmpty(nickName)) {
                ToastUtils.show(R.string.nick_name_not_null);
                return;
            }
            if (StringUtils.isEmpty(plateNo)) {
                ToastUtils.show(R.string.str_plate_num_not_null);
                return;
            }
            if (StringUtils.isEmpty(realName)) {
                ToastUtils.show("真实姓名不能为空!");
                return;
            }
            if (StringUtils.isEmpty(idCard)) {
                ToastUtils.show("身份证号不能为空!");
                return;
            }
            if (StringUtils.isEmpty(owner)) {
                ToastUtils.show("车辆所有人不能为空!");
                return;
            }
            if (StringUtils.isEmpty(registerDate)) {
                ToastUtils.show("行驶证注册日期不能为空!");
                return;
            }
            if (StringUtils.isEmpty(carBrand)) {
                ToastUtils.show("车辆品牌不能为空!");
                return;
            }
            // Empty when no new portrait was picked. Otherwise it is the compressed file, since
            // both picker paths enable compression.
            String portraitPath = portraitMedia == null ? "" : portraitMedia.getCompressPath();
            // 修改用户头像及昵称
            if (!StringUtils.isNullOrEmpty(portraitPath) || !nickName.equals(userInfo.getUserNick())) {
                mPresenter.uploadFace(userToken, nickName, portraitPath);
            }
            // 车辆信息修改同步到表单
            carUserInfo = new CarAndUserInfo();
            carUserInfo.setName(realName);
            carUserInfo.setNo(idCard);
            carUserInfo.setPlateno(plateNo);
            carUserInfo.setOwner(owner);
            carUserInfo.setDrivingcreate(registerDate);
            carUserInfo.setModel(carBrand);
            carUserInfo.setDrivinglicense1(userInfo.getDrivinglicense1());
            carUserInfo.setDrivinglicense2(userInfo.getDrivinglicense2());
            // Licence uploads answer through showImage, one at a time (photo 2 after photo 1), and
            // the last reply submits carUserInfo.
            uploadCount = 0;
            // Only one upload starts here. If both licences were picked, the second upload is
            // started from showImage after the first reply.
            if (driveLicense1Media != null) {
                // 上传行驶证照片1
                mPresenter.uploadImage(userToken, driveLicense1Media.getCompressPath());
            } else if (driveLicense2Media != null) {
                // 上传行驶证照片2
                mPresenter.uploadImage(userToken, driveLicense2Media.getCompressPath());
            }
            // With no new licence photo there is nothing to wait for, so the car details go out
            // immediately.
            if (driveLicense2Media == null && driveLicense1Media == null) {
                // 行驶证照片未修改
                mPresenter.saveCarInfo(userToken, carUserInfo);
            }
        } else {
            // Entering edit mode swaps the back arrow for the cancel text, so leaving the screen
            // while editing goes through Cancel.
            mLlBack.setVisibility(View.GONE);
            mTvLeftText.setVisibility(View.VISIBLE);
            mTvRightText.setText(R.string.str_save);
            editing = true;
            setFieldsEnabled(editing);
        }

    }

    @OnClick(R.id.iv_user_portrait)
    public void selectPortrait() {
        // Outside edit mode, taps on the images do nothing.
        if (editing) {
            selectTarget = portraitType;
            showPictureChooser();
        }
    }

    @OnClick(R.id.iv_drive_license_1)
    public void selectPic1() {
        if (editing) {
            selectTarget = license1Type;
            showPictureChooser();
        }
    }

    @OnClick(R.id.iv_drive_license_2)
    public void selectPic2() {
        if (editing) {
            selectTarget = license2Type;
            showPictureChooser();
        }
    }

    @OnClick(R.id.tv_reset_psd)
    public void onModifyPsd() {
        startActivity(ModifyPsdActivity.class);
    }

    /**
     * Fills the form from userInfo only, never from the last saved input. Licence images are
     * loaded from ApiConfig.BASE_URL plus the stored path, while the portrait goes through
     * UrlUtils.normalizeUrl.
     */
    private void bindUserInfo() {
        mEtNickName.setText(userInfo.getUserNick());
        mEtUserPhone.setText(userInfo.getUserPhone());
        mEtRealName.setText(userInfo.getRealName());
        mEtPlateNum.setText(userInfo.getPlateno());
        mEtCarBrand.setText(userInfo.getModel());
        mEtIdCard.setText(userInfo.getNo());
        mEtCarOwner.setText(userInfo.getOwner());
        mEtRegisterDate.setText(userInfo.getDrivingcreate());
        Glide.with(mContext).load(UrlUtils.normalizeUrl(userInfo.getUserFace())).apply(AppConstants.PLACEHOLDER_OPTIONS).into(mIvUserPortrait);
        Glide.with(mContext).load(ApiConfig.BASE_URL + userInfo.getDrivinglicense1()).apply(AppConstants.PLACEHOLDER_OPTIONS).into(mIvDriveLicense1);
        Glide.with(mContext).load(ApiConfig.BASE_URL + userInfo.getDrivinglicense2()).apply(AppConstants.PLACEHOLDER_OPTIONS).into(mIvDriveLicense2);
    }

    /**
     * 控制编辑框是否可用
     *
     * @param enable 是否可用
     */
    private void setFieldsEnabled(boolean enable) {
        // mEtUserPhone is not in this list, so the phone field is not switched on by edit mode.
        mEtNickName.setEnabled(enable);
        mEtRealName.setEnabled(enable);
        mEtIdCard.setEnabled(enable);
        mEtPlateNum.setEnabled(enable);
        mEtCarOwner.setEnabled(enable);
        mEtRegisterDate.setEnabled(enable);
        mEtCarBrand.setEnabled(enable);
    }

    private void showPictureChooser() {
        // The camera permission is requested, but the dialog is shown right away without waiting
        // for the answer.
        permissionRequester.request(Manifest.permission.CAMERA);
        new PhotoPickDialog(mContext, new PhotoPickDialog.PhotoPickListener() {
            @Override
            public void onCamera() {
                // The camera path compresses synchronously, while the gallery path compresses
                // asynchronously. Both crop freely, using a circular mask only for the portrait.
                PictureSelector.create(UserInfoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(pictureStyle)// 主题样式设置 具体参考 values/styles
                        .sizeMultiplier(0.5F)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(selectTarget == portraitType)// 是否圆形裁剪
                        .rotateEnabled(true)// 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onGallery() {
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(pictureStyle)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(false)//同步true或异步false 压缩
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(selectTarget == portraitType)// 是否圆形裁剪
                        .rotateEnabled(true)// 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous media and image untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    switch (selectTarget) {
                        case portraitType:
                            // Storing the media is what marks this image as changed for the next
                            // save. The preview uses the compressed file at once, before any
                            // upload.
                            portraitMedia = selectList.get(0);
                            Glide.with(mContext).load(portraitMedia.getCompressPath()).apply(AppConstants.PLACEHOLDER_OPTIONS).into(mIvUserPortrait);
                            break;
                        case license1Type:
                            driveLicense1Media = selectList.get(0);
                            Glide.with(mContext).load(driveLicense1Media.getCompressPath()).apply(AppConstants.PLACEHOLDER_OPTIONS).into(mIvDriveLicense1);
                            break;
                        case license2Type:
                            driveLicense2Media = selectList.get(0);
                            Glide.with(mContext).load(driveLicense2Media.getCompressPath()).apply(AppConstants.PLACEHOLDER_OPTIONS).into(mIvDriveLicense2);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds the activity's injector on top of the app-wide component and injects this screen.
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build().injectUserInfoActivity(this);
    }

    @Override
    public void showSuccess(String msg) {
        // Only the exact text "修改成功" counts as success. Then the nickname is saved to the
        // "user_nick" preference and the screen returns to view mode. Any other text is only
        // logged.
        if (msg.equals("修改成功")) {
            ToastUtils.show("头像及昵称修改成功");
            SpUtils.put(mContext, "user_nick", nickName);
            mTvLeftText.setVisibility(View.GONE);
            mLlBack.setVisibility(View.VISIBLE);
            mTvRightText.setText(R.string.str_edit);
            editing = false;
            setFieldsEnabled(editing);
        } else {
            LogUtils.error(TAG, "用户信息提交失败!");
        }
    }

    @Override
    public void showFailure(String msg) {
        // The screen stays in edit mode, so the user can press Save again.
        LogUtils.error(TAG, "头像及昵称提交失败：" + msg);
        ToastUtils.show("头像及昵称提交失败：" + msg);
    }

    @Override
    public void showSubmitSuccess(String msg) {
        // Same exact-text rule as showSuccess. On success the screen leaves edit mode, with the
        // typed values still showing.
        if (msg.equals("修改成功")) {
            ToastUtils.show("车辆信息修改成功");
            mTvLeftText.setVisibility(View.GONE);
            mLlBack.setVisibility(View.VISIBLE);
            mTvRightText.setText(R.string.str_edit);
            editing = false;
            setFieldsEnabled(editing);
        } else {
            LogUtils.error(TAG, "用户信息提交失败!");
        }
    }

    @Override
    public void showSubmitFailure(String msg) {
        // Edit mode stays on after this failure as well.
        LogUtils.error(TAG, "其余用户信息提交失败：" + msg);
        ToastUtils.show("其余用户信息提交失败：" + msg);
    }

    @Override
    public void showImage(ImageInfo info) {
        // Counted before the null check, so a null reply still uses up the first-reply slot.
        uploadCount++;
        // A null reply only logs. No further upload or car-info save follows, and the screen stays
        // in edit mode.
        if (info != null) {
            // The first reply fills licence 1 when a new licence 1 was picked, otherwise licence 2;
            // a new licence 2 is uploaded after licence 1, and the last reply sends carUserInfo.
            if (uploadCount == 1 && driveLicense1Media != null) {
                // 第一张行驶证照
                carUserInfo.setDrivinglicense1(info.getShootimage());
                // Both licences picked: this first reply fills licence 1 and starts the licence 2
                // upload. The next reply then has uploadCount 2 and falls to the else branch.
                if (driveLicense2Media != null) {
                    mPresenter.uploadImage(userToken, driveLicense2Media.getCompressPath());
                } else {
                    mPresenter.saveCarInfo(userToken, carUserInfo);
                }
            } else {
                // 第二张行驶证照上传成功，提交车辆信息
                carUserInfo.setDrivinglicense2(info.getShootimage());
                // Trace with only licence 2 picked: the first reply has uploadCount 1 but
                // driveLicense1Media is null, so it lands here, fills licence 2 and submits the
                // car details.
                mPresenter.saveCarInfo(userToken, carUserInfo);
            }
        } else {
            LogUtils.error(TAG, "行驶证上传失败!");
        }

    }

    @Override
    public void showError(String msg) {
        // An image upload failure ends the chain: saveCarInfo is not called for this save.
        LogUtils.error(TAG, "图片上传失败：" + msg);
        ToastUtils.show("图片上传失败：" + msg);
    }
}
