/*
 * Gives Gson the same RestoreResultState type as its Initial counterpart token.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class LatestRestoreResultStateToken : TypeToken<RestoreResultState>()
