/*
 * Field-less marker event: its type alone is what receivers react to.
 */
package com.ai.avatar.face.portrait.app.model;

public final class ClickResultChangeEvent {
   public static final int $stable = 0;
}
