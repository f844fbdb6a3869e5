// Stand-in for a full-screen ad callback.
package b5;

public abstract class l_2 {
    public void onAdDismissedFullScreenContent() {}
}
