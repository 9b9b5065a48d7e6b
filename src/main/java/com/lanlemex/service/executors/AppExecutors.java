/*
 * Holds three executors for the app: a single-thread executor that runs tasks one at a time in
 * order, a fixed pool of three threads for parallel work, and one that posts runnables to the
 * Android main thread. The injected no-argument constructor builds these defaults, while the
 * three-argument constructor takes executors supplied by the caller.
 */
package com.lanlemex.service.executors;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppExecutors {

    private final Executor singleThreadExecutor;
    private final Executor poolExecutor;
    private final Executor mainExecutor;

    public AppExecutors(Executor singleThreadExecutor, Executor poolExecutor, Executor mainExecutor) {
        this.singleThreadExecutor = singleThreadExecutor;
        this.poolExecutor = poolExecutor;
        this.mainExecutor = mainExecutor;
    }

    public Executor getSingleThreadExecutor() {
        return singleThreadExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public Executor getPoolExecutor() {
        return poolExecutor;
    }

    @Inject
    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Handler bound to the main Looper, so a posted runnable runs later on the main thread
         * rather than inline in execute.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            handler.post(runnable);
        }
    }
}
