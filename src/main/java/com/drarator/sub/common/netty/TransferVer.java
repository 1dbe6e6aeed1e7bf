package com.drarator.sub.common.netty;

import io.netty.channel.ChannelHandlerContext;
import io.netty.util.AttributeKey;

/**
 * The transfer version of a channel: 0 until the auth response names the server's.
 */
public class TransferVer {

    /**
     * valueOf returns the same key for the same name anywhere in the JVM.
     */
    private static final AttributeKey<Integer> CHANNEL_VER = AttributeKey.valueOf("transferVer");

    public static int getChannelVer(ChannelHandlerContext ctx) {
        Integer ver = ctx.channel().attr(CHANNEL_VER).get();
        // An unset version reads as 0, as on a channel whose auth has not been answered yet.
        return ver == null ? 0 : ver;
    }

    public static void setChannelVer(ChannelHandlerContext ctx, int ver) {
        ctx.channel().attr(CHANNEL_VER).set(ver);
    }
}
