/*
 * Base fragment that implements CommonView with empty methods, so subclasses override only what
 * they use. It also offers shared helpers: Toast shortcuts, status bar text colour, a preset AMap
 * location option, and a label lookup for air quality levels. Unlike BaseActivity, the loading and
 * warning calls here do nothing, so a fragment that needs them must override them or pass them to
 * its activity. The lifecycle overrides only call super.
 */
package com.pelrovan.environmental.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClientOption;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.view.CommonView;

public class BaseFragment extends Fragment implements CommonView {

    /**
     * Public so subclasses can keep their inflated root view. Nothing in this class assigns it.
     */
    public View baseView;




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Returns the Fragment default, which is null, so subclasses must inflate their own
        // layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public void showToast(String msg){
        // getActivity returns null once the fragment is detached, so call these toasts only while
        // the fragment is attached.
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }
    public void showToast(int resId){
        Toast.makeText(getActivity(),resId,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void loadFail(String err) {

    }

    @Override
    public void refreshData(Object data, String action) {

    }

    @Override
    public void toastMsg(String msg) {

    }


    /***
     * 改变状态栏文字颜色
     * @param darkText 黑色或者白色
     */
    public void changeStatusBarTextColor(boolean darkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText){
                // Uses the host activity's window, so the fragment must be attached. As in
                // BaseActivity, the whole flag set is replaced.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * 获取定位属性
     *
     * @return 定位属性
     */
    public AMapLocationClientOption getDefaultOption() {
        // Each call builds a new option, so a caller can change one without affecting another.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为高精度模式
        mOption.setGpsFirst(false);// 设置不使用gps优先
        mOption.setHttpTimeOut(30000);// 设置网络请求超时时间为30秒
        mOption.setInterval(2000);// 设置定位间隔为2秒
        mOption.setNeedAddress(true);// 设置返回逆地理地址信息
        mOption.setOnceLocation(true);// 设置单次定位
        mOption.setOnceLocationLatest(false);// 设置不等待wifi刷新
        // setLocationProtocol is static, so this sets the protocol globally rather than on mOption
        // alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);// 设置不使用传感器
        mOption.setWifiScan(true); // 设置开启wifi扫描
        mOption.setLocationCacheEnable(true); // 设置使用缓存定位
        return mOption;
    }

    /***
     * 获取空气指数质量等级
     * @param level
     * @return
     */
    public String getQualityLevel(int level) {
        // Levels 1 to 5 map to the excellent, b, mild, moderate and serious labels in that order.
        // Zero and any other value, for example 7 or -1, give the unknown label.
        switch (level) {
            case 1:
                return getString(R.string.excellent);
            case 2:
                return getString(R.string.b);
            case 3:
                return getString(R.string.mild_pollution);
            case 4:
                return getString(R.string.moderate_pollution);
            case 5:
                return getString(R.string.serious_pollution);
            // Case 0 gives the same result as the fallback below.
            case 0:
                return getString(R.string.unknown);
        }
        return getString(R.string.unknown);
    }


}
