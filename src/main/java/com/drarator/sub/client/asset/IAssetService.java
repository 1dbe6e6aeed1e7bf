/*
 * Declares subscribing an asset handler for a tenant and unsubscribing, with commit control
 * inherited from the base service.
 */
package com.drarator.sub.client.asset;

import com.drarator.sub.client.IBaseService;
import com.drarator.sub.common.exception.SubscribeException;

public interface IAssetService extends IBaseService {
    void subscribe(IAssetHandler assetHandler, String tenantId)
            throws SubscribeException;

    void unsubscribe() throws SubscribeException;
}
