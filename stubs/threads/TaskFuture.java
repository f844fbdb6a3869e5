// Stand-in for a task's future result.
package threads;

public final class TaskFuture extends futures.CompletableResult {
}
