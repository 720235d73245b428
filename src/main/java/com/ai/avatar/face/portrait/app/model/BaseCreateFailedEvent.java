/*
 * Common shape of a creation-failure event: function, return code, status and message, plus two
 * derived flags. `DefaultImpls` supplies static fallbacks that pass the event to
 * `CreateFailedHelper` for each derived answer.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

public interface BaseCreateFailedEvent {
   MundoFunc getMundoFunc();

   int getRet();

   int getStatus();

   String getMsg();

   boolean isCoinNotEnough();

   boolean isSensitive();

   /**
    * Each method takes the event explicitly and returns whatever the matching `CreateFailedHelper`
    * call returns.
    */
   public static final class DefaultImpls {
      @Deprecated
      public static boolean isCoinNotEnough(BaseCreateFailedEvent event) {
         return CreateFailedHelper.isRetryableEvent(event);
      }

      @Deprecated
      public static boolean isSensitive(BaseCreateFailedEvent event) {
         return CreateFailedHelper.isFailedEvent(event);
      }

      @Deprecated
      public static String getMsg(BaseCreateFailedEvent event) {
         return CreateFailedHelper.getErrorText(event);
      }
   }
}
