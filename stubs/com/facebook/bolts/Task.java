// Stand-in for Facebook Bolts' Task: its companion's background-call step does nothing here.
package com.facebook.bolts;

import java.util.concurrent.Callable;

public class Task {
    public static final class Companion {
        public static void d(CancellationToken token, TaskCompletionSource source, Callable callable) {}
    }
}
