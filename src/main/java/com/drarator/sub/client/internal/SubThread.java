package com.drarator.sub.client.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A named worker thread whose loop runs until disable() is called.
 */
public class SubThread extends Thread {

    /**
     * Protected so subclass loops can test it. Once set it is never cleared here.
     */
    protected AtomicBoolean closed = new AtomicBoolean(false);

    public SubThread(String name, boolean daemon) {
        super(name);
        setDaemon(daemon);
    }

    public void disable() {
        closed.set(true);
    }
}
