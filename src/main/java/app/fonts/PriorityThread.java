/*
 * Runs its task on a thread named fonts-androidx. The priority is set inside run, so it applies to
 * the new thread rather than to the thread that created it.
 */
package app.fonts;

public final class PriorityThread extends Thread {
   public final int priority;

   public PriorityThread(Runnable runnable) {
      super(runnable, "fonts-androidx");
      this.priority = 10;
   }

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(this.priority);
      super.run();
   }
}
