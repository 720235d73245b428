/*
 * Concrete database behind BaseDatabase that wires nineteen DAOs to nineteen tables. The
 * constructor wraps one DaoProvider per DAO, tagged 0 to 18, in a Kotlin lazy value. Each getter
 * reads its lazy field, so a DAO is created on first request and reused afterwards. The other
 * overrides answer RoomDatabase's setup hooks: tracked tables, the open delegate, an empty
 * auto-migration set, each DAO's type converters, and clearing every table. A DAO's field,
 * constructor line, getter and converter entry must stay in step, as must the two table lists.
 */
package com.ai.avatar.face.portrait.app.database;

import com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheDao;
import com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheDao;
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AiPhotoDao;
import com.ai.avatar.face.portrait.app.model.AiPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarBannerCacheDao;
import com.ai.avatar.face.portrait.app.model.AvatarBannerCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarDao;
import com.ai.avatar.face.portrait.app.model.AvatarDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarListChildDao;
import com.ai.avatar.face.portrait.app.model.AvatarListChildDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarStyleCacheDao;
import com.ai.avatar.face.portrait.app.model.AvatarStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.CustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.CustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.FilterCacheDao;
import com.ai.avatar.face.portrait.app.model.FilterCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.FutureBabyCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.FutureBabyCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.HomeCacheDao;
import com.ai.avatar.face.portrait.app.model.HomeCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao;
import com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RefaceCacheDao;
import com.ai.avatar.face.portrait.app.model.RefaceCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionDao;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionDao_Impl;
import com.ai.avatar.face.portrait.app.model.VideoCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.VideoCustomPhotoDao_Impl;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import app.database.migration.DaoProvider;

import delegate.MediaItemViewHolder;
import kotlin.LazyKt;

public final class BaseDatabase_Impl extends BaseDatabase {
  /**
   * Holds the lazily created AvatarDao, built from index 0 and read only through getAvatarDao. The
   * other eighteen Lazy fields follow the same pattern, one per overridden getter.
   */
  public final Lazy avatarDao;

  public final Lazy aiPhotoDao;

  public final Lazy avatarListChildDao;

  public final Lazy refaceCacheDao;

  public final Lazy avatarStyleCacheDao;

  public final Lazy aiPhotosStyleCacheDao;

  public final Lazy aiPhotosBannerStyleCacheDao;

  public final Lazy refaceBannerCacheDao;

  public final Lazy avatarBannerCacheDao;

  public final Lazy filterCacheDao;

  public final Lazy customPhotoDao;

  public final Lazy homeCacheDao;

  public final Lazy futureBabyCustomPhotoDao;

  public final Lazy aiHugCustomPhotoDao;

  public final Lazy aiPhotosCustomPhotoDao;

  public final Lazy enhanceCustomPhotoDao;

  public final Lazy restoreCustomPhotoDao;

  public final Lazy videoCustomPhotoDao;

  public final Lazy secondaryEditSessionDao;

  /**
   * Each field receives its own DaoProvider, carrying this database and a distinct index from 0 to
   * 18. Nothing is built here: LazyKt.lazy with only an initializer gives a synchronized lazy, so
   * the provider runs at most once, on the first getValue, even if threads race. Passing this
   * during construction is harmless for that reason, because no provider runs before the object is
   * complete. The index must match the field, and the field must match the getter's cast. For
   * example, index 9 feeds filterCacheDao, which getFilterCacheDao casts to FilterCacheDao.
   */
  public BaseDatabase_Impl() {
    avatarDao = LazyKt.lazy(new DaoProvider(this, 0));
    aiPhotoDao = LazyKt.lazy(new DaoProvider(this, 1));
    avatarListChildDao = LazyKt.lazy(new DaoProvider(this, 2));
    refaceCacheDao = LazyKt.lazy(new DaoProvider(this, 3));
    avatarStyleCacheDao = LazyKt.lazy(new DaoProvider(this, 4));
    aiPhotosStyleCacheDao = LazyKt.lazy(new DaoProvider(this, 5));
    aiPhotosBannerStyleCacheDao = LazyKt.lazy(new DaoProvider(this, 6));
    refaceBannerCacheDao = LazyKt.lazy(new DaoProvider(this, 7));
    avatarBannerCacheDao = LazyKt.lazy(new DaoProvider(this, 8));
    filterCacheDao = LazyKt.lazy(new DaoProvider(this, 9));
    customPhotoDao = LazyKt.lazy(new DaoProvider(this, 10));
    homeCacheDao = LazyKt.lazy(new DaoProvider(this, 11));
    futureBabyCustomPhotoDao = LazyKt.lazy(new DaoProvider(this, 12));
    aiHugCustomPhotoDao = LazyKt.lazy(new DaoProvider(this, 13));
    aiPhotosCustomPhotoDao = LazyKt.lazy(new DaoProvider(this, 14));
    enhanceCustomPhotoDao = LazyKt.lazy(new DaoProvider(this, 15));
    restoreCustomPhotoDao = LazyKt.lazy(new DaoProvider(this, 16));
    videoCustomPhotoDao = LazyKt.lazy(new DaoProvider(this, 17));
    secondaryEditSessionDao = LazyKt.lazy(new DaoProvider(this, 18));
  }

  /**
   * Room watches only the table names given here for change notifications, so a table left out
   * would never notify observers. The list holds the same nineteen names, in the same order, as
   * clearAllTables.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // Nineteen table names follow the two maps. Because both maps are empty, no shadow tables and
    // no views are declared.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "avatar_table", "cache_table_reface", "cache_table_avatar_style", "ai_photos_table", "cache_table_ai_photos_style", "cache_table_ai_photos_banner_style", "cache_table_reface_banner", "cache_table_avatar_banner", "cache_table_filter", "photo_table", "cache_table_home", "future_baby_custom_photo", "ai_hug_custom_photo", "ai_photos_custom_photo", "enhance_custom_photo", "restore_custom_photo", "video_custom_photo", "avatar_list_child_table", "secondary_edit_session_table");
  }

  /**
   * Returns the delegate Room consults when it creates, validates and opens the schema. Here that
   * delegate is a new MediaItemViewHolder built around this database; each call creates a new one,
   * and this class keeps no reference to it.
   */
  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new MediaItemViewHolder(this);
    return _openDelegate;
  }

  /**
   * The autoMigrationSpecs argument is ignored, and a fresh empty list is returned, so Room
   * applies no automatic migrations.
   */
  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * An empty set fits the empty list from createAutoMigrations, since no spec classes are needed
   * when no auto-migrations exist.
   */
  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final LinkedHashSet _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Keys are Kotlin class objects from Reflection.getOrCreateKotlinClass, and values come from
   * each DAO implementation's companion. The LinkedHashMap keeps insertion order, which follows
   * the constructor's index order from 0 to 18. Putting the same DAO twice would overwrite its
   * earlier entry rather than add a second one.
   */
  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    // All 19 DAO classes get an entry here, keyed by their Kotlin class. A DAO added to the
    // constructor and getters should also get a line here so its converters are listed.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AvatarDao.class), AvatarDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AiPhotoDao.class), AiPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AvatarListChildDao.class), AvatarListChildDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RefaceCacheDao.class), RefaceCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AvatarStyleCacheDao.class), AvatarStyleCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AIPhotosStyleCacheDao.class), AIPhotosStyleCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AIPhotosBannerStyleCacheDao.class), AIPhotosBannerStyleCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RefaceBannerCacheDao.class), RefaceBannerCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AvatarBannerCacheDao.class), AvatarBannerCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FilterCacheDao.class), FilterCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CustomPhotoDao.class), CustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HomeCacheDao.class), HomeCacheDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FutureBabyCustomPhotoDao.class), FutureBabyCustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AiHugCustomPhotoDao.class), AiHugCustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AIPhotosCustomPhotoDao.class), AIPhotosCustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(EnhanceCustomPhotoDao.class), EnhanceCustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RestoreCustomPhotoDao.class), RestoreCustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(VideoCustomPhotoDao.class), VideoCustomPhotoDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SecondaryEditSessionDao.class), SecondaryEditSessionDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empties all nineteen tables in one performClear call; the leading false is Room's flag saying
   * whether foreign keys need handling during the clear. A table added to the schema must also be
   * added here, or clearing would leave its rows behind.
   */
  @Override
  public final void clearAllTables() {
    performClear(false, "avatar_table", "cache_table_reface", "cache_table_avatar_style", "ai_photos_table", "cache_table_ai_photos_style", "cache_table_ai_photos_banner_style", "cache_table_reface_banner", "cache_table_avatar_banner", "cache_table_filter", "photo_table", "cache_table_home", "future_baby_custom_photo", "ai_hug_custom_photo", "ai_photos_custom_photo", "enhance_custom_photo", "restore_custom_photo", "video_custom_photo", "avatar_list_child_table", "secondary_edit_session_table");
  }

  /**
   * On the first call, getValue runs DaoProvider index 0, and later calls return the stored
   * object. The cast assumes that index yields an AvatarDao; if it does not, the first call throws
   * ClassCastException here.
   */
  @Override
  public final AvatarDao getAvatarDao() {
    return (AvatarDao) avatarDao.getValue();
  }

  /**
   * Backed by index 4, the fifth lazy created in the constructor.
   */
  @Override
  public final AvatarStyleCacheDao getAvatarStyleCacheDao() {
    return (AvatarStyleCacheDao) avatarStyleCacheDao.getValue();
  }

  /**
   * Backed by index 7; the same single-creation rule applies, so every caller shares one
   * RefaceBannerCacheDao.
   */
  @Override
  public final RefaceBannerCacheDao getRefaceBannerCacheDao() {
    return (RefaceBannerCacheDao) refaceBannerCacheDao.getValue();
  }

  /**
   * Backed by index 8.
   */
  @Override
  public final AvatarBannerCacheDao getAvatarBannerCacheDao() {
    return (AvatarBannerCacheDao) avatarBannerCacheDao.getValue();
  }

  /**
   * Backed by index 13.
   */
  @Override
  public final AiHugCustomPhotoDao getAiHugCustomPhotoDao() {
    return (AiHugCustomPhotoDao) aiHugCustomPhotoDao.getValue();
  }

  @Override
  public final AvatarListChildDao getAvatarListChildDao() {

    // Copying the field into a local first gives the same result as the direct getValue calls
    // above: the same cached instance, here from index 2.
    final Lazy _v = this.avatarListChildDao;
    return (AvatarListChildDao) _v.getValue();
  }

  @Override
  public final RefaceCacheDao getRefaceCacheDao() {
    // Backed by index 3.
    final Lazy _v = this.refaceCacheDao;
    return (RefaceCacheDao) _v.getValue();
  }

  @Override
  public final AIPhotosStyleCacheDao getAIPhotosStyleCacheDao() {
    // Backed by index 5.
    final Lazy _v = this.aiPhotosStyleCacheDao;
    return (AIPhotosStyleCacheDao) _v.getValue();
  }

  @Override
  public final AIPhotosBannerStyleCacheDao getAIPhotosBannerStyleCacheDao() {
    // Backed by index 6.
    final Lazy _v = this.aiPhotosBannerStyleCacheDao;
    return (AIPhotosBannerStyleCacheDao) _v.getValue();
  }

  @Override
  public final CustomPhotoDao getCustomPhotoDao() {
    // Backed by index 10.
    final Lazy _v = this.customPhotoDao;
    return (CustomPhotoDao) _v.getValue();
  }

  @Override
  public final HomeCacheDao getHomeCacheDao() {
    // Backed by index 11.
    final Lazy _v = this.homeCacheDao;
    return (HomeCacheDao) _v.getValue();
  }

  @Override
  public final FutureBabyCustomPhotoDao getFutureBabyCustomPhotoDao() {
    // Backed by index 12.
    final Lazy _v = this.futureBabyCustomPhotoDao;
    return (FutureBabyCustomPhotoDao) _v.getValue();
  }

  @Override
  public final AIPhotosCustomPhotoDao getAIPhotosCustomPhotoDao() {
    // Backed by index 14.
    final Lazy _v = this.aiPhotosCustomPhotoDao;
    return (AIPhotosCustomPhotoDao) _v.getValue();
  }

  @Override
  public final EnhanceCustomPhotoDao getEnhanceCustomPhotoDao() {
    // Backed by index 15.
    final Lazy _v = this.enhanceCustomPhotoDao;
    return (EnhanceCustomPhotoDao) _v.getValue();
  }

  @Override
  public final FilterCacheDao getFilterCacheDao() {
    // Backed by index 9. For example, the first call runs DaoProvider(this, 9), and every later
    // call skips the provider and returns the stored FilterCacheDao.
    final Lazy _v = this.filterCacheDao;
    return (FilterCacheDao) _v.getValue();
  }
  @Override
  public final AiPhotoDao getAiPhotoDao() {
    // Backed by index 1, created second in the constructor but declared near the end of
    // BaseDatabase.
    final Lazy _v = this.aiPhotoDao;
    return (AiPhotoDao) _v.getValue();
  }

  @Override
  public final RestoreCustomPhotoDao getRestoreCustomPhotoDao() {
    // Backed by index 16.
    final Lazy _v = this.restoreCustomPhotoDao;
    return (RestoreCustomPhotoDao) _v.getValue();
  }

  @Override
  public final VideoCustomPhotoDao getVideoCustomPhotoDao() {
    // Backed by index 17.
    final Lazy _v = this.videoCustomPhotoDao;
    return (VideoCustomPhotoDao) _v.getValue();
  }

  @Override
  public final SecondaryEditSessionDao getSecondaryEditSessionDao() {
    // Backed by index 18, the highest index in use, so a new DAO would take index 19 in the
    // constructor.
    final Lazy _v = this.secondaryEditSessionDao;
    return (SecondaryEditSessionDao) _v.getValue();
  }
}
