/*
 * Subclassing keeps Map<String, String> past type erasure, so Gson returns string values.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class PageStatesTypeToken : TypeToken<Map<String, String>>()
