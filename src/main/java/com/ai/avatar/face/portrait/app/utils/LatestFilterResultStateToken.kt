/*
 * Gives Gson the same FilterResultState type as its Initial counterpart token.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class LatestFilterResultStateToken : TypeToken<FilterResultState>()
