/*
 * Runs a pull-based subscription client over a Netty TCP connection. The constructor registers
 * message types and builds the bootstrap. connect dials the server and retries every five seconds
 * on failure. startPull, given a channel context, starts two daemon threads that share the
 * firedRequests queue. The send thread queues a RequestFuture for each pull request it writes and
 * blocks when the queue is full. The user-process thread waits on the queue head, hands the
 * returned messages to the listener and records offsets in consumedOffsets, which are later
 * drained into a commit, either on a timer or through selfDoCommit.
 */
package com.drarator.sub.client.internal.netty;

import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.client.internal.MessageListener;
import com.drarator.sub.client.internal.RequestFuture;
import com.drarator.sub.client.internal.SubThread;
import com.drarator.sub.client.internal.netty.processor.AuthRspProcessor;
import com.drarator.sub.client.internal.netty.processor.PullRspProcessor;
import com.drarator.sub.client.internal.netty.processor.SubRspProcessor;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.model.TPartition;
import com.drarator.sub.common.netty.ChannelWriter;
import com.drarator.sub.common.netty.RegClientManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubClient {

    private static final Logger LOG = LoggerFactory.getLogger(SubClient.class);

    /**
     * 网络相关
     */
    private String host = "localhost";
    private int port = 9003;
    /**
     * 认证相关
     */
    private String accessKey;
    private String secret;

    private SubCategory subCategory;
    private String subId;
    private String consumerGroup;
    /**
     * Volatile because the user-process thread reads it while callers may change it from other
     * threads.
     */
    private volatile boolean autoCommit = true;
    /**
     * Milliseconds that must pass since lastCommit before an automatic commit is sent.
     */
    private volatile int commitInterval = 3000;

    private MessageListener msgListener;

    private ConnectionStateListener connectionStateListener;

    private int requestTimeout = 30 * 1000;  // unit millisecond

    /**
     * 每个连接的预取大小
     * 取值为1时，表示不预取，取值为N(N>1)时，表示预取N-1个
     */
    private int requestQueueCap = 2;
    /**
     * Created on the first connect with capacity requestQueueCap and only cleared after that, so
     * prefetch changes made after the first connect do not change its size. It holds one future
     * per pull request in flight, in send order.
     */
    private BlockingQueue<RequestFuture> firedRequests;

    /**
     * Time in ms of the last commit that had entries; starting at 0 makes the first auto-commit
     * check pass at once.
     */
    private long lastCommit = 0;

    /**
     * Latest consumed offset per topic-partition, written by the user-process thread and drained
     * by takeOutCommits; a later message on the same partition overwrites the earlier entry.
     */
    private Map<TPartition, Long> consumedOffsets;
    /**
     * Ids for pull requests and their futures, increasing from 0 for the whole life of the client,
     * across reconnects.
     */
    private AtomicLong idGen = new AtomicLong(0);

    /**
     * Makes startPull create the two threads once only, even if two calls race.
     */
    private AtomicBoolean threadStarted = new AtomicBoolean(false);
    private SendThread sendThread;
    private UserProcessThread userProcessThread;

    // message type ids: 0 idle req, 2/3 auth req/rsp, 6/7 sub req/rsp, 4/5 pull req/rsp, 8 commit
    private void register(SubCategory subCategory) {
        // Request types are registered without a processor, while each response type gets a
        // processor built for this category.
        RegClientManager.register(subCategory, 0, SubProto.IdleReq.class);
        RegClientManager.register(subCategory, 2, SubProto.AuthReq.class);
        RegClientManager.register(subCategory, 3, SubProto.AuthRsp.class, new AuthRspProcessor(subCategory));
        RegClientManager.register(subCategory, 6, SubProto.SubReq.class);
        RegClientManager.register(subCategory, 7, SubProto.SubRsp.class, new SubRspProcessor(subCategory));
        RegClientManager.register(subCategory, 4, SubProto.PullReq.class);
        RegClientManager.register(subCategory, 5, SubProto.PullRsp.class, new PullRspProcessor(subCategory));
        RegClientManager.register(subCategory, 8, SubProto.CommitDTO.class);

    }

    private Bootstrap bootstrap;
    /**
     * Created with the client; once shutdownGracefully stops it, nothing here creates a new one.
     */
    private NioEventLoopGroup clientEventLoopGroup = new NioEventLoopGroup();

    public SubClient(final SubCategory subCategory) {
        // On JVM exit, disables the send and user-process threads of the client that
        // SubClientCache returns for this category.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                SendThread sendThread = SubClientCache.get(subCategory).getSendThread();
                if (sendThread != null) {
                    sendThread.disable();
                }
                UserProcessThread userProcessThread = SubClientCache.get(subCategory).getUserProcessThread();
                if (userProcessThread != null) {
                    userProcessThread.disable();
                }
                LOG.info(subCategory + " process has exited.");
            }
        }));

        register(subCategory);

        consumedOffsets = new ConcurrentHashMap<TPartition, Long>();

        bootstrap = new Bootstrap();
        bootstrap.group(clientEventLoopGroup);
        bootstrap.channel(NioSocketChannel.class);
        // Starts with the default host and port; setHost and setPort overwrite this address on the
        // bootstrap.
        bootstrap.remoteAddress(host, port);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        // TLS is turned off for every channel this client opens.
        bootstrap.handler(new SubClientChannelInitializer(subCategory, false));
    }

    /**
     * Stops both thread loops and shuts down the event loop group; after this, connect returns
     * without dialing.
     */
    public void pauseSub() {
        if (sendThread != null)
            sendThread.disable();

        if (userProcessThread != null)
            userProcessThread.disable();

        shutdownGracefully();
    }

    public void connect() {
        // After pauseSub the event loop group is shut down, so a reconnect would only fail.
        if (clientEventLoopGroup.isShuttingDown()) {
            return;
        }
        if (null == firedRequests) {
            firedRequests = new LinkedBlockingQueue<RequestFuture>(requestQueueCap);
        }
        // Drops futures left from a previous connection, so the queue starts empty and the send
        // thread has its full capacity again.
        firedRequests.clear();

        bootstrap.connect().addListener(new ChannelFutureListener() {

            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (!future.isSuccess()) {
                    // The retry runs on the failed channel's event loop after 5 s and repeats
                    // until a connect succeeds or the group is shutting down.
                    future.channel().eventLoop().schedule(new Runnable() {

                        @Override
                        public void run() {
                            connect();
                        }
                    }, 5, TimeUnit.SECONDS);
                    LOG.info("connect failed, try again later");
                } else {
                    LOG.info("connect success");
                    if (null != connectionStateListener) {
                        connectionStateListener.connected();
                    }
                }
            }
        });
    }

    /**
     * The first call creates and starts both daemon threads bound to ctx; every later call, such
     * as one after a reconnect, only points the existing threads at the new ctx.
     */
    public void startPull(final ChannelHandlerContext ctx) {
        if (threadStarted.compareAndSet(false, true)) {

            sendThread = new SendThread(ctx);
            sendThread.setDaemon(true);
            sendThread.start();

            userProcessThread = new UserProcessThread(ctx);
            userProcessThread.setDaemon(true);
            userProcessThread.start();
        } else {
            sendThread.resetCtx(ctx);
            userProcessThread.resetCtx(ctx);
        }

    }

    public SendThread getSendThread() {
        return sendThread;
    }

    public UserProcessThread getUserProcessThread() {
        return userProcessThread;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecret() {
        return secret;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public String getSubId() {
        return subId;
    }

    public String getConsumerGroup() {
        return consumerGroup;
    }

    public BlockingQueue<RequestFuture> getFiredRequests() {
        return firedRequests;
    }

    public SubClient setHost(String host) {
        this.host = host;
        // The constructor already copied the address into the bootstrap, so it must be updated
        // here too.
        bootstrap.remoteAddress(this.host, port);
        return this;
    }

    public SubClient setPort(int port) {
        this.port = port;
        bootstrap.remoteAddress(host, this.port);
        return this;
    }

    public SubClient setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public SubClient setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public SubClient setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
        return this;
    }

    public SubClient setSubId(String subId) {
        this.subId = subId;
        return this;
    }

    public SubClient setConsumerGroup(String consumerGroup) {
        this.consumerGroup = consumerGroup;
        return this;
    }

    public SubClient setMessageListener(MessageListener listener) {
        this.msgListener = listener;
        return this;
    }

    public SubClient setConnectionStateListener(ConnectionStateListener connectionStateListener) {
        this.connectionStateListener = connectionStateListener;
        return this;
    }

    public ConnectionStateListener getConnectionStateListener() {
        return connectionStateListener;
    }

    public SubClient enableAutoCommit() {
        this.autoCommit = true;
        return this;
    }

    public SubClient disableAutoCommit() {
        this.autoCommit = false;
        return this;
    }

    public SubClient setAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
        return this;
    }

    public boolean isAutoCommit() {
        return autoCommit;
    }

    public SubClient setAutoCommitInterval(int interval) {
        this.commitInterval = interval;
        return this;
    }

    /**
     * Capacity 2 lets one pull be sent ahead of the one being processed; this only applies if it
     * is set before the queue is created on the first connect.
     */
    public SubClient enablePreFetch() {
        requestQueueCap = 2;
        return this;
    }

    public SubClient disablePreFetch() {
        this.requestQueueCap = 1;
        return this;
    }

    public SubClient setRequestTimeout(int timeout) {
        this.requestTimeout = timeout;
        return this;
    }

    private boolean isBatch = false;

    public SubClient setBatch(boolean isBatch) {
        this.isBatch = isBatch;
        return this;
    }

    public boolean isBatch() {
        return this.isBatch;
    }

    /**
     * Keeps pull requests going out: each successful fire resets the idle count, and each skipped
     * one raises it and lengthens the sleep.
     */
    private class SendThread extends SubThread {
        private long idleCnt = 0;
        /**
         * Held in an AtomicReference so a context set by resetCtx from another thread is seen by
         * the loop.
         */
        private AtomicReference<ChannelHandlerContext> ctx = new AtomicReference<ChannelHandlerContext>();

        private SendThread(ChannelHandlerContext ctx) {
            super("send-thread", false);
            this.ctx.set(ctx);
        }

        @Override
        public void run() {
            while (!closed.get()) {
                if (firePullRequest()) {
                    idleCnt = 0;
                } else {
                    idleCnt++;
                }
                // After a successful fire the count is 0 and there is no sleep; the next put then
                // blocks once the queue is full, which paces the loop.
                doBackoffInner(idleCnt);
            }
        }

        public void resetCtx(ChannelHandlerContext ctx) {
            this.ctx.set(ctx);
        }

        private boolean firePullRequest() {
            // Returns false when there is no context or the channel is not writable, so the loop
            // backs off instead of piling up writes.
            if (null == ctx.get() || !ctx.get().channel().isWritable()) {
                return false;
            }

            SubProto.PullReq pull = SubProto.PullReq.newBuilder()
                    .setId(idGen.getAndIncrement())
                    .build();
            RequestFuture future = new RequestFuture(pull.getId());
            try {
                // The future is queued before the request is written, so it is already in the
                // queue when the request goes out.
                firedRequests.put(future);
            } catch (InterruptedException e) {
                LOG.error("put firedRequests queue exception. ", e);
                return false;
            }

            ChannelWriter.writeToChannel(ctx.get(), pull, true);
            return true;
        }
    }

    /**
     * Consumes futures in queue order: it waits up to requestTimeout for the head's response,
     * removes that head, hands the messages on, records offsets and then tries an auto commit.
     */
    private class UserProcessThread extends SubThread {
        private long idleCnt = 0;
        private final AtomicReference<ChannelHandlerContext> ctx = new AtomicReference<ChannelHandlerContext>();

        private UserProcessThread(ChannelHandlerContext ctx) {
            super("user-process-thread", true);
            this.ctx.set(ctx);
        }

        @Override
        public void run() {
            while (!closed.get()) {
                // Uses peek, not poll, so the slot stays taken while waiting and the send thread
                // cannot go over the queue capacity.
                RequestFuture rf = firedRequests.peek();
                if (null == rf) {
                    idleCnt++;
                    doBackoffInner(idleCnt);
                    continue;
                }
                idleCnt = 0;

                SubProto.PullRsp response = null;
                try {
                    // If the wait times out, response stays null.
                    if (rf.awaitDone(requestTimeout, TimeUnit.MILLISECONDS)) {
                        response = rf.value();
                    }
                } catch (InterruptedException e) {
                    LOG.error("future await interrupted.", e);
                }

                // The head is removed only if it is still rf, because connect may have cleared the
                // queue meanwhile and put a newer future at the head.
                synchronized (getFiredRequests()) {
                    if (rf == firedRequests.peek()) {
                        firedRequests.poll();
                    }
                }

                // A timed-out or interrupted request is dropped without a retry.
                if (null == response) {
                    LOG.warn(String.format("wait for response of future (%d) timeout.", rf.getId()));
                    continue;
                }

                // A non-zero code is only logged; any messages in the response are still
                // processed.
                if (response.getCode() != 0) {
                    LOG.warn("receive rsp code: " + response.getCode());
                }
                if (LOG.isDebugEnabled()) {
                    LOG.debug("receive message batch size: " + response.getMsgDTO().getMessagesCount());
                }

                final List<String> batchList = new ArrayList<String>();
                for (SubProto.Message message : response.getMsgDTO().getMessagesList()) {
                    // With no listener the loop stops, so no offsets from this response are
                    // recorded.
                    if (null == msgListener) {
                        LOG.error("msgListener is null");
                        break;
                    }

                    // A message with this marker value is not delivered, but its offset is still
                    // recorded below and so gets committed.
                    if (!"_*NMM!_".equals(message.getValue())) {
                        try {
                            if (isBatch) {
                                batchList.add(message.getValue());
                            } else {
                                msgListener.onMessage(message);
                            }
                        } catch (Exception e) {
                            LOG.error("handler message exception, sub client will do not auto commit!", e);
                            // The rethrown exception leaves run and ends this thread; the failing
                            // message's offset is not recorded and no auto commit runs for this
                            // response.
                            throw e;
                        }
                    }

                    // Recorded after delivery in single mode; in batch mode this happens before
                    // onMessages is called.
                    consumedOffsets.put(new TPartition(message.getTopic(), message.getPartition()), message.getOffset());
                }

                if (isBatch && !batchList.isEmpty()) {
                    try {
                        // Batch mode makes one call per response, passing only the message values.
                        msgListener.onMessages(batchList);
                    } catch (Exception e) {
                        LOG.error("handler message list exception, sub client will do not auto commit!", e);
                        throw e;
                    }
                }

                this.doAutoCommit();
            }
        }

        public void resetCtx(ChannelHandlerContext ctx) {
            this.ctx.set(ctx);
        }

        /**
         * Drains the offsets into a commit, and lastCommit moves only when there is something to
         * send; the commit is written on this thread's current context.
         */
        private void doCommit(final long now) {
            SubProto.CommitDTO commitDTO = takeOutCommits();

            if (commitDTO.getCommitsCount() > 0) {
                lastCommit = now;

                ChannelWriter.writeToChannel(ctx.get(), commitDTO, true, 3000);
            }
        }

        private void doAutoCommit() {
            if (!autoCommit) {
                return;
            }

            long now = System.currentTimeMillis();
            // With commitInterval 3000 and lastCommit 10000, now 12500 returns here, while now
            // 13001 commits.
            if ((now - lastCommit) <= commitInterval) {
                return;
            }

            doCommit(now);
        }
    }

    /**
     * Works only in manual-commit mode and does nothing before startPull has created the thread;
     * the commit runs on the caller's thread.
     */
    public void selfDoCommit() {
        if (autoCommit) { //如果是自动提交，就直接return
            return;
        }
        if (userProcessThread != null) {
            userProcessThread.doCommit(System.currentTimeMillis());
        }
    }

    /**
     * Each entry is committed as its offset plus one: if offset 41 was consumed on a partition, 42
     * is sent.
     */
    private SubProto.CommitDTO takeOutCommits() {
        SubProto.CommitDTO.Builder builder = SubProto.CommitDTO.newBuilder();
        for (Map.Entry<TPartition, Long> entry : consumedOffsets.entrySet()) {
            TPartition tp = entry.getKey();
            long offset = entry.getValue() + 1;
            builder.addCommits(
                    SubProto.Commit
                            .newBuilder()
                            .setTopic(tp.topic())
                            .setPartition(tp.partition())
                            .setOffset(offset)
                            .build());
            // Removed only if unchanged, so an offset recorded meanwhile waits for the next commit.
            consumedOffsets.remove(tp, entry.getValue());
        }

        return builder.build();
    }

    public void shutdownGracefully() {
        clientEventLoopGroup.shutdownGracefully();
    }

    /**
     * Sleeps min(2^(idleCnt-1), 1000) ms: idleCnt 1 gives 1 ms, 5 gives 16 ms, and 11 gives 1024,
     * capped to 1000; idleCnt 0 does not sleep.
     */
    public static void doBackoffInner(long idleCnt) {
        if (idleCnt > 0) {
            long sleepTime = (long) Math.min(Math.pow(2.0, (idleCnt - 1)), 1000L);
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
            }
        }
    }
}
