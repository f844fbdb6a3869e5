// Stand-in for a completion handler running a FutureCompleter.
package jobs;

import adapters.FutureCompleter;

public record DeferredTask(int kind, FutureCompleter completer) implements Runnable {
    public void run() { completer.run(); }
}
