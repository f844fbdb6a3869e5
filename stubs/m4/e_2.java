// Stand-in for Fresco DownsampleMode.
package m4;

public enum e_2 {
    ALWAYS, AUTO
}
