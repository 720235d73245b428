/*
 * Constructing this ViewModel runs a fixed sequence of calls against the app database, in this
 * order: reface cache, styles, custom photos, photos, video custom photos and home cache. The
 * returned values are discarded, so only the side effects of these calls matter.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.avatarcache.AvatarListRepository;
import app.database.migration.DatabaseMigrations;
import app.util3.CommonUtils;

public final class CacheWarmupViewModel extends ViewModel {

    public CacheWarmupViewModel() {

        AvatarListRepository.Companion.getRefaceCacheDao().getRefaceCacheBeanLiveData();
        CommonUtils.prefetchStyles(DatabaseMigrations.database);

        DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData();
        CommonUtils.prefetchPhotos(DatabaseMigrations.database);

        DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData();

        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData();
    }

}
