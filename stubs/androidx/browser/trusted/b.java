// Stand-in for AndroidX browser's TWA connection holder b (R8-renamed): its state, connection, waiting completers and failure.
package androidx.browser.trusted;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public class b {
    // 0 awaiting the connection, 1 connected, 2 disconnected, 3 failed.
    public int d;
    public TrustedWebActivityServiceConnection f;
    public final List<CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>> g = new ArrayList<>();
    public Exception h;
}
