// Stand-in for app options.
package options;

public record AppOptions(String key) {
    public String getKey() { return key; }
}
