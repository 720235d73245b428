/*
 * Defines the abstract Room database type that app code asks for data-access objects. It extends
 * RoomDatabase and declares nineteen abstract getters, each returning one DAO interface from the
 * model package. BaseDatabase_Impl overrides every getter and returns a lazily built instance, so
 * callers hold a BaseDatabase and never construct DAOs themselves. Adding a DAO means a new
 * abstract getter here plus a matching field, constructor line, getter and converter-map entry in
 * BaseDatabase_Impl.
 */
package com.ai.avatar.face.portrait.app.database;

import com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheDao;
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheDao;
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.AvatarBannerCacheDao;
import com.ai.avatar.face.portrait.app.model.AvatarDao;
import com.ai.avatar.face.portrait.app.model.AvatarStyleCacheDao;
import com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao;
import com.ai.avatar.face.portrait.app.model.AiPhotoDao;
import com.ai.avatar.face.portrait.app.model.AvatarListChildDao;
import com.ai.avatar.face.portrait.app.model.CustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.FilterCacheDao;
import com.ai.avatar.face.portrait.app.model.FutureBabyCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.HomeCacheDao;
import com.ai.avatar.face.portrait.app.model.RefaceCacheDao;
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoDao;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionDao;
import com.ai.avatar.face.portrait.app.model.VideoCustomPhotoDao;

import androidx.room.RoomDatabase;

/**
 * Declares the DAO getters callers use; BaseDatabase_Impl overrides each one.
 */
public abstract class BaseDatabase extends RoomDatabase {

  /**
   * The implementation overrides each getter as final, and repeated calls on one database instance
   * return the same cached DAO object rather than a new one each time.
   */
  public abstract AvatarDao getAvatarDao();

  public abstract AvatarStyleCacheDao getAvatarStyleCacheDao();

  public abstract RefaceBannerCacheDao getRefaceBannerCacheDao();

  public abstract AvatarBannerCacheDao getAvatarBannerCacheDao();

  public abstract AiHugCustomPhotoDao getAiHugCustomPhotoDao();


  public abstract AvatarListChildDao getAvatarListChildDao();

  public abstract RefaceCacheDao getRefaceCacheDao();

  public abstract AIPhotosStyleCacheDao getAIPhotosStyleCacheDao();

  public abstract AIPhotosBannerStyleCacheDao getAIPhotosBannerStyleCacheDao();

  public abstract CustomPhotoDao getCustomPhotoDao();

  public abstract HomeCacheDao getHomeCacheDao();

  public abstract FutureBabyCustomPhotoDao getFutureBabyCustomPhotoDao();

  public abstract AIPhotosCustomPhotoDao getAIPhotosCustomPhotoDao();

  public abstract EnhanceCustomPhotoDao getEnhanceCustomPhotoDao();
  /**
   * Getter order in this class carries no meaning; the implementation ties each getter to its DAO
   * through a named Lazy field, not by position.
   */
  public abstract FilterCacheDao getFilterCacheDao();

  public abstract RestoreCustomPhotoDao getRestoreCustomPhotoDao();

  public abstract VideoCustomPhotoDao getVideoCustomPhotoDao();

  public abstract AiPhotoDao getAiPhotoDao();

  /**
   * Getters here outnumber no field in the implementation and fall short of none: nineteen getters
   * match nineteen Lazy fields and nineteen DaoProvider indexes.
   */
  public abstract SecondaryEditSessionDao getSecondaryEditSessionDao();
}
