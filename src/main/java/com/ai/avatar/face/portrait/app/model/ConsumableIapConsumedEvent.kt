/*
 * Event type with no fields; only its class carries the signal.
 */
package com.ai.avatar.face.portrait.app.model

class ConsumableIapConsumedEvent
