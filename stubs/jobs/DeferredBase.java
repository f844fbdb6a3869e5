// Stand-in for a deferred job: completed via set/setException, runs handlers on completion.
package jobs;

public class DeferredBase extends futures.CompletableResult {
    public final void invokeOnCompletion(boolean onCancelling, Runnable handler) { whenComplete((v, e) -> handler.run()); }
}
