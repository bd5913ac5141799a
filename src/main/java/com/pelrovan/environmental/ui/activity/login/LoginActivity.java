/*
 * Login screen: on creation it refills the inputs from the stored account, asks the presenter
 * whether the installed versionCode is the latest release, and prepares the APK downloader. A tap
 * on the login button sends the trimmed account and password to the presenter. Results come back
 * through refreshData, keyed by the same type strings passed as the last argument of each
 * presenter call. "appVerify" saves the account, opens MainActivity and closes this screen.
 * "checkIsLatestRelease" with a non-null VersionBean shows a dialog that offers to download the
 * new APK.
 */
package com.pelrovan.environmental.ui.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dalvetra.commonlibrary.LibraryUtils;
import com.dalvetra.commonlibrary.utils.apk_down.DownApkUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.presenter.login.ILoginPresenter;
import com.pelrovan.environmental.api.presenter.login.LoginPresenterImpl;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.bean.VersionBean;
import com.pelrovan.environmental.ui.MainActivity;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";

    /**
     * Created in onCreate; onClick depends on it already being set.
     */
    private ILoginPresenter loginPresenter = null;
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;
    private static final int REQUEST_CODE_WRITE_STORAGE = 1002;
    private String userName = null;
    private String userPassword = null;


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.account_img)
    ImageView accountImg;
    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.user_name_rl)
    RelativeLayout userNameRl;
    @BindView(R.id.password_img)
    ImageView passwordImg;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_rl)
    RelativeLayout passwordRl;
    @BindView(R.id.login_btn)
    Button loginBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);

        // Both values come from the shared-preference store and are null when the key is absent.
        userName = LibraryUtils.getSpUtil().getString("sp_user_account", null);
        userPassword = LibraryUtils.getSpUtil().getString("sp_user_password", null);

        // The inputs are filled only when an account is stored; with no account both stay blank.
        if (!TextUtils.isEmpty(userName)) {
            accountEt.setText(userName);
            passwordEt.setText(userPassword);
        }

        loginPresenter = new LoginPresenterImpl(this);
        try {
            // The version code is sent as a decimal string, and the tag must match the case
            // handled in refreshData.
            loginPresenter.checkIsLatestRelease(this, String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode), "checkIsLatestRelease");
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Initialised here so the update dialog's confirm button can start a download later.
        DownApkUtil.getInstance().init(this);
    }


    @OnClick(R.id.login_btn)
    public void onClick(View view) {
        // Only login_btn is handled; any other id falls through without effect.
        switch (view.getId()) {
            case R.id.login_btn:
                // Both inputs are trimmed, so " bob " is sent as "bob".
                loginPresenter.appLoginVerify(this, accountEt.getText().toString().trim(), passwordEt.getText().toString().trim(), "12312312312321", 1, "appVerify");

                break;
        }
    }

    @Override
    public void refreshData(Object object, String type) {
        super.refreshData(object, type);
        // The type tag selects which request finished; super.refreshData has already run for every
        // tag.
        switch (type) {
            case "appVerify":
                // The trimmed account is saved so the next launch pre-fills it.
                LibraryUtils.getSpUtil().putString("sp_user_account", accountEt.getText().toString().trim());
                // The password is not kept; null drops one an older version stored.
                LibraryUtils.getSpUtil().putString("sp_user_password", null);

                // Finishing removes the login screen, so Back from MainActivity does not return
                // here.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case "checkIsLatestRelease":
                // A null object shows no dialog.
                if (object != null) {
                    VersionBean versionBean = (VersionBean) object;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Not cancellable, so the dialog closes only through one of its two buttons.
                    builder.setCancelable(false);
                    builder.setIcon(R.mipmap.app_logo);
                    builder.setTitle(getString(R.string.dialog_hint));
                    builder.setMessage(getString(R.string.update_soft_hint));
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Downloads from the file URL in the VersionBean, with the app logo as
                            // icon and the given label text.
                            DownApkUtil.getInstance().downApk(versionBean.getFileUrl(), R.mipmap.app_logo, "下载APK");

                        }
                    });
                    // Cancel only closes the dialog; no download starts.
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
                break;
        }
    }


}
