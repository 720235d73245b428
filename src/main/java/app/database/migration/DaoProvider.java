/*
 * Builds one Room DAO implementation on demand for a shared BaseDatabase_Impl, choosing the class
 * by an integer index fixed at construction. The database and index are stored once, and each
 * invoke() call reads both and constructs a new DAO bound to that database. Being a Function0, an
 * instance can be handed to code that wants a no-argument factory and calls it later.
 */
package app.database.migration;

import com.ai.avatar.face.portrait.app.database.BaseDatabase_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AiPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarBannerCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarListChildDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.CustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.FilterCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.FutureBabyCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.HomeCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RefaceCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionDao_Impl;
import com.ai.avatar.face.portrait.app.model.VideoCustomPhotoDao_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    // Selects which DAO implementation this provider creates
    public final int daoIndex;
    /**
     * The database every DAO built by this provider is constructed with; it is never replaced
     * after construction.
     */
    public final BaseDatabase_Impl database;

    /**
     * The index and database are only captured here; no DAO is created until invoke() runs.
     */
    public DaoProvider(BaseDatabase_Impl baseDatabase, int i) {
        this.daoIndex = i;
        this.database = baseDatabase;
    }

    /**
     * Every call constructs a new DAO object, so callers that want one shared instance must cache
     * the result themselves. For example, new DaoProvider(db, 3).invoke() returns a fresh
     * RefaceCacheDao_Impl each time.
     */
    @Override
    public final Object invoke() {
        int i = this.daoIndex;
        BaseDatabase_Impl baseDatabase = this.database;
        switch (i) {
            case 0:
                return new AvatarDao_Impl(baseDatabase);
            case 1:
                return new AiPhotoDao_Impl(baseDatabase);
            case 2:
                return new AvatarListChildDao_Impl(baseDatabase);
            case 3:
                return new RefaceCacheDao_Impl(baseDatabase);
            case 4:
                return new AvatarStyleCacheDao_Impl(baseDatabase);
            case 5:
                return new AIPhotosStyleCacheDao_Impl(baseDatabase);
            case 6:
                return new AIPhotosBannerStyleCacheDao_Impl(baseDatabase);
            case 7:
                return new RefaceBannerCacheDao_Impl(baseDatabase);
            case 8:
                return new AvatarBannerCacheDao_Impl(baseDatabase);
            case 9:
                return new FilterCacheDao_Impl(baseDatabase);
            case 10:
                return new CustomPhotoDao_Impl(baseDatabase);
            case 11:
                return new HomeCacheDao_Impl(baseDatabase);
            case 12:
                return new FutureBabyCustomPhotoDao_Impl(baseDatabase);
            case 13:
                return new AiHugCustomPhotoDao_Impl(baseDatabase);
            case 14:
                return new AIPhotosCustomPhotoDao_Impl(baseDatabase);
            case 15:
                return new EnhanceCustomPhotoDao_Impl(baseDatabase);
            case 16:
                return new RestoreCustomPhotoDao_Impl(baseDatabase);
            case 17:
                return new VideoCustomPhotoDao_Impl(baseDatabase);
            // Indexes 0 to 17 have their own case, and any other value, such as 18, 42 or -1,
            // falls through to here and yields SecondaryEditSessionDao_Impl instead of failing.
            default:
                return new SecondaryEditSessionDao_Impl(baseDatabase);
        }
    }
}
