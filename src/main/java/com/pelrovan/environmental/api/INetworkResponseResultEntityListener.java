/*
 * Reports a tagged request's outcome: a result, a null response, or an error.
 */
package com.pelrovan.environmental.api;

public interface INetworkResponseResultEntityListener {
    void responseResult(ResultEntity result, String action);

    void responseIsNull(String action);

    void responseError(Throwable error, String action);
}
