// Stand-in for a banner ad listener.
package b5;

public abstract class c_2 {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int code) {}
}
