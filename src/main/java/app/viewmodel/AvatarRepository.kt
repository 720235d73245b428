/*
 * Wraps AvatarListRepository for avatar records. The local reads and the existence check turn any
 * exception into an empty list or false. refreshAvatars fetches the list from the network and
 * replaces the stored entries with it. The fetch signs its request with an md5 and reports any
 * failure as null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntityRow
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AvatarListBean
import com.cipher.CipherUtils
import home.ApiService

class AvatarRepository(
) : ViewModel() {

    private val repository = AvatarListRepository()
    private val cache = LinkedHashMap<String, Any>()

    /** 读取本地全部头像记录，失败返回空列表 */
    suspend fun getAllAvatars(): List<AvatarListChildEntity> =
        try {
            repository.getAvatarListChildDao().getAll()
        } catch (e: Exception) {
            emptyList()
        }

    /** 读取本地全部行，失败返回空列表 */
    suspend fun getAvatarRows(): List<AvatarListChildEntityRow> =
        try {
            repository.getAvatarListChildDao().getAllRows()
        } catch (e: Exception) {
            emptyList()
        }

    /** 从网络拉取头像列表，失败返回 null */
    suspend fun fetchAvatarList(): AvatarListBean? = try {
        val uid = com.bumptech.glide.o04c.p088()
        // The md5 is taken over the UTF-8 bytes of the literal "0", then uid, then the JNI key, so
        // changing the order or the prefix changes the digest.
        val md5Raw = "0" + uid + CipherUtils.getCipherKeyFromJNI()
        val md5 = CipherUtils.md5(md5Raw.toByteArray())
        val map = mapOf("scene" to 0, "uid" to uid, "md5" to md5)
        BaseApplication.apiClient.create(ApiService::class.java)
            .getAvatarList(map).data
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * False covers both an empty store and a failed query, so a caller cannot tell them apart.
     */
    suspend fun checkCacheExists(): Boolean =
        try {
            repository.hasAnyEntries()
        } catch (e: Exception) {
            false
        }

    /** 拉取头像列表并写入本地缓存 */
    suspend fun refreshAvatars() {
        try {
            val bean = fetchAvatarList() ?: return
            // A failed fetch returns null, and the local list is then left as it is.
            repository.replaceWithBeans(bean?.avatarList ?: emptyList())
        } catch (e: Exception) {
            // Only exceptions from replaceWithBeans reach this catch, because fetchAvatarList
            // already catches its own.
            e.printStackTrace()
        }
    }

    /** Stores [entity], taking over the row of [keepRequestId] when one is given. */
    suspend fun insert(keepRequestId: String?, entity: AvatarListChildEntity) {
        // Unlike the reads above, an exception from the upsert is not caught and reaches the
        // caller.
        repository.upsertEntity(keepRequestId, entity)
    }
}
