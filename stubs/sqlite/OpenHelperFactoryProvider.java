// Stand-in for an open helper factory.
package sqlite;

import com.google.android.gms.internal.ads.nr0;

public interface OpenHelperFactoryProvider {
    OpenHelper createOpenHelper(nr0 config);
}
