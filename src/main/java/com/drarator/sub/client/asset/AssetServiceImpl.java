package com.drarator.sub.client.asset;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Asset changes, each message value handed on as it is. What the handler throws is rethrown in a
 * RuntimeException, so it fails the delivery as any other handler's exception does.
 */
public class AssetServiceImpl extends BaseService implements IAssetService {

    @Override
    public void subscribe(IAssetHandler assetHandler, String tenantId) throws SubscribeException {
        // Assets take only a tenantId, so appId and the connection listener are passed as null.
        doSubscribe(String.class, value -> {
            // Catching Throwable wraps Errors as well as checked exceptions.
            try {
                assetHandler.assetRead(value);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }, values -> {
            try {
                assetHandler.assetReads(values);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }, tenantId, null, null);
    }
}
