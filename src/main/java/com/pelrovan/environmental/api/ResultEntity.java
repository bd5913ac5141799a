/*
 * Plain holder for a request result: a success flag, an error message and an untyped data payload.
 * It is filled through the no-argument constructor and the setters.
 */
package com.pelrovan.environmental.api;

/**
 * 网络请求返回的统一结构
 */
public class ResultEntity {

    private boolean success;
    private String errorMsg;
    private Object data;

    public ResultEntity() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
