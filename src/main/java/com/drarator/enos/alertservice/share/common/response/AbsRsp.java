/*
 * Generic serializable response carrying a success flag, an error code, an error message and a
 * payload. Each concrete response pairs with a Builder subclass. Callers fill the builder through
 * its fluent setters or wrap helpers, then build() asks the subclass for an empty instance through
 * createRspInstance and copies the four builder fields into it. The response has no setters, so
 * build is the only way its fields are filled.
 */
package com.drarator.enos.alertservice.share.common.response;

import com.drarator.enos.alertservice.share.common.response.reason.IErrorResponse;

import java.io.Serializable;

public abstract class AbsRsp<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean success;
    private int errorCode;
    private String errorMessage;
    private T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrCode() {
        return errorCode;
    }

    public String getErrMsg() {
        return errorMessage;
    }

    public static abstract class Builder<T> {
        private boolean success;
        private int errorCode;
        private String errorMessage;
        private T data;

        public Builder<T> setSuccOrFail(boolean flag) {
            this.success = flag;
            return this;
        }

        public Builder<T> setErrCode(int code) {
            this.errorCode = code;
            return this;
        }

        public Builder<T> setErrMsg(String msg) {
            this.errorMessage = msg;
            return this;
        }

        public Builder<T> setRetData(T data) {
            this.data = data;
            return this;
        }

        /**
         * Marks success and stores the payload; the error code and message keep whatever was set
         * before.
         */
        public Builder<T> wrapSuccess(T data) {
            return setRetData(data).setSuccOrFail(true);
        }

        /**
         * Copies the code and message from an error constant and marks failure; the payload is
         * left as it was.
         */
        public Builder<T> wrapFailed(IErrorResponse error) {
            return setErrCode(error.getErrorCode()).setErrMsg(error.getErrorMessage()).setSuccOrFail(false);
        }

        public Builder<T> wrapFailed(int code, String msg) {
            return setErrCode(code).setErrMsg(msg).setSuccOrFail(false);
        }

        /**
         * Appends detail to the stock message, e.g. QUERY_CHECK_ERR with extMsg "bad field" gives
         * code 7030 and "query error: bad field".
         */
        public Builder<T> wrapFailed(IErrorResponse error, String extMsg) {
            return setErrCode(error.getErrorCode()).setErrMsg(error.getErrorMessage() + ": " + extMsg).setSuccOrFail(false);
        }

        /**
         * Copies another response's code, message and data, but marks failure even if that
         * response succeeded.
         */
        public Builder<T> wrapFailed(AbsRsp<T> rsp) {
            return setErrCode(rsp.getErrCode()).setErrMsg(rsp.getErrMsg()).setRetData(rsp.getData()).setSuccOrFail(false);
        }

        protected abstract <E extends AbsRsp<T>> E createRspInstance();

        /**
         * The fields are written through the AbsRsp<T> reference because private members cannot be
         * reached through the type variable E.
         */
        public <E extends AbsRsp<T>> E build() {
            E ret = createRspInstance();
            AbsRsp<T> rsp = ret;
            rsp.data = this.data;
            rsp.errorCode = this.errorCode;
            rsp.errorMessage = this.errorMessage;
            rsp.success = this.success;
            return ret;
        }
    }
}
