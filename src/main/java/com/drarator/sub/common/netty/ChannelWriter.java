/*
 * Static helpers that write and flush through a handler context. The plain form returns at once.
 * The sync form blocks up to a timeout and only logs a timeout, a failed write or an interrupt; it
 * never throws to its caller.
 */
package com.drarator.sub.common.netty;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes and flushes a message; the sync forms wait for the write, 3000 ms unless told otherwise.
 */
public class ChannelWriter {

    private static final Logger LOG = LoggerFactory.getLogger(ChannelWriter.class);
    private static final int DEFAULT_TIMEOUT_MS = 3000;

    public static void writeToChannel(ChannelHandlerContext ctx, Object msg) {
        writeToChannel(ctx, msg, false);
    }

    public static void writeToChannel(ChannelHandlerContext ctx, Object msg, boolean sync) {
        writeToChannel(ctx, msg, sync, DEFAULT_TIMEOUT_MS);
    }

    public static void writeToChannel(ChannelHandlerContext ctx, Object msg, boolean sync, int timeoutMs) {
        // writeAndFlush starts the write at once; the returned future only reports how it ended.
        ChannelFuture future = ctx.writeAndFlush(msg);
        if (!sync) {
            return;
        }
        try {
            // await returns false when the timeout passes first. The write is not cancelled and
            // may still complete afterwards, with no log of that outcome.
            if (!future.await(timeoutMs)) {
                LOG.warn("write of " + msg.getClass().getSimpleName() + " not done in " + timeoutMs + " ms");
            } else if (!future.isSuccess()) {
                LOG.warn("write of " + msg.getClass().getSimpleName() + " failed", future.cause());
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the interrupted await cleared, so code further up
            // still sees the interrupt.
            Thread.currentThread().interrupt();
            LOG.warn("interrupted while writing " + msg.getClass().getSimpleName());
        }
    }
}
