package com.drarator.sub.common.exception;

/**
 * Any failure of a subscribe or unsubscribe call.
 */
public class SubscribeException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Only wraps a cause, so the message is the cause's toString.
     */
    public SubscribeException(Throwable cause) {
        super(cause);
    }
}
