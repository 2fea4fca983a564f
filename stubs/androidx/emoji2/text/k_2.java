// Stand-in for emoji2's loader callback k_2 (R8-renamed): hands a failed load to the wrapped
// callback and shuts the loading executor down once the load has ended either way.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 extends EmojiCompat.InitCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public k_2(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onInitialized() {
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
