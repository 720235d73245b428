/*
 * Concrete creation-failure event holding a function, return code, status, detail-page flag and
 * message. The two derived flags are delegated to `CreateFailedHelper` with this event as the
 * argument. The mask constructor fills omitted arguments with fixed defaults before calling the
 * main constructor.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateFailedEvent implements BaseCreateFailedEvent {
   public static final int $stable = 0;
   private final MundoFunc mundoFunc;
   private final int ret;
   private final int status;
   private final boolean fromDetailPage;
   private final String msg;

   public CreateFailedEvent(MundoFunc mundoFunc, int ret, int status, boolean fromDetailPage, String msg) {
      this.mundoFunc = mundoFunc;
      this.ret = ret;
      this.status = status;
      this.fromDetailPage = fromDetailPage;
      this.msg = msg;
   }

   // Default-arguments constructor: bits 4, 8 and 16 of mask select the defaults for status, fromDetailPage and msg.
   public CreateFailedEvent(MundoFunc mundoFunc, int ret, int status, boolean fromDetailPage, String msg, int mask, DefaultConstructorMarker marker) {
      // Example: mask 20 (4|16) gives status 0, keeps the passed fromDetailPage, and sets msg to
      // null. Mask 8 forces fromDetailPage to true. `mundoFunc` and `ret` have no mask bit and are
      // always taken as passed.
      this(mundoFunc, ret, (mask & 4) != 0 ? 0 : status, (mask & 8) != 0 ? true : fromDetailPage, (mask & 16) != 0 ? null : msg);
   }

   public MundoFunc getMundoFunc() {
      return this.mundoFunc;
   }

   public int getRet() {
      return this.ret;
   }

   public int getStatus() {
      return this.status;
   }

   public final boolean getFromDetailPage() {
      return this.fromDetailPage;
   }

   public String getMsg() {
      return this.msg;
   }

   public boolean isCoinNotEnough() {
      // Answered by `CreateFailedHelper.isRetryableError` applied to this event.
      return CreateFailedHelper.isRetryableError(this);
   }

   /**
    * Answered by `CreateFailedHelper.isFailedStatus` applied to this event.
    */
   public boolean isSensitive() {
      return CreateFailedHelper.isFailedStatus(this);
   }
}
