/*
 * Drives the Mine tab of MainActivity under Robolectric. It checks the account header, the log-out
 * confirmation, and the reference, release-notes and warning screens that the tab's rows open.
 * Each test builds a fresh MainActivity through mine(), switches to the Mine tab and idles the
 * main looper, so posted work has run before any view is read. Screens reached from a row come
 * from open(), which clicks the row and hands the started intent to AppTestSupport.next. checkRows
 * compares a screen's level list against the bundled JSON asset it is expected to display.
 */
package com.pelrovan.environmental;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvetra.commonlibrary.LibraryUtils;
import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.activity.login.LoginActivity;
import com.pelrovan.environmental.ui.activity.mine.AirQualityReferenceActivity;
import com.pelrovan.environmental.ui.activity.mine.ReleaseNotesActivity;
import com.pelrovan.environmental.ui.activity.mine.SewerageQualityReferenceActivity;
import com.pelrovan.environmental.ui.activity.mine.WarningActivity;
import com.pelrovan.environmental.ui.activity.mine.WaterQualitySpecificationActivity;
import com.pelrovan.environmental.view.CustomViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab jobs J23–J30, each started from MainActivity's Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() throws Exception {
        // Starts a server for every test. The returned address is unused here, because these
        // assertions compare against assets, string resources and stored preferences.
        AppTestSupport.startServer();
    }

    @Test
    public void mineShowsTheSignedInAccount() {
        MainActivity main = mine();
        // With no account stored, the header shows the placeholder name and an account of "--".
        assertEquals("用户", text(main, R.id.user_name_text));
        assertEquals("账号：--", text(main, R.id.phone_text));
        // The preference is written after the first activity was built, so the new value is
        // checked on a second, freshly built activity.
        LibraryUtils.getSpUtil().putString("sp_user_account", "admin");
        assertEquals("账号：admin", text(mine(), R.id.phone_text));
    }

    @Test
    public void logOutAsksFirstThenOpensLoginWithTheSavedAccount() {
        // These stored credentials are what LoginActivity is expected to prefill once the user
        // confirms logging out.
        LibraryUtils.getSpUtil().putString("sp_user_account", "admin");
        LibraryUtils.getSpUtil().putString("sp_user_password", "admin123");
        MainActivity main = mine();
        AlertDialog dialog = logOutDialog(main);
        // The negative button must close the dialog, start nothing, leave MainActivity running and
        // keep the pager on item 3, where mine() left it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity also removes the intent from the queue, and null means no
        // activity was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals(3, ((CustomViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());

        // The second dialog is fetched through logOutDialog again, which re-checks its title and
        // message before the positive button is clicked.
        dialog = logOutDialog(main);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        // peek leaves the intent queued, so AppTestSupport.next can still turn it into the
        // LoginActivity checked below.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        LoginActivity login = AppTestSupport.next(main, LoginActivity.class);
        // The login fields must be prefilled from the two stored preferences.
        assertEquals("admin", text(login, R.id.account_et));
        assertEquals("admin123", text(login, R.id.password_et));
    }

    @Test
    public void releaseNotesShowTheStaticTextAndGoBack() {
        ReleaseNotesActivity notes = open(R.id.release_notes_rl, ReleaseNotesActivity.class);
        assertEquals("发布说明", text(notes, R.id.title_view_text));
        TextView content = notes.findViewById(R.id.content_text);
        assertEquals(notes.getString(R.string.release_notes_content), content.getText().toString());
        // The content view must scroll itself, which requires a ScrollingMovementMethod on the
        // TextView.
        assertTrue(content.getMovementMethod() instanceof ScrollingMovementMethod);
        // Clicking the title bar's left control must finish the screen.
        notes.findViewById(R.id.left_rl).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(notes.isFinishing());
    }

    @Test
    public void airQualityReferenceShowsSixLevelRows() throws Exception {
        AirQualityReferenceActivity screen = open(R.id.reference_rl, AirQualityReferenceActivity.class);
        // Expected background for each level, in list order. There are six entries to match the
        // six levels that checkRows requires.
        int[] images = {R.mipmap.air_quality_1, R.mipmap.air_quality_2, R.mipmap.air_quality_3,
                R.mipmap.air_quality_4, R.mipmap.air_quality_5, R.mipmap.air_quality_6};
        assertEquals("空气质量参考标准", text(screen, R.id.title_view_text));
        checkRows(screen, "airStander.json", images, R.id.air_quality_img, R.id.air_index_text, R.id.air_level_text);
    }

    @Test
    public void surfaceWaterStandardShowsLevelRowsAndTheTablePage() throws Exception {
        WaterQualitySpecificationActivity screen = open(R.id.water_quality_rl, WaterQualitySpecificationActivity.class);
        // The first three levels share one image, so only positions 3, 4 and 5 use distinct
        // images.
        int[] images = {R.mipmap.water_quality_3, R.mipmap.water_quality_3, R.mipmap.water_quality_3,
                R.mipmap.water_quality_4, R.mipmap.water_quality_5, R.mipmap.water_quality_6};
        assertEquals("地表水质量标准", text(screen, R.id.title_view_text));
        checkRows(screen, "waterStabder.json", images, R.id.quality_img, R.id.index_text, R.id.level_text);
        // Besides the level list, the screen loads a bundled HTML page into its WebView, and the
        // shadow reports the last URL loaded.
        assertEquals("file:///android_asset/web/waterStander.html",
                shadowOf((WebView) screen.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void blackOdorousStandardLoadsItsPage() {
        SewerageQualityReferenceActivity screen = open(R.id.black_quality_rl, SewerageQualityReferenceActivity.class);
        assertEquals("黑臭水体评价标准", text(screen, R.id.title_view_text));
        assertEquals("file:///android_asset/web/BlackRiverStander.html",
                shadowOf((WebView) screen.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void airWarningShowsItsTitle() {
        WarningActivity screen = open(R.id.air_warning_rl, WarningActivity.class);
        // The default passed here is false, so the check fails if the air row starts
        // WarningActivity without a true "type" extra.
        assertTrue(screen.getIntent().getBooleanExtra("type", false));
        assertEquals("空气预警", text(screen, R.id.title_view_text));
        assertEquals(screen.getString(R.string.warning_content), text(screen, R.id.content_text));
    }

    @Test
    public void riverWarningShowsItsTitle() {
        WarningActivity screen = open(R.id.river_warning_rl, WarningActivity.class);
        // The default here is true, so the river row must send an explicit false.
        assertFalse(screen.getIntent().getBooleanExtra("type", true));
        assertEquals("河流预警", text(screen, R.id.title_view_text));
        assertEquals(screen.getString(R.string.warning_content), text(screen, R.id.content_text));
    }

    /** Rows against the asset: image per level, index range, level badge text and colour, advice. */
    private static void checkRows(Activity screen, String asset, int[] images, int imageId, int indexId, int levelId)
            throws Exception {
        JSONObject json;
        // Opens the asset from the application's own assets; try-with-resources closes the stream.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // The \A delimiter matches only the start of input, so next() returns the whole file
            // as one token.
            json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        assertEquals(json.getString("title"), text(screen, R.id.title_content_text));
        JSONArray levels = json.getJSONArray("levelArr");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Both the asset and the laid-out list must hold exactly six levels, matching the length
        // of the images array.
        assertEquals(6, levels.length());
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            JSONObject level = levels.getJSONObject(i);
            // findViewHolderForAdapterPosition only returns laid-out rows; with six children
            // counted above, each of the six positions resolves.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The level name is the failure message, so a mismatch reports which level's image was
            // wrong.
            assertEquals(level.getString("level"), images[i],
                    shadowOf(row.findViewById(imageId).getBackground()).getCreatedFromResId());
            assertEquals(level.getString("title"), text(row, indexId));
            assertEquals(level.getString("level"), text(row, levelId));
            // The level badge is a GradientDrawable, and its fill colour must equal the asset's
            // colour string parsed by Color.parseColor.
            assertEquals(Color.parseColor(level.getString("color")),
                    ((GradientDrawable) row.findViewById(levelId).getBackground()).getColor().getDefaultColor());
            assertEquals(level.getString("content"), text(row, R.id.content_text));
        }
    }

    private static MainActivity mine() {
        // setup() runs create, start and resume and makes the activity visible, so its views are
        // laid out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static <T extends Activity> T open(int rowId, Class<T> type) {
        MainActivity main = mine();
        // The click only queues an activity start; AppTestSupport.next produces the requested
        // screen, and idling lets that screen finish its own posted work.
        main.findViewById(rowId).performClick();
        T screen = AppTestSupport.next(main, type);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static AlertDialog logOutDialog(MainActivity main) {
        // Each call clicks the exit button again and returns the dialog it shows.
        main.findViewById(R.id.exit_logon_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The latest shown dialog is cast to the support AlertDialog so its buttons can be
        // reached.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // All texts in the dialog window are joined and used as the failure message if the title
        // or question is missing.
        String texts = AppTestSupport.texts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("提示") && texts.contains("确定退出登录吗？"));
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
