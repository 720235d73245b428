package app.trymore

import app.mundo.TryMoreCache
import com.ai.avatar.face.portrait.app.model.HomeBean
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.google.gson.Gson
import home.HomeCacheRepository

/** The sections of a fresh home map, and whether they differ from those under the hashcode asked about. */
data class SectionsPayload(val hasUpdate: Boolean, val sections: List<MundoSectionsBean>)

/** Where the Try More sections come from: the home map kept in the home cache, and the server's newer one. */
class TryMoreRegistry {

    /** The cached home map's sections and hashcode. */
    suspend fun fetch(): Result<TryMoreCache> = runCatching {
        val cache = HomeCacheRepository.readCachedHome() ?: return@runCatching TryMoreCache()
        TryMoreCache(cache.hashcode, parseSections(cache))
    }

    /** Loads the home map from the server (storing it when its hashcode changed); hasUpdate when it differs from hashcode. */
    suspend fun fetchSections(hashcode: String?): Result<SectionsPayload> = runCatching {
        val fresh = HomeCacheRepository.loadHomeList() ?: throw IllegalStateException("home map not loaded")
        SectionsPayload(fresh.hashcode != hashcode, parseSections(fresh))
    }

    private fun parseSections(cache: HomeCacheBean): List<MundoSectionsBean> {
        if (cache.json.isEmpty()) return emptyList()
        val home = Gson().fromJson(cache.json, HomeBean::class.java) ?: return emptyList()
        // Each tool carries the name of the section it sits in.
        home.sections.forEach { section -> section.resource.forEach { it.sectionName = section.sectionName } }
        return home.sections
    }
}
