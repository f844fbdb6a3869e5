// Stand-in for a callback that attaches a Completer to a future.
package futures;

public interface ListenableCallback {
    Object asFuture(Completer completer);
}
