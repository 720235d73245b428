/*
 * Subclassing TypeToken captures RetouchRootState as a Type that Gson can deserialize into.
 */
package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchRootState
import com.google.gson.reflect.TypeToken

class RetouchRootStateToken : TypeToken<RetouchRootState>()
