// Stand-in for a deferred value.
package jobs;

public final class Deferred extends DeferredBase {
}
