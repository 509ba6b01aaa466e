/*
 * Profile editing screen that shows placeholder images for the portrait and two licence slots and
 * lets the user replace the portrait from the camera or the gallery. bindView swaps the header's
 * back row for cancel and save labels, asks for storage permission and loads the placeholders.
 * Tapping the portrait row asks for camera permission and opens a choice dialog. Both picker paths
 * crop and compress the image and report back through onActivityResult under the same request
 * code, where the first picked item is shown in the round portrait view. The last selection is
 * stored so the picker reopens with it marked.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.glide.PortraitTransformation;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.PhotoPickDialog;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EditUserActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.iv_drive_license_1)
    ImageView mIvDriveLicense1;
    @BindView(R.id.iv_drive_license_2)
    ImageView mIvDriveLicense2;
    @BindView(R.id.ll_change_portrait)
    LinearLayout mLlChangePortrait;
    /**
     * Created in bindView, so onChangePortrait depends on bindView having run first.
     */
    private PermissionRequester permissionHelper;
    /**
     * Replaced by each picker result and passed to selectionMedia on the next launch, so the
     * earlier choice is preselected.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Caps gallery selection at one image, which matches the single-selection mode.
     */
    private int maxSelectNum = 1;//图片选择张数
    private int themeResId = R.style.picture_default_style;//图片主题

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_user;
    }

    @Override
    public void bindView(View view, Bundle saveInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.str_edit));
        mTvLeftText.setVisibility(View.VISIBLE);
        mTvRightText.setVisibility(View.VISIBLE);
        // The header's back row is hidden; the left text, labelled cancel, takes its place as the
        // exit and is wired to onClickBack.
        mLlBack.setVisibility(View.GONE);
        mTvLeftText.setText(ResourceUtils.getString(R.string.str_cancel));
        mTvRightText.setText(ResourceUtils.getString(R.string.str_save));
        permissionHelper = new PermissionRequester(this);
        // permission group constant from AndPermission
        permissionHelper.requestPermission(com.yanzhenjie.permission.Permission.Group.STORAGE);

        // The portrait placeholder goes through PortraitTransformation, the same transform used
        // for a picked photo, so the slot looks alike before and after a pick.
        Glide.with(this)
                .load(R.mipmap.place_pic_square)
                .apply(AppConstants.PLACEHOLDER_OPTIONS)
                .apply(RequestOptions.bitmapTransform(new PortraitTransformation()))
                .into(mIvUserPortrait);

        // Both licence slots get the landscape placeholder without any transform.
        Glide.with(this)
                .load(R.mipmap.place_pic_land)
                .apply(AppConstants.PLACEHOLDER_OPTIONS)
                .into(mIvDriveLicense1);

        Glide.with(this)
                .load(R.mipmap.place_pic_land)
                .apply(AppConstants.PLACEHOLDER_OPTIONS)
                .into(mIvDriveLicense2);
    }

    @OnClick(R.id.tv_left_text)
    public void onClickBack() {
        finish();
    }


    @OnClick(R.id.ll_change_portrait)
    public void onChangePortrait() {
        // Camera permission is requested each time the row is tapped, and then the choice dialog
        // opens.
        permissionHelper.requestPermission(Manifest.permission.CAMERA);
        new PhotoPickDialog(this, new PhotoPickDialog.PhotoPickListener() {
            @Override
            public void onTakePhoto() {
                // Camera path: the shot is saved as png, then cropped in a free-style frame that
                // starts at a 1:1 ratio under a circular dimmed layer, then compressed. Bottom
                // crop controls are hidden here, unlike the gallery path.
                PictureSelector.create(EditUserActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeResId)
                        .previewImage(true)
                        .previewVideo(false)
                        .imageFormat(".png")
                        .sizeMultiplier(0.5f)// glide 加载图片大小
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                        .withAspectRatio(1, 1)
                        .hideBottomControls(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onPickFromAlbum() {
                // Gallery path: a four-column grid with a camera button, single selection of
                // exactly one image, then the same crop and compress steps as the camera path.
                PictureSelector.create(EditUserActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeResId)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)// int 图片最小选择数量
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, leaves the portrait and
        // selectedMedia untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used; the single-selection settings limit the list to
                    // one image.
                    LocalMedia media = selectedMedia.get(0);
                    // The portrait is reloaded only when compression produced a file path. An
                    // uncompressed pick still replaces selectedMedia but leaves the displayed
                    // portrait as it was.
                    if (media.isCompressed()) {
                        Glide.with(this)
                                .load(media.getCompressPath())
                                .apply(AppConstants.PLACEHOLDER_OPTIONS)
                                .apply(RequestOptions.bitmapTransform(new PortraitTransformation()))
                                .into(mIvUserPortrait);
                    }
                    break;
            }
        }
    }
}
