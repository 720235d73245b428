/*
 * Declares no methods, so implementing it adds no behavior at all.
 */
package com.ai.avatar.face.portrait.app.model;

public interface Action {
}
