/*
 * Inbound Netty decoder that turns raw bytes into protobuf messages. The superclass cuts the
 * stream into varint32-length-prefixed frames, and each frame is parsed as a TransferPkg. The
 * package's cmdId picks the message prototype registered for this client's category in
 * RegClientManager. Its data, gunzipped when the zip flag is set, is parsed with that prototype's
 * parser and passed on. A frame whose cmdId has no prototype is logged and dropped.
 */
package com.drarator.sub.client.internal.netty;

import com.drarator.sub.common.generated.Common;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.RegClientManager;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The inverse of ClientEncoder: a varint32 length frame holding a TransferPkg, whose data is
 * gunzipped when zip is set and parsed as the class registered for its cmdId.
 */
public class ClientDecoder extends ProtobufVarint32FrameDecoder {
    private static final Logger LOG = LoggerFactory.getLogger(ClientDecoder.class);
    private final SubCategory subCategory;

    public ClientDecoder(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // Frames are collected locally so each can be unwrapped from its TransferPkg, instead of
        // the raw frame going downstream.
        List<Object> frames = new ArrayList<>();
        // The superclass adds at most one frame per call, and an incomplete frame leaves the input
        // in place until more bytes arrive.
        super.decode(ctx, in, frames);
        for (Object frame : frames) {
            ByteBuf buf = (ByteBuf) frame;
            // Each frame is a retained slice, so finally releases it on success, on a parse
            // exception, and on the continue for an unknown cmdId.
            try {
                Common.TransferPkg pkg = Common.TransferPkg.parseFrom(new ByteBufInputStream(buf));
                MessageLite prototype = RegClientManager.getDecoderPrototype(subCategory, pkg.getCmdId());
                if (prototype == null) {
                    LOG.warn("not found cls for cmd(" + pkg.getCmdId() + ")");
                    continue;
                }
                // Only the data field can be compressed; the TransferPkg around it is always read
                // uncompressed.
                ByteString data = pkg.getZip() ? unzip(pkg.getData()) : pkg.getData();
                out.add(prototype.getParserForType().parseFrom(data));
            } finally {
                buf.release();
            }
        }
    }

    /**
     * Reads the whole gzip stream into a new ByteString; corrupt data throws IOException, which
     * propagates out of decode.
     */
    private static ByteString unzip(ByteString data) throws IOException {
        try (InputStream input = new GZIPInputStream(data.newInput())) {
            return ByteString.readFrom(input);
        }
    }
}
