package t0

import com.ai.avatar.face.portrait.app.ui.activity.ImageCropActivity

/** A tap on a proportion of the crop screen: the frame takes that proportion and the row is highlighted. */
class CanvasSelectListener(private val activity: ImageCropActivity) {

    fun onCanvasSelected(position: Int) {
        val adapter = activity.chooseCanvasAdapter
        val bean = adapter.dataList.getOrNull(position) ?: return
        val before = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(before)
        adapter.notifyItemChanged(position)
        activity.gestureCropImageView.setTargetAspectRatio(activity.proportionToRatio(bean.proportion))
    }
}
