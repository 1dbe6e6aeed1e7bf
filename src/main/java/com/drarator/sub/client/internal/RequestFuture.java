/*
 * Tracks one pull request by id. The result slot holds a private sentinel until complete stores
 * the pull response, and a one-shot latch lets callers block in awaitDone until then. Callers
 * check succeeded before value, and expired flags an entry once five minutes have passed since
 * construction.
 */
package com.drarator.sub.client.internal;

import com.drarator.sub.common.generated.SubProto;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class RequestFuture {
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final CountDownLatch completedLatch = new CountDownLatch(1);

    private final long id;
    private final long timestamp;
    /**
     * Equals 300000 ms, i.e. five minutes; expired compares wall-clock time elapsed since
     * construction against it, so 300001 ms counts as expired and exactly 300000 does not.
     */
    private static final long REQUEST_EXPIRATION_TIME = 1000*60*5;

    public RequestFuture(long id) {
        this.result.set(INCOMPLETE_SENTINEL);
        this.id = id;
        this.timestamp = System.currentTimeMillis();
    }

    private static final Object INCOMPLETE_SENTINEL = new Object();

    public boolean isDone() {
        return this.result.get() != INCOMPLETE_SENTINEL;
    }

    public boolean awaitDone(long timeout, TimeUnit unit) throws InterruptedException {
        return this.completedLatch.await(timeout, unit);
    }

    public SubProto.PullRsp value() {
        if (!succeeded())
            throw new IllegalStateException("Attempt to retrieve value from future which hasn't successfully completed");

        return (SubProto.PullRsp) result.get();
    }

    public void complete(SubProto.PullRsp value) {
        try {
            // Only the first completion can swap out the sentinel; a second call throws, yet the
            // finally still counts the latch down, which has no effect once it is at zero.
            if (!result.compareAndSet(INCOMPLETE_SENTINEL, value))
                throw new IllegalStateException("Invalid attempt to complete a request future which is already complete");
        } finally {
            completedLatch.countDown();
        }
    }

    public boolean expired(){
        return (System.currentTimeMillis()-this.timestamp>REQUEST_EXPIRATION_TIME);
    }

    public long getId() {
        return id;
    }

    public boolean failed() {
        return result.get() instanceof RuntimeException;
    }

    public boolean succeeded() {
        return isDone() && !failed();
    }
}
