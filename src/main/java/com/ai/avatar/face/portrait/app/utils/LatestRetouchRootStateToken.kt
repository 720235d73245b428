/*
 * Gives Gson the same RetouchRootState type as its Initial counterpart token.
 */
package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchRootState
import com.google.gson.reflect.TypeToken

class LatestRetouchRootStateToken : TypeToken<RetouchRootState>()
