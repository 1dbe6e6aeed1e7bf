package com.drarator.sub.common.utils;

import io.netty.util.AttributeKey;

/**
 * The key is shared by name, because valueOf returns one key per name.
 */
public class Constants {

    /**
     * True once the server accepted the channel's auth, false once it refused it, unset before.
     */
    public static final AttributeKey<Boolean> AUTHORIZED_CHANNEL = AttributeKey.valueOf("authorizedChannel");
}
