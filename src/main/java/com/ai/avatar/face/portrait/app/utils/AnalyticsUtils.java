package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The user's photo history (MMKV "history_photos", a JSON list of PhotoItem, newest first, at most
 * 10): every photo picked, cropped or uploaded on a tool screen is put first; a photo picked from
 * the history keeps its id.
 */
public final class AnalyticsUtils {
    private static final String KEY_HISTORY_PHOTOS = "history_photos";
    private static final int MAX_HISTORY = 10;

    /** The scope of the history's background work (the start-up move of the old photo tables). */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private AnalyticsUtils() {
    }

    /** The history, newest first. */
    public static List<PhotoItem> getPhotoHistory() {
        String json = MMKV.defaultMMKV().decodeString(KEY_HISTORY_PHOTOS, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<PhotoItem> list = new Gson().fromJson(json, new ResultListToken().getType());
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public static List<PhotoItem> getPhotos() {
        return getPhotoHistory();
    }

    /**
     * Puts path first in the history. An entry with the same path, or with photoId (the history
     * photo it was picked from), is replaced; a photo not from the history gets a new id.
     */
    public static void reportPickedPhoto(String path, String proportion, Long photoId) {
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        List<PhotoItem> history = getPhotoHistory();
        Iterator<PhotoItem> iterator = history.iterator();
        while (iterator.hasNext()) {
            PhotoItem item = iterator.next();
            if (path.equals(item.path) || (photoId != null && item.id == photoId)) {
                iterator.remove();
            }
        }
        long id = photoId != null ? photoId : UniqueIdSeed.lastTimestamp.incrementAndGet();
        history.add(0, new PhotoItem(id, path, proportion != null ? proportion : ""));
        save(history);
    }

    /** Puts the history photo photoId first again. */
    public static void logPhotoSelected(Long photoId) {
        if (photoId == null) {
            return;
        }
        for (PhotoItem item : getPhotoHistory()) {
            if (item.id == photoId) {
                reportPickedPhoto(item.path, item.proportion, photoId);
                return;
            }
        }
    }

    public static void logPhotoSelected(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void logPhotoAdded(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void logSelectResult(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void logFilterAction(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void trackPhotoSelected(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void trackRestoreNavigation(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void trackUpload(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void record(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void recordCrop(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    public static void saveCropInfo(String path, String proportion, Long photoId) {
        reportPickedPhoto(path, proportion, photoId);
    }

    /** Drops a photo from the history: the entry with this path, or with this id when it has one. */
    public static void removePhoto(String path, Long photoId) {
        List<PhotoItem> history = getPhotoHistory();
        Iterator<PhotoItem> iterator = history.iterator();
        while (iterator.hasNext()) {
            PhotoItem item = iterator.next();
            if ((path != null && path.equals(item.path)) || (photoId != null && item.id == photoId)) {
                iterator.remove();
            }
        }
        save(history);
    }

    private static void save(List<PhotoItem> history) {
        List<PhotoItem> kept = history.size() > MAX_HISTORY ? history.subList(0, MAX_HISTORY) : history;
        MMKV.defaultMMKV().encode(KEY_HISTORY_PHOTOS, new Gson().toJson(kept));
    }
}
