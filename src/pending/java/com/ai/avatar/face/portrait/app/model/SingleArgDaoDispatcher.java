package com.ai.avatar.face.portrait.app.model;

import data.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by many DAOs: kind picks a static call and p0 is its argument. The kind
 * numbers are fixed by the sites that construct this class, so renumbering or reordering cases
 * silently runs a different query.
 */
public final class SingleArgDaoDispatcher implements Function1 {
    public final int kind;

    public SingleArgDaoDispatcher(int i) {
        this.kind = i;
    }

    /**
     * There is no catch here, so exceptions from the called methods propagate untouched.
     */
    @Override
    public final Object invoke(Object p0) {
        // Every case but 10 casts p0 to SQLiteConnection and throws ClassCastException on anything
        // else. Case 10 passes p0 uncast.
        switch (this.kind) {
            case 0:
                return AIPhotosBannerStyleCacheDao_Impl.deleteAllBannerStyleCaches((SQLiteConnection) p0);
            case 1:
                return AIPhotosBannerStyleCacheDao_Impl.queryBannerStyleCacheLiveData((SQLiteConnection) p0);
            case 2:
                return AIPhotosBannerStyleCacheDao_Impl.queryBannerStyleCache((SQLiteConnection) p0);
            case 3:
                return AIPhotosCustomPhotoDao_Impl.queryCustomPhotoBeanLiveData((SQLiteConnection) p0);
            case 4:
                return AIPhotosCustomPhotoDao_Impl.queryCustomPhotoBeanList((SQLiteConnection) p0);
            case 5:
                return AIPhotosCustomPhotoDao_Impl.deleteAllCustomPhotoBeans((SQLiteConnection) p0);
            case 6:
                return AiHugCustomPhotoDao_Impl.queryCustomPhotoBeanList((SQLiteConnection) p0);
            case 7:
                return AiHugCustomPhotoDao_Impl.deleteAllCustomPhotoBeans((SQLiteConnection) p0);
            case 8:
                return AiPhotoDao_Impl.queryAllPhotosPaths((SQLiteConnection) p0);
            case 9:
                return AiPhotoDao_Impl.queryNoRequestIdPhotos((SQLiteConnection) p0);
            case 10:
                return ApiResponseKt.toDisplayString(p0);
            case 11:
                return AvatarBannerCacheDao_Impl.deleteAllAvatarBannerCacheBeans((SQLiteConnection) p0);
            case 12:
                return AvatarBannerCacheDao_Impl.queryAvatarBannerCacheBeanLiveData((SQLiteConnection) p0);
            case 13:
                return AvatarBannerCacheDao_Impl.queryAvatarBannerCacheBean((SQLiteConnection) p0);
            case 14:
                return AvatarDao_Impl.queryNoRequestIdAvatarList((SQLiteConnection) p0);
            case 15:
                return AvatarListChildDao_Impl.getAllRowsWithConnection((SQLiteConnection) p0);
            case 16:
                return AvatarListChildDao_Impl.clearAllWithConnection((SQLiteConnection) p0);
            case 17:
                return AvatarListChildDao_Impl.getCountWithConnection((SQLiteConnection) p0);
            case 18:
                return AvatarListChildDao_Impl.getAllWithConnection((SQLiteConnection) p0);
            case 19:
                return AvatarStyleCacheDao_Impl.deleteAllStyleCacheStatement((SQLiteConnection) p0);
            case 20:
                return AvatarStyleCacheDao_Impl.queryStyleCacheBeanLiveDataStatement((SQLiteConnection) p0);
            case 21:
                return AvatarStyleCacheDao_Impl.querySingleStyleCacheBean((SQLiteConnection) p0);
            case 22:
                return CustomPhotoDao_Impl.queryCustomPhotoBeanLiveData((SQLiteConnection) p0);
            case 23:
                return CustomPhotoDao_Impl.queryCustomPhotoBeanList((SQLiteConnection) p0);
            case 24:
                return CustomPhotoDao_Impl.deleteAllCustomPhotoBeans((SQLiteConnection) p0);
            case 25:
                return EnhanceCustomPhotoDao_Impl.queryRecentCustomPhotoBeans((SQLiteConnection) p0);
            case 26:
                return EnhanceCustomPhotoDao_Impl.queryAllCustomPhotoBeans((SQLiteConnection) p0);
            case 27:
                return FilterCacheDao_Impl.queryFilterCacheBeanLiveData((SQLiteConnection) p0);
            case 28:
                return FilterCacheDao_Impl.queryFilterCacheBean((SQLiteConnection) p0);
            // This branch catches 29 and every unlisted value, negatives included. An out-of-range
            // kind therefore deletes the filter cache rather than failing.
            default:
                return FilterCacheDao_Impl.deleteAllFilterCacheQuery((SQLiteConnection) p0);
        }
    }
}
