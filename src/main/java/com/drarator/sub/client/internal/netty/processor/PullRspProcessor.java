/*
 * Matches each PullRsp to the waiting RequestFuture of the SubClient cached for this category,
 * comparing ids, and completes that future with the response; a response whose id matches no
 * waiting request is only logged.
 */
package com.drarator.sub.client.internal.netty.processor;

import com.drarator.sub.client.internal.RequestFuture;
import com.drarator.sub.client.internal.netty.SubClientCache;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.RegClientManager;

import io.netty.channel.ChannelHandlerContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Completes the outstanding pull request that the response answers.
 */
public class PullRspProcessor implements RegClientManager.Processor<SubProto.PullRsp> {
    private static final Logger LOG = LoggerFactory.getLogger(PullRspProcessor.class);
    private final SubCategory subCategory;

    public PullRspProcessor(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void process(ChannelHandlerContext ctx, SubProto.PullRsp rsp) {
        // A linear scan of the fired requests: the first future with an equal id is completed and
        // the method returns, so a repeated id completes only one future.
        for (RequestFuture future : SubClientCache.get(subCategory).getFiredRequests()) {
            if (future.getId() == rsp.getId()) {
                future.complete(rsp);
                return;
            }
        }
        // Reached only when no fired request has the response's id, for example when that request
        // is no longer among the fired requests; the response is then dropped.
        LOG.warn("no request waits for pull response " + rsp.getId());
    }
}
