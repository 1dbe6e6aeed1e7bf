/*
 * Drives authentication and reconnection for one subscription category's channel. When the channel
 * becomes active it signs the cached client's sub id, access key and secret and sends an AuthReq.
 * When it goes inactive it notifies the client's connection state listener, then either shuts the
 * client down if the channel was marked unauthorized or reconnects after five seconds.
 */
package com.drarator.sub.client.internal.netty;

import com.drarator.sub.common.HashUtil;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.AuthDO;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.ChannelWriter;
import com.drarator.sub.common.utils.Constants;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeeperHandler extends ChannelInboundHandlerAdapter {

    private static final Logger LOG = LoggerFactory.getLogger(KeeperHandler.class);

    SubCategory subCategory;

    public KeeperHandler(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void channelActive(final ChannelHandlerContext ctx) throws Exception {
        LOG.info("channel active: "+ctx.channel().remoteAddress());
        SubClient subClient = SubClientCache.get(subCategory);
        String subId = subClient.getSubId();
        String accessKey = subClient.getAccessKey();
        String secret = subClient.getSecret();
        AuthDO authDO = new AuthDO(subId, accessKey, secret);
        String sign = HashUtil.signAuth(authDO);

        // Lets later handlers see the activation before the auth request is written.
        super.channelActive(ctx);

        ChannelWriter.writeToChannel(
                ctx,
                SubProto.AuthReq.newBuilder()
                        .setAccessKey(subClient.getAccessKey())
                        .setSubId(subId)
                        .setSign(sign)
                        .setSubType(subClient.getSubCategory().getId())
                        .build()
                );
        LOG.info("sending auth info...");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        LOG.info("channel inactive...");
        // Three cases follow: false shuts the client down, while null (logged as no auth response)
        // or true both lead to a reconnect.
        Boolean authorizedChannel = ctx.channel().attr(Constants.AUTHORIZED_CHANNEL).get();
        // Listener failures are logged and swallowed so they cannot stop the shutdown or reconnect
        // below.
        try {
            SubClient subClient = SubClientCache.get(subCategory);
            if(null != subClient.getConnectionStateListener()) {
                subClient.getConnectionStateListener().disconnected();
            }
        }catch (Exception e){
            LOG.warn("fail to execute connection state listener",e);
        }
        if (null != authorizedChannel && !authorizedChannel) {
            LOG.info("auth failed, Client will be closed");
            SubClientCache.get(subCategory).shutdownGracefully();
            // Returns before super.channelInactive, so later handlers are not notified in this
            // case.
            return;
        }
        if (null == authorizedChannel) {
            LOG.warn("no auth rsp returned, continue retry");
        }
        // The 5-second wait runs on a new thread rather than the calling one; an interrupt only
        // cuts the wait short and the reconnect still happens.
        new Thread() {
            @Override
            public void run() {
                try {
                    TimeUnit.SECONDS.sleep(5);
                } catch ( InterruptedException e) {
                    LOG.error("Thread Interrupted",e);
                }
                LOG.info("reconnect sub client.");
                // The client is looked up again when the wait ends rather than reused from above.
                SubClient subClient = SubClientCache.get(subCategory);
                subClient.connect();
            }
        }.start();
        super.channelInactive(ctx);
    }

}
