/*
 * Shows a bottom-sheet dialog for choosing an image from the album or the camera, then routes the
 * picked image through a uCrop square crop and hands the cropped Uri to a listener. The
 * two-argument constructor fills the static camera and crop Uris that startCamera, cropImage and
 * onActivityResult read later, so it has to run before those paths are used. The host Activity
 * must forward its onActivityResult to the static onActivityResult. That method chains album or
 * camera results into cropImage and delivers the crop result to OnCropListener. The remaining
 * static helpers load a Bitmap or a file path from a content Uri.
 */
package com.galbenor.module_me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.utils.EnvironmentUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

public class PhotoDialog extends Dialog implements View.OnClickListener {
    private View contentView;
    private Activity mContext;
    private TextView mTvTitle;
    public static final int REQUESTCODE_ALBUM = 100;
    public static final int REQUESTCODE_CAMERA = 101;
    public static final int REQUESTCODE_CROP = 102;
    public static String CROP_PATH;
    public static Uri CROP_URI;
    public static Uri CAMERA_URI;

    /**
     * Resets the shared static Uris to camera.jpg and crop.jpg in the external cache directory. It
     * also replaces the album and camera click handlers with the caller's listener, so the
     * dialog's own onClick then handles only cancel.
     */
    public PhotoDialog(Activity context, final View.OnClickListener listener) {
        this(context);
        CAMERA_URI = getUriFormFile(context, new File(EnvironmentUtils.Storage.getExternalCacheDir(context) + "/camera.jpg"));
        CROP_PATH = EnvironmentUtils.Storage.getExternalCacheDir(context) + "/crop.jpg";
        // The crop output is always a file Uri, whatever the API level, unlike the camera Uri
        // built with getUriFormFile.
        CROP_URI = Uri.fromFile(new File(CROP_PATH));
        contentView.findViewById(R.id.tv_photos).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_take_photos).setOnClickListener(listener);
    }

    /**
     * Builds the dialog full width and anchored to the bottom. The static Uris stay unchanged
     * here, so camera and crop still depend on the other constructor having run at some point.
     */
    public PhotoDialog(Activity context) {
        super(context, R.style.BottomDialogStyle);
        this.mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        mTvTitle = contentView.findViewById(R.id.tv_title);
        contentView.findViewById(R.id.tv_photos).setOnClickListener(this);
        contentView.findViewById(R.id.tv_take_photos).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_photos) {
            startAlbum();
        } else if (id == R.id.tv_take_photos) {
            startCamera();
        } else if (id == R.id.tv_cancel) {
            cancel();
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /* 开启相机 */
    private void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动相机程序
        // With EXTRA_OUTPUT set, the photo is written to CAMERA_URI, which is why the camera
        // result is cropped from CAMERA_URI rather than from the returned Intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CAMERA_URI);
        mContext.startActivityForResult(cameraIntent, REQUESTCODE_CAMERA);
        cancel();
    }

    /* 打开相册 */
    private void startAlbum() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mContext.startActivityForResult(albumIntent, REQUESTCODE_ALBUM);
        cancel();
    }

    /**
     * The aspect ratio 16:16 gives a square crop. The cast requires the Activity to be an
     * AppCompatActivity, and uCrop reports back under UCrop.REQUEST_CROP.
     */
    public static void cropImage(Activity activity, Uri sourceUri) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarColor(activity.getResources().getColor(R.color.title_bg));
        options.setStatusBarColor(activity.getResources().getColor(R.color.title_bg));
        options.setToolbarWidgetColor(activity.getResources().getColor(R.color.white));
        UCrop uCrop = UCrop
                .of(sourceUri, CROP_URI);
        uCrop.withAspectRatio(16, 16).withOptions(options);
        uCrop.start((AppCompatActivity) activity);
    }

    /**
     * Handles a two-step flow: an album or camera result starts a crop, and the crop result,
     * arriving later with UCrop.REQUEST_CROP, goes to the listener.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, OnCropListener listener) {

        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUESTCODE_ALBUM) {

                // For an album pick, the selected image's Uri comes from the returned Intent's
                // data.
                cropImage(activity, data.getData());

            } else if (requestCode == REQUESTCODE_CAMERA) {

                cropImage(activity, CAMERA_URI);

            } else if (requestCode == UCrop.REQUEST_CROP) {

                if (listener != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    listener.onCropFinish(resultUri);
                }
            }

        }
    }

    /*
     *   URL为content类型的Uri 获取其bitmap
     * */
    public static Bitmap getBitmapByUri(Activity activity, Uri uri) {
        // Returns null if the image cannot be read.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /*
     *   URL为content类型的Uri 获取其path
     * */
    public static String getDataColumn(Activity activity, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        // Reads the "_data" column of the first matching row. It returns null when the cursor is
        // null, has no rows or the query throws, and the cursor is always closed.
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * 获取通过FileProvider转换后的Uri，传入file，返回Uri
     */
    public static Uri getUriFormFile(Context context, File file) {
        Uri uri;
        // From API 24 a content Uri is built through the FileProvider authority; older versions
        // get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "com.galbenor.android.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public interface OnCropListener {
        void onCropFinish(Uri resultUri);
    }
}
