// Stand-in for a component built from its container's dependencies.
package instances;

import android.content.Context;
import java.util.concurrent.Executor;
import providers.ValueProvider;

public record ComponentInstance(Context context, String key, ValueProvider types, ValueProvider executors, Executor executor) {
}
