/*
 * Fetches function usage, passing an MD5 of a native key as a parameter, and posts the parsed
 * result to HomeCacheRepository.cacheLiveData.
 */
package home

import com.ai.avatar.face.portrait.app.model.FuncUsageBean
import com.cipher.CipherUtils
import kotlin.text.Charsets

suspend fun fetchFuncUsage() {
    // Any failure, including a null key, is swallowed and nothing is posted.
    runCatching {
        val key = CipherUtils.getCipherKeyFromJNI()!!
        val key2 = "md5" to CipherUtils.md5(key.toByteArray(Charsets.UTF_8))
        val response = ApiServices.api.getFuncInfo(mapOf(key2))
        HomeCacheRepository.cacheLiveData.postValue(FuncUsageBean.fromResponse(response.data))
    }
}
