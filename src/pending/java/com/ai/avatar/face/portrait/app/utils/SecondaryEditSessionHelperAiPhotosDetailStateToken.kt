/*
 * Subclassing TypeToken captures AiPhotosDetailState as a Type that Gson can deserialize into.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class AiPhotosDetailStateToken : TypeToken<SecondaryEditSessionHelper.AiPhotosDetailState>()
