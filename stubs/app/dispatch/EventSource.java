// Stand-in for a library event source.
package app.dispatch;

public interface EventSource {
}
