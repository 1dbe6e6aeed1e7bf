/*
 * Receives either one protobuf subscription message or a batch of string messages.
 */
package com.drarator.sub.client.internal;

import com.drarator.sub.common.generated.SubProto;

import java.util.List;

public interface MessageListener {
    void onMessage(SubProto.Message message);
    void onMessages(List<String> messages);
}
