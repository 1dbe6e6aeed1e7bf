/*
 * Stores connection settings through init and commit and timeout settings through the setters,
 * then combines them in doSubscribe: it builds a SubClient, registers it in SubClientCache under
 * the category, keeps it in subClient and connects it. A setter called after that also forwards
 * its value to the live SubClient. A setter called before it only stores the value, which
 * doSubscribe copies in. Messages come back through a MessageListener that converts each value
 * with read and passes it to the caller's single or batch consumer.
 */
package com.drarator.sub.client;

import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.client.internal.MessageListener;
import com.drarator.sub.client.internal.netty.SubClient;
import com.drarator.sub.client.internal.netty.SubClientCache;
import com.drarator.sub.common.exception.SubscribeException;
import com.drarator.sub.common.generated.SubProto;
import com.drarator.sub.common.model.SubCategory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * What every service of EosClient shares: its settings, one subscribe path onto a SubClient, and
 * the commit calls, which act on that SubClient. Settings made before subscribe apply to it.
 */
public abstract class BaseService implements IBaseService {

    /**
     * A single Gson instance is shared by every service and thread, since read is static.
     */
    private static final Gson GSON = new Gson();

    private SubCategory subCategory;
    private String host;
    private int port;
    private String accessKey;
    private String accessSecret;
    private boolean isBatch;
    /**
     * Zero means no timeout was set, and doSubscribe then leaves the SubClient's own default in
     * place.
     */
    private int requestTimeout;
    /**
     * Auto commit starts on; calling disableAutoCommit before doSubscribe makes the new SubClient
     * start with it off.
     */
    private boolean autoCommit = true;
    /**
     * Zero means no interval was set; the value is in seconds and is turned into milliseconds only
     * when it is handed to the SubClient.
     */
    private int autoCommitIntervalSecond;
    /**
     * Set by the edge constructor of EosClient, for a caller's own provider to read.
     */
    protected Object[] options;
    /**
     * volatile so that a SubClient assigned by doSubscribe on one thread is seen by setter, commit
     * or unsubscribe calls on another; it stays null until doSubscribe reaches the assignment.
     */
    private volatile SubClient subClient;

    /**
     * Must run before doSubscribe, or the SubClient is built with a null category and host and
     * port 0.
     */
    public void init(SubCategory subCategory, String host, int port, String accessKey, String accessSecret,
            boolean isBatch) {
        this.subCategory = subCategory;
        this.host = host;
        this.port = port;
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
        this.isBatch = isBatch;
    }

    /**
     * Stored for a later doSubscribe and, when a SubClient already exists, applied to it at once.
     */
    public void setRequestTimeout(int timeout) {
        this.requestTimeout = timeout;
        if (subClient != null) {
            subClient.setRequestTimeout(timeout);
        }
    }

    public void setOptions(Object... options) {
        this.options = options;
    }

    @Override
    public void selfDoCommit() {
        if (subClient != null) {
            subClient.selfDoCommit();
        }
    }

    @Override
    public void disableAutoCommit() {
        autoCommit = false;
        if (subClient != null) {
            subClient.disableAutoCommit();
        }
    }

    @Override
    public void enableAutoCommit() {
        autoCommit = true;
        if (subClient != null) {
            subClient.enableAutoCommit();
        }
    }

    @Override
    public void setAutoCommitIntervalSecond(int intervalSecond) {
        autoCommitIntervalSecond = intervalSecond;
        if (subClient != null) {
            // The SubClient takes milliseconds, so an interval of 5 seconds is passed on as 5000.
            subClient.setAutoCommitInterval(intervalSecond * 1000);
        }
    }

    @Override
    public boolean isAutoCommit() {
        return autoCommit;
    }

    /**
     * Subscribes tenantId as the consumer group appId. Each message value is handed on as is when
     * type is String, else read from JSON as type: one by one to single, or a pull's worth at a
     * time to batch in batch mode.
     */
    protected <T> void doSubscribe(Class<T> type, Consumer<T> single, Consumer<List<T>> batch, String tenantId,
            String appId, ConnectionStateListener listener) throws SubscribeException {
        // Any RuntimeException from building, registering or connecting the client comes out as a
        // SubscribeException.
        try {
            SubClient client = new SubClient(subCategory);
            client.setSubCategory(subCategory)
                    .setHost(host)
                    .setPort(port)
                    .setAccessKey(accessKey)
                    .setSecret(accessSecret)
                    .setSubId(tenantId)
                    .setConsumerGroup(appId)
                    .setBatch(isBatch)
                    .setAutoCommit(autoCommit)
                    .setConnectionStateListener(listener)
                    .setMessageListener(new MessageListener() {
                        @Override
                        public void onMessage(SubProto.Message message) {
                            // One message per call: its string value is converted by read and
                            // given to the single consumer, and anything the consumer throws
                            // propagates back into the listener.
                            single.accept(read(message.getValue(), type));
                        }

                        @Override
                        public void onMessages(List<String> messages) {
                            // Batch path: each pulled value is converted in order into a fresh
                            // list, which goes to batch in one call, so a pull of three values
                            // gives one call with a three-item list.
                            List<T> items = new ArrayList<>();
                            for (String value : messages) {
                                items.add(read(value, type));
                            }
                            batch.accept(items);
                        }
                    });
            // Only positive values override the SubClient's defaults; zero or a negative value
            // leaves them alone.
            if (requestTimeout > 0) {
                client.setRequestTimeout(requestTimeout);
            }
            if (autoCommitIntervalSecond > 0) {
                client.setAutoCommitInterval(autoCommitIntervalSecond * 1000);
            }
            // Registered before connect because the channel's processors, AuthRspProcessor among
            // them, look the client up by category; a second doSubscribe for the same category
            // replaces the cached entry.
            SubClientCache.put(subCategory, client);
            // Assigned before connect, so subClient is already set even if connect throws.
            subClient = client;
            client.connect();
        } catch (RuntimeException e) {
            throw new SubscribeException(e);
        }
    }

    /**
     * Pauses the existing SubClient's subscription and does nothing before doSubscribe; the client
     * stays in SubClientCache.
     */
    public void unsubscribe() throws SubscribeException {
        if (subClient != null) {
            subClient.pauseSub();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(String value, Class<T> type) {
        // String targets skip Gson, so the raw value passes unchanged; other types are parsed from
        // JSON, for example a JSON object into an Alert.
        return type == String.class ? (T) value : GSON.fromJson(value, type);
    }
}
