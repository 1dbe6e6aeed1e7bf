/*
 * Handles the server's reply to authentication. A nonzero code sets the channel's
 * AUTHORIZED_CHANNEL attribute to false and closes the channel. Code 0 sets it to true and records
 * the server's transfer version for the channel through TransferVer. It then writes a SubReq
 * carrying the consumer group of the SubClient cached for this category, and SubRspProcessor
 * handles the reply to that request.
 */
package com.drarator.sub.client.internal.netty.processor;

import com.drarator.sub.client.internal.netty.SubClientCache;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.ChannelWriter;
import com.drarator.sub.common.netty.RegClientManager;
import com.drarator.sub.common.netty.TransferVer;
import com.drarator.sub.common.utils.Constants;

import io.netty.channel.ChannelHandlerContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Accepted: marks the channel authorized, keeps the server's transfer version and subscribes
 * the client's consumer group. Refused: marks it unauthorized and closes it.
 */
public class AuthRspProcessor implements RegClientManager.Processor<SubProto.AuthRsp> {
    private static final Logger LOG = LoggerFactory.getLogger(AuthRspProcessor.class);
    private final SubCategory subCategory;

    public AuthRspProcessor(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void process(ChannelHandlerContext ctx, SubProto.AuthRsp rsp) {
        // Any nonzero code counts as a refusal, and the return means no SubReq is sent on a
        // refused channel.
        if (rsp.getCode() != 0) {
            LOG.error("auth refused, code: " + rsp.getCode());
            ctx.channel().attr(Constants.AUTHORIZED_CHANNEL).set(false);
            ctx.close();
            return;
        }
        LOG.info("auth success");
        ctx.channel().attr(Constants.AUTHORIZED_CHANNEL).set(true);
        TransferVer.setChannelVer(ctx, rsp.getVer());
        SubProto.SubReq.Builder subReq = SubProto.SubReq.newBuilder();
        // Needs doSubscribe to have cached a SubClient for this category before connecting,
        // because get otherwise returns null and this call throws NullPointerException; a null
        // consumer group (subscribe without appId) leaves the field unset in the SubReq.
        String consumerGroup = SubClientCache.get(subCategory).getConsumerGroup();
        if (consumerGroup != null) {
            subReq.setConsumerGroup(consumerGroup);
        }
        ChannelWriter.writeToChannel(ctx, subReq.build());
    }
}
