/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.ai.avatar.face.portrait.app.model;

public final class RemoveObjectsCreatingBeanKt {
}
