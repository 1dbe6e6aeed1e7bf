package com.drarator.sub.client.internal.netty;

import com.drarator.sub.common.model.SubCategory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SubClient of each category, for the handlers and processors of its channel.
 */
public class SubClientCache {

    private static final Map<SubCategory, SubClient> CLIENTS = new ConcurrentHashMap<>();

    public static SubClient get(SubCategory subCategory) {
        return CLIENTS.get(subCategory);
    }

    public static void put(SubCategory subCategory, SubClient subClient) {
        CLIENTS.put(subCategory, subClient);
    }
}
