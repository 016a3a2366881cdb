package com.zenronix.fsc.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pool for background work of the services: a bounded queue, and the caller runs the
 * task itself when the queue is full, so no task is dropped.
 */
public class FscThreadPoolExecutorConfig {

    private static final int CORE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static final AtomicInteger SEQ = new AtomicInteger();

    private static final ThreadFactory FACTORY = r -> {
        Thread t = new Thread(r, "fsc-pool-" + SEQ.incrementAndGet());
        t.setDaemon(true);
        return t;
    };

    public static final ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(CORE, CORE * 2, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(1000), FACTORY, new ThreadPoolExecutor.CallerRunsPolicy());

    private FscThreadPoolExecutorConfig() {
    }
}
