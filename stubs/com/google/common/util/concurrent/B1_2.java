// Stand-in for Guava's B1_2 (an R8-renamed Runnable wrapper): runs the wrapped task.
package com.google.common.util.concurrent;

public class B1_2 implements Runnable {
    private final Runnable task;

    public B1_2(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
