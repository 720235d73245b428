/*
 * Creates threads of two kinds: kind 0 gives a PriorityThread, and any other kind gives a plain
 * named thread that runs the task through a RunnableWrapper with code 1.
 */
package app.fonts;

import app.threads.RunnableWrapper;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
   public final int kind;

   public FontThreadFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch (this.kind) {
         case 0:
            return new PriorityThread(runnable);
         default:
            return new Thread(new RunnableWrapper(1, runnable), "glide-active-resources");
      }
   }
}
