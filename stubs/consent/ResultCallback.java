// Stand-in for a consent result callback (null result: no error).
package consent;

public interface ResultCallback {
    void onResult(ConsentResult result);
}
