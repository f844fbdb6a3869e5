// Stand-in for a future completer.
package futures;

public final class Completer extends CompletableResult {
}
