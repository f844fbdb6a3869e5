// Stand-in for a component qualifier keyed by type.
package components;

public record ComponentProvider(Class<?> type) {
    public static ComponentProvider forType(Class<?> type) { return new ComponentProvider(type); }
}
