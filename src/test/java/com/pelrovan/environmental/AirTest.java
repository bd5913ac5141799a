/*
 * Robolectric tests that drive the air-quality screens against a local HTTP server and compare
 * what they show with that server's JSON. setUp replaces the static MyApi in NovateUtils with a
 * proxy that logs each call as a method name plus argument list and forwards it to the real
 * instance, so tests can assert which request a screen made. Expected texts are fetched directly
 * with get() and converted with the same rounding, level and date rules that round, time and
 * LEVELS encode. Private helpers synthesize touches, pick popup rows, read ranking columns and run
 * the main looper so layouts settle before asserting.
 */
package com.pelrovan.environmental;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvetra.commonlibrary.widget.wheelview.WheelView;
import com.pelrovan.environmental.api.MyApi;
import com.pelrovan.environmental.api.NovateUtils;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.activity.atmosphere.AirCityControlStationActivity;
import com.pelrovan.environmental.ui.activity.atmosphere.AirFragment;
import com.pelrovan.environmental.ui.activity.atmosphere.AirMainFragment;
import com.pelrovan.environmental.ui.activity.atmosphere.AirStreetActivity;
import com.pelrovan.environmental.ui.activity.atmosphere.CommonFragment;
import com.pelrovan.environmental.ui.activity.atmosphere.SiteDetailsActivity;
import com.pelrovan.environmental.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Air tab: J11 overview, J12 city-control ranking, J13 street ranking, J14 station details. */
@RunWith(RobolectricTestRunner.class)
public class AirTest {

    /**
     * Expected level labels, indexed by the quality code found in the JSON; index 0 is the
     * placeholder for no level.
     */
    private static final String[] LEVELS = {"--", "优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    /** MyApi calls the app made, as "method[args]". */
    private final List<String> calls = new ArrayList<>();
    /**
     * Base URL of the test server; get() appends a path to it directly.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Taken before the static field is overwritten; the proxy forwards every call to this
        // instance.
        MyApi api = NovateUtils.getMyApi();
        // A call with no arguments is logged as its bare name, e.g. parameterAvg. Others get
        // Arrays.toString, e.g. hoursRecord[null, null, 0].
        apiField().set(null, Proxy.newProxyInstance(MyApi.class.getClassLoader(), new Class[]{MyApi.class}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            return m.invoke(api, a);
        }));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static field so a proxy bound to this test's calls list does not carry over;
        // the next setUp installs a new one.
        apiField().set(null, null);
    }

    @Test
    public void overviewShowsCityAverageAndPullReloads() throws Exception {
        // The outer data object holds the pollutant name and value, and its nested data holds the
        // readings.
        JSONObject avg = get("business/airData/parameterAvg.action").getJSONObject("data");
        JSONObject d = avg.getJSONObject("data");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View air = overview(main);
        // The Air tab is page 1 of the main pager.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertEquals(time(d.getLongValue("samplingTime"), "yyyy-MM-dd HH:mm"), text(air, R.id.update_time_text));
        assertEquals(round(d.getString("aqi")), text(air, R.id.air_quality_text));
        assertEquals(LEVELS[d.getIntValue("aqi_Quality")], text(air, R.id.air_quality_level_text));
        assertEquals("首要污染物：" + avg.getString("pollute_name"), text(air, R.id.primary_pollutant_text));
        assertEquals("浓度：" + avg.getIntValue("pollute_value") + "μg/m³", text(air, R.id.concentration_text));

        SwipeRefreshLayout swipe = air.findViewById(R.id.swipeRefreshLayout);
        // parameterAvg takes no arguments, so its log entries equal the bare name and can be
        // counted with frequency.
        int before = Collections.frequency(calls, "parameterAvg");
        pull(swipe);
        // The pull only starts the spinner; the listener is invoked by hand below.
        assertTrue(swipe.isRefreshing());
        // the widget calls its listener when the spinner's view animation ends, which needs drawn frames
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private, so reflection reads it.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The listener is invoked twice, but only one request may be sent, so the count rises by
        // exactly one.
        assertEquals("a refresh while loading is ignored", before + 1, Collections.frequency(calls, "parameterAvg"));
        AppTestSupport.waitFor(() -> !swipe.isRefreshing());
        assertEquals(round(d.getString("aqi")), text(air, R.id.air_quality_text));

        // The detail row is not found until pull_rl is clicked and a layout runs.
        assertNull("details row below the fold", air.findViewById(R.id.pm_text));
        air.findViewById(R.id.pull_rl).performClick();
        settle();
        int[] ids = {R.id.pm_text, R.id.pm_ten_text, R.id.oxygen_saturation_text, R.id.nitrogen_dioxide_text, R.id.ozone_text};
        // Parallel to ids: the reading shown in ids[i] comes from keys[i].
        String[] keys = {"pm25", "pm10", "so2", "no2", "o3"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(round(d.getString(keys[i])), text(air, ids[i]));
        }
        // CO is shown with two decimals, while the other readings are rounded to whole numbers.
        assertEquals(String.format("%.2f", d.getDouble("co")), text(air, R.id.carbon_dioxide_text));
    }

    @Test
    public void cityRankingByPeriodPickedDateAndSortChoice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        overview(main).findViewById(R.id.city_control_station_text).performClick();
        AirCityControlStationActivity city = AppTestSupport.next(main, AirCityControlStationActivity.class);
        // type=0 selects hourly records, matching the screen's default period.
        JSONArray hour = get("business/airData/hoursRecord.action?type=0").getJSONArray("data");
        AppTestSupport.waitFor(() -> shows(city, hour, "AQI"));
        // The default load sends no dates, only period 0.
        assertEquals("hoursRecord[null, null, 0]", last());
        assertEquals("时间：" + time(hour.getJSONObject(0).getLongValue("samplingTime"), "yyyy-MM-dd HH:mm"),
                text(city, R.id.update_time_text));
        // own stations first with a red "*", AQI ascending in each group; ranking = place by AQI among all
        assertEquals(Arrays.asList("坪山子站*", "坑梓子站*", "葵涌子站", "龙岗子站"), col(city, R.id.site_name_text));
        // Row order and ranking differ: the third row ranks 1, so the lowest AQI overall belongs
        // to a station outside the own group.
        assertEquals(Arrays.asList("2", "3", "1", "4"), col(city, R.id.ranking_text));
        Spanned name = (Spanned) ((TextView) city.findViewById(R.id.site_name_text)).getText();
        // The first foreground span on the first row's name must carry exactly this ARGB color.
        assertEquals(0xFFEE2723, name.getSpans(0, name.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        city.findViewById(R.id.sort_ll).performClick();
        choose(1);
        assertEquals("PM2.5", text(city, R.id.value_type_text));
        // Checked without waiting, so the new column must already be shown once choose() has
        // settled.
        assertTrue(shows(city, hour, "PM25"));

        long day = get("business/airDataDay/dayRecord.action?type=0").getJSONArray("data").getJSONObject(0).getLongValue("samplingTime");
        city.findViewById(R.id.average_per_day_ll).performClick();
        AppTestSupport.waitFor(() -> text(city, R.id.update_time_text).equals("时间：" + time(day, "yyyy-MM-dd")));
        // The daily period sends the same null dates as the hourly one.
        assertEquals("dayRecord[null, null, 0]", last());

        // pick the day before today (on the 1st the month before, on Jan 1 the year before) and confirm
        Calendar pick = Calendar.getInstance();
        // Chooses the wheel to move back by one: 2 (day) on most days, 1 (month) on the 1st, and 0
        // (year) on Jan 1. On Mar 1 it picks the month wheel, which gives Feb 1.
        int wheel = pick.get(Calendar.DAY_OF_MONTH) > 1 ? 2 : pick.get(Calendar.MONTH) > 0 ? 1 : 0;
        pick.add(new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH}[wheel], -1);
        // Formatting and then parsing drops the time of day, giving local midnight millis, the
        // value the request is expected to carry.
        long picked = new SimpleDateFormat("yyyy-MM-dd").parse(time(pick.getTimeInMillis(), "yyyy-MM-dd")).getTime();
        city.findViewById(R.id.calendar_rl).performClick();
        // The day period shows three wheels; the hour period shows four.
        assertEquals(3, wheels(city).size());
        drag(wheels(city).get(wheel), 1);
        click(city, "确定");
        // The picked day is sent as both the start and the end.
        assertEquals("dayRecord[" + picked + ", " + picked + ", 0]", last());
        JSONArray then = get("business/airDataDay/dayRecord.action?type=0&startDay=" + picked + "&endDay=" + picked).getJSONArray("data");
        AppTestSupport.waitFor(() -> shows(city, then, "PM25"));
        assertEquals("时间：" + time(picked, "yyyy-MM-dd"), text(city, R.id.update_time_text));
    }

    @Test
    public void pickerRangeRunsFrom2014ToTheCurrentHour() {
        // Started directly, the screen opens in the hourly period with four wheels.
        AirCityControlStationActivity city = Robolectric.buildActivity(AirCityControlStationActivity.class).setup().get();
        city.findViewById(R.id.calendar_rl).performClick();
        List<WheelView> wheels = wheels(city);
        assertEquals(4, wheels.size());
        Calendar now = Calendar.getInstance();
        // Years run from 2014 through the current year inclusive; in 2020 that is 7 items, with
        // index 6 selected.
        assertEquals(now.get(Calendar.YEAR) - 2014 + 1, wheels.get(0).getItemsCount());
        assertEquals(now.get(Calendar.YEAR) - 2014, wheels.get(0).getCurrentItem());
        // Hours run from 0 to the current hour; at 13:xx that is 14 items, with 13 selected.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) + 1, wheels.get(3).getItemsCount());
        assertEquals(now.get(Calendar.HOUR_OF_DAY), wheels.get(3).getCurrentItem());
        // A drag toward later items stops at the last year, so the index stays unchanged.
        drag(wheels.get(0), -2);
        assertEquals(now.get(Calendar.YEAR) - 2014, wheels.get(0).getCurrentItem());
    }

    @Test
    public void streetRankingByPm25WithCityRankColumn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        overview(main).findViewById(R.id.pingshan_street_text).performClick();
        AirStreetActivity street = AppTestSupport.next(main, AirStreetActivity.class);
        // No type parameter, so the list covers every station the street screen shows.
        JSONArray all = get("business/airData/hoursRecord.action").getJSONArray("data");
        AppTestSupport.waitFor(() -> shows(street, all, "PM25"));
        // The street screen sends all three arguments as null.
        assertEquals("hoursRecord[null, null, null]", last());
        List<String> names = col(street, R.id.site_name_text);
        assertEquals(Arrays.asList("坪山子站", "马峦街道", "坑梓子站", "坪山街道", "葵涌", "碧岭街道", "龙岗", "石井街道"), names);
        for (int i = 0; i < 8; i++) {
            // The city-ranking column shows the sort field of the matching JSON station.
            assertEquals(station(all, names.get(i)).getString("sort"), col(street, R.id.menu_city_rankings_text).get(i));
        }
    }

    @Test
    public void stationDetailsDrawsTheSeriesAndSwitchesPollutant() throws Exception {
        AirCityControlStationActivity city = Robolectric.buildActivity(AirCityControlStationActivity.class).setup().get();
        // Waits for the rows so the click below lands on a laid-out child.
        AppTestSupport.waitFor(() -> col(city, R.id.site_name_text).size() == 4);
        ((RecyclerView) city.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        Intent intent = shadowOf(city).peekNextStartedActivity();
        // The first row's intent carries hourly period 0 and the matching timestamp pattern.
        assertEquals(0, intent.getIntExtra("timeType", -1));
        assertEquals("yyyy-MM-dd HH:mm", intent.getStringExtra("timeStampType"));
        AirBean bean = intent.getParcelableExtra("airBean");
        assertEquals(101, bean.getAirStationId());
        SiteDetailsActivity details = AppTestSupport.next(city, SiteDetailsActivity.class);
        long t = bean.getSamplingTime();
        // The hourly request for an own station passes its id and the bean's sampling time.
        assertEquals("dateStationRecord[101, " + t + "]", last());
        assertEquals("坪山子站详情", text(details, R.id.title_view_text));
        List<Integer> alphas = new ArrayList<>();
        // The canvas records only the paint alpha of each arc drawn; the power bar's second arc
        // must be fully opaque.
        details.findViewById(R.id.power_bar).draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                alphas.add(paint.getAlpha());
            }
        });
        assertEquals("track, then a solid AQI arc", 255, (int) alphas.get(1));
        assertEquals(time(t, "yyyy年MM月dd日") + " 实时空气质量", text(details, R.id.chart_title_text));
        JSONArray series = get("business/airData/dateStationRecord.action?airStationId=101&dateHour=" + t).getJSONArray("data");
        // One point per hour of the day.
        assertEquals(24, series.size());
        ColumnChartView chart = details.findViewById(R.id.mColumnChartView);
        AppTestSupport.waitFor(() -> chart.getChartData().getColumns().size() == 24);
        assertBars(chart, series, "AQI");
        assertEquals(time(series.getJSONObject(23).getLongValue("samplingTime"), "HH:mm"), label(chart, 23));
        // Columns sit at whole x values, so a right edge of 6.5 ends half a bar past column 6,
        // showing 7 bars.
        assertEquals("7 bars visible", 6.5f, chart.getCurrentViewport().right, 0.001f);

        int before = calls.size();
        details.findViewById(R.id.value_type_ll).performClick();
        // Row 5 of the value-type popup selects CO.
        choose(5);
        assertEquals("CO", text(details, R.id.value_type_text));
        assertEquals("mg/m³", text(details, R.id.unit_text));
        assertBars(chart, series, "CO");
        // Switching the pollutant must not trigger any API call.
        assertEquals("redrawn from cached data", before, calls.size());

        ((RecyclerView) city.findViewById(R.id.mRecyclerView)).getChildAt(3).performClick();
        // The fourth row is a station outside the own group, so the request goes to the Third
        // variant with a trailing 0.
        AppTestSupport.next(city, SiteDetailsActivity.class);
        assertEquals("dateStationRecordThird[103, " + t + ", 0]", last());
    }

    @Test
    public void valueRulesRoundLevelAndUnit() {
        // Each of these five inputs must show as "--" under both formatters.
        for (String missing : new String[]{null, "", "0", "0.0", "1001"}) {
            assertEquals("--", CommonUtils.getMathRound(missing));
            assertEquals("--", CommonUtils.formatTwoDecimals(missing));
        }
        // A one-digit result is padded with a space on each side, while 9.5 rounds up to an
        // unpadded 10.
        assertEquals(" 7 ", CommonUtils.getMathRound("7.4"));
        assertEquals("10", CommonUtils.getMathRound("9.5"));
        assertEquals("0.80", CommonUtils.turnInvalidData("0.8"));
        // Built but not set up; it serves only as a Context for resources.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        for (int level = 0; level < LEVELS.length; level++) {
            assertEquals(LEVELS[level], CommonUtils.getQualityLevel(a, level));
        }
        // CO is in mg/m³, while PM2.5 is in μg/m³.
        assertEquals("mg/m³", CommonUtils.getValueUnit(a, "CO"));
        assertEquals("μg/m³", CommonUtils.getValueUnit(a, "PM2.5"));
    }

    @Test
    public void rankingPutsMissingLastOwnFirstAndResortsOnChoice() {
        // A is own, with AQI "0" and sort 0. B is other, AQI 80, sort 1. C is own, AQI 40, sort 3.
        // D is other, with an empty PM2.5 and sort 0.
        String data = "[" + bean("A", true, "0", "30", 0) + "," + bean("B", false, "80", "10", 1) + ","
                + bean("C", true, "40", "50", 3) + "," + bean("D", false, "60", "", 0) + "]";
        AirCityControlStationActivity city = Robolectric.buildActivity(AirCityControlStationActivity.class).setup().get();
        // Waits for the server's first load so it cannot overwrite the data injected below.
        AppTestSupport.waitFor(() -> col(city, R.id.site_name_text).size() == 4);
        city.refreshData(data, "sortRecored2City");
        settle();
        // Own stations come first and missing values go last: C (40) before A (0 as --), then D
        // (60) and B (80).
        assertEquals(Arrays.asList("C*子站", "A*子站", "D子站", "B子站"), col(city, R.id.site_name_text));
        assertEquals(Arrays.asList("40", "--", "60", "80"), col(city, R.id.value_text));
        // Ranks count valid AQIs across all stations, 40, 60, 80 giving C 1, D 2, B 3, and the
        // missing A takes 4.
        assertEquals(Arrays.asList("1", "4", "2", "3"), col(city, R.id.ranking_text));
        city.findViewById(R.id.sort_ll).performClick();
        choose(1);
        // By PM2.5 the order becomes own A 30, C 50, then B 10, with the empty D last.
        assertEquals(Arrays.asList("A*子站", "C*子站", "B子站", "D子站"), col(city, R.id.site_name_text));
        assertEquals(Arrays.asList("30", "50", "10", "--"), col(city, R.id.value_text));

        AirStreetActivity street = Robolectric.buildActivity(AirStreetActivity.class).setup().get();
        AppTestSupport.waitFor(() -> col(street, R.id.site_name_text).size() == 8);
        street.refreshData(data, "sortRecored2City");
        settle();
        // Street names are shown without the star or suffix, own stations first by PM2.5.
        assertEquals(Arrays.asList("A", "C", "B", "D"), col(street, R.id.site_name_text));
        // A sort of 0 shows as "--".
        assertEquals(Arrays.asList("--", "3", "1", "--"), col(street, R.id.menu_city_rankings_text));
        street.refreshData("null", "sortRecored2City"); // a response whose data is null
        settle();
        assertEquals(0, col(street, R.id.site_name_text).size());
    }

    @Test
    public void stationCardsLabelTheirOwnAqiLevel() throws Exception {
        JSONArray hour = get("business/airData/hoursRecord.action").getJSONArray("data");
        JSONObject worst = station(hour, "石井街道");
        // The fixture's station must have level 4 for this test to distinguish it from other
        // levels.
        assertEquals(4, worst.getIntValue("AQI_Quality"));
        CommonFragment card = new CommonFragment();
        host(card);
        // The single-bean form fills the card's own level text.
        card.refreshData(JSON.parseObject(worst.toJSONString(), AirBean.class), "latestRecord2All");
        assertEquals(LEVELS[4], text(card.getView(), R.id.air_quality_level_text));
        // The array form fills the card's station list, whose first row must show the same level.
        card.refreshData(new JSONArray(Collections.singletonList(worst)).toJSONString(), "dateRecord2City");
        settle();
        assertEquals(LEVELS[4], text(((RecyclerView) card.getView().findViewById(R.id.siteRecyclerview)).getChildAt(0), R.id.site_quality_text));
    }

    @Test
    public void locationClientGoesWithItsView() {
        AirFragment air = new AirFragment();
        FragmentActivity host = host(air);
        host.getSupportFragmentManager().beginTransaction().detach(air).commitNow();
        settle();
        // Only the request made when the first view was created is counted.
        assertEquals("no fix reported after the view is gone", 1, nearest());
        host.getSupportFragmentManager().beginTransaction().attach(air).commitNow();
        settle();
        // Reattaching adds two calls: the new view's request, then the one made after its fix.
        assertEquals("the new view asks, then its fix does", 3, nearest());
    }

    private int nearest() {
        // Counts every nearestSite call, whatever its arguments.
        return (int) calls.stream().filter(c -> c.startsWith("nearestSite")).count();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow, so the fragment's view exists when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void detailsAskTheSeriesByPeriodAndOwnership() throws Exception {
        JSONArray hour = get("business/airData/hoursRecord.action?type=0").getJSONArray("data");
        long t = hour.getJSONObject(0).getLongValue("samplingTime");
        // "@" stands for the sampling time. The yearly variants take no time argument.
        String[] own = {"dateStationRecord[101, @]", "weekStationRecord[101, @]", "monthStationRecord[101, @]", "yearStationRecord[101]"};
        String[] third = {"dateStationRecordThird[103, @, 0]", "weekStationRecordThird[103, @, 0]",
                "monthThirdStationRecord[103, @, 0]", "yearThirdStationRecord[103, 0]"};
        // Expected x-axis label shapes for periods 0 to 3: hour:minute, day/month, month and year.
        String[] labels = {"\\d\\d:\\d\\d", "\\d\\d/\\d\\d", "\\d\\d月", "\\d{4}年"};
        String[] titles = {time(t, "yyyy年MM月dd日") + " 实时空气质量", time(t, "yyyy年MM月dd日") + " 日均值",
                time(t, "yyyy年") + " 月均值", "历年年均值"};
        for (int type = 0; type < 4; type++) {
            // A station outside the own group must use the Third requests with station 103.
            details(station(hour, "龙岗"), type);
            assertEquals(third[type].replace("@", "" + t), last());
            SiteDetailsActivity d = details(station(hour, "坪山子站"), type);
            assertEquals(own[type].replace("@", "" + t), last());
            assertEquals(titles[type], text(d, R.id.chart_title_text));
            ColumnChartView chart = d.findViewById(R.id.mColumnChartView);
            // Waits until the reply has built an x-axis, so label() has values to read.
            AppTestSupport.waitFor(() -> chart.getChartData().getAxisXBottom() != null);
            assertTrue(label(chart, 0), label(chart, 0).matches(labels[type]));
        }
        SiteDetailsActivity d = details(station(hour, "坪山子站"), 0);
        // The AQI "0" in this bean must draw as a transparent zero-height bar labelled "--".
        d.refreshData("[" + bean("A", true, "0", "30", 0) + "]", "dateRecord");
        SubcolumnValue bar = ((ColumnChartView) d.findViewById(R.id.mColumnChartView)).getChartData()
                .getColumns().get(0).getValues().get(0);
        assertEquals(0f, bar.getValue(), 0f);
        assertEquals("--", String.valueOf(bar.getLabelAsChars()));
        assertEquals(Color.TRANSPARENT, bar.getColor());
    }

    private static Field apiField() throws Exception {
        // myApi is a private static field, read and written with a null target.
        Field f = NovateUtils.class.getDeclaredField("myApi");
        f.setAccessible(true);
        return f;
    }

    private String last() {
        // The most recent proxied call; a test relies on a request having been made.
        return calls.get(calls.size() - 1);
    }

    private JSONObject get(String path) throws Exception {
        try (Scanner in = new Scanner(new URL(server + path).openStream(), "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole body as one token.
            return JSON.parseObject(in.useDelimiter("\\A").next());
        }
    }

    private static String bean(String name, boolean own, String aqi, String pm, int sort) {
        // fastjson accepts the unquoted keys and single quotes here. Every bean gets station id 1
        // and level 1.
        return "{airStationId:1,airStationName:'" + name + "',isSysStation:" + own + ",AQI:'" + aqi + "',PM25:'" + pm
                + "',sort:" + sort + ",AQI_Quality:1,PM25_Quality:1,PM10:'1',SO2:'1',NO2:'1',CO:'1',O3:'1',AQI_Color:'#00E400',"
                + "PM25_Color:'#00E400',PM10_Color:'#00E400',SO2_Color:'#00E400',NO2_Color:'#00E400',CO_Color:'#00E400',O3_Color:'#00E400'}";
    }

    private static SiteDetailsActivity details(JSONObject record, int timeType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteDetailsActivity.class)
                .putExtra("timeType", timeType).putExtra("airBean", JSON.parseObject(record.toJSONString(), AirBean.class));
        return Robolectric.buildActivity(SiteDetailsActivity.class, intent).setup().get();
    }

    /** Opens the Air tab and waits for the overview row. */
    private static View overview(MainActivity main) {
        main.findViewById(R.id.tab_air).performClick();
        // The Air tab's content comes from an AirMainFragment, found among the manager's
        // fragments.
        View air = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AirMainFragment).findFirst().get().getView();
        AppTestSupport.waitFor(() -> {
            // The looper runs inside the wait so each check sees fresh layout.
            settle();
            return air.findViewById(R.id.air_quality_text) != null && text(air, R.id.air_quality_text).length() > 0;
        });
        return air;
    }

    /** Lets frames run (layout, smooth scrolls). */
    private static void settle() {
        // Runs queued main-thread tasks over 500 ms of clock time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static String text(Object root, int id) {
        // Trimming lets padded values such as " 7 " compare with round()'s output.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString().trim();
    }

    private static String round(String value) {
        // Math.round rounds halves up, so "9.5" gives "10" and "7.4" gives "7".
        return String.valueOf(Math.round(Float.parseFloat(value)));
    }

    private static String time(long millis, String pattern) {
        // Uses the default time zone, which the app is expected to use too.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static String label(ColumnChartView chart, int i) {
        return String.valueOf(chart.getChartData().getAxisXBottom().getValues().get(i).getLabelAsChars());
    }

    private static JSONObject station(JSONArray list, String shown) {
        for (int i = 0; i < list.size(); i++) {
            // Shown names may carry a star and the station suffix, and JSON names the suffix, so
            // both are stripped before comparing.
            if (shown.replaceAll("\\*|子站", "").equals(list.getJSONObject(i).getString("airStationName").replace("子站", ""))) {
                return list.getJSONObject(i);
            }
        }
        // An unknown name fails the test at once.
        throw new AssertionError("no station " + shown);
    }

    /** The texts of view {@code id} in each ranking row, top to bottom. */
    private static List<String> col(Activity a, int id) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled off screen are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    /** Whether the ranking rows are the stations of {@code list} with their {@code key} values and levels. */
    private static boolean shows(Activity a, JSONArray list, String key) {
        List<String> names = col(a, R.id.site_name_text);
        List<String> values = col(a, R.id.value_text);
        List<String> levels = col(a, R.id.pm_level_text);
        for (int i = 0; i < names.size(); i++) {
            JSONObject rec = station(list, names.get(i));
            // The value is the rounded key field and the level is the label of key + "_Quality".
            if (!values.get(i).equals(round(rec.getString(key))) || !levels.get(i).equals(LEVELS[rec.getIntValue(key + "_Quality")])) {
                return false;
            }
        }
        // Also fails while the list shows fewer rows than the data.
        return names.size() == list.size();
    }

    /** Picks a row of the popup shown last. */
    private static void choose(int position) {
        settle();
        // Robolectric records the popup shown last; its list holds the choices.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.choice_list);
        // The child index doubles as the position and id, so the row must be on screen.
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    private static List<WheelView> wheels(Activity a) {
        return AppTestSupport.all(a.getWindow().getDecorView(), WheelView.class, new ArrayList<>()).stream()
                .filter(View::isShown).collect(Collectors.toList());
    }

    /** Drags a wheel by whole items: positive moves the finger down, to earlier items. */
    private static void drag(WheelView wheel, int items) {
        // The finger starts at 100 px and ends items × item height away; 500 ms per step spreads
        // the drag over a second.
        float y = 100 + items * wheel.getItemHeight();
        touch(wheel, new float[]{100, y, y}, 500);
    }

    /** Pulls the list down far enough to start a refresh. */
    private static void pull(SwipeRefreshLayout swipe) {
        float[] ys = new float[12];
        for (int i = 0; i < ys.length; i++) {
            // Heights run 10, 70, … 610 and then hold at 610, since i is capped at 10 for the last
            // two events.
            ys[i] = 10 + Math.min(i, 10) * 60;
        }
        touch(swipe, ys, 20);
    }

    /** A down, moves and an up at the given heights, {@code step} ms apart. */
    private static void touch(View view, float[] ys, long step) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            // The first event is the down, the last the up, and every other event a move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x stays at 10, and every event shares down time t, with event time t + i × step.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * step, action, 10, ys[i], 0));
        }
        settle();
    }

    private static void click(Activity a, String label) {
        // Clicks the first shown TextView whose text equals label, and fails if none is found.
        AppTestSupport.all(a.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .filter(v -> v.isShown() && label.contentEquals(v.getText())).findFirst().get().performClick();
    }

    private static void assertBars(ColumnChartView chart, JSONArray series, String key) {
        for (int i = 0; i < series.size(); i++) {
            String v = series.getJSONObject(i).getString(key);
            // The expected text is parsed back to a float so it can be compared with the bar's
            // value within 0.001.
            String shown = key.equals("CO") ? String.format("%.2f", Double.parseDouble(v)) : round(v);
            assertEquals(Float.parseFloat(shown), chart.getChartData().getColumns().get(i).getValues().get(0).getValue(), 0.001f);
        }
    }
}
