package home

import com.ai.avatar.face.portrait.app.model.FuncUsageBean
import com.cipher.CipherUtils
import hn.l_2

suspend fun fetchFuncUsage() {
    // Any failure, including a null key, is dropped and leaves cacheLiveData unchanged.
    runCatching {
        val key = CipherUtils.getCipherKeyFromJNI()!!
        val key2 = "md5" to CipherUtils.md5(key.toByteArray(eo.o01z.p011))
        val response = ApiServices.api.getFuncInfo(l_2.q(key2))
        HomeCacheRepository.cacheLiveData.p099(FuncUsageBean.fromResponse(response.data))
    }
}
