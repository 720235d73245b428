package b1

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** How the crop screens decode their source picture. */
object CropOptions {
    /** Full-colour decoding; a new instance each time, since the loader sets its sample size on it. */
    val sourceOptions: BitmapFactory.Options
        get() = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
}
