/*
 * Runs each subscription service of the client end to end against a StandInSubServer, which checks
 * the key and secret and serves the listed messages per SubCategory. Handlers push what they
 * receive into blocking queues that are read back with a ten-second limit per item, so a missing
 * delivery fails instead of hanging. The shared server starts once before all tests and stops
 * after them. The reconnect test runs its own server on another port.
 */
package com.drarator.sub.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarator.sub.client.advancedalert.IAdvancedAlertHandler;
import com.drarator.sub.client.asset.IAssetHandler;
import com.drarator.sub.client.caseevent.IEventHandler;
import com.drarator.sub.client.data.DataServiceImpl;
import com.drarator.sub.client.data.IDataHandler;
import com.drarator.sub.client.data.IDataService;
import com.drarator.sub.client.event.IAlertHandler;
import com.drarator.sub.client.event.IAlertService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.client.newdata.INewDataService;
import com.drarator.sub.client.report.IReportHandler;
import com.drarator.sub.client.report.IReportService;
import com.drarator.sub.common.model.Alert;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.model.dto.StreamMessage;
import com.drarator.sub.standin.StandInSubServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The client jobs through EosClient against the stand-in server. Each test has a category of its
 * own, since the client keeps one SubClient a category.
 */
class EosClientTest {
    private static final String KEY = "test-key";
    private static final String SECRET = "test-secret";
    /**
     * Values served per category. The NEW_OFFLINE list must be mutable because
     * unsubscribeStopsDelivery appends to it, which is why points returns a copy-on-write list
     * rather than List.of.
     */
    private static final Map<SubCategory, List<String>> MESSAGES = new EnumMap<>(SubCategory.class);
    private static StandInSubServer server;
    private static int port;

    /** A provider of the caller's own, registered in the test resources, for edge mode. */
    public static class EdgeDataService extends DataServiceImpl {
        /**
         * Exposes the options that the client handed to this provider, so the edge test can
         * compare them.
         */
        Object[] options() {
            return options;
        }
    }

    private static String point(String pointId) {
        // Every point has value 1.5 and time 1000; only pointId varies, as prefix plus index, for
        // example p0 to p4.
        return "{\"orgId\":\"o1\",\"deviceId\":\"d1\",\"pointId\":\"" + pointId + "\",\"value\":1.5,\"time\":1000}";
    }

    private static List<String> points(String prefix, int count) {
        List<String> values = new CopyOnWriteArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(point(prefix + i));
        }
        return values;
    }

    private static int freePort() throws IOException {
        // Binding to port 0 lets the system pick a free port, which is read and then released when
        // the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        // A null after the wait fails here with a clear message rather than as a
        // NullPointerException in the caller.
        T item = queue.poll(10, TimeUnit.SECONDS);
        assertNotNull(item, "nothing delivered in time");
        return item;
    }

    private static IDataHandler dataTo(BlockingQueue<StreamMessage> got) {
        return new IDataHandler() {
            @Override
            public void dataRead(StreamMessage point) {
                got.add(point);
            }
        };
    }

    @BeforeAll
    static void startServer() throws Exception {
        MESSAGES.put(SubCategory.DATA, points("p", 5));
        MESSAGES.put(SubCategory.NEW_DATA, points("n", 4));
        MESSAGES.put(SubCategory.NEW_OFFLINE, points("u", 1));
        MESSAGES.put(SubCategory.CASE, List.of("case one, as it is"));
        // EVENT carries alert JSON, which the alert service parses. CASE carries a plain string
        // that the event service passes through untouched.
        MESSAGES.put(SubCategory.EVENT, List.of("{\"id\":\"a1\",\"deviceId\":\"d1\",\"hitRuleId\":\"r9\",\"tags\":{\"site\":\"north\"}}"));
        MESSAGES.put(SubCategory.REPORT, List.of("r0", "r1", "r2", "r3", "r4"));
        MESSAGES.put(SubCategory.ASSET, List.of("asset0", "asset1"));
        port = freePort();
        server = new StandInSubServer(port, KEY, SECRET, MESSAGES);
        server.start();
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    private EosClient client() {
        return new EosClient("localhost", port, KEY, SECRET);
    }

    @Test
    void dataPointsArriveOneByOneInOrder() throws Exception {
        BlockingQueue<StreamMessage> got = new LinkedBlockingQueue<>();
        IDataService service = client().getDataService();
        // Each test uses its own appId. The reconnect test treats it as the server's commit group,
        // and the commit test resumes a group by reusing one.
        service.subscribe(dataTo(got), "tenant", "g-data");
        // The five points p0 to p4 arrive in order. JSON 1.5 comes back as a Double, which equals
        // the boxed 1.5, and time as the Long 1000.
        for (int i = 0; i < 5; i++) {
            StreamMessage point = take(got);
            assertEquals("p" + i, point.getPointId());
            assertEquals(1.5, point.getValue());
            assertEquals(1000L, point.getTime());
        }
        service.unsubscribe();
    }

    @Test
    void batchModeHandsOverLists() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        // The true first argument turns on batch mode. The single-item callback would queue
        // "single call", so receiving n0 to n3 shows that only dataReads was called.
        new EosClient(true, "localhost", port, KEY, SECRET).getNewDataService().subscribe(new IDataHandler() {
            @Override
            public void dataRead(StreamMessage point) {
                got.add("single call");
            }

            @Override
            public void dataReads(List<StreamMessage> points) {
                points.forEach(point -> got.add(point.getPointId()));
            }
        }, "tenant", "g-batch");
        // The four NEW_DATA points come back in order, however they are split into lists.
        for (int i = 0; i < 4; i++) {
            assertEquals("n" + i, take(got));
        }
    }

    @Test
    void eventsArriveAsTheStringsSent() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        client().getEventService().subscribe(new IEventHandler() {
            @Override
            public void eventRead(String valueInfo) {
                got.add(valueInfo);
            }
        }, "tenant");
        // The value reaches the handler unparsed, comma included.
        assertEquals("case one, as it is", take(got));
    }

    @Test
    void alertsArriveAsAlerts() throws Exception {
        BlockingQueue<Alert> got = new LinkedBlockingQueue<>();
        IAlertService service = client().getAlertService();
        service.subscribe(new IAlertHandler() {
            @Override
            public void alertRead(Alert alert) {
                got.add(alert);
            }
        }, "tenant", "g-alert");
        Alert alert = take(got);
        assertEquals("a1", alert.getId());
        assertEquals("r9", alert.getHitRuleId());
        // The JSON's nested tags object is read into the Map field.
        assertEquals(Map.of("site", "north"), alert.getTags());
    }

    @Test
    void aNewSubscriptionResumesAfterTheManualCommit() throws Exception {
        BlockingQueue<String> first = new LinkedBlockingQueue<>();
        IReportService service = client().getReportService();
        // With auto commit off, only the explicit selfDoCommit call records the group's position.
        service.disableAutoCommit();
        service.subscribe(new IReportHandler() {
            @Override
            public void reportRead(String valueInfo) {
                if (valueInfo.equals("r3")) {
                    // r0 to r2 are done: the commit names r3 as the next to read
                    service.selfDoCommit();
                }
                // Queued after the commit, so r3 is still delivered here even though the commit
                // names it as the next to read.
                first.add(valueInfo);
            }
        }, "tenant", "g-commit");
        for (int i = 0; i < 5; i++) {
            assertEquals("r" + i, take(first));
        }
        // No further commit happens, so the group's position stays at r3 even though r4 was also
        // read.
        service.unsubscribe();

        BlockingQueue<String> second = new LinkedBlockingQueue<>();
        // A new client with the same appId starts from the committed r3, so r3 and r4 are
        // delivered a second time.
        IReportService again = client().getReportService();
        again.subscribe(new IReportHandler() {
            @Override
            public void reportRead(String valueInfo) {
                second.add(valueInfo);
            }
        }, "tenant", "g-commit");
        assertEquals("r3", take(second));
        assertEquals("r4", take(second));
        again.unsubscribe();
    }

    @Test
    void aWrongSecretIsRefusedAndNotRetried() throws Exception {
        AtomicInteger connects = new AtomicInteger();
        CountDownLatch disconnected = new CountDownLatch(1);
        // With the wrong secret, the sign differs from the one the server computes, so auth is
        // refused.
        new EosClient("localhost", port, KEY, "wrong").getAdvancedAlertService().subscribe(new IAdvancedAlertHandler() {
        }, "tenant", "g-wrong", new ConnectionStateListener() {
            @Override
            public void connected() {
                connects.incrementAndGet();
            }

            @Override
            public void disconnected() {
                disconnected.countDown();
            }
        });
        // The refusal must bring disconnected within ten seconds.
        assertTrue(disconnected.await(10, TimeUnit.SECONDS));
        // a retry would come 5 seconds after the disconnect
        Thread.sleep(6000);
        // connected was still called once for the first connection, and a count of exactly 1 after
        // six seconds shows the refused auth was not followed by another connection.
        assertEquals(1, connects.get());
    }

    @Test
    void theListenerSeesTheServerGoAndTheClientReconnect() throws Exception {
        // A separate server on its own port, so stopping it leaves the shared server up for the
        // other tests.
        int ownPort = freePort();
        Map<SubCategory, List<String>> messages = Map.of(SubCategory.OFFLINE, points("o", 1));
        StandInSubServer own = new StandInSubServer(ownPort, KEY, SECRET, messages);
        own.start();
        // Two connects are expected: the first connection and the one made after the restart.
        CountDownLatch connected = new CountDownLatch(2);
        CountDownLatch disconnected = new CountDownLatch(1);
        BlockingQueue<StreamMessage> got = new LinkedBlockingQueue<>();
        EosClient client = new EosClient("localhost", ownPort, KEY, SECRET);
        // the pull left waiting on the lost connection is given up after a second
        client.setRequestTimeout(1000);
        IDataService service = client.getOfflineDataService();
        service.subscribe(dataTo(got), "tenant", "g-reconnect", new ConnectionStateListener() {
            @Override
            public void connected() {
                connected.countDown();
            }

            @Override
            public void disconnected() {
                disconnected.countDown();
            }
        });
        assertEquals("o0", take(got).getPointId());

        // Stopping the server drops the connection, and the listener must see disconnected within
        // five seconds.
        own.stop();
        assertTrue(disconnected.await(5, TimeUnit.SECONDS));
        // Same port and credentials, so the client's reconnect attempts reach the new server.
        StandInSubServer restarted = new StandInSubServer(ownPort, KEY, SECRET, messages);
        restarted.start();
        try {
            // Fifteen seconds leaves room for the retry delay plus the one-second timeout of the
            // pending pull.
            assertTrue(connected.await(15, TimeUnit.SECONDS));
            // the new server knows no commit of the group, so it serves o0 again
            assertEquals("o0", take(got).getPointId());
            service.unsubscribe();
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            restarted.stop();
        }
    }

    @Test
    void unsubscribeStopsDelivery() throws Exception {
        BlockingQueue<StreamMessage> got = new LinkedBlockingQueue<>();
        INewDataService service = client().getNewOfflineDataService();
        service.subscribe(dataTo(got), "tenant", "g-unsubscribe");
        assertEquals("u0", take(got).getPointId());
        service.unsubscribe();
        // u1 is appended only after unsubscribing, so a queue still empty after two seconds shows
        // nothing more was pulled.
        MESSAGES.get(SubCategory.NEW_OFFLINE).add(point("u1"));
        assertEquals(null, got.poll(2, TimeUnit.SECONDS));
    }

    @Test
    void aFailingAssetHandlerStopsDelivery() throws Exception {
        List<String> got = new CopyOnWriteArrayList<>();
        client().getAssetService().subscribe(new IAssetHandler() {
            @Override
            public void assetRead(String assetChangeInfo) throws Exception {
                got.add(assetChangeInfo);
                throw new Exception("handler failed");
            }
        }, "tenant");
        // There is no queue to wait on, so the test sleeps and then checks that only asset0
        // arrived. asset1 was never handed over once the handler had thrown.
        Thread.sleep(1500);
        assertEquals(List.of("asset0"), new ArrayList<>(got));
    }

    @Test
    void edgeModeUsesTheCallersProviderWithTheOptions() {
        // The true turns on edge mode, and the values after it reach the provider as its options.
        // Here that provider is EdgeDataService, registered in the test resources.
        IDataService edge = new EosClient("localhost", port, KEY, SECRET, true, "edge-option", 7).getDataService();
        assertArrayEquals(new Object[] {"edge-option", 7}, assertInstanceOf(EdgeDataService.class, edge).options());
        // Without edge mode the plain DataServiceImpl is used, not the registered provider.
        assertEquals(DataServiceImpl.class, client().getDataService().getClass());
    }
}
