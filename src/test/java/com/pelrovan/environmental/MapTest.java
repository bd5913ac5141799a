/*
 * Robolectric tests of the map screen, run against the local backend server. Each test starts
 * MainActivity, takes its first fragment as the map, and checks several things against JSON
 * fetched straight from the same endpoints: the markers it adds to the map view, the detail
 * panels, the rivers tab, the long-term year slider and the navigation intents. Helpers read and
 * write private fields of the fragment and of the map by reflection, and idle the main looper
 * after every click or tap. Marker i is matched with entry i of the fetched list, so the tests
 * depend on the app keeping the server's order.
 */
package com.pelrovan.environmental;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.ExaminationSectionBean;
import com.pelrovan.environmental.bean.SewerageBean;
import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.activity.atmosphere.SiteDetailsActivity;
import com.pelrovan.environmental.ui.activity.map.MapFragment;
import com.pelrovan.environmental.ui.activity.rivers.SectionDetailsActivity;
import com.pelrovan.environmental.ui.activity.rivers.SewerageDetailsActivity;
import com.pelrovan.environmental.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unchecked casts come from the generic lists read by reflection; setUp gives each test a
 * fresh MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class MapTest {

    private String server;
    private MainActivity main;
    private MapFragment map;
    /**
     * The fragment's current view; recreatedViewHasItsOwnMapTabsAndModes reassigns it after the
     * view is rebuilt.
     */
    private View root;
    private MapView mapView;
    /**
     * Real-time air stations exactly as the server returns them, fetched before the activity
     * starts.
     */
    private JSONArray sites;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        sites = fetch("business/airStation/mapSite.action");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast assumes the map fragment is the first fragment added, and fails otherwise.
        map = (MapFragment) main.getSupportFragmentManager().getFragments().get(0);
        root = map.getView();
        mapView = root.findViewById(R.id.mapView);
        // The wait covers three separate answers: the air markers (one map child per site) and
        // both river lists, so every test starts after all first loads are done.
        AppTestSupport.waitFor(() -> mapView.getChildCount() == sites.size()
                && field(map, "riversList") != null && field(map, "sewerageList") != null);
    }

    @Test
    public void realTimeAirMarkersShowAqiThenPm25() {
        // The server data has eight real-time stations; later tests index sites 0, 1, 3 and the
        // last one.
        assertEquals(8, sites.size());
        assertEquals("AQI", text(R.id.current_value_text));
        // samplingTime is epoch milliseconds, formatted to the minute in the default time zone.
        assertEquals("更新时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(sites.getJSONObject(0).getLongValue("samplingTime")),
                text(R.id.update_time_text));
        checkAir(sites, "AQI");
        // Switching to PM2.5 redraws the same stations with PM25 values and PM25_Quality icons.
        click(R.id.real_time_pm_rl);
        assertEquals("PM2.5", text(R.id.current_value_text));
        checkAir(sites, "PM25");
    }

    @Test
    public void tappingMarkersEnlargesThemAndPanelsLinkToDetails() {
        tap(0);
        assertTrue(big(0));
        JSONObject s0 = sites.getJSONObject(0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.details_site_ll).getVisibility());
        assertEquals(s0.getString("airStationName"), text(R.id.site_name_text));
        // round() turns the server value into the app's whole-number display, with "0" shown as
        // "--".
        assertEquals(round(s0.getString("AQI")), text(R.id.site_air_index_text));
        assertEquals(main.getString(LEVELS[s0.getIntValue("AQI_Quality")]), text(R.id.quality_level_text));
        String[] keys = {"PM25", "PM10", "SO2", "NO2", "O3"};
        int[] ids = {R.id.pm_text, R.id.pm_ten_text, R.id.oxygen_saturation_text, R.id.nitrogen_dioxide_text, R.id.exponent_text};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], round(s0.getString(keys[i])), text(ids[i]));
        }
        // CO is checked at two decimals, unlike the rounded pollutants above.
        assertEquals(two(s0.getString("CO")), text(R.id.carbon_dioxide_text));
        // Tapping another marker moves the enlargement from marker 0 to marker 1 and refills the
        // panel.
        tap(1);
        assertFalse(big(0));
        assertTrue(big(1));
        assertEquals(sites.getJSONObject(1).getString("airStationName"), text(R.id.site_name_text));
        // Clicking the panel itself hides it and shrinks the selected marker.
        click(R.id.details_site_ll);
        assertEquals(View.GONE, root.findViewById(R.id.details_site_ll).getVisibility());
        assertFalse(big(1));
        tap(1);
        click(R.id.atmosphere_ll);
        Intent site = started(SiteDetailsActivity.class);
        // timeType 0 goes with real-time data; the long-term test expects 3 instead.
        assertEquals(0, site.getIntExtra("timeType", -1));
        assertEquals(sites.getJSONObject(1).getLongValue("airStationId"), ((AirBean) site.getParcelableExtra("airBean")).getAirStationId());
        // A tap on the marker that is already selected hides the panel and shrinks the marker.
        tap(1);
        assertEquals(View.GONE, root.findViewById(R.id.details_site_ll).getVisibility());
        assertFalse(big(1));

        // Section 2 is fetched so it can be matched with marker 2 on the rivers tab.
        JSONObject section = fetch("business/riversWeekData/getMapStationInfo.action").getJSONObject(2);
        riversTab();
        tap(2);
        assertTrue(big(2));
        assertEquals(section.getString("riversStationName"), text(R.id.rivers_name_text));
        // Only the part up to the separator is checked; the rest of the info line is free.
        assertTrue(text(R.id.rivers_info_text).startsWith(section.getString("riversName") + " · "));
        assertEquals(two(section.getString("ammoniaNitrogen")), text(R.id.ammonia_nitrogen_text));
        click(R.id.rivers_ll);
        ExaminationSectionBean sectionBean = started(SectionDetailsActivity.class).getParcelableExtra("sectionBean");
        assertEquals(section.getIntValue("stationId"), sectionBean.getStationId());
        // The names are compared joined, so only the combined text has to match.
        assertEquals(section.getString("riversName") + section.getString("riversStationName"),
                sectionBean.getRiversName() + sectionBean.getRiversStationName());

        JSONObject outlet = fetch("business/blackSmellyRiversData/getMapStationInfo.action").getJSONObject(1);
        // settleRivers waits for the fragment's myThread to clear before the outlet marker is
        // tapped.
        click(R.id.sewerage_body_btn);
        settleRivers();
        tap(1);
        assertEquals(outlet.getString("riversName"), text(R.id.sewage_site_name_text));
        // A memo of 0 selects the built-up-area remark, and any other value selects the non-built
        // one.
        assertEquals("备注：" + main.getString(outlet.getIntValue("memo") == 0 ? R.string.built_up_area : R.string.non_built_area),
                text(R.id.remark_more_text));
        assertEquals(two(outlet.getString("ammoniaNitrogen")), text(R.id.sewage_total_phosphorus_text));
        click(R.id.sewage_ll);
        SewerageBean sewerageBean = started(SewerageDetailsActivity.class).getParcelableExtra("sewerageBean");
        assertEquals(outlet.getIntValue("stationId"), sewerageBean.getStationId());
        assertEquals(outlet.getString("riversName"), sewerageBean.getRiversName());
        assertEquals(outlet.getInteger("memo"), sewerageBean.getMemo());
    }

    @Test
    public void yearSliderLoadsThatYearsAverages() {
        // The expected years come from the device calendar, so the data checked depends on the
        // current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        click(R.id.long_term_text);
        assertEquals(View.VISIBLE, root.findViewById(R.id.air_time_rl).getVisibility());
        JSONArray current = yearRecord(year);
        // Waits for the long-term answer, whose marker count can differ from the real-time set.
        AppTestSupport.waitFor(() -> mapView.getChildCount() == current.size());
        assertEquals("更新时间：" + year, text(R.id.update_time_text));
        checkAir(current, "AQI");

        tap(current.size() - 1);
        View seekBar = root.findViewById(R.id.mIndicatorSeekBar);
        // A touch at x=0 puts the indicator on the leftmost tick, which the test expects to be
        // four years before the current one.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 10, 0));
        // The old markers are removed as soon as the year changes, before its answer arrives.
        assertEquals(0, mapView.getChildCount());
        JSONArray first = yearRecord(year - 4);
        assertTrue(first.size() > 0);
        AppTestSupport.waitFor(() -> mapView.getChildCount() == first.size());
        assertEquals("更新时间：" + (year - 4), text(R.id.update_time_text));
        assertEquals(View.GONE, root.findViewById(R.id.details_site_ll).getVisibility());
        checkAir(first, "AQI");
        click(R.id.long_term_pm_rl);
        assertEquals("PM2.5", text(R.id.current_value_text));
        checkAir(first, "PM25");

        tap(0);
        click(R.id.atmosphere_ll);
        Intent site = started(SiteDetailsActivity.class);
        // timeType 3 marks long-term data in the started details activity.
        assertEquals(3, site.getIntExtra("timeType", -1));
        assertEquals(first.getJSONObject(0).getString("airStationName"), ((AirBean) site.getParcelableExtra("airBean")).getAirStationName());
    }

    @Test
    public void yearAnswersOfOneDragAndALateRealTimeAnswerLeaveOneSetOfMarkers() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JSONArray current = yearRecord(year);
        click(R.id.long_term_text);
        AppTestSupport.waitFor(() -> mapView.getChildCount() == current.size());
        // One drag passes two ticks, each asking for its year.
        View seekBar = root.findViewById(R.id.mIndicatorSeekBar);
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        // Down at x=0 and up at x=100000 cross ticks in one gesture, so the test reads which year
        // won from the update-time label.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100000, 10, 0));
        // settle() gives every outstanding year answer about a second to arrive, so a late one
        // would show up as a mismatch in the check below.
        settle();
        // substring(5) drops the five-character prefix of the update-time label checked in the
        // real-time test, leaving the year.
        checkAir(yearRecord(Integer.parseInt(text(R.id.update_time_text).substring(5))), "AQI");

        // The real-time tap asks again while the first answer is still missing; its answer replaces
        // the year's markers and selection.
        tap(0);
        // Clearing airList lets the wait below detect the real-time answer by the field becoming
        // non-null again.
        setField(map, "airList", null);
        click(R.id.real_time_text);
        AppTestSupport.waitFor(() -> field(map, "airList") != null);
        // The real-time answer also drops the selection made by tap(0).
        assertEquals(View.GONE, root.findViewById(R.id.details_site_ll).getVisibility());
        checkAir(sites, "AQI");
        // Tapping the last marker shows that the markers and the panel data come from the same
        // real-time list.
        tap(sites.size() - 1);
        assertEquals(sites.getJSONObject(sites.size() - 1).getString("airStationName"), text(R.id.site_name_text));
    }

    @Test
    public void riverLinesFollowQuickTapsOnlyOnTheRiversTab() throws Exception {
        // The expected number of solid lines equals the number of river entries in the lat.json
        // asset.
        int rivers = JSON.parseArray(asset("lat.json")).size();
        AppTestSupport.waitFor(() -> field(map, "allLatList") != null);
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Leaving the rivers tab at once must leave no solid river lines after the worker
        // finishes.
        tabs.getTabAt(0).select();
        settleRivers();
        assertEquals(0, solidLines());
        // A value tap while the river-line worker is still busy (held here on the main queue).
        synchronized (Looper.getMainLooper().getQueue()) {
            tabs.getTabAt(1).select();
            root.findViewById(R.id.total_phosphorus_btn).performClick();
        }
        settleRivers();
        // After the quick taps there is exactly one set of river lines, neither none nor a doubled
        // set.
        assertEquals(rivers, solidLines());
    }

    @Test
    public void recreatedViewHasItsOwnMapTabsAndModes() {
        riversTab();
        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and then attaching destroys and rebuilds the fragment's view on the same
        // fragment instance.
        fm.beginTransaction().detach(map).commitNow();
        fm.beginTransaction().attach(map).commitNow();
        root = map.getView();
        // The rebuilt view must carry exactly two tabs.
        assertEquals(2, ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount());
        // A new MapView is required; the field is then switched to it before waiting for its
        // markers.
        assertNotSame(mapView, root.findViewById(R.id.mapView));
        mapView = root.findViewById(R.id.mapView);
        AppTestSupport.waitFor(() -> mapView.getChildCount() == sites.size());
        tap(0);
        assertEquals(sites.getJSONObject(0).getString("airStationName"), text(R.id.site_name_text));
    }

    @Test
    public void riverSectionsShowConvertedMarkersAndRiverLines() throws Exception {
        JSONArray sections = fetch("business/riversWeekData/getMapStationInfo.action");
        riversTab();
        // There is one marker per section on the rivers tab.
        assertEquals(sections.size(), mapView.getChildCount());
        assertEquals("氨氮", text(R.id.current_value_text));
        for (String key : new String[]{"ammoniaNitrogen", "totalPhosphorus"}) {
            for (int i = 0; i < sections.size(); i++) {
                JSONObject s = sections.getJSONObject(i);
                assertEquals(two(s.getString(key)), value(i));
                // Math.max sends category 0 or below to the level-1 icon, e.g. 0 gives
                // water_quality_level_1.
                assertEquals(image("water_quality_level_" + Math.max(1, s.getIntValue("waterQualityCategory"))), image(i));
                assertConverted(s, i);
            }
            // Clicked after each pass: the first click moves the second pass to phosphorus, and
            // the second click repeats it, so the label still reads phosphorus afterwards.
            click(R.id.total_phosphorus_btn);
            settleRivers();
        }
        assertEquals("总磷", text(R.id.current_value_text));

        JSONArray rivers = JSON.parseArray(asset("lat.json"));
        // polylines is read by reflection from the map object; solid lines are matched in order to
        // the lat.json entries, and dotted ones are counted separately.
        List<PolylineOptions> lines = (List<PolylineOptions>) field(mapView.getMap(), "polylines");
        int solid = 0;
        for (PolylineOptions line : lines) {
            if (!line.isDottedLine()) {
                JSONArray points = rivers.getJSONObject(solid++).getJSONArray("mapLatList");
                assertEquals(points.size(), line.getPoints().size());
                // Whole lines are compared only by point count, plus the exact latitude of the
                // first point.
                assertEquals(points.getJSONObject(0).getDoubleValue("latitude"), line.getPoints().get(0).latitude, 0);
            }
        }
        assertEquals(rivers.size(), solid);
        // The dotted lines match the number of entries in the boundary asset.
        assertEquals(JSON.parseArray(asset("boundary_longgang_pingshan.json")).size(), lines.size() - solid);
    }

    @Test
    public void blackOdourBodiesShowGradeMarkersWithoutValues() {
        JSONArray outlets = fetch("business/blackSmellyRiversData/getMapStationInfo.action");
        riversTab();
        click(R.id.sewerage_body_btn);
        settleRivers();
        assertEquals("黑臭水体监测", text(R.id.current_value_text));
        // The river filter row is hidden in this mode.
        assertEquals(View.GONE, root.findViewById(R.id.rivers_screen_ll).getVisibility());
        assertEquals(outlets.size(), mapView.getChildCount());
        // blackAndSmelly values 0, 1 and 2 index these three icon names.
        String[] grades = {"map_sewerage_no_stinky", "map_sewerage_mild_stinky", "map_sewerage_severe_stinky"};
        for (int i = 0; i < outlets.size(); i++) {
            // The badge's value text is hidden for these markers.
            assertEquals(View.GONE, ((ViewGroup) badge(i)).getChildAt(0).getVisibility());
            assertEquals(image(grades[outlets.getJSONObject(i).getIntValue("blackAndSmelly")]), image(i));
            assertConverted(outlets.getJSONObject(i), i);
        }
    }

    @Test
    public void navigationPopupStartsTheMapAppOrSaysItIsMissing() {
        JSONObject s = sites.getJSONObject(3);
        tap(3);
        // With neither app installed, each button shows a toast and starts nothing.
        assertEquals("未安装高德地图", navigate(R.id.gad_btn));
        assertEquals("未安装百度地图", navigate(R.id.baidu_btn));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Adding both packages to the shadow package manager makes the app find them installed.
        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        // This click's details activity is consumed here, so the next intent read is the
        // navigation one.
        click(R.id.atmosphere_ll);
        started(SiteDetailsActivity.class);
        navigate(R.id.gad_btn);
        Intent amap = shadowOf(main).getNextStartedActivity();
        // The first app's intent is implicit: it is bound to a package, not a component.
        assertNull(amap.getComponent());
        assertEquals(Intent.ACTION_VIEW, amap.getAction());
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertEquals("androidamap://route?sourceApplication=环境监测&sname=我的位置&dlat=" + s.getDoubleValue("latitude")
                + "&dlon=" + s.getDoubleValue("longitude") + "&dname=" + s.getString("airStationName") + "&dev=1&t=0", amap.getDataString());

        navigate(R.id.baidu_btn);
        Intent baidu = shadowOf(main).getNextStartedActivity();
        assertNull(baidu.getComponent());
        // The second app's intent sets no package, so only its URI selects the handler.
        assertNull(baidu.getPackage());
        String data = baidu.getDataString();
        assertTrue(data, data.startsWith("baidumap://map/marker?location=")
                && data.endsWith("&title=" + s.getString("airStationName") + "&mode=driving&traffic=on"));
        // Takes the text between the first '=' and the first '&', which is the "lat,lng" pair of
        // location.
        String[] bd = data.substring(data.indexOf('=') + 1, data.indexOf('&')).split(",");
        double bdLat = Double.parseDouble(bd[0]);
        double bdLng = Double.parseDouble(bd[1]);
        // BD-09 lies about 0.006 N / 0.0065 E of GCJ-02 and converts back to the station's point.
        assertEquals(s.getDoubleValue("latitude") + 0.006, bdLat, 0.001);
        assertEquals(s.getDoubleValue("longitude") + 0.0065, bdLng, 0.001);
        double[] back = CommonUtils.bdToGaoDe(bdLat, bdLng);
        assertEquals(s.getDoubleValue("latitude"), back[0], 2e-5);
        assertEquals(s.getDoubleValue("longitude"), back[1], 2e-5);
    }

    /**
     * Maps quality index 0 to 6 to its level string, with index 0 being the unknown level.
     */
    private static final int[] LEVELS = {R.string.unknown, R.string.excellent, R.string.b, R.string.mild_pollution,
            R.string.moderate_pollution, R.string.severe_pollution, R.string.serious_pollution};

    /**
     * Each marker i must show entry i's rounded value, the station icon for key_Quality (raised to
     * at least 1) and the raw coordinates unconverted, unlike river markers.
     */
    private void checkAir(JSONArray list, String key) {
        assertEquals(list.size(), mapView.getChildCount());
        for (int i = 0; i < list.size(); i++) {
            JSONObject s = list.getJSONObject(i);
            assertEquals(round(s.getString(key)), value(i));
            assertEquals(image("air_monitoring_station_" + Math.max(1, s.getIntValue(key + "_Quality"))), image(i));
            assertEquals(s.getDoubleValue("latitude"), marker(i).getPosition().latitude, 0);
            assertEquals(s.getDoubleValue("longitude"), marker(i).getPosition().longitude, 0);
        }
    }

    /** The marker sits on the WGS-84 point converted to GCJ-02, not on the raw point. */
    private void assertConverted(JSONObject s, int i) {
        LatLng raw = new LatLng(s.getDoubleValue("latitude"), s.getDoubleValue("longitude"));
        // The expected GCJ-02 point is computed by the map library's converter from the GPS point.
        LatLng gcj = new CoordinateConverter(main).from(CoordinateConverter.CoordType.GPS).coord(raw).convert();
        assertEquals(gcj.latitude, marker(i).getPosition().latitude, 1e-9);
        assertEquals(gcj.longitude, marker(i).getPosition().longitude, 1e-9);
        // Also requires the shift to exceed 1e-4 degrees, so a marker on the raw point cannot
        // pass.
        assertNotEquals(raw.latitude, gcj.latitude, 1e-4);
    }

    /**
     * Tab index 1 is the rivers tab.
     */
    private void riversTab() {
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settleRivers();
    }

    /** Lets the river-line thread finish, as a user's next tap would. */
    private void settleRivers() {
        // Waits for the fragment's myThread field to become null, which the tests take as the
        // worker having finished.
        AppTestSupport.waitFor(() -> field(map, "myThread") == null);
    }

    /** Lets answers still on their way arrive. */
    private static void settle() throws InterruptedException {
        // 50 rounds of a 20 ms sleep plus an idle come to about one second.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Solid polylines are the river lines; dotted ones are the boundary lines counted in the
     * sections test.
     */
    private int solidLines() {
        int solid = 0;
        for (PolylineOptions line : (List<PolylineOptions>) field(mapView.getMap(), "polylines")) {
            solid += line.isDottedLine() ? 0 : 1;
        }
        return solid;
    }

    private String navigate(int button) {
        click(R.id.navigate_rl);
        // Robolectric records the last popup the app showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        // The popup must sit at the bottom edge with no vertical offset.
        assertEquals(Gravity.BOTTOM, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(0, params.y);
        popup.getContentView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        // Either button closes the popup.
        assertFalse(popup.isShowing());
        // This is the latest toast overall, so when a click shows none it can be one left from an
        // earlier step.
        return ShadowToast.getTextOfLatestToast();
    }

    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(main.getPackageManager()).installPackage(info);
    }

    /**
     * getNextStartedActivity consumes the intent, so each start is checked once, in order.
     */
    private Intent started(Class<?> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Marker marker(int i) {
        return ((List<Marker>) field(mapView.getMap(), "markers")).get(i);
    }

    /** The icon view of marker i, as shown on the map. */
    private View view(int i) {
        View view = marker(i).getIcon().getView();
        // The icon view must be attached to the map view, so taps reach what is actually
        // displayed.
        assertTrue(view.getParent() == mapView);
        return view;
    }

    private void tap(int i) {
        view(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The sized badge inside marker i's view; its background is the level image. */
    private View badge(int i) {
        return ((ViewGroup) view(i)).getChildAt(0);
    }

    /**
     * The enlarged width is 60 dp in pixels, e.g. density 1.0 gives 60 and 2.0 gives 120.
     */
    private boolean big(int i) {
        return badge(i).getLayoutParams().width == Math.round(60 * main.getResources().getDisplayMetrics().density);
    }

    private String value(int i) {
        // The badge's first child is the value text.
        return ((TextView) ((ViewGroup) badge(i)).getChildAt(0)).getText().toString().trim();
    }

    private int image(int i) {
        // The resource id the background was created from, comparable with image(name).
        return shadowOf(badge(i).getBackground()).getCreatedFromResId();
    }

    private int image(String name) {
        // getIdentifier returns 0 for an unknown name, so the assertion fails naming the missing
        // image.
        int id = main.getResources().getIdentifier(name, "mipmap", main.getPackageName());
        assertNotEquals(name, 0, id);
        return id;
    }

    /** A shown text, without the spaces the app pads one-digit values with. */
    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String round(String v) {
        // "0" becomes "--"; any other value rounds half up, e.g. "35.5" gives "36" and "12.4"
        // gives "12".
        return "0".equals(v) ? "--" : String.valueOf(Math.round(Float.parseFloat(v)));
    }

    private static String two(String v) {
        // Locale.ROOT keeps a dot as the decimal separator, e.g. "0.5" gives "0.50".
        return String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(v));
    }

    private JSONArray yearRecord(int year) {
        // clear() also resets the time fields, so start and end are both local midnight on January
        // 1 in milliseconds.
        Calendar jan1 = Calendar.getInstance();
        jan1.clear();
        jan1.set(year, Calendar.JANUARY, 1);
        long t = jan1.getTimeInMillis();
        return fetch("business/airDataReport/yearRecord.action?startYear=" + t + "&endYear=" + t);
    }

    private JSONArray fetch(String path) {
        try (InputStream in = new URL(server + path).openStream()) {
            // The \A delimiter makes the whole body a single token; an empty body makes next()
            // throw, which is rethrown unchecked.
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String asset(String name) throws Exception {
        try (InputStream in = main.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void setField(Object owner, String name, Object value) {
        try {
            // getDeclaredField searches only the object's own class, so a field declared in a
            // superclass is not found.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object field(Object owner, String name) {
        try {
            // Same lookup as setField; waitFor polls this, so a wrong name throws at once instead
            // of timing out.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
