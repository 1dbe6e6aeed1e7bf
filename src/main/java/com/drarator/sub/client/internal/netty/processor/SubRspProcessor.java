/*
 * Handles the reply to the SubReq that AuthRspProcessor sends: a nonzero code is logged and closes
 * the channel, while code 0 tells the SubClient cached for this category to start pulling on this
 * channel's context.
 */
package com.drarator.sub.client.internal.netty.processor;

import com.drarator.sub.client.internal.netty.SubClientCache;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.RegClientManager;

import io.netty.channel.ChannelHandlerContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Accepted: the client starts pulling on this channel. Refused: the channel is closed.
 */
public class SubRspProcessor implements RegClientManager.Processor<SubProto.SubRsp> {
    private static final Logger LOG = LoggerFactory.getLogger(SubRspProcessor.class);
    private final SubCategory subCategory;

    public SubRspProcessor(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void process(ChannelHandlerContext ctx, SubProto.SubRsp rsp) {
        // Unlike a refused authentication, a refused subscription does not touch the
        // AUTHORIZED_CHANNEL attribute before closing.
        if (rsp.getCode() != 0) {
            LOG.error("subscribe refused, code: " + rsp.getCode());
            ctx.close();
            return;
        }
        LOG.info("subscribe success");
        // Pulling starts only after a successful subscription, and the context is passed so that
        // the pulls go out on this same channel.
        SubClientCache.get(subCategory).startPull(ctx);
    }
}
