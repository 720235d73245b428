/*
 * Holds two shared static stacks, one for pending tasks and one for completed tasks.
 */
package app.enhance;

import java.util.Stack;

public abstract class PendingStacks {
    public static final Stack pendingTasks = new Stack<>();
    public static final Stack completedTasks = new Stack<>();
}
