/*
 * Terminal inbound handler. Any message that reaches it is logged by class name and released, and
 * any exception that reaches it is logged with the remote address before the channel is closed.
 */
package com.drarator.sub.common.netty;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Last in the pipeline: logs what no handler took, and closes the channel on an exception.
 */
public class BackingHandler extends ChannelInboundHandlerAdapter {

    private static final Logger LOG = LoggerFactory.getLogger(BackingHandler.class);

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        LOG.warn("unhandled message: " + msg.getClass().getName());
        // Released here because the message goes no further down the pipeline, so nothing later
        // would free a reference-counted buffer.
        ReferenceCountUtil.release(msg);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        LOG.error("channel exception, closing " + ctx.channel().remoteAddress(), cause);
        ctx.close();
    }
}
