package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.evratix.thinksnsplus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets pictures for a page through the system's pickers: the gallery (ACTION_GET_CONTENT) or the
 * camera (ACTION_IMAGE_CAPTURE). The page hands its onActivityResult on here, and the listener
 * gets the chosen pictures as files in the app's cache.
 */
public class PhotoSelectorImpl {
    /**
     * The simple name of the page that asked for the pictures last.
     */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    private static final int REQUEST_SELECTOR = 1000;
    private static final int REQUEST_CAMERA = 1001;

    private final IPhotoBackListener mListener;
    private final Fragment mFragment;
    private int mMaxCount = 1;

    public PhotoSelectorImpl(IPhotoBackListener listener, Fragment fragment) {
        mListener = listener;
        mFragment = fragment;
    }

    /**
     * Opens the gallery for up to maxCount pictures. selectedPhotos (paths chosen before) cannot be
     * shown by the system's picker.
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selectedPhotos) {
        mMaxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        start(intent, REQUEST_SELECTOR);
    }

    public void getPhotoFromCamera(ArrayList<String> selectedPhotos) {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        try {
            mFragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            mListener.getPhotoFailure(mFragment.getString(R.string.photo_get_failure));
        }
    }

    /**
     * Answers a result of the gallery or the camera; other results are not this selector's.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_SELECTOR && requestCode != REQUEST_CAMERA)
                || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<ImageBean> photos = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAMERA) {
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap != null) {
                    File file = newCacheFile();
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    photos.add(new ImageBean(file.getAbsolutePath()));
                }
            } else if (data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && i < mMaxCount; i++) {
                    photos.add(new ImageBean(toFilePath(clip.getItemAt(i).getUri())));
                }
            } else if (data.getData() != null) {
                photos.add(new ImageBean(toFilePath(data.getData())));
            }
        } catch (IOException e) {
            photos.clear();
        }
        if (photos.isEmpty()) {
            mListener.getPhotoFailure(mFragment.getString(R.string.photo_get_failure));
        } else {
            mListener.getPhotoSuccess(photos);
        }
    }

    /**
     * A file's own path, or a copy in the cache of what a content provider hands.
     */
    private String toFilePath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newCacheFile();
        try (InputStream in = mFragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    private File newCacheFile() {
        Context context = mFragment.requireContext();
        return new File(context.getCacheDir(), "photo_" + System.nanoTime() + ".jpg");
    }

    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }
}
