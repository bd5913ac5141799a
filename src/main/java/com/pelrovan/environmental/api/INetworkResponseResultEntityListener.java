package com.pelrovan.environmental.api;

/**
 * Callbacks for one request: a result, an empty response, or an error.
 */
public interface INetworkResponseResultEntityListener {
    void responseResult(ResultEntity result, String data);

    void responseIsNull(String data);

    void responseError(Throwable error, String code);
}
