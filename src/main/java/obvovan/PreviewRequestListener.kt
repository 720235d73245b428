package obvovan

import android.graphics.drawable.Drawable
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener of the animate result screen's photo preview (kind 0): a loaded picture hands its
 * size to the screen, so the photo tab takes the picture's ratio. Glide still sets the picture.
 */
class PreviewRequestListener(private val activity: ObvoVanResultActivity, private val kind: Int) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        if (kind == 0) activity.onSizeChanged(resource.intrinsicWidth, resource.intrinsicHeight)
        return false
    }
}
