/*
 * Shows the intro screen for the remove-object feature on top of BaseFeatureIntroActivity: it sets
 * the title, background image and sample video, and wires the back and view buttons. When a photo
 * path comes in through the overridden photo hooks, a non-blank path is sent to
 * RemoveObjectLauncher together with the lazily computed isVipUser flag. The remaining overrides
 * give the photo type, a 10 MiB upload limit and a usage count read from HomeCacheRepository.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils
import app.databinding.ActivityObvoVanBinding
import app.enhance.LambdaDispatcher
import app.tasks4.TaskRunner
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.VideoRawSource
import home.HomeCacheRepository
import app.feature.photo.BaseFeatureIntroActivity
import app.removeobject.result.RemoveObjectLauncher

class RemoveObjectDetailActivity : BaseFeatureIntroActivity() {

    /**
     * The "from_ddl" launch extra, read once on first use and passed on to the remove-object screen.
     */
    @JvmField
    val isVipUser: Lazy<Boolean> = lazy { TaskRunner(17, this).invoke() as Boolean }

    private val views get() = binding as ActivityObvoVanBinding

    override fun initViews(){
        super.initViews()

        views.tvTitle.setText(getString(R.string.remove_object))
        setBgImageResource(R.drawable.img_remove)

        // 加载移除对象示例视频
        views.featureMediaView.setMedia(VideoRawSource(R.raw.video_remove), this)
        CommonUtils.setOnClickAction(views.ivBack) {
            finish()
        }
        CommonUtils.setOnClickAction(views.btnView, LambdaDispatcher(28, this))
    }

    /**
     * 10485760 bytes is 10 × 1024 × 1024, so 10 MiB.
     */
    override fun getMaxUploadBytes() = 10485760

    override fun onPhotoAdded(filePath: String, bean: SelectPhotoBean?){
        val id = bean?.id
        // A blank path returns early, so nothing is logged or launched.
        if(filePath.isBlank()){
            return
        }
        // 记录图片添加事件分析
        AnalyticsUtils.logPhotoAdded(filePath,"",id)
        RemoveObjectLauncher.start(8,this, filePath, isVipUser.value)
    }

    override fun onPhotoRemoved(id: String?, bean: SelectPhotoBean?) {
        // A null id becomes an empty string, so null and blank ids both skip the launch; otherwise
        // the id itself goes to the launcher as the source.
        val source = id?:""
        if(!source.isBlank()) {
            RemoveObjectLauncher.start(8,this, source, isVipUser.value)
        }
    }

    override fun getPhotoType() = PhotoType.REMOVE_OBJECT

    override fun getFuncId(): Int? {
        // Returns null while the cache LiveData has no value yet; otherwise it returns the count
        // stored under key 9.
        val funcUsage = HomeCacheRepository.cacheLiveData.value
        return funcUsage?.getCount(9)
    }

    companion object {
        const val NONE = 0
    }
}
