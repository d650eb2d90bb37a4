package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UpLoadClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads pictures to the server, which answers the stored file's node and url.
 */
public class UpLoadRepository {
    /** The longest side a picture keeps; larger ones are scaled down by a power of two. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final UpLoadClient mUpLoadClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        mUpLoadClient = serviceManager.getUpLoadClient();
    }

    /**
     * Compresses the picture at filePath (JPEG, at most MAX_SIDE a side) and uploads it to channel.
     *
     * @param fileName the name it is stored under; null keeps the local file's name
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String channel, String fileName) {
        return Observable.fromCallable(() -> compress(context, filePath))
                .flatMap(file -> mUpLoadClient.upload(
                        MultipartBody.Part.createFormData("file", fileName != null ? fileName : new File(filePath).getName(),
                                RequestBody.create(MediaType.parse("image/jpeg"), file)),
                        RequestBody.create(MediaType.parse("text/plain"), channel))
                        .doOnTerminate(() -> deleteCopy(file, filePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The compressed copy in the cache folder; the file itself when it is no picture.
     */
    private static File compress(Context context, String filePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return new File(filePath);
        }
        File compressed = File.createTempFile("upload", ".jpg", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            compressed.delete();
            throw e;
        }
        bitmap.recycle();
        return compressed;
    }

    /**
     * Deletes file when it is a compressed copy rather than the picture at filePath itself.
     */
    private static void deleteCopy(File file, String filePath) {
        if (!file.getPath().equals(new File(filePath).getPath())) {
            file.delete();
        }
    }
}
