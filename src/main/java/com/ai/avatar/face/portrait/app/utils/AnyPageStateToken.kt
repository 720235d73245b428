/*
 * Lets Gson parse JSON as Any, giving maps, lists, strings, numbers or booleans.
 */
package com.ai.avatar.face.portrait.app.utils

import com.google.gson.reflect.TypeToken

class AnyPageStateToken : TypeToken<Any>()
