package imaging

import android.content.Context
import android.graphics.Bitmap
import com.ai.avatar.face.portrait.app.utils.AvatarUtils

/**
 * Saving of bitmaps in the form the remove-object bodies call: [mask] is the callers'
 * default-argument mask, whose defaults (the cache folder "pic") are filled in here.
 */
object BitmapFiles {

    /** Writes [bitmap] as [fileName] into the cache folder "pic"; the path, or null on failure. */
    @JvmStatic
    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap?, fileName: String, @Suppress("UNUSED_PARAMETER") mask: Int): String? =
        AvatarUtils.saveBitmapAsJpeg(context, bitmap, "pic", fileName)
}
