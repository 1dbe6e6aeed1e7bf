/*
 * Response whose payload is a list. Its builder sets an empty list as the data at construction,
 * and addItem appends to that list.
 */
package com.drarator.enos.alertservice.share.common.response;

import java.util.ArrayList;
import java.util.List;

public class AlertListRsp<T> extends AbsRsp<List<T>> {

    private static final long serialVersionUID = 1L;

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> extends AbsRsp.Builder<List<T>> {

        private List<T> ret = new ArrayList<>();

        /**
         * Because the list is set here, build returns an empty list rather than null when no item
         * is added.
         */
        public Builder () {
            setRetData(this.ret);
        }

        public Builder<T> addItem(T item) {
            ret.add(item);
            return this;
        }

        @Override
        protected AlertListRsp<T> createRspInstance() {
            return new AlertListRsp<>();
        }
    }
}
