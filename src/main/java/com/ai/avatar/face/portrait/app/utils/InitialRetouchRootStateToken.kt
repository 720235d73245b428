/*
 * Subclassing hands Gson the RetouchRootState type for reading or writing its JSON.
 */
package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchRootState
import com.google.gson.reflect.TypeToken

class InitialRetouchRootStateToken : TypeToken<RetouchRootState>()
