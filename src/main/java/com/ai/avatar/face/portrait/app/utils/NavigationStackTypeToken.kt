/*
 * Subclassing keeps List<String> past type erasure, so Gson builds a string list.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class NavigationStackTypeToken : TypeToken<List<String>>()
