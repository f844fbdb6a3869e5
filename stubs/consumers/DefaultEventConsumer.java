// Stand-in for a library event consumer holding its observer bindings.
package consumers;

public final class DefaultEventConsumer {
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();
}
