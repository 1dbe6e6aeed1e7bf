/*
 * Checks the client's wire framing. ClientEncoder should zip a body of more than 50 bytes only
 * when the channel's transfer version is 1, and ClientDecoder should rebuild the message from a
 * frame that arrives in two parts. Requesting TLS should put the SslHandler first in the pipeline.
 * Helpers run each side on its own EmbeddedChannel, and zipped reads the frame without moving its
 * reader index, so the same buffer can go on to decode.
 */
package com.drarator.sub.client.internal.netty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarator.sub.common.generated.Common;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.RegClientManager;
import com.drarator.sub.common.netty.TransferVer;
import com.google.protobuf.CodedInputStream;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.ssl.SslHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FramingTest {

    @BeforeAll
    static void register() {
        // Registers SubReq under command id 6 for the DATA category, which the encoder and decoder
        // below look up.
        RegClientManager.register(SubCategory.DATA, 6, SubProto.SubReq.class);
    }

    private static ByteBuf encode(Object msg, int ver) {
        EmbeddedChannel channel = new EmbeddedChannel(new ClientEncoder(SubCategory.DATA));
        // The version must be set on the pipeline before the write, because the encoder decides on
        // zipping when the message goes out.
        TransferVer.setChannelVer(channel.pipeline().firstContext(), ver);
        channel.writeOutbound(msg);
        return channel.readOutbound();
    }

    private static boolean zipped(ByteBuf frame) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(ByteBufUtil.getBytes(frame));
        // Reads the varint length prefix, then parses that many bytes as a TransferPkg and returns
        // its zip flag.
        return Common.TransferPkg.parseFrom(in.readRawBytes(in.readRawVarint32())).getZip();
    }

    /** Decodes the frame fed in two halves, as it may arrive. */
    private static Object decode(ByteBuf frame) {
        EmbeddedChannel channel = new EmbeddedChannel(new ClientDecoder(SubCategory.DATA));
        // The retained slice advances the reader index past the first half, and the null read
        // proves the decoder waits for the whole frame.
        channel.writeInbound(frame.readRetainedSlice(frame.readableBytes() / 2));
        assertNull(channel.readInbound());
        channel.writeInbound(frame);
        return channel.readInbound();
    }

    @Test
    void bodiesOver50BytesTravelZippedFromVersion1AndDecodeBack() throws Exception {
        SubProto.SubReq fifty = SubProto.SubReq.newBuilder().setConsumerGroup("g".repeat(48)).build();
        SubProto.SubReq fiftyOne = SubProto.SubReq.newBuilder().setConsumerGroup("g".repeat(49)).build();
        // 48 characters give a 50-byte body, the last size sent plain, and 49 characters give 51.
        assertEquals(50, fifty.getSerializedSize());

        ByteBuf plain = encode(fifty, 1);
        assertFalse(zipped(plain));
        assertEquals(fifty, decode(plain));

        ByteBuf zip = encode(fiftyOne, 1);
        assertTrue(zipped(zip));
        assertEquals(fiftyOne, decode(zip));

        // At version 0, even a 51-byte body stays unzipped.
        ByteBuf version0 = encode(fiftyOne, 0);
        assertFalse(zipped(version0));
        assertEquals(fiftyOne, decode(version0));
    }

    @Test
    void tlsRequestedPutsTheSslHandlerNearestTheSocket() throws Exception {
        NioSocketChannel channel = new NioSocketChannel();
        // Calls initChannel directly on an unregistered channel, then closeForcibly releases its
        // socket.
        new SubClientChannelInitializer(SubCategory.DATA, true).initChannel(channel);
        assertTrue(channel.pipeline().first() instanceof SslHandler);
        channel.unsafe().closeForcibly();
    }
}
