// Stand-in for AndroidX core's shared-element callback helper c_2 (R8-renamed): tells the framework listener that the elements are ready.
package androidx.core.app;

public final class c_2 {
    public static void a(android.app.SharedElementCallback.OnSharedElementsReadyListener listener) {
        listener.onSharedElementsReady();
    }
}
