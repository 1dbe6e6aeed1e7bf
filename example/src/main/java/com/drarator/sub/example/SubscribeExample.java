/*
 * Command-line demo that builds an EosClient from the first four arguments and picks one
 * subscription service by the SubCategory named in the fifth. It subscribes a single Printer to
 * that service, waits, and then ends the JVM with System.exit(0), whatever the client is still
 * doing. Printer implements all six handler interfaces, so the same object fits whichever service
 * the switch picks. The names do not line up one to one: EVENT goes to the alert service, CASE to
 * the event service and ALERT to the advanced alert service.
 */
package com.drarator.sub.example;

import com.drarator.sub.client.EosClient;
import com.drarator.sub.client.advancedalert.IAdvancedAlertHandler;
import com.drarator.sub.client.asset.IAssetHandler;
import com.drarator.sub.client.caseevent.IEventHandler;
import com.drarator.sub.client.data.IDataHandler;
import com.drarator.sub.client.event.IAlertHandler;
import com.drarator.sub.client.report.IReportHandler;
import com.drarator.sub.common.model.Alert;
import com.drarator.sub.common.model.SubCategory;
import com.drarator.sub.common.model.dto.StreamMessage;

/**
 * Subscribes to one category through EosClient and prints each item its handler receives.
 * Arguments: host, port, access key, secret, category (a SubCategory name), seconds to run (10).
 */
public class SubscribeExample {

    /**
     * Fixed tenant and consumer-group ids passed to every subscribe call; the asset service's
     * subscribe takes no app id, so APP_ID is not passed for ASSET.
     */
    private static final String TENANT_ID = "example-tenant";
    private static final String APP_ID = "example-app";

    /**
     * Only the one-item read methods are written here; the list methods that BaseService calls in
     * batch mode come from the interfaces.
     */
    static class Printer implements IDataHandler, IAlertHandler, IEventHandler, IAdvancedAlertHandler,
            IReportHandler, IAssetHandler {
        public void dataRead(StreamMessage point) {
            System.out.println("data: " + point);
        }

        public void alertRead(Alert alert) {
            System.out.println("alert: " + alert);
        }

        public void eventRead(String event) {
            System.out.println("event: " + event);
        }

        public void advancedAlertRead(String alert) {
            System.out.println("advanced alert: " + alert);
        }

        public void reportRead(String report) {
            System.out.println("report: " + report);
        }

        public void assetRead(String change) {
            System.out.println("asset change: " + change);
        }
    }

    public static void main(String[] args) throws Exception {
        // With fewer than five arguments it prints usage and exits with status 2; the sixth
        // argument, seconds, is optional.
        if (args.length < 5) {
            System.err.println("usage: SubscribeExample <host> <port> <accessKey> <secret> <category> [seconds]");
            System.exit(2);
        }
        // A non-numeric port makes Integer.parseInt throw NumberFormatException, which ends main
        // before any client exists.
        EosClient client = new EosClient(args[0], Integer.parseInt(args[1]), args[2], args[3]);
        Printer printer = new Printer();
        // valueOf throws IllegalArgumentException for a name that is not exactly a constant's
        // name, case included; the switch has no default, so a constant without a case here
        // subscribes nothing and the program just sleeps.
        switch (SubCategory.valueOf(args[4])) {
            case DATA: client.getDataService().subscribe(printer, TENANT_ID, APP_ID); break;
            case OFFLINE: client.getOfflineDataService().subscribe(printer, TENANT_ID, APP_ID); break;
            case NEW_DATA: client.getNewDataService().subscribe(printer, TENANT_ID, APP_ID); break;
            case NEW_OFFLINE: client.getNewOfflineDataService().subscribe(printer, TENANT_ID, APP_ID); break;
            case EVENT: client.getAlertService().subscribe(printer, TENANT_ID, APP_ID); break;
            case CASE: client.getEventService().subscribe(printer, TENANT_ID, APP_ID); break;
            case ALERT: client.getAdvancedAlertService().subscribe(printer, TENANT_ID, APP_ID); break;
            case REPORT: client.getReportService().subscribe(printer, TENANT_ID, APP_ID); break;
            case ASSET: client.getAssetService().subscribe(printer, TENANT_ID); break;
        }
        // Wait in milliseconds: argument 30 gives 30 * 1000L = 30000, and with no sixth argument
        // it is 10 * 1000 = 10000; the long literal makes the product a long, so it does not wrap
        // as an int would.
        Thread.sleep((args.length > 5 ? Integer.parseInt(args[5]) : 10) * 1000L);
        System.exit(0);
    }
}
