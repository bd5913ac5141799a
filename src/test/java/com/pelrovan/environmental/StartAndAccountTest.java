/*
 * Robolectric tests that drive the app's welcome, login, update and main screens and check its
 * error messages, KML reading and number and tab helpers. Each test builds its own activities with
 * Robolectric, and most then act through views, wait with AppTestSupport.waitFor and read the
 * results back. The tests share process-wide state: Robolectric's latest dialog and started
 * activities, the main looper, and the preferences reached through LibraryUtils.getSpUtil. The
 * login helper builds a fresh LoginActivity, fills both fields and clicks the button, and warning
 * reads the message of whatever WarningDialog is showing.
 */
package com.pelrovan.environmental;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dalvetra.commonlibrary.LibraryUtils;
import com.pelrovan.environmental.api.MyApi;
import com.pelrovan.environmental.bean.MapRiverSystemBean;
import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.activity.login.LoginActivity;
import com.pelrovan.environmental.ui.activity.login.WelcomeActivity;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.utils.ReadKmlUtils;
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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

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
        // Runs before every test, so each test starts with AppTestSupport's server running.
        AppTestSupport.startServer();
    }

    @Test
    public void welcomeCountsDownThenOpensLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // new int[n] is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so every requested
        // permission is reported as granted.
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // Drops anything started so far, so the checks below only see what the countdown starts.
        shadowOf(welcome).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // At 2 seconds nothing has opened yet; after the next 2 seconds, 4 in all, the login
        // screen must be open and the welcome screen finishing.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LoginActivity login = AppTestSupport.next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
        assertNotNull(login.findViewById(R.id.account_et));
        assertNotNull(login.findViewById(R.id.password_et));
    }

    @Test
    public void loginWithStoredAccountOpensMainAndRemembersOnlyTheAccount() {
        LibraryUtils.getSpUtil().putString("sp_user_password", "old");
        LoginActivity login = login("admin", "admin123");
        // The login answer arrives asynchronously, so the test polls until the activity finishes
        // instead of checking at once.
        AppTestSupport.waitFor(login::isFinishing);
        MainActivity main = AppTestSupport.next(login, MainActivity.class);
        assertEquals(0, ((CustomViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());

        // A second, fresh login screen reads the remembered values back: the account is filled in
        // and the password field stays empty.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("admin", ((EditText) again.findViewById(R.id.account_et)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.password_et)).getText().toString());
        assertNull(LibraryUtils.getSpUtil().getString("sp_user_password", null));
    }

    @Test
    public void loginSendsThePasswordInTheBodyNotTheUrl() throws Exception {
        // A one-element array lets the lambda below, which can only capture effectively final
        // locals, hand the request out.
        okhttp3.Request[] sent = new okhttp3.Request[1];
        MyApi api = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .callFactory(request -> {
                    sent[0] = request;
                    throw new IllegalStateException("not sent");
                })
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(MyApi.class);
        // The request is only built once the Observable is subscribed, so the empty subscribe is
        // needed before sent[0] is read.
        api.appLoginVerify("admin", "admin123", "1", 1).subscribe(r -> { }, e -> { });
        // The URL carries no query string, so neither the username nor the password appears in it.
        assertEquals("http://127.0.0.1/appVerify", sent[0].url().toString());
        okio.Buffer body = new okio.Buffer();
        sent[0].body().writeTo(body);
        // The form body lists the fields in the order of the method's arguments.
        assertEquals("username=admin&password=admin123&clientid=1&deviceOS=1", body.readUtf8());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = login("admin", "wrong");
        // The message comes from the server's answer, so the test waits until a warning is
        // showing.
        AppTestSupport.waitFor(() -> warning() != null);
        assertEquals("用户名或密码错误", warning());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsPromptWithoutRequest() {
        // An empty account is checked first, and the prompt appears without a network answer, so
        // one idle pass of the main looper is enough.
        LoginActivity login = login("", "x");
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.please_enter_one_user_name), warning());
        // This builds a second login screen; warning reads the latest dialog, whichever screen
        // showed it.
        login("admin", "");
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.please_input_a_password), warning());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void olderVersionOffersUpdateAndConfirmDownloadsAndInstalls() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the package info left unchanged the app counts as older, so the login screen offers
        // an update dialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The install intent is started from the application, so it is awaited there and not on
        // the activity.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK's file name is the last segment of the intent's data URI; the file must sit in
        // the app's external files folder and must not be empty.
        File apk = new File(login.getExternalFilesDir(null), install.getData().getLastPathSegment());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void currentVersionShowsNoUpdateDialog() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        // Installing package info with versionCode 2 makes the app report that version, which the
        // test treats as current.
        info.versionCode = 2;
        shadowOf(pm).installPackage(info);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No event marks a dialog that never appears, so waitFor is called fifty times with a
        // condition that is already true before the check.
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
        // Clicking from the last tab to the first makes each click leave the page it is on:
        // tab_mine gives page 3, then 2, 1 and finally 0 for tab_map.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // Only the tab clicked last stays selected, so tab_mine was deselected when the other tabs
        // were clicked.
        assertFalse(main.findViewById(R.id.tab_mine).isSelected());
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        // A press on the pager is not consumed, so swiping cannot change pages and only the tabs
        // do.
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
        // calls is compared in order, so the loading dialog must be hidden before the toast and
        // before loadFail.
        assertEquals(java.util.Arrays.asList("hide", "toast 网络错误，请稍后重试", "fail"), calls);
        calls.clear();
        // This message leads only to hiding the loading dialog, with no toast and no loadFail.
        com.pelrovan.environmental.api.ResultUtils.serviceException(view, new Throwable("数据有空"));
        assertEquals(java.util.Arrays.asList("hide"), calls);
        calls.clear();
        com.pelrovan.environmental.api.ResultUtils.serviceError(view);
        assertEquals(java.util.Arrays.asList("hide", "toast 服务器错误，请稍后重试", "fail"), calls);
    }

    @Test
    public void kmlPlacemarksKeepTheirOwnPointsAndABrokenFileIsNoSuccess() throws Exception {
        // A template for one polygon ring inside a MultiGeometry; each placemark fills in its own
        // coordinate text.
        String ring = "<MultiGeometry><Polygon><outerBoundaryIs><LinearRing><coordinates>%s</coordinates>"
                + "</LinearRing></outerBoundaryIs></Polygon></MultiGeometry>";
        // The first placemark has a name and three lon,lat,alt triples split by newlines and tabs;
        // the second has no name and two lon,lat pairs split by a space.
        String path = kmz("<kml><Document><Placemark><name>A</name>"
                + String.format(ring, "\n 120.1,30.2,5\n\t120.3,30.4,5\n 120.5,30.6,5\n")
                + "</Placemark><Placemark>" + String.format(ring, "121.1,31.2 121.3,31.4") + "</Placemark></Document></kml>");
        ReadKmlUtils kml = new ReadKmlUtils();
        assertTrue(kml.parseKml(path));
        List<MapRiverSystemBean> rivers = kml.getCoordinateList();
        assertEquals(2, rivers.size());
        assertEquals("A", rivers.get(0).getRiverName());
        assertEquals(3, rivers.get(0).getMapLatList().size());
        // KML lists longitude before latitude, so the third triple 120.5,30.6,5 gives latitude
        // 30.6.
        assertEquals(30.6, rivers.get(0).getMapLatList().get(2).getLatitude(), 0);
        assertNull(rivers.get(1).getRiverName());
        assertEquals(121.3, rivers.get(1).getMapLatList().get(1).getLongitude(), 0);
        // An unclosed document must make parseKml return false, not true with an empty list.
        assertFalse(new ReadKmlUtils().parseKml(kmz("<kml><Placemark>")));

        // /proc/self/fd lists the process's open file descriptors on Linux; fifty more parses may
        // add fewer than ten, so each parse closes what it opens.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++) {
            new ReadKmlUtils().parseKml(path);
        }
        assertTrue(new File("/proc/self/fd").list().length < open + 10);
    }

    @Test
    public void utilitiesWorkWithThisTabLayoutAndACommaLocale() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TabLayout tabs = new TabLayout(login);
        tabs.addTab(tabs.newTab().setText("a"));
        tabs.addTab(tabs.newTab().setText("b"));
        CommonUtils.setUpIndicatorWidth(login, tabs, 65, 65);
        // The tab strip is the TabLayout's first child; the second tab view in it must keep a
        // layout weight of 1 after the indicator width is set.
        assertEquals(1f, ((LinearLayout.LayoutParams) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).getLayoutParams()).weight, 0);

        Locale locale = Locale.getDefault();
        // German formatting writes decimals with a comma; 2.375 must still come back as the number
        // 2.38.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.38, CommonUtils.getTakeTwoBits(2.375), 0);
        } finally {
            // The default locale is process-wide, so it is restored even when the assertion fails.
            Locale.setDefault(locale);
        }
    }

    /**
     * Packs the given KML text into a temporary KMZ, a zip whose single entry is doc.kml, and
     * returns its path.
     */
    private static String kmz(String kml) throws Exception {
        File file = File.createTempFile("rivers", ".kmz");
        file.deleteOnExit();
        // Closing the stream closes the entry and writes the zip directory, so the file is
        // complete before its path is returned.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("doc.kml"));
            out.write(kml.getBytes("UTF-8"));
        }
        return file.getPath();
    }

    /**
     * Each call builds a new LoginActivity, fills in both fields and clicks login, without waiting
     * for the result.
     */
    private static LoginActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_et)).setText(account);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /**
     * Gives the text of the latest dialog only while it is a showing WarningDialog; otherwise
     * null, which the waitFor calls use as "not yet".
     */
    private static String warning() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof com.dalvetra.commonlibrary.dialog.WarningDialog) || !dialog.isShowing()) {
            return null;
        }
        java.util.List<TextView> texts = AppTestSupport.all(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>());
        // The first TextView found in the dialog's view tree is taken as the message.
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }
}
