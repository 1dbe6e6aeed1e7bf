/*
 * Plain response carrying a payload of any type; its builder only supplies the concrete instance
 * that build fills.
 */
package com.drarator.enos.alertservice.share.common.response;

public class AlertRsp<T> extends AbsRsp<T> {

    private static final long serialVersionUID = 1L;

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> extends AbsRsp.Builder<T> {

        protected AlertRsp<T> createRspInstance() {
            return new AlertRsp<>();
        }
    }
}
