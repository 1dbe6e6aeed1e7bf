/*
 * Builds the Netty pipeline for each new client socket channel: optional TLS, then idle detection,
 * then the encoder, decoder and handlers for the given subscription category.
 */
package com.drarator.sub.client.internal.netty;

import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.BackingHandler;
import com.drarator.sub.common.netty.PbHandler;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class SubClientChannelInitializer extends ChannelInitializer<SocketChannel> {
    SubCategory subCategory;
    /**
     * SubClient always passes false, so its channels run without TLS.
     */
    boolean useSSL;

    public SubClientChannelInitializer(SubCategory subCategory, boolean useSSL) {
        this.subCategory = subCategory;
        this.useSSL = useSSL;
    }

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();

        // TLS sits nearest the socket, so every frame in and out is encrypted; the server's
        // certificate is checked against the JVM's trusted certificates.
        if (useSSL) {
            pipeline.addLast(SslContextBuilder.forClient().build().newHandler(ch.alloc()));
        }
        // Fires an idle event after 120 s without reads or 60 s without writes; the all-idle check
        // is off.
        pipeline.addLast(new IdleStateHandler(120, 60, 0, TimeUnit.SECONDS));
        // Inbound data passes handlers in the order they are added and outbound writes pass them
        // in reverse, so moving a handler changes which others see its data.
        pipeline.addLast(new ClientEncoder(subCategory));
        pipeline.addLast(new KeeperHandler(subCategory));
        pipeline.addLast(new HeartbeatHandler());
        pipeline.addLast(new ClientDecoder(subCategory));
        pipeline.addLast(new PbHandler(subCategory));
        pipeline.addLast(new BackingHandler());
    }
}
