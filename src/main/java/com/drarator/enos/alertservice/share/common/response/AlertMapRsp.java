/*
 * Response whose payload is a map. Its builder sets an empty HashMap as the data at construction,
 * and putItem adds entries to that map.
 */
package com.drarator.enos.alertservice.share.common.response;

import java.util.HashMap;
import java.util.Map;

public class AlertMapRsp<K, V> extends AbsRsp<Map<K, V>> {

    private static final long serialVersionUID = 1L;

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    public static class Builder<K, V> extends AbsRsp.Builder<Map<K, V>> {
        private Map<K, V> ret = new HashMap<>();

        public Builder() {
            setRetData(this.ret);
        }

        /**
         * A key that is already present has its value replaced, as HashMap does.
         */
        public Builder<K, V> putItem(K key, V value) {
            ret.put(key, value);
            return this;
        }

        @Override
        protected AlertMapRsp<K, V> createRspInstance() {
            return new AlertMapRsp<>();
        }
    }
}
