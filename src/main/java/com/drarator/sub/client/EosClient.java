/*
 * Builds configured client services for a remote server: each getter finds an implementation of
 * the requested interface through Java's ServiceLoader, then stamps it with the shared connection
 * settings, a category and a batch flag. Service lookup happens in getServiceImpl and settings are
 * applied in config, so every public getter follows the same two steps. Connection fields are
 * fixed by the constructor, and the request timeout can be changed later. Because a new
 * ServiceLoader is created on every call, each getter call returns a newly instantiated service,
 * and nothing is cached between calls.
 */
package com.drarator.sub.client;

import com.drarator.sub.client.advancedalert.IAdvancedAlertService;
import com.drarator.sub.client.asset.IAssetService;
import com.drarator.sub.client.caseevent.IEventService;
import com.drarator.sub.client.data.IDataService;
import com.drarator.sub.client.event.IAlertService;
import com.drarator.sub.client.newdata.INewDataService;
import com.drarator.sub.client.report.IReportService;
import com.drarator.sub.common.model.SubCategory;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * <ul>
 * <li><strong>data</strong>: <i>data</i> sub service</li>
 * <li><strong>offlineData</strong>: <i>offline data</i> sub service</li>
 * <li><strong>newData</strong>: <i>new data</i> sub service</li>
 * <li><strong>newOfflineData</strong>: <i>new offline data</i> sub service</li>
 * <li><strong>event</strong>: <i>event</i> sub service</li>
 * <li><strong>alert</strong>: <i>alert</i> sub service</li>
 * <li><strong>report</strong>: <i>report</i> sub service</li>
 * <li><strong>asset</strong>: <i>asset change</i> sub service</li>
 * </ul>
 */
public class EosClient {

    /**
     * Host, port and credentials are passed unchanged to every service's init call in config.
     */
    private String host;
    private int port;
    private String accessKey;
    private String accessSecret;
    /**
     * Zero means "not set": config forwards the timeout only when it is positive, so the service
     * keeps its own default otherwise.
     */
    private int requestTimeout = 0;
    /**
     * Batch mode used by the no-argument getters; only the two-argument-flag constructor can set
     * it to true.
     */
    private boolean isGlobalBatch = false;
    /**
     * Inverts provider selection in getServiceImpl, so that providers other than the built-in
     * implementation are chosen.
     */
    private boolean isEdge = false;
    /**
     * Stays null unless the edge constructor is used; there, even with no extra arguments, varargs
     * yields an empty array, so setOptions is still called.
     */
    private Object[] ops;

    /**
     * Constructor
     *
     * @param host         eos server host
     * @param port         eos server port
     * @param accessKey    eos server accessKey
     * @param accessSecret eos server accessSecret
     */
    public EosClient(String host, int port, String accessKey, String accessSecret) {
        this.host = host;
        this.port = port;
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
    }

    public EosClient(boolean globalBatch, String host, int port, String accessKey, String accessSecret) {
        this.host = host;
        this.port = port;
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
        this.isGlobalBatch = globalBatch;
    }

    /**
     * Only constructor that sets edge mode and options; batch mode stays false here.
     */
    public EosClient(String host, int port, String accessKey, String accessSecret, boolean isEdge, Object... ops) {
        this.host = host;
        this.port = port;
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
        this.isEdge = isEdge;
        this.ops = ops;
    }

    /**
     * Get the EosClient instance of IAlertService
     */
    public IAlertService getAlertService() {
        return getAlertService(isGlobalBatch);
    }

    public IAlertService getAlertService(boolean isBatch) {
        IAlertService service = getServiceImpl(IAlertService.class);
        // The alert service is registered under the EVENT category, while the event service uses
        // CASE and the advanced alert service uses ALERT.
        config((BaseService) service, SubCategory.EVENT, isBatch);
        return service;
    }

    /**
     * Get the EosClient instance of IDataService
     */
    public IDataService getDataService() {
        return getDataService(isGlobalBatch);
    }

    public IDataService getDataService(boolean isBatch) {
        IDataService service = getServiceImpl(IDataService.class);
        config((BaseService) service, SubCategory.DATA, isBatch);
        return service;
    }

    /**
     * Get the EosClient instance of IDataService for offline data
     */
    public IDataService getOfflineDataService() {
        return getOfflineDataService(isGlobalBatch);
    }

    public IDataService getOfflineDataService(boolean isBatch) {
        IDataService service = getServiceImpl(IDataService.class);
        // Same interface and provider as getDataService; only the OFFLINE category passed to init
        // differs.
        config((BaseService) service, SubCategory.OFFLINE, isBatch);
        return service;
    }

    /**
     * Get the EosClient instance of INewDataService
     */
    public INewDataService getNewDataService() {
        return getNewDataService(isGlobalBatch);
    }

    public INewDataService getNewDataService(boolean isBatch) {
        INewDataService service = getServiceImpl(INewDataService.class);
        config((BaseService) service, SubCategory.NEW_DATA, isBatch);
        return service;
    }

    /**
     * Get the EosClient instance of INewDataService for offline data
     */
    public INewDataService getNewOfflineDataService() {
        return getNewOfflineDataService(isGlobalBatch);
    }

    public INewDataService getNewOfflineDataService(boolean isBatch) {
        // Shares INewDataService with getNewDataService and differs only in the NEW_OFFLINE
        // category.
        INewDataService service = getServiceImpl(INewDataService.class);
        config((BaseService) service, SubCategory.NEW_OFFLINE, isBatch);
        return service;
    }

    /**
     * Get the EosClient instance of IEventService
     */
    public IEventService getEventService() {
        return getEventService(isGlobalBatch);
    }

    public IEventService getEventService(boolean isBatch) {
        IEventService service = getServiceImpl(IEventService.class);
        config((BaseService) service, SubCategory.CASE, isBatch);
        return service;
    }

    public IAdvancedAlertService getAdvancedAlertService() {
        return getAdvancedAlertService(isGlobalBatch);
    }

    public IAdvancedAlertService getAdvancedAlertService(boolean isBatch) {
        IAdvancedAlertService service = getServiceImpl(IAdvancedAlertService.class);
        config((BaseService) service, SubCategory.ALERT, isBatch);
        return service;
    }

    public IReportService getReportService() {
        return getReportService(isGlobalBatch);
    }

    public IReportService getReportService(boolean isBatch) {
        IReportService service = getServiceImpl(IReportService.class);
        config((BaseService) service, SubCategory.REPORT, isBatch);
        return service;
    }

    public IAssetService getAssetService() {
        return getAssetService(isGlobalBatch);
    }

    public IAssetService getAssetService(boolean isBatch) {
        IAssetService service = getServiceImpl(IAssetService.class);
        config((BaseService) service, SubCategory.ASSET, isBatch);
        return service;
    }

    /**
     * Only services obtained after this call see the new value, since config reads the field when
     * a service is fetched.
     */
    public void setRequestTimeout(int timeout) {
        this.requestTimeout = timeout;
    }

    /**
     * Matched with contains, so any package whose name includes this prefix, including
     * subpackages, counts as built-in.
     */
    static String ENOS_CLIENT_IMPL = "com.drarator.sub.client";

    // Looks at up to 10 providers: the built-in "<Name>Impl" one unless in edge mode, any other one in edge mode.
    private <S> S getServiceImpl(Class<S> service) {
        // Drops the leading "I", so IAlertService gives "AlertService" and the built-in class must
        // be named "AlertServiceImpl".
        String serviceName = service.getSimpleName().substring(1);
        ServiceLoader<S> serviceLoader = ServiceLoader.load(service);
        Iterator<S> iterator = serviceLoader.iterator();
        int triesLeft = 10;
        // Each pass uses one try, so at most 10 providers are examined even if more are
        // registered.
        while (triesLeft-- > 0) {
            S s;
            try {
                s = iterator.next();
            } catch (Throwable e) {
                // A failing next(), whether from an exhausted iterator or a provider that cannot
                // load, is skipped but still uses up a try.
                continue;
            }
            String packageName = s.getClass().getPackage().getName();
            String className = s.getClass().getSimpleName();
            // Built-in means both the package test and the exact "<Name>Impl" simple name hold; a
            // matching name in another package does not count.
            boolean isEnos = packageName.contains(ENOS_CLIENT_IMPL) && className.equals(serviceName + "Impl");
            if (!isEdge && isEnos) {
                return s;
            } else if (isEdge && !isEnos) {
                return s;
            }
        }

        // Reached when no suitable provider appears within 10 tries, including when none is
        // registered at all.
        throw new RuntimeException("Not found the interface [I" + serviceName + "] implement.");
    }

    private void config(BaseService service, SubCategory subCategory, boolean isBatch) {
        // Each implementation must be a BaseService, or the cast in the getter throws
        // ClassCastException before this line runs.
        service.init(subCategory, host, port, accessKey, accessSecret, isBatch);
        if (requestTimeout > 0) {
            service.setRequestTimeout(requestTimeout);
        }
        if (ops != null) {
            service.setOptions(ops);
        }
    }
}
