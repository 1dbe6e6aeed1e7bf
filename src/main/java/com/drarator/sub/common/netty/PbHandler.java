/*
 * Dispatches each inbound message to the processor that RegClientManager holds for this handler's
 * SubCategory and the message's runtime class. A message with no processor is fired on to the next
 * handler unchanged.
 */
package com.drarator.sub.common.netty;

import com.drarator.sub.common.model.SubCategory;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * Hands each decoded message to the processor registered for its class; others go on.
 */
public class PbHandler extends ChannelInboundHandlerAdapter {

    private final SubCategory subCategory;

    public PbHandler(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The lookup is by exact class, not by supertype, so a subclass of a registered message
        // class finds no processor and is passed on.
        RegClientManager.Processor<Object> processor =
                (RegClientManager.Processor<Object>) RegClientManager.getProcessor(subCategory, msg.getClass());
        if (processor == null) {
            ctx.fireChannelRead(msg);
            return;
        }
        // A processed message is not fired further, and an exception from the processor propagates
        // out of channelRead.
        processor.process(ctx, msg);
    }
}
