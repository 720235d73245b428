/*
 * Gives Gson the same ResultEditState type as its Initial counterpart token.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class LatestResultEditStateToken : TypeToken<ResultEditState>()
