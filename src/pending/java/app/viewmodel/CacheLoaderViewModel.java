/*
 * Constructing this ViewModel runs the same database reads and prefetches, in the same order, as
 * the warm-up ViewModel, and discards every result. It reaches the reface cache DAO through a
 * static getRefaceCacheDao instead of the Companion.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.avatarcache.AvatarListRepository;
import app.database.migration.DatabaseMigrations;
import app.util3.CommonUtils;

public final class CacheLoaderViewModel extends ViewModel {

    public CacheLoaderViewModel() {
        AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData();

        CommonUtils.prefetchStyles(DatabaseMigrations.database);

        DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData();

        CommonUtils.prefetchPhotos(DatabaseMigrations.database);

        DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData();

        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData();

    }

}
