/*
 * Sorts files into images and videos by the lower-cased text after the last dot of the name, never
 * by content, and routes copying, sharing and gallery saving on that choice. Image work goes to
 * AvatarUtils, to a background task or to the blocking saveImageToGallery, while video copies are
 * made here: into a "video" cache folder for sharing and into Movies/<app name> for the gallery.
 * Below API 29, gallery saves write to the public folder and ask the media scanner to index the
 * file; from API 29 on, they insert a MediaStore row and stream into its URI. Failures surface as
 * null, false, or a save_failed toast with a false callback.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.callbacks.BaseInsetsListener;
import kotlin.collections.SetsKt;
import com.ai.avatar.face.portrait.app.R;
import com.bumptech.glide.o03x;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlin.io.FilesKt;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.animation.BackgroundTaskLambda;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.Set;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MediaFileUtils {

    /**
     * Holds lower-case extensions without the dot. Because names are lower-cased before lookup,
     * "photo.JPG" counts as an image, while "archive.jpg.zip" (extension "zip") and a name with no
     * dot (extension "") match neither set.
     */
    public static final Set<String> imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff"});
    /**
     * The two sets share no entry, so a file is at most one of image or video; saveToGallery and
     * shareMedia test for images first.
     */
    public static final Set<String> videoExtensions = SetsKt.setOf(new String[]{"mp4", "mkv", "mov", "avi", "flv", "wmv", "webm", "3gp"});

    /**
     * Takes the text after the last dot of the name, or "" when there is none, and lower-cases it
     * with Locale.ROOT so the result does not depend on the device language; the file need not
     * exist.
     */
    public static final boolean isImageFile(File file) {
        String lowerCase = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return imageExtensions.contains(lowerCase);
    }

    public static final boolean isVideoFile(File file) {
        String lowerCase = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return videoExtensions.contains(lowerCase);
    }

    /**
     * Ensures the file sits in the app-private folder filesDir/<funcName without spaces> and
     * returns its absolute path there. A file already in that folder is returned as is; any other
     * file is copied under a new name "original_<current millis>.<ext>", so repeated calls make
     * separate copies and leave the source in place. Returns null for a missing path, a directory,
     * or any exception.
     */
    public static final String copyToAppFiles(Context context, String funcName, String sourcePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(funcName, "funcName");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        try {
            File sourceFile = new File(sourcePath);
            if (!sourceFile.exists() || !sourceFile.isFile()) {
                return null;
            }
            // The target folder is the function name without spaces
            String dirName = StringsKt.replace(funcName, " ", "", false);
            // For funcName "Face Swap" this is <filesDir>/FaceSwap; only spaces are removed, and
            // all other characters stay in the folder name.
            File targetDir = new File(context.getFilesDir(), dirName);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File parentFile = sourceFile.getParentFile();
            // Canonical paths resolve ".", ".." and symbolic links, so a source reached through
            // another spelling of the target folder is still treated as already there and is not
            // copied onto itself; a source with no parent always differs.
            if (!Intrinsics.areEqual(parentFile != null ? parentFile.getCanonicalPath() : null, targetDir.getCanonicalPath())) {
                String str = "";
                String extension = FilesKt.getExtension(sourceFile);
                // The dot is added only for a non-blank extension: "a.png" becomes
                // original_<millis>.png, and a source without one becomes original_<millis> with
                // no trailing dot.
                if (!StringsKt.isBlank(extension)) {
                    str = "." + extension;
                }
                File targetFile = new File(targetDir, "original_" + System.currentTimeMillis() + str);
                // Both channels are closed on success and on failure; closeFinally attaches any
                // close error to the original one, and the outer catch turns it into null.
                FileChannel srcChannel = new FileInputStream(sourceFile).getChannel();
                try {
                    FileChannel dstChannel = new FileOutputStream(targetFile).getChannel();
                    try {
                        dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(dstChannel, th);
                        throw th;
                    }
                    dstChannel.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(srcChannel, th);
                    throw th;
                }
                srcChannel.close();
                return targetFile.getAbsolutePath();
            }
            return sourceFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a file to attach to a share intent. Images go to AvatarUtils.copyToShareCache.
     * Videos are copied to <cache>/video/share.<ext>, one fixed name per extension, so each call
     * overwrites the previous share copy of that type. Any other extension, or an exception during
     * the video copy, gives null.
     */
    public static final File prepareForShare(Context context, String sourcePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        File file = new File(sourcePath);
        if (isImageFile(file)) {
            return AvatarUtils.copyToShareCache(context, sourcePath);
        }
        if (isVideoFile(file)) {
            try {
                File sourceFile = new File(sourcePath);
                File dir = new File(getCacheDirectory(context), "video");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File shareFile = new File(dir, "share." + FilesKt.getExtension(sourceFile));
                // Compares raw path strings. When the caller passes the share copy itself, opening
                // it for output would truncate it before reading, so it is returned untouched; a
                // different spelling of the same path does not match.
                if (Intrinsics.areEqual(sourceFile.getPath(), shareFile.getPath())) {
                    return sourceFile;
                }
                try (FileChannel srcChannel = new FileInputStream(sourceFile).getChannel();
                     FileChannel dstChannel = new FileOutputStream(shareFile).getChannel()) {
                    dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
                }
                return shareFile;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Follows Kotlin's suspend convention: completion is the caller's continuation. The method
     * runs a BackgroundTaskLambda built from folderName, context and fileSuffix on the IO
     * dispatcher, and the returned Object is either the task's result or the marker telling the
     * caller it has suspended.
     */
    public static final Object runIoTask(Context context, String folderName, String fileSuffix, kotlin.coroutines.Continuation completion) {
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), new BackgroundTaskLambda(folderName, context, fileSuffix, null, 15, false), completion);
    }

    /**
     * Uses the app's external cache when shared storage is mounted, falling back to the internal
     * cache when getExternalCacheDir returns null or storage is not mounted; the result is
     * non-null, or checkNotNull throws.
     */
    public static final File getCacheDirectory(Context context) {
        File filesDir;
        Intrinsics.checkNotNullParameter(context, "context");
        if (Environment.getExternalStorageState().equals("mounted")) {
            File environmentFile = context.getExternalCacheDir();
            if (environmentFile == null) {
                environmentFile = context.getCacheDir();
            }
            File environmentFile2 = environmentFile;
            Intrinsics.checkNotNull(environmentFile2);
            filesDir = environmentFile2;
        } else {
            File cacheDir = context.getCacheDir();
            Intrinsics.checkNotNull(cacheDir);
            filesDir = cacheDir;
        }
        return filesDir;
    }

    /**
     * Images start a coroutine on a fresh IO scope and return at once, leaving the rest to
     * BackgroundTaskLambda, which gets the file, context and callback but not showToast. Videos
     * are saved synchronously on the calling thread. A file that is neither image nor video
     * returns with no toast and no callback.
     */
    public static final void saveToGallery(Context context, File file, boolean showToast, ClickFunction callback) {
        // When storage is not mounted, both images and videos fail here, before any type check.
        if (Environment.getExternalStorageState().equals("mounted")) {
            if (isImageFile(file)) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(file, context, callback, null, 17, false));
                    return;
                }
                String string = context.getString(R.string.save_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtils.showToast(context, string);
                callback.invoke(Boolean.FALSE);
            } else if (isVideoFile(file)) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    try {
                        // The MediaStore columns date_added and date_modified take seconds while
                        // datetaken takes milliseconds, so both values come from one clock
                        // reading; for example, 12,345 ms gives 12 s.
                        long nowTimeMillis = System.currentTimeMillis();
                        long nowTimeSeconds = nowTimeMillis / ((long) 1000);
                        String saveDirectory = Environment.DIRECTORY_MOVIES;
                        String extension = FilesKt.getExtension(file);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                        if (mimeType == null) {
                            mimeType = "video/*";
                        }
                        // Before Android 10 the file is copied into the public folder directly
                        if (Build.VERSION.SDK_INT < 29) {
                            File publicDir = Environment.getExternalStoragePublicDirectory(saveDirectory);
                            File imageDir = new File(publicDir, context.getResources().getString(R.string.app_name));
                            if (!imageDir.exists()) {
                                if (!imageDir.mkdirs()) {
                                    String string2 = context.getString(R.string.save_failed);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    CommonUtils.showToast(context, string2);
                                    callback.invoke(Boolean.FALSE);
                                    return;
                                }
                            }
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            File targetFile = com.facebook.appevents.o07t.c(imageDir, name);
                            FileInputStream inputStream = new FileInputStream(file);
                            try {
                                FileOutputStream outputStream = new FileOutputStream(targetFile);
                                try {
                                    o03x.p066(inputStream, outputStream);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(outputStream, th);
                                    throw th;
                                }
                                outputStream.close();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                            // The scan makes the copied file visible to gallery apps; the MIME
                            // type tells the scanner how to index it.
                            MediaScannerConnection.scanFile(context, new String[]{targetFile.getAbsolutePath()}, new String[]{mimeType}, null);
                            if (showToast) {
                                String string3 = context.getString(R.string.saved_to_system_gallery);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                CommonUtils.showToast(context, string3);
                            }
                            callback.invoke(Boolean.TRUE);
                            return;
                        }
                        // From API 29 the video is written through MediaStore instead of a file
                        // path; relative_path places it in Movies/<app name>, and the keys are
                        // MediaStore column names.
                        ContentValues values = new ContentValues();
                        values.put("_display_name", file.getName());
                        values.put("mime_type", mimeType);
                        values.put("date_added", Long.valueOf(nowTimeSeconds));
                        values.put("datetaken", Long.valueOf(nowTimeMillis));
                        values.put("date_modified", Long.valueOf(nowTimeSeconds));
                        values.put("relative_path", saveDirectory + "/" + context.getResources().getString(R.string.app_name));
                        Uri uri = null;
                        OutputStream outputStream2 = null;
                        try {
                            ContentResolver contentResolver = context.getContentResolver();
                            uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                            if (uri != null) {
                                // A null stream is turned into an IOException so that the catch
                                // below removes the inserted row, just as it does for a failed
                                // copy.
                                outputStream2 = contentResolver.openOutputStream(uri);
                                if (outputStream2 != null) {
                                    try (FileInputStream inputStream2 = new FileInputStream(file)) {
                                        o03x.p066(inputStream2, outputStream2);
                                    }
                                    if (showToast) {
                                        String string4 = context.getString(R.string.saved_to_system_gallery);
                                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                        CommonUtils.showToast(context, string4);
                                    }
                                    callback.invoke(Boolean.TRUE);
                                } else {
                                    throw new IOException("openOutputStream failed for uri=" + uri);
                                }
                            } else {
                                // No row was created, so there is nothing to delete.
                                String string5 = context.getString(R.string.save_failed);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                CommonUtils.showToast(context, string5);
                                callback.invoke(Boolean.FALSE);
                            }
                        } catch (IOException e) {
                            // Remove the half-written gallery entry
                            if (uri != null) {
                                context.getContentResolver().delete(uri, null, null);
                            }
                            e.printStackTrace();
                            String string9 = context.getString(R.string.save_failed);
                            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                            CommonUtils.showToast(context, string9);
                            callback.invoke(Boolean.FALSE);
                        } finally {
                            // Closes the MediaStore stream on every path; an error from close goes
                            // to the outer catch, which reports save_failed.
                            if (outputStream2 != null) {
                                outputStream2.close();
                            }
                        }
                    } catch (Exception e) {
                        // Catches failures of the pre-API-29 copy and any non-IOException from the
                        // MediaStore path.
                        String string6 = context.getString(R.string.save_failed);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        CommonUtils.showToast(context, string6);
                        callback.invoke(Boolean.FALSE);
                    }
                } else {
                    String string7 = context.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    CommonUtils.showToast(context, string7);
                    callback.invoke(Boolean.FALSE);
                }
            }
        } else {
            String string8 = context.getString(R.string.save_failed);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            CommonUtils.showToast(context, string8);
            callback.invoke(Boolean.FALSE);
        }
    }

    public static final void shareMedia(Context context, String packageName, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isImageFile(file)) {
            AvatarUtils.shareImageFile(context, packageName, file);
        } else if (isVideoFile(file)) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                if (packageName != null && packageName.length() != 0) {
                    intent.setPackage(packageName);
                }
                intent.setType("video/*");
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intrinsics.checkNotNull(uri);
                } else {
                    uri = Uri.fromFile(file);
                    Intrinsics.checkNotNull(uri);
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** saveToGallery for a video, telling callback whether it was saved. */
    public static final void saveVideoToGallery(Context context, File file, boolean showToast,
                                                kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // Adapts the Kotlin function to ClickFunction. saveToGallery still chooses by extension,
        // so an image file passed here takes the image path.
        saveToGallery(context, file, showToast, saved -> callback.invoke((Boolean) saved));
    }

    /**
     * Copies the image into the gallery's Pictures/<app name> folder and returns whether it was
     * saved. It blocks, so callers run it off the main thread.
     */
    public static final boolean saveImageToGallery(Context context, File file) {
        // A null file, a directory or missing file, or unmounted storage returns false before any
        // folder or row is made.
        if (file == null || !file.isFile() || !Environment.getExternalStorageState().equals("mounted")) {
            return false;
        }
        String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = "image/*";
        }
        String appName = context.getResources().getString(R.string.app_name);
        try {
            if (Build.VERSION.SDK_INT < 29) {
                // Before API 29 the copy goes straight into Pictures/<app name>, and a file with
                // the same name there is replaced because FileOutputStream truncates it; the scan
                // below makes it visible to gallery apps.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName);
                if (!dir.exists() && !dir.mkdirs()) {
                    return false;
                }
                File target = new File(dir, file.getName());
                try (FileInputStream input = new FileInputStream(file); FileOutputStream output = new FileOutputStream(target)) {
                    o03x.p066(input, output);
                }
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
                return true;
            }
            ContentValues values = new ContentValues();
            values.put("_display_name", file.getName());
            values.put("mime_type", mimeType);
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + appName);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            // Try-with-resources accepts a null resource and skips closing it, so output can be
            // checked inside the block. The catch also sees close errors, so a failed write or
            // close deletes the half-made row before the outer catch returns false.
            try (FileInputStream input = new FileInputStream(file); OutputStream output = resolver.openOutputStream(uri)) {
                if (output == null) {
                    resolver.delete(uri, null, null);
                    return false;
                }
                o03x.p066(input, output);
            } catch (IOException | RuntimeException e) {
                resolver.delete(uri, null, null);
                throw e;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** saveImageToGallery, telling callback whether the image was saved. */
    public static final void saveImageToGallery(Context context, File file,
                                                kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // Runs the blocking save on the calling thread and passes its result straight to callback.
        callback.invoke(saveImageToGallery(context, file));
    }

    /**
     * Downloads the image at url into the cache folder "save_image" and copies it into the
     * gallery; callback (when given) learns whether it was saved. It blocks, so callers run it off
     * the main thread.
     */
    public static final void downloadAndSaveImage(Context context, String url,
                                                  kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // Stays false unless both the download and the gallery copy succeed; it is also the value
        // reported when the cache folder cannot be created.
        boolean saved = false;
        File dir = new File(getCacheDirectory(context), "save_image");
        if (dir.exists() || dir.mkdirs()) {
            // getFileExtensionFromUrl reads the last path segment and ignores a query string, so a
            // URL ending in /photo.png?size=2 gives "png"; an empty result falls back to "jpg".
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            File target = new File(dir, "image_" + System.currentTimeMillis() + "." + (extension == null || extension.isEmpty() ? "jpg" : extension));
            try (java.io.InputStream input = new java.net.URL(url).openStream(); FileOutputStream output = new FileOutputStream(target)) {
                o03x.p066(input, output);
                saved = true;
            } catch (IOException | RuntimeException e) {
                // A failed or partial download is deleted, and saved stays false, so it never
                // reaches the gallery copy.
                target.delete();
            }
            if (saved) {
                saved = saveImageToGallery(context, target);
            }
        }
        if (callback != null) {
            callback.invoke(saved);
        }
    }

    /**
     * The first frame of the video at source (a local path or an http(s) URL) as a JPEG named
     * name_<time>.jpg in the cache folder dirName; null when no frame can be read or written.
     */
    public static final String downloadFrame(String source, Context context, String dirName, String name) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            // Sends any source starting with "http", https included, to the overload that takes
            // request headers (here an empty map); everything else is treated as a local path.
            if (source.startsWith("http")) {
                retriever.setDataSource(source, new java.util.HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            // Asks for time 0 in microseconds; the one-argument getFrameAtTime picks a nearby sync
            // frame, and null means none could be decoded.
            android.graphics.Bitmap frame = retriever.getFrameAtTime(0L);
            if (frame == null) {
                return null;
            }
            File dir = new File(getCacheDirectory(context), dirName);
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File target = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream output = new FileOutputStream(target)) {
                frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, output);
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // Runs on every path; errors from release are ignored so they cannot replace the
            // method's return value.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
