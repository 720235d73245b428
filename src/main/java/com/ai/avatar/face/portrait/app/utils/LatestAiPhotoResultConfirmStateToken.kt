/*
 * Gives Gson the same AiPhotoResultConfirmState type as its Initial counterpart token.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class LatestAiPhotoResultConfirmStateToken : TypeToken<SecondaryEditSessionHelper.AiPhotoResultConfirmState>()
