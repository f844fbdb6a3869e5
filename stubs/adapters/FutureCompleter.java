// Stand-in for a handler completing a Completer from a Deferred's outcome.
package adapters;

import futures.Completer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import jobs.DeferredBase;

public record FutureCompleter(int kind, Completer completer, DeferredBase deferred) implements Runnable {
    public void run() {
        try {
            completer.set(deferred.join());
        } catch (CancellationException e) {
            completer.cancel(false);
        } catch (CompletionException e) {
            completer.setException(e.getCause());
        }
    }
}
