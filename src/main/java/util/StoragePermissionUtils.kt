package util

import android.content.Context
import appcontext.AppContextHolder
import com.ai.avatar.face.portrait.app.constants.ConstantsKt
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.o06f
import com.tencent.mmkv.MMKV

/**
 * The storage permission as the save and pick screens ask for it. Once the system stops showing its
 * dialog, the next request goes to the app's settings page instead; that is remembered in the
 * setting PREF_SHOULD_OPEN_STORAGE_SETTING.
 */
object StoragePermissionUtils {

    @JvmStatic
    @JvmOverloads
    fun hasStoragePermission(context: Context = AppContextHolder.getContext()): Boolean =
        CommonUtils.hasStoragePermission(context)

    /** The system will not ask again, so the request has to open the settings page. */
    @JvmStatic
    fun isPermanentlyDenied(): Boolean =
        MMKV.defaultMMKV().decodeBool(ConstantsKt.PREF_SHOULD_OPEN_STORAGE_SETTING, false)

    @JvmStatic
    fun setShouldOpenSettings(shouldOpen: Boolean) {
        o06f.g0(shouldOpen)
    }
}
