/*
 * Gives Gson the same AiPhotosDetailState type as its Initial counterpart token.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class LatestAiPhotosDetailStateToken : TypeToken<SecondaryEditSessionHelper.AiPhotosDetailState>()
