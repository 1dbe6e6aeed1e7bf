/*
 * Turns outbound objects into length-prefixed frames for a subscription channel. Raw byte arrays
 * become the frame body as they are, while protobuf messages are wrapped in a TransferPkg whose
 * data may be gzip-compressed. The command id comes either from a Pair or from a lookup by message
 * class for this encoder's subscription category. Every frame gets a varint32 length header before
 * its body.
 */
package com.drarator.sub.client.internal.netty;

import com.drarator.sub.common.generated.Common;
import com.drarator.sub.common.model.Pair;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.RegClientManager;
import com.drarator.sub.common.netty.TransferVer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientEncoder extends MessageToByteEncoder<Object> {
    private static Logger LOG = LoggerFactory.getLogger("ClientEncoder");
    /**
     * Payloads larger than this many bytes are compressed; a payload of exactly 50 bytes is sent
     * as is.
     */
    private static final int ZIPLEN = 50;
    SubCategory subCategory;

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {
        Class cls = msg.getClass();

        if (LOG.isDebugEnabled()) {
            LOG.info("===> encode msg class:" + cls + ", msg:" + msg);
        }
        ByteBuf buf;
        if (cls == byte[].class) {
            buf = Unpooled.wrappedBuffer((byte[]) msg);
        } else {
            Integer cmdId = null;
            MessageLite send = null;
            if (cls == Pair.class) {
                Pair<Integer, MessageLite> pair = (Pair<Integer, MessageLite>) msg;
                cmdId = pair.first;
                if (cmdId == null) {
                    LOG.warn("send cmdId is null");
                    return;
                }
                send = pair.second;
            } else {
                // Messages not sent as a Pair need a command registered for their class under this
                // category, otherwise they are dropped with a warning and nothing is written.
                cmdId = RegClientManager.getEncoderCmd(subCategory, cls);
                if (cmdId == null) {
                    LOG.warn("not found cmd for cls(" + cls + ")");
                    return;
                }
                send = (MessageLite) msg;
            }
            buf = getBuf(ctx, cmdId, send);
        }
        writeBuf(out, buf);
    }

    public ClientEncoder(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    private ByteBuf getBuf(ChannelHandlerContext ctx, int cmdId, MessageLite send) {
        ByteBuf buf;
        // A null message from a Pair becomes an empty payload, which is too small to be
        // compressed.
        ByteString data = send == null ? ByteString.EMPTY : send.toByteString();

        // compression is only used from transfer version 1 on
        int ver = TransferVer.getChannelVer(ctx);
        boolean zip = (ver < 1) ? false : needZip(data);
        ByteString d = zip ? getCompressData(data) : data;
        // Sequence id is always 0 here; the zip flag and channel version travel with the data so
        // the receiver knows how to read it.
        buf = Unpooled.wrappedBuffer(Common.TransferPkg.newBuilder().setSeqId(0).setCmdId(cmdId).setData(d).setZip(zip)
                .setVer(ver).build().toByteArray());

        return buf;
    }

    public static boolean needZip(ByteString data) {
        return data.size() > ZIPLEN;
    }

    public static ByteString getCompressData(ByteString data) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream output = new GZIPOutputStream(baos);
            output.write(data.toByteArray());
            output.finish();
            output.close();
            return ByteString.copyFrom(baos.toByteArray());
        } catch (Exception e) {
            LOG.warn("", e);
            // On a gzip failure the payload becomes empty instead of the exception reaching the
            // encoder.
            return ByteString.EMPTY;
        }
    }

    private void writeBuf(ByteBuf out, ByteBuf buf) throws IOException {
        int bodyLen = buf.readableBytes();
        // The header size follows the body length, e.g. a 300-byte body needs a 2-byte varint
        // because 300 exceeds 127.
        int headerLen = CodedOutputStream.computeRawVarint32Size(bodyLen);
        out.ensureWritable(headerLen + bodyLen);
        CodedOutputStream headerOut = CodedOutputStream.newInstance(new ByteBufOutputStream(out), headerLen);
        headerOut.writeRawVarint32(bodyLen);
        // Flushing pushes the header bytes into out before the body is appended, keeping the
        // header first.
        headerOut.flush();
        // Copies by explicit index, so the source buffer's reader index is left unchanged.
        out.writeBytes(buf, buf.readerIndex(), bodyLen);
    }
}
