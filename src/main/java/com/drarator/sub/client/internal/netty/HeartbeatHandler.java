package com.drarator.sub.client.internal.netty;

import com.drarator.sub.common.generated.SubProto;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends an IdleReq when nothing was written for a while, and closes the channel when nothing
 * was read for a while, so KeeperHandler reconnects.
 */
public class HeartbeatHandler extends ChannelInboundHandlerAdapter {
    private static final Logger LOG = LoggerFactory.getLogger(HeartbeatHandler.class);

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (!(evt instanceof IdleStateEvent)) {
            super.userEventTriggered(ctx, evt);
            return;
        }
        // Only WRITER_IDLE and READER_IDLE act. ALL_IDLE events are ignored.
        IdleState state = ((IdleStateEvent) evt).state();
        if (state == IdleState.WRITER_IDLE) {
            // An empty IdleReq, given command id 0 by ClientEncoder's class lookup as registered
            // in SubClient.
            ctx.writeAndFlush(SubProto.IdleReq.getDefaultInstance());
        } else if (state == IdleState.READER_IDLE) {
            LOG.warn("nothing read from " + ctx.channel().remoteAddress() + " for too long, closing");
            ctx.close();
        }
    }
}
