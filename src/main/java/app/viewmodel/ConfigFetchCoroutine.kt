/*
 * Fetches one of three remote configuration sets, chosen by an integer type, and hands the result
 * to a callback. Each branch hashes a key from CipherUtils with md5, sends it as a request
 * parameter through an ApiService built from BaseApplication.apiClient, and reads the response.
 * The style branch stores its list through GlobalViewModel. The filter and reface branches turn
 * the JSON payload into a server bean and a cache bean, start saving both on the view model's
 * scope, and pass the cache bean to the callback on the main thread. A failure in any branch ends
 * with 函数(null) on the main thread.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.model.FilterServerBean
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean
import com.ai.avatar.face.portrait.app.model.RefaceServerBean
import com.bumptech.glide.o05v
import com.cipher.CipherUtils
import com.google.gson.JsonObject
import home.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ai.avatar.face.portrait.app.BaseApplication

object ConfigFetchCoroutine {
    /**
     * Must be called from a coroutine. Whenever 函数 is called it runs on Dispatchers.Main,
     * receiving a FilterCacheBean for type 1, a RefaceCacheBean for any other non-zero type, or
     * null when the payload is missing or a step throws.
     */
    suspend fun fetchConfig(type: Int, viewModel: GlobalViewModel, 函数: (Any?) -> Unit) {
        // Only 0 and 1 are matched exactly; every other value, for example 2 or -1, takes the
        // reface branch.
        when (type) {
            0 -> {
                try {
                    val cacheKey = CipherUtils.getCipherKeyFromJNI()
                    // The md5 of the JNI key's UTF-8 bytes is the only request parameter in this
                    // branch.
                    val md5 = CipherUtils.md5(cacheKey.toByteArray(Charsets.UTF_8))
                    val params = mutableMapOf<String, Any>("md5" to md5)
                    val apiService = BaseApplication.apiClient.create(ApiService::class.java) as ApiService
                    val response = apiService.getPhotoStyles(params)
                    // A null data field becomes an empty list, so the style cache is still saved
                    // when the server returns no list.
                    val photoStyles = response.data ?: emptyList()
                    // On success this branch does not call 函数; only the catch below reports, with
                    // null.
                    viewModel.saveStyleCache(photoStyles)
                } catch (e: Exception) {
                    // The callback is moved to Main before the stack trace is printed, so callers
                    // can update UI state from it.
                    withContext(Dispatchers.Main) {
                        函数(null)
                    }
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    val cacheKey = CipherUtils.getCipherKeyFromJNI()
                    val md5 = CipherUtils.md5(cacheKey.toByteArray(Charsets.UTF_8))
                    val params = mutableMapOf<String, Any>("md5" to md5)
                    val service = BaseApplication.apiClient.create(ApiService::class.java) as ApiService
                    // If data is not a JsonObject the cast throws, and the catch turns that into a
                    // null callback; a null data field gives null directly.
                    val jsonObject = service.getFilterStyles(params).data as JsonObject?
                    if (jsonObject != null) {
                        // Both values are kept as their JSON text through toString rather than
                        // being parsed further.
                        val hashCode = jsonObject["hashcode"].toString()
                        val filterListJson = jsonObject["filterList"]
                        // A missing filterList makes the whole result null, while a missing
                        // hashcode does not.
                        if (filterListJson != null) {
                            val filterList = filterListJson.toString()
                            val serverBean = FilterServerBean(hashCode, filterList)
                            val cacheBean = FilterCacheBean(
                                "https://config.example/api/v2/getFilterList",
                                serverBean.hashcode,
                                serverBean.filterList
                            )

                            // The save is launched on viewModelScope with the IO dispatcher and
                            // not awaited, so the callback below may run before the cache is
                            // written, and the save stops if the view model's scope is cancelled.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.saveFilterCache(
                                    serverBean,
                                    cacheBean
                                )

                            }

                            withContext(Dispatchers.Main) {
                                函数(cacheBean)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                函数(null)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            函数(null)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        函数(null)
                    }
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    // The country code is looked up once and then kept
                    if (o05v.p022.isNullOrEmpty()) {
                        o05v.p022 = o05v.p099()
                    }
                    val countryCode = o05v.p022
                    // The country code is prefixed to the JNI key before hashing, so the md5
                    // differs per country; with code "US" the hashed text is "US" followed by the
                    // key.
                    val cacheKey = countryCode + CipherUtils.getCipherKeyFromJNI()
                    val md5 = CipherUtils.md5(cacheKey.toByteArray(Charsets.UTF_8))
                    // Unlike the other branches, the country code is sent alongside the md5.
                    val params = mutableMapOf<String, Any>(
                        "countryCode" to countryCode,
                        "md5" to md5
                    )
                    val apiService = BaseApplication.apiClient.create(ApiService::class.java) as ApiService
                    val jsonObject = apiService.getRefaceCategories(params).data as JsonObject?
                    if (jsonObject != null) {
                        val hashCode = jsonObject["hashcode"].toString()
                        val refaceCategoryListJson = jsonObject["refaceCategoryList"]
                        // A missing moreCategoryList becomes an empty string, so only
                        // refaceCategoryList is required for a result.
                        val moreCategoryListJson: Any = jsonObject["moreCategoryList"] ?: ""
                        if (refaceCategoryListJson != null) {
                            val refaceCategoryList = refaceCategoryListJson.toString()
                            val moreCategoryList = moreCategoryListJson.toString()
                            val serverBean =
                                RefaceServerBean(hashCode, refaceCategoryList, moreCategoryList)
                            val cacheBean = RefaceCacheBean(
                                "https://config.example/api/v2/getRefaceCategoryList",
                                serverBean.hashcode,
                                serverBean.refaceCategoryList,
                                serverBean.moreCategoryList
                            )

                            // This is the same un-awaited save as in the filter branch, so the
                            // cache may still be unwritten when 函数 receives cacheBean.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.saveRefaceCache(
                                    serverBean,
                                    cacheBean
                                )

                            }
                            withContext(Dispatchers.Main) {
                                函数(cacheBean)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                函数(null)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            函数(null)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        函数(null)
                    }
                    e.printStackTrace()
                }
            }
        }
    }

}
