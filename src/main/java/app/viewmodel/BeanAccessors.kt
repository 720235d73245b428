/*
 * Being internal extensions, these are visible only inside this module, are resolved by the
 * receiver's static type, and lose to any member function of the same name and parameters on the
 * bean.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.model.FilterPatternBean
import com.ai.avatar.face.portrait.app.model.FilterSubBean
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean
import com.ai.avatar.face.portrait.app.model.RefaceSubBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry
import com.ai.avatar.face.portrait.app.utils.ImageStackState

/*
 * The accessor forms (getX()/setX(v)) that RefreshBlock's bodies use on the Kotlin beans, whose
 * properties Kotlin code otherwise reads by name; each one reads or writes that property.
 */

internal fun FilterCacheBean.getJson() = json
internal fun FilterBean.getCategoryList() = categoryList
internal fun FilterBean.getCateId() = cateId
internal fun FilterBean.getCateName() = cateName
/**
 * getSty_id is declared on four bean types here; the receiver's static type picks the one called.
 */
internal fun FilterSubBean.getSty_id() = sty_id
internal fun FilterSubBean.getStyleName() = styleName
internal fun FilterSubBean.getLivePreViewUrl() = livePreViewUrl
internal fun FilterSubBean.getStaticPreViewUrl() = staticPreViewUrl
internal fun FilterSubBean.getConfig() = config
internal fun FilterPatternBean.getSty_id() = sty_id

/**
 * The reface cache carries two separate JSON strings, one for the categories and one for the extra
 * categories, each read on its own.
 */
internal fun RefaceCacheBean.getCategoriesJson() = categoriesJson
internal fun RefaceCacheBean.getMoreCategoriesJson() = moreCategoriesJson
internal fun RefaceBean.getCateId() = cateId
internal fun RefaceBean.getCateName() = cateName
internal fun RefaceBean.getResources() = resources
internal fun RefaceSubBean.getSty_id() = sty_id
internal fun RefaceSubBean.getPreviewUrl() = previewUrl
internal fun RefaceResultPatternBean.getSty_id() = sty_id

/**
 * Only the request id and ret are exposed for the video creation answer.
 */
internal fun VideoCreateResult.getRequestId() = requestId
internal fun VideoCreateResult.getRet() = ret

/**
 * Reads the value property of a MundoFunc the same way as the bean accessors.
 */
internal fun MundoFunc.getValue() = value
internal fun ImageStackState.getImages() = images
internal fun ImageStackEntry.getRequestId() = requestId
internal fun ImageStackEntry.getRetouchMeta() = retouchMeta

/**
 * The list entity has the most accessors here, both getters and setters.
 */
internal fun AvatarListChildEntity.getRequestId() = requestId
internal fun AvatarListChildEntity.getStatus() = status
internal fun AvatarListChildEntity.getToolType() = toolType
internal fun AvatarListChildEntity.getStyleName() = styleName
internal fun AvatarListChildEntity.getStyle() = style
internal fun AvatarListChildEntity.getTemp2_string() = temp2_string
/**
 * setTemp2_string is the only setter that takes a nullable value, so it can clear the field; each
 * other setter takes a non-null type, so Kotlin callers must pass a value.
 */
internal fun AvatarListChildEntity.setTemp2_string(value: String?) { temp2_string = value }
internal fun AvatarListChildEntity.setPhotoPaths(value: String) { photoPaths = value }
internal fun AvatarListChildEntity.setResultPath(value: String) { resultPath = value }
internal fun AvatarListChildEntity.setRetouchStackJson(value: String) { retouchStackJson = value }
internal fun AvatarListChildEntity.setRetouchPendingBasePath(value: String) { retouchPendingBasePath = value }
/**
 * The retouch index is an Int, so unlike the other setters it takes no text.
 */
internal fun AvatarListChildEntity.setRetouchCurrentIndex(value: Int) { retouchCurrentIndex = value }
