/*
 * Immutable pairing of a prompt string with a hashcode string.
 */
package com.ai.avatar.face.portrait.app.model

data class RetakePromptBean(val prompt: String,val hashcode: String)
