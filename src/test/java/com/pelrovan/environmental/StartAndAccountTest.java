package com.pelrovan.environmental;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.activity.login.LoginActivity;
import com.pelrovan.environmental.ui.activity.login.WelcomeActivity;
import com.pelrovan.environmental.view.CustomViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void welcomeCountsDownThenOpensLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        shadowOf(welcome).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LoginActivity login = AppTestSupport.next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
        assertNotNull(login.findViewById(R.id.account_et));
        assertNotNull(login.findViewById(R.id.password_et));
    }

    @Test
    public void loginWithStoredAccountOpensMainAndIsRemembered() {
        LoginActivity login = login("admin", "admin123");
        AppTestSupport.waitFor(login::isFinishing);
        MainActivity main = AppTestSupport.next(login, MainActivity.class);
        assertEquals(0, ((CustomViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("admin", ((EditText) again.findViewById(R.id.account_et)).getText().toString());
        assertEquals("admin123", ((EditText) again.findViewById(R.id.password_et)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = login("admin", "wrong");
        AppTestSupport.waitFor(() -> warning() != null);
        assertEquals("用户名或密码错误", warning());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsPromptWithoutRequest() {
        LoginActivity login = login("", "x");
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.please_enter_one_user_name), warning());
        login("admin", "");
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.please_input_a_password), warning());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void olderVersionOffersUpdateAndConfirmDownloadsAndInstalls() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(login.getExternalFilesDir(null), install.getData().getLastPathSegment());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void currentVersionShowsNoUpdateDialog() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        info.versionCode = 2;
        shadowOf(pm).installPackage(info);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            AppTestSupport.waitFor(() -> true);
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(login.isFinishing());
    }

    @Test
    public void bottomTabsSwitchPagesWithoutSwipe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomViewPager pager = main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.tab_map, R.id.tab_air, R.id.tab_rivers, R.id.tab_mine};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        assertFalse(main.findViewById(R.id.tab_mine).isSelected());
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertFalse(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    @Test
    public void failuresReachTheScreenAsMessages() {
        java.util.List<String> calls = new ArrayList<>();
        com.pelrovan.environmental.api.IBaseView view = new com.pelrovan.environmental.api.IBaseView() {
            public void showLoadingDialog(String message) { calls.add("show"); }
            public void hideLoadingDialog() { calls.add("hide"); }
            public void toastMsg(String msg) { calls.add("toast " + msg); }
            public void loadFail(String res) { calls.add("fail"); }
        };
        com.pelrovan.environmental.api.ResultUtils.serviceException(view, new Throwable("timeout"));
        assertEquals(java.util.Arrays.asList("hide", "toast 网络错误，请稍后重试", "fail"), calls);
        calls.clear();
        com.pelrovan.environmental.api.ResultUtils.serviceException(view, new Throwable("数据有空"));
        assertEquals(java.util.Arrays.asList("hide"), calls);
        calls.clear();
        com.pelrovan.environmental.api.ResultUtils.serviceError(view);
        assertEquals(java.util.Arrays.asList("hide", "toast 服务器错误，请稍后重试", "fail"), calls);
    }

    private static LoginActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_et)).setText(account);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    private static String warning() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof com.dalvetra.commonlibrary.dialog.WarningDialog) || !dialog.isShowing()) {
            return null;
        }
        java.util.List<TextView> texts = AppTestSupport.all(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>());
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }
}
