package com.cyvanor.cleanmaster;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    /**
     * Shared unbounded pool that reuses idle threads and creates new ones on demand.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();

    // The scheduled pool is created once at class load; no reference to it is kept.
    static {
        Executors.newScheduledThreadPool(5);
    }
}
