/*
 * Response whose payload is a page of results. byList turns a full list into a page through the
 * commons DataPage helper, using the given page size and page number.
 */
package com.drarator.enos.alertservice.share.common.response;

import com.envision.eos.commons.pojo.DataPage;

import java.util.List;

public class AlertPageRsp<T> extends AbsRsp<DataPage<T>> {

    private static final long serialVersionUID = 1L;

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> extends AbsRsp.Builder<DataPage<T>> {

        /**
         * If neither byList nor setRetData is called, the built response has null data.
         */
        public Builder<T> byList(List<T> list, int pageSize, int pageNo) {
            setRetData(DataPage.getByList(list, pageSize, pageNo));
            return this;
        }

        @Override
        protected AlertPageRsp<T> createRspInstance() {
            return new AlertPageRsp<>();
        }
    }
}
