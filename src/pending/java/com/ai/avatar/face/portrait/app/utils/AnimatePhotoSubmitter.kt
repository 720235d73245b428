/*
 * Records an animate-photos request. Once its inputs pass, it creates the animate entity and then
 * saves an AiPhotoBean whose imagePath holds all photo paths as one JSON array. The save goes
 * through the StyleViewModel2 cached in o05v.p011, which is created on first use.
 */
package com.ai.avatar.face.portrait.app.utils

import android.app.Application
import android.content.Context
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.viewmodel.StyleViewModel2

object AnimatePhotoSubmitter {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun submitObvoVan(
        context: Context,
        paths: ArrayList<String>,
        styleImagePath: String,
        enabled: Boolean,
        extraEnabled: Boolean
    ) {
        // Empty paths or a blank style image end the call with nothing saved.
        if (paths.isEmpty() || styleImagePath.isBlank()) {
            return
        }
        // Any failure from entity creation or saving propagates to the caller.
        run {
            createAnimateEntity(context, styleImagePath, paths, 0, enabled, extraEnabled)
            // For paths a.jpg and b.jpg this gives the string ["a.jpg","b.jpg"].
            val pathsJson = Gson().toJson(ArrayList(paths))
            val record = AiPhotoBean(
                imagePath = pathsJson,
                styleImagePath = styleImagePath,
                styleId = 4,
                styleType = MundoFunc.ANIMATE_PHOTOS.value,
            )
            if (com.bumptech.glide.o05v.p011 == null) {
                com.bumptech.glide.o05v.p011 = StyleViewModel2(context.applicationContext as Application)
            }
            val viewModel = com.bumptech.glide.o05v.p011!!
            viewModel.saveAiPhoto(record)
        }
    }
}
