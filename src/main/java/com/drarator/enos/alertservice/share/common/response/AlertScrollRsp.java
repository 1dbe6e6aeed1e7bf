/*
 * Response for token-based scrolling. Its payload is a ScrollPage that holds the current page's
 * token, the token for fetching the next page, the total record count, the page size and the
 * records. The builder adds nothing beyond creating the instance, so the caller constructs the
 * ScrollPage and hands it to setRetData or wrapSuccess.
 */
package com.drarator.enos.alertservice.share.common.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertScrollRsp<T> extends AbsRsp<AlertScrollRsp.ScrollPage<T>> {
    private static final long serialVersionUID = 1L;

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> extends AbsRsp.Builder<ScrollPage<T>> {
        @Override
        protected AlertScrollRsp<T> createRspInstance() {
            return new AlertScrollRsp<>();
        }
    }

    /**
     * Fields are set only by the constructor and read through getters, so the page cannot be
     * changed after it is built.
     */
    public static class ScrollPage<T> implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * page token
         */
        private String pageToken;

        /**
         * next page token
         */
        private String nextPageToken;

        /**
         * total record number
         */
        private long totalRecord;


        /**
         * page size
         */
        private int pageSize;

        /**
         * record list
         */
        private List<T> recordList = new ArrayList<>();

        /**
         * The given list replaces the default empty list, so passing null leaves recordList null.
         */
        public ScrollPage(String pageToken, String nextPageToken, long totalRecord, int pageSize, List<T> recordList) {
            this.pageToken = pageToken;
            this.nextPageToken = nextPageToken;
            this.totalRecord = totalRecord;
            this.pageSize = pageSize;
            this.recordList = recordList;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getNextPageToken() {
            return nextPageToken;
        }

        public long getTotalRecord() {
            return totalRecord;
        }

        public List<T> getRecordList() {
            return recordList;
        }

        public String getPageToken() {
            return pageToken;
        }
    }
}
