// Stand-in for the review service connection.
package d8;

import android.os.Handler;

public interface l_2 {
    Handler a();
}
