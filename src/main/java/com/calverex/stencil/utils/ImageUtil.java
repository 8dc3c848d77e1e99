/*
 * Saves media files into the shared MediaStore and shrinks bitmaps to a JPEG size limit.
 * copyImageOrVideoFileIntoMediaStore picks the image or video insert helper from the MIME prefix
 * and then copies the file bytes into the new row with FileUtil. On success it may delete the
 * source, broadcasts a media scan and returns the resolved real path. On any other path it hands
 * back the caller's original path, and if the copy failed it first removes the inserted row.
 */
package com.calverex.stencil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.calverex.smart.utils.FileUtil;
import com.calverex.utilscore.config.ThingAppConfig;
import com.calverex.utilscore.logger.ThingLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtil {

    private static final String TAG = "BaseUtils-ImageUtil";

    /**
     * Re-encodes as JPEG with quality stepping 100, 90 … 0 until the size in whole KB is at most
     * maxSize. The KB figure uses integer division, so 1500 bytes counts as 1 KB and passes
     * maxSize 1. If quality 0 is still too large, opts drops to -10, the loop ends and the
     * oversized bytes are returned.
     */
    public static byte[] compressImageOnByteArray(Bitmap image, int maxSize) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int opts = 100;
        // bmp压缩为byte[]
        image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        while (os.toByteArray().length / 1024 > maxSize && opts >= 0) {
            // 重置baos即清空baos
            os.reset();
            // 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, opts, os);
            opts -= 10;
        }
        return os.toByteArray();
    }

    /**
     * 将图片或视频文件保存到MediaStore
     * @param srcFilePath 源文件地址
     * @param type MIME 类型
     */
    public String copyImageOrVideoFileIntoMediaStore(String srcFilePath, String type) {
        // Same as the static overload, but the source file is always deleted after a successful
        // copy.
        return copyImageOrVideoFileIntoMediaStore(srcFilePath, type, true);
    }

    /**
     * type must be non-null because startsWith is called on it. MIME types other than image/ or
     * video/ insert nothing and return filePath unchanged.
     */
    public static String copyImageOrVideoFileIntoMediaStore(String filePath, String type, boolean isDeleteSrcFile) {
        Uri uri = null;
        if (!TextUtils.isEmpty(filePath)) {
            File srcFile = new File(filePath);
            if (!TextUtils.isEmpty(srcFile.getParent())) {
                if (type.startsWith("image/")) {
                    uri = insertImageFileIntoMediaStore(srcFile,type);
                } else if (type.startsWith("video/")) {
                    uri = insertVideoFileIntoMediaStore(srcFile,type);
                }
                if (uri != null) {
                    // Only a successful byte copy counts as success. A failed or null insert skips
                    // straight to returning the source path.
                    if (FileUtil.copyFile(filePath, uri)) {
                        ThingLogUtil.d(TAG, "insert media into mediaStore success");
                        // A failed delete is ignored, so the caller cannot tell whether the source
                        // still exists.
                        if (isDeleteSrcFile && srcFile.delete()) {
                            ThingLogUtil.d(TAG, "delete srcFile success");
                        }
                        notifyScanMedia(uri);
                        return FileUtil.getRealPathFromURI(uri);
                    } else  {
                        ThingLogUtil.d(TAG, "insert media into mediaStore fail");
                        // Removes the row inserted above, so a failed copy leaves no empty media
                        // entry behind.
                        ThingAppConfig.getApplication().getContentResolver().delete(uri, null, null);
                    }
                }
            }
        }
        return filePath;
    }

    private static void notifyScanMedia(Uri uri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE , uri);
        ThingAppConfig.getApplication().sendBroadcast(scanIntent);
    }

    private static Uri insertImageFileIntoMediaStore(File file, String mimeType) {
        ContentResolver resolver = ThingAppConfig.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DESCRIPTION, file.getName());
        // MediaStore dates are in seconds, so the millisecond timestamp is divided. For example,
        // 1700000000123 ms becomes 1700000000.
        values.put(MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // Returns null when the resolver rejects the insert, and the caller then falls back to the
        // source path.
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static Uri insertVideoFileIntoMediaStore(File file, String mimeType) {
        ContentResolver resolver = ThingAppConfig.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.DESCRIPTION, file.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

}
