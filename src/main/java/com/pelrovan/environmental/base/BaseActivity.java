/*
 * Base activity that implements CommonView by routing loading-dialog and warning requests through
 * one Handler. Each request becomes a Message, and the callback creates the dialog when needed,
 * updates it, and clears the field on hide. A warning hides itself one second later through a
 * delayed message. onCreate tints the status bar on Lollipop and later, and loadFail and
 * refreshData are empty hooks for subclasses.
 */
package com.pelrovan.environmental.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.dalvetra.commonlibrary.dialog.LoadingDialog;
import com.dalvetra.commonlibrary.dialog.WarningDialog;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.view.CommonView;

public class BaseActivity extends AppCompatActivity implements CommonView {

    private static final String TAG = "BaseActivity";
    private WarningDialog warningDialog = null;
    //等待数据加载
    private LoadingDialog loadingDialog = null;
    //等待数据加载弹出框
    private final int SHOW_LOADING_DIALOG = 1;
    private final int HIDE_LOADING_DIALOG = 2;

    private final int SHOW_WARNING_DIALOG = 3;
    private final int HIDE_WARNING_DIALOG = 4;

    /**
     * Bound to the looper of the thread that creates the activity. The dialog fields are only
     * changed inside this callback, so creating and dismissing dialogs all happen on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_LOADING_DIALOG:
                    //加载数据进度条
                    String data = (String) msg.obj;
                    // A loading dialog that already exists is reused, so repeated show calls
                    // update its text instead of stacking dialogs.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(BaseActivity.this);
                    }
                    loadingDialog.setMsg(data);
                    if (!loadingDialog.isShow()) loadingDialog.show();
                    break;
                case HIDE_LOADING_DIALOG:
                    if (loadingDialog != null) loadingDialog.dismiss();
                    // Clearing the reference means the next show builds a new dialog rather than
                    // reusing a dismissed one.
                    loadingDialog = null;
                    break;

                case SHOW_WARNING_DIALOG:
                    String warning=(String)msg.obj;
                    if (warningDialog==null) {
                        warningDialog = new WarningDialog(BaseActivity.this);
                    }
                    warningDialog.setWarningText(warning);
                    if (!warningDialog.isShow()) warningDialog.show();
                    // Each warning schedules its own hide. For example, warnings at 0 ms and 500
                    // ms share one dialog, and the hide from the first closes it at 1000 ms.
                    mHandler.sendEmptyMessageDelayed(HIDE_WARNING_DIALOG, 1000);
                    break;
                case HIDE_WARNING_DIALOG:
                    if (warningDialog != null) warningDialog.dismiss();
                    warningDialog = null;
                    break;
            }
            // Returning false lets Handler.handleMessage also run, which does nothing here because
            // the Handler is not subclassed.
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //全局设置状态栏。5.0之前使用默认灰色
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent), 0);
        }
    }


    @Override
    protected void onDestroy() {
        // The pending hide would otherwise hold this activity and dismiss a dialog of a dead window.
        mHandler.removeCallbacksAndMessages(null);
        // Only the warning dialog is dismissed directly, since its pending hide message was just
        // removed.
        if (warningDialog != null) warningDialog.dismiss();
        super.onDestroy();
    }

    /***
     * 改变状态栏文字颜色
     * @param darkText 黑色或者白色
     */
    public void changeStatusBarTextColor(boolean darkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText){
                // setSystemUiVisibility replaces the whole flag set on the decor view, so any
                // other system UI flags are cleared too.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }


    @Override
    public void showLoadingDialog(String msg) {
        // Message.obtain takes a pooled message. The text travels in obj and is cast back to a
        // String in the callback.
        Message message = Message.obtain();
        message.what = SHOW_LOADING_DIALOG;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    @Override
    public void hideLoadingDialog() {
        Message message = Message.obtain();
        message.what = HIDE_LOADING_DIALOG;
        mHandler.sendMessage(message);
    }

    @Override
    public void loadFail(String err) {

    }

    /**
     * Empty default. Subclasses that start requests override it to receive presenter results
     * together with the action string.
     */
    @Override
    public void refreshData(Object data, String action) {

    }

    @Override
    public void toastMsg(String msg) {
        // The message appears as a warning dialog that closes itself, not as an Android Toast.
        Message message = Message.obtain();
        message.what = SHOW_WARNING_DIALOG;
        message.obj = msg;
        mHandler.sendMessage(message);
    }


}
