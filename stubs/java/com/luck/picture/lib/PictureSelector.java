/*
 * Stand-in for PictureSelector 2.x (not served by the registry in this API): instead of its own
 * gallery, camera and preview screens it hands over to the platform: the gallery is the system
 * picker (ACTION_GET_CONTENT image/*), the camera is the system camera app (ACTION_IMAGE_CAPTURE).
 * The result is copied into the app's cache dir, so each LocalMedia has a local file path.
 * The preview shows one picture full screen in a dialog.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The request whose result the next obtainMultipleResult reads. */
    static PictureSelectionModel pending;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // mimeType is ignored: this always picks images, where PictureSelector also picks video or
        // audio by it.
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** The preview has no styled screen of its own. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the picture at position (a local path or a URL) full screen; a tap closes it. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Glide.with(activity).load(medias.get(position).getPath()).into(image);
        dialog.setContentView(image);
        dialog.show();
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The pictures of the last request: the new ones first, then the ones passed to
     * selectionMedia, at most maxSelectNum (one in single mode).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The list comes from the last request held in pending, not from data's extras as in
        // PictureSelector; while pending is null this throws.
        PictureSelectionModel request = pending;
        Context context = request.selector.activity.getApplicationContext();
        ContentResolver resolver = context.getContentResolver();
        File dir = PictureFileUtils.getCacheDir(context);
        dir.mkdirs();
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (request.cameraUri != null) {
            uris.add(request.cameraUri);
        } else if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (data != null && data.getParcelableExtra("data") instanceof Bitmap) {
            // A camera that had no output Uri returns a small picture in the extras.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getPath(), request.compress));
            } catch (IOException ignored) {
            }
        }
        for (Uri uri : uris) {
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + result.size() + ".jpg");
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result.add(new LocalMedia(file.getPath(), request.compress));
            } catch (IOException e) {
                file.delete();
            }
        }
        if (request.cameraUri != null) {
            // The copy is what the app uses; the camera's entry in the media store goes.
            resolver.delete(request.cameraUri, null, null);
        }
        int max = request.selectionMode == PictureConfig.SINGLE ? 1 : request.maxSelectNum;
        if (request.selectionMedia != null) {
            result.addAll(request.selectionMedia);
        }
        return new ArrayList<>(result.subList(0, Math.min(max, result.size())));
    }
}
