/*
 * Subclassing hands Gson the FilterResultState type for reading or writing its JSON.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class InitialFilterResultStateToken : TypeToken<FilterResultState>()
