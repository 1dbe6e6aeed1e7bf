/*
 * Receives asset change strings singly or in batches; both default callbacks do nothing and may
 * throw.
 */
package com.drarator.sub.client.asset;

import java.util.List;

public interface IAssetHandler {

    default void assetRead(final String assetChangeInfo) throws Throwable {
    }

    default void assetReads(final List<String> infoList) throws Throwable {
    }
}
