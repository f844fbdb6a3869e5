// Stand-in for a component executor type key.
package executors;

public interface ComponentExecutor {
}
