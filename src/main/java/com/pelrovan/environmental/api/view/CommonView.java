package com.pelrovan.environmental.api.view;

import com.pelrovan.environmental.api.IBaseView;

public interface CommonView<T> extends IBaseView {

    /***
     * 通用网络数据返回处理
     * @param data
     * @param action
     */
    void refreshData(T data, String action);
}
