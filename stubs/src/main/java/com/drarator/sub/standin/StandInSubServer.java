package com.drarator.sub.standin;

import com.drarator.sub.client.internal.netty.ClientDecoder;
import com.drarator.sub.client.internal.netty.ClientEncoder;
import com.drarator.sub.common.HashUtil;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.AuthDO;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.netty.RegClientManager;
import com.drarator.sub.common.netty.TransferVer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in subscription server, not the real service: a small Netty server on this machine's
 * loopback that speaks the client's protocol, so that EosClient's services can be run and tested
 * here. It accepts one access key and secret, serves the messages of a text file (one a line:
 * {@code <SubCategory name> <value>}) as topic = category name, partition 0, offsets from 0, and
 * keeps each consumer group's committed offsets in memory.
 */
public class StandInSubServer {

    /** Most messages in one pull response. */
    private static final int PULL_BATCH = 3;
    /** How long a pull with nothing to serve is held before it is answered empty. */
    private static final long HOLD_MS = 1000;
    /** The command ids are the same in every category, so the server codes with one. */
    private static final SubCategory CODEC = SubCategory.DATA;

    static {
        RegClientManager.register(CODEC, 0, SubProto.IdleReq.class);
        RegClientManager.register(CODEC, 2, SubProto.AuthReq.class);
        RegClientManager.register(CODEC, 3, SubProto.AuthRsp.class);
        RegClientManager.register(CODEC, 6, SubProto.SubReq.class);
        RegClientManager.register(CODEC, 7, SubProto.SubRsp.class);
        RegClientManager.register(CODEC, 4, SubProto.PullReq.class);
        RegClientManager.register(CODEC, 5, SubProto.PullRsp.class);
        RegClientManager.register(CODEC, 8, SubProto.CommitDTO.class);
    }

    private final int port;
    private final String accessKey;
    private final String secret;
    private final Map<SubCategory, List<String>> messages;
    /** Next offset to serve, by consumer group and topic. */
    private final Map<String, Long> committed = new ConcurrentHashMap<>();
    private NioEventLoopGroup bossGroup;
    private NioEventLoopGroup workerGroup;
    private Channel serverChannel;

    public StandInSubServer(int port, String accessKey, String secret, Map<SubCategory, List<String>> messages) {
        this.port = port;
        this.accessKey = accessKey;
        this.secret = secret;
        this.messages = messages;
    }

    public static Map<SubCategory, List<String>> readMessages(Path file) throws IOException {
        Map<SubCategory, List<String>> messages = new EnumMap<>(SubCategory.class);
        for (String line : Files.readAllLines(file)) {
            int space = line.indexOf(' ');
            if (space > 0) {
                SubCategory category = SubCategory.valueOf(line.substring(0, space));
                messages.computeIfAbsent(category, c -> new ArrayList<>()).add(line.substring(space + 1));
            }
        }
        return messages;
    }

    public void start() throws InterruptedException {
        bossGroup = new NioEventLoopGroup(1);
        workerGroup = new NioEventLoopGroup(1);
        serverChannel = new ServerBootstrap()
                .group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ClientEncoder(CODEC), new ClientDecoder(CODEC), new Session());
                    }
                })
                .bind("127.0.0.1", port).sync().channel();
    }

    /** Closes the port and every connection. */
    public void stop() throws InterruptedException {
        serverChannel.close().sync();
        bossGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
        workerGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
    }

    /** One connection: the category and group it serves and the next offset it hands out. */
    private class Session extends ChannelInboundHandlerAdapter {
        private SubCategory category;
        private String group;
        private long next;

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof SubProto.AuthReq) {
                auth(ctx, (SubProto.AuthReq) msg);
            } else if (msg instanceof SubProto.SubReq) {
                subscribe(ctx, (SubProto.SubReq) msg);
            } else if (msg instanceof SubProto.PullReq) {
                pull(ctx, ((SubProto.PullReq) msg).getId(), true);
            } else if (msg instanceof SubProto.CommitDTO && group != null) {
                for (SubProto.Commit commit : ((SubProto.CommitDTO) msg).getCommitsList()) {
                    committed.put(group + "/" + commit.getTopic(), commit.getOffset());
                }
            }
        }

        private void auth(ChannelHandlerContext ctx, SubProto.AuthReq req) {
            String sign = HashUtil.signAuth(new AuthDO(req.getSubId(), accessKey, secret));
            for (SubCategory c : SubCategory.values()) {
                if (c.getId() == req.getSubType()) {
                    category = c;
                }
            }
            if (category == null || !accessKey.equals(req.getAccessKey()) || !sign.equals(req.getSign())) {
                System.out.println("auth refused for " + req.getSubId());
                ctx.writeAndFlush(SubProto.AuthRsp.newBuilder().setCode(1).build())
                        .addListener(ChannelFutureListener.CLOSE);
                return;
            }
            ctx.writeAndFlush(SubProto.AuthRsp.newBuilder().setCode(0).setVer(1).build());
            // from here on, bodies of more than 50 bytes go out zipped
            TransferVer.setChannelVer(ctx, 1);
        }

        private void subscribe(ChannelHandlerContext ctx, SubProto.SubReq req) {
            if (category == null) {
                ctx.writeAndFlush(SubProto.SubRsp.newBuilder().setCode(1).build());
                return;
            }
            group = req.getConsumerGroup();
            next = committed.getOrDefault(group + "/" + category.name(), 0L);
            System.out.println("group '" + group + "' subscribed to " + category + " from offset " + next);
            ctx.writeAndFlush(SubProto.SubRsp.newBuilder().setCode(0).build());
        }

        private void pull(ChannelHandlerContext ctx, long id, boolean mayHold) {
            if (group == null) {
                ctx.writeAndFlush(SubProto.PullRsp.newBuilder().setId(id).setCode(1).build());
                return;
            }
            List<String> values = messages.getOrDefault(category, Collections.emptyList());
            if (next >= values.size() && mayHold) {
                ctx.executor().schedule(() -> pull(ctx, id, false), HOLD_MS, TimeUnit.MILLISECONDS);
                return;
            }
            SubProto.MsgDTO.Builder dto = SubProto.MsgDTO.newBuilder();
            for (; next < values.size() && dto.getMessagesCount() < PULL_BATCH; next++) {
                dto.addMessages(SubProto.Message.newBuilder().setTopic(category.name()).setPartition(0)
                        .setOffset(next).setValue(values.get((int) next)));
            }
            ctx.writeAndFlush(SubProto.PullRsp.newBuilder().setId(id).setCode(0).setMsgDTO(dto).build());
        }
    }

    /** Arguments: port, access key, secret, messages file. */
    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: StandInSubServer <port> <accessKey> <secret> <messagesFile>");
            System.exit(2);
        }
        StandInSubServer server = new StandInSubServer(Integer.parseInt(args[0]), args[1], args[2],
                readMessages(Paths.get(args[3])));
        server.start();
        System.out.println("stand-in subscription server on 127.0.0.1:" + args[0] + ", serving " + args[3]);
        server.serverChannel.closeFuture().sync();
    }
}
