package app.enhance

import app.viewmodel.EventViewModel2
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoBean

/**
 * The crop save of EnhanceImageCropActivity (TaskCoroutine kind 9): the cropped picture [bean]
 * takes the place of the picked one ([originalPath]) in the enhance screen's own photo list.
 */
suspend fun saveEnhanceCrop(viewModel: EventViewModel2, originalPath: String, bean: EnhanceCustomPhotoBean) {
    val dao = viewModel.events.getEnhanceCustomPhotoDao()
    dao.deleteCustomPhotoBeanThroughPath(originalPath)
    dao.addCustomPhotoBean(bean)
}
