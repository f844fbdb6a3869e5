// Stand-in for a settable future: set/setException complete it and release get() waiters.
package futures;

import java.util.concurrent.CompletableFuture;

public class CompletableResult extends CompletableFuture<Object> {
    public final void set(Object value) { complete(value); }

    public final void setException(Throwable error) { completeExceptionally(error); }
}
