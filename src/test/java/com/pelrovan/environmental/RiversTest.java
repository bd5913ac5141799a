/*
 * Exercises the water tab of MainActivity under Robolectric. Each test opens the tab and one of
 * its four sub-tabs, waits for the sub-page's list to fill from the server started by
 * AppTestSupport, then checks rows, colours, charts and the detail screens a row click opens.
 * Expected values are fetched independently from the same endpoints through get(). updated(),
 * category() and color() then turn the raw records into the text and colours the screens should
 * show. open() stores the activity and the sub-page fragment in fields that extra() and the direct
 * refreshData calls rely on, so it must run first in those tests.
 */
package com.pelrovan.environmental;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelrovan.environmental.bean.*;
import com.pelrovan.environmental.ui.MainActivity;
import com.pelrovan.environmental.ui.activity.rivers.*;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CustomViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.*;
import lecho.lib.hellocharts.view.*;

import static com.pelrovan.environmental.AppTestSupport.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Water tab (J15–J22): MainActivity → rivers tab → sub-tab, rows, and the details screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RiversTest {

    /**
     * Category text indexed by a record's waterQualityCategory code, 0 to 5. category() indexes
     * this array directly, so a code outside that range fails inside the test.
     */
    private static final String[] CATEGORY = {"Ⅰ类", "Ⅱ类", "Ⅲ类", "Ⅳ类", "Ⅴ类", "劣Ⅴ"};
    /**
     * Grade text indexed by blackAndSmelly, 0 to 2.
     */
    private static final String[] GRADE = {"不黑臭", "轻度黑臭", "重度黑臭"};
    /**
     * Endpoint prefixes that get() appends to the server's base URL.
     */
    private static final String RIVERS = "business/riversWeekData/", SEWAGE = "business/blackSmellyRiversData/";
    /**
     * Base URL from AppTestSupport.startServer; every get() path is prefixed with it.
     */
    private String server;
    /**
     * Activity built by the most recent open(). extra() and the intent checks read from it.
     */
    private MainActivity main;
    /**
     * Sub-page fragment found by the most recent open(). Tests cast it to push crafted data
     * through refreshData.
     */
    private Fragment subPage;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void j15ProvincialSectionCards() throws Exception {
        // Expected records come from the same endpoint the fragment loads, so the check follows
        // whatever the server returns.
        JSONArray data = get(RIVERS + "getProvincialStationInfo.action");
        RecyclerView list = list(open(0, DailyTestFragment.class));
        assertEquals(data.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < data.size(); i++) {
            JSONObject o = data.getJSONObject(i);
            View card = row(list, i);
            // Card text in on-screen order: category, name, update time, then each indicator's
            // name, value and unit.
            assertEquals(lines(category(o), o.getString("name"), updated(o), "氨氮", o.getString("ammoniaNitrogen"), "mg/L",
                    "总磷", o.getString("totalPhosphorus"), "mg/L"), texts(card));
            // Each indicator badge takes its colour from the matching "_color" field, while the
            // card's level badge uses "color".
            assertEquals(color(o, "ammoniaNitrogen_color"), badge(card, R.id.ammonia_nitrogen_view));
            assertEquals(color(o, "totalPhosphorus_color"), badge(card, R.id.total_phosphorus_view));
            assertEquals(color(o, "color"), badge(card, R.id.water_level_text));
        }
        row(list, 1).performClick();
        // The second card's click must pass that record's station id inside the Parcelable
        // "dailyTestBean" extra.
        assertEquals(data.getJSONObject(1).getIntValue("stationId"), this.<DailyTestBean>extra("dailyTestBean").getStationId());
    }

    @Test
    public void j16ProvincialDetailsShowValuesHistoryAndYearOverYear() throws Exception {
        row(list(open(0, DailyTestFragment.class)), 0).performClick();
        DailyTestDetailsActivity details = AppTestSupport.next(main, DailyTestDetailsActivity.class);
        // The bean is read from the started intent, so the expected detail is fetched for
        // whichever station the app passed.
        DailyTestBean bean = details.getIntent().getParcelableExtra("dailyTestBean");
        JSONObject d = section(bean.getStationId());
        JSONArray last = d.getJSONObject("changeSituation").getJSONArray("lastYear");
        JSONArray current = d.getJSONObject("changeSituation").getJSONArray("currentYear");
        // Each year-over-year card labels its two series with the first year found in lastYear and
        // in currentYear, one per line. The same label appears in both cards.
        String years = last.getJSONObject(0).getString("year") + "\n" + current.getJSONObject(0).getString("year");
        // await blocks until the update time matches the server record, which shows the detail
        // response has been applied.
        View root = await(details, updated(d));
        assertEquals(lines("<", bean.getName() + "详情", "水质类别", CATEGORY[bean.getWaterQualityCategory()],
                bean.getName() + "断面水质监测", updated(d), d.getString("ammoniaNitrogen"), "氨氮(mg/L)", d.getString("totalPhosphorus"),
                "总磷(mg/L)", "历史监测值", "氨氮", "mg/L", "氨氮浓度(mg/L)", "标准值", years, "总磷浓度(mg/L)", "标准值", years), texts(root));
        String[] keys = {"ammoniaNitrogen", "totalPhosphorus"};
        ColumnChartView chart = root.findViewById(R.id.mColumnChartView);
        // The bars start on ammonia nitrogen; picking popup entry 1 switches the same chart to
        // total phosphorus.
        assertBars(chart, d.getJSONArray("historyDetail"), keys[0]);
        pick(root.findViewById(R.id.value_type_ll), 1);
        assertEquals("总磷", text(root, R.id.value_type_text));
        assertBars(chart, d.getJSONArray("historyDetail"), keys[1]);
        for (int c = 0; c < 2; c++) {
            List<Line> lines = ((LineChartView) row(list(root), c).findViewById(R.id.mLineChartView)).getLineChartData().getLines();
            List<String> standard = new ArrayList<>();
            // The standard line has one point per last-year month, at 2.00 for ammonia nitrogen
            // and 0.40 for total phosphorus. With three months it reads 0:2.00, 1:2.00, 2:2.00.
            for (int j = 0; j < last.size(); j++) standard.add(j + (c == 0 ? ":2.00" : ":0.40"));
            assertEquals(standard, points(lines.get(0)));
            // points() drops zero values, so months without a reading must not appear on the chart
            // either.
            assertEquals(points(last, keys[c]), points(lines.get(1)));
            assertEquals(points(current, keys[c]), points(lines.get(2)));
        }
    }

    @Test
    public void j17CitySectionRows() throws Exception {
        JSONArray data = get(RIVERS + "getInspectionStationInfo.action");
        View page = open(1, ExaminationSectionFragment.class);
        // The page header shows the first record's sampling time.
        assertEquals(updated(data.getJSONObject(0)), text(page, R.id.update_time_text));
        RecyclerView list = list(page);
        assertEquals(data.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < data.size(); i++) {
            JSONObject o = data.getJSONObject(i);
            // Row text is the two-digit serial, river, station and category; the first row's
            // serial is 01.
            assertRow(row(list, i), o, serial(i), o.getString("riversName"), o.getString("riversStationName"), category(o));
        }
        // The third row's click must carry both its station id and its station name in
        // "sectionBean".
        row(list, 2).performClick();
        ExaminationSectionBean bean = extra("sectionBean");
        assertEquals(data.getJSONObject(2).getIntValue("stationId"), bean.getStationId());
        assertEquals(data.getJSONObject(2).getString("riversStationName"), bean.getRiversStationName());
    }

    @Test
    public void j18SectionDetailsShowValuesAndHistory() throws Exception {
        row(list(open(1, ExaminationSectionFragment.class)), 1).performClick();
        SectionDetailsActivity details = AppTestSupport.next(main, SectionDetailsActivity.class);
        ExaminationSectionBean bean = details.getIntent().getParcelableExtra("sectionBean");
        // Detail for the station named in the intent, read from the same station-detail endpoint
        // as the provincial screen.
        JSONObject d = section(bean.getStationId());
        View root = await(details, updated(d));
        // The title joins the river name, the station name and a fixed suffix.
        assertEquals(lines("<", d.getString("riversName") + bean.getRiversStationName() + "断面", "水质类别", category(d), updated(d),
                d.getString("ammoniaNitrogen"), "氨氮(mg/L)", d.getString("totalPhosphorus"), "总磷(mg/L)", "历史监测值", "氨氮", "mg/L"), texts(root));
        ColumnChartView chart = root.findViewById(R.id.mColumnChartView);
        assertBars(chart, d.getJSONArray("historyDetail"), "ammoniaNitrogen");
        pick(root.findViewById(R.id.value_type_ll), 1);
        assertBars(chart, d.getJSONArray("historyDetail"), "totalPhosphorus");
    }

    @Test
    public void j19BlackOdourRows() throws Exception {
        JSONArray data = get(SEWAGE + "getTheLatestData.action");
        View page = open(2, SewerageFragment.class);
        assertEquals(updated(data.getJSONObject(0)), text(page, R.id.update_time_text));
        RecyclerView list = list(page);
        assertEquals(data.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < data.size(); i++) {
            JSONObject o = data.getJSONObject(i);
            // The area text depends only on memo: 0 gives 建成区 and any other value gives 非建成区.
            assertRow(row(list, i), o, serial(i), o.getString("riversName"), GRADE[o.getIntValue("blackAndSmelly")],
                    o.getIntValue("memo") == 0 ? "建成区" : "非建成区");
        }
        row(list, 3).performClick();
        assertEquals(data.getJSONObject(3).getIntValue("stationId"), this.<SewerageBean>extra("sewerageBean").getStationId());
    }

    @Test
    public void j20BlackOdourDetailsShowGradeValuesAndFourSeries() throws Exception {
        row(list(open(2, SewerageFragment.class)), 0).performClick();
        SewerageDetailsActivity details = AppTestSupport.next(main, SewerageDetailsActivity.class);
        SewerageBean bean = details.getIntent().getParcelableExtra("sewerageBean");
        // The detail endpoint is queried with the intent bean's station id, and the first data
        // entry is the expected record.
        JSONObject d = get(SEWAGE + "getDataDetail.action?stationId=" + bean.getStationId()).getJSONObject(0);
        View root = await(details, updated(d));
        // The grade indexes both GRADE and the background images below.
        int grade = d.getIntValue("blackAndSmelly");
        assertEquals(lines("<", bean.getRiversName() + "详情", "黑臭程度", GRADE[grade], updated(d), d.getString("ammoniaNitrogen"),
                "氨氮(mg/L)", d.getString("dissolvedOxygen"), "溶解氧(mg/L)", d.getString("transparency"), "透明度(cm)",
                d.getString("redoxPotential"), "氧化还原电位(mV)", "历史监测值", "氨氮", "mg/L"), texts(root));
        int[] images = {R.mipmap.rivers_no_stinky, R.mipmap.rivers_mild_stinky, R.mipmap.rivers_severe_stinky};
        // The grade banner's background must be created from the image for that grade.
        assertEquals(images[grade], shadowOf(root.findViewById(R.id.type_rl).getBackground()).getCreatedFromResId());
        ColumnChartView chart = root.findViewById(R.id.mColumnChartView);
        String[] keys = {"ammoniaNitrogen", "dissolvedOxygen", "transparency", "redoxPotential"};
        String[] units = {"mg/L", "mg/L", "cm", "mV"};
        String[] names = {"氨氮", "溶解氧", "透明度", "氧化还原电位"};
        assertBars(chart, d.getJSONArray("historyDetail"), keys[0]);
        // Picking from index 3 down to 0 ends on the indicator shown at start, so switching back
        // to the first entry is covered. Each pick must update the unit, name and bars together.
        for (int i = 3; i >= 0; i--) {
            pick(root.findViewById(R.id.value_type_ll), i);
            assertEquals(units[i], text(root, R.id.unit_text));
            assertEquals(names[i], text(root, R.id.value_type_text));
            assertBars(chart, d.getJSONArray("historyDetail"), keys[i]);
        }
        // Crafted readings of "0" passed straight to refreshData must turn each of the four value
        // fields into "--".
        details.refreshData("[{ammoniaNitrogen:'0',dissolvedOxygen:'0',transparency:'0',redoxPotential:'0',historyDetail:[]}]", "getSewerageDetailData");
        assertEquals("missing readings", "-- -- -- --", text(root, R.id.ammonia_nitrogen_text) + " " + text(root, R.id.solubility_value_text)
                + " " + text(root, R.id.transparency_value_text) + " " + text(root, R.id.anionic_surfactants_text));
    }

    @Test
    public void j21RiverOverviewPieLegendAndList() throws Exception {
        JSONObject data = get(RIVERS + "getRiversInfo.action").getJSONObject(0);
        JSONArray rivers = data.getJSONArray("riversInfo");
        View page = open(3, WaterQualityFragment.class);
        // Expected page text in display order: heading, update time, four legend labels and table
        // header. One block per river is appended below.
        String shown = lines("河流水质状况", updated(data), "Ⅰ~Ⅲ类", "Ⅳ类", "Ⅴ类", "劣Ⅴ", "序号", "河流名称", "区级河长", "水质类别");
        for (int i = 0; i < rivers.size(); i++) {
            JSONObject o = rivers.getJSONObject(i);
            shown += lines(serial(i), o.getString("name"), o.getString("districtRiverHead"), category(o));
            // Each river row's badge uses that river's own colour.
            assertEquals(color(o, "color"), badge(row(list(page), i), R.id.quality_level_text));
        }
        assertEquals(shown, texts(page));
        // The four legend swatches have fixed colours that do not depend on the data.
        int[] legend = {0xFF5AB1EF, 0xFFDEDD7F, 0xFFF0B167, 0xFFD35365};
        ViewGroup legendRows = page.findViewById(R.id.color_type_ll);
        for (int i = 0; i < 4; i++)
            assertEquals(legend[i], ((ColorDrawable) legendRows.getChildAt(i).findViewById(R.id.color_text).getBackground()).getColor());
        List<String> slices = new ArrayList<>(), pie = new ArrayList<>();
        // Zero percentages are skipped. The label is the truncated whole percent and the value is
        // the percent times 100 as a float, so 0.25 gives "25% 25.0" followed by the parsed
        // colour.
        for (Object p : data.getJSONArray("percentInfo")) {
            double percent = ((JSONObject) p).getDoubleValue("percent");
            if (percent != 0) slices.add((int) (percent * 100) + "% " + (float) (percent * 100) + " " + color((JSONObject) p, "color"));
        }
        // Each drawn slice is rendered the same way, as label, value and colour, so both lists
        // compare in order.
        for (SliceValue s : ((PieChartView) page.findViewById(R.id.mPieChartView)).getPieChartData().getValues())
            pie.add(new String(s.getLabelAsChars()) + " " + s.getValue() + " " + s.getColor());
        assertEquals(slices, pie);
        row(list(page), 2).performClick();
        assertEquals(rivers.getJSONObject(2).getIntValue("riversId"), this.<WaterQualityBean.RiversInfoBean>extra("riversInfoBean").getRiversId());
    }

    @Test
    public void j22RiverDetailsCardsSwitchTheirOwnSeries() throws Exception {
        row(list(open(3, WaterQualityFragment.class)), 0).performClick();
        RiversDetailsActivity details = AppTestSupport.next(main, RiversDetailsActivity.class);
        WaterQualityBean.RiversInfoBean bean = details.getIntent().getParcelableExtra("riversInfoBean");
        // Cards are fetched by the riversId the app placed in the intent.
        JSONArray data = get(RIVERS + "getStationDataByRivers.action?riversId=" + bean.getRiversId());
        View root = details.findViewById(android.R.id.content);
        assertEquals(bean.getName() + "详情", text(root, R.id.title_view_text));
        RecyclerView cards = list(root);
        // Wait for the cards to load, then idle so every card is bound and laid out.
        AppTestSupport.waitFor(() -> cards.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(data.size(), cards.getAdapter().getItemCount());
        for (int i = 0; i < data.size(); i++) {
            JSONObject o = data.getJSONObject(i);
            // Each card lists category, station name, update time, both readings with units and
            // the history heading.
            assertEquals(lines("水质类别", category(o), o.getString("name"), updated(o), o.getString("ammoniaNitrogen"), "氨氮(mg/L)",
                    o.getString("totalPhosphorus"), "总磷(mg/L)", "历史监测值", "氨氮"), texts(row(cards, i)));
            assertBars(row(cards, i).findViewById(R.id.mColumnChartView), o.getJSONArray("historyDetail"), "ammoniaNitrogen");
        }
        // Switching the indicator on card 1 must change only that card; card 0 keeps ammonia
        // nitrogen.
        pick(row(cards, 1).findViewById(R.id.value_type_ll), 1);
        assertEquals("总磷", text(row(cards, 1), R.id.value_type_text));
        assertBars(row(cards, 1).findViewById(R.id.mColumnChartView), data.getJSONObject(1).getJSONArray("historyDetail"), "totalPhosphorus");
        assertEquals("氨氮", text(row(cards, 0), R.id.value_type_text));
        assertBars(row(cards, 0).findViewById(R.id.mColumnChartView), data.getJSONObject(0).getJSONArray("historyDetail"), "ammoniaNitrogen");
        root.findViewById(R.id.left_rl).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void subTabSwitchRestylesTitleBarAndSetsRiversIndex() {
        open(0, DailyTestFragment.class);
        // After open(), the main pager sits on item 2, the rivers tab.
        assertEquals(2, ((CustomViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        View rivers = find(main.getSupportFragmentManager(), RiversQualityFragment.class).getView();
        TabLayout tabs = rivers.findViewById(R.id.tabLayout);
        // Starting from tab 0, this order switches from a transparent-bar tab (0, 3) to a
        // white-bar tab (1, 2) twice, and back twice.
        for (int tab : new int[]{1, 3, 2, 0}) {
            tabs.getTabAt(tab).select();
            boolean white = tab == 1 || tab == 2;
            assertEquals(tab, ((CustomViewPager) rivers.findViewById(R.id.rivers_viewpager)).getCurrentItem());
            // White-bar tabs get a white title bar, a dark title and a coloured selected tab; the
            // others get a transparent bar and white text.
            assertEquals(white ? Color.WHITE : Color.TRANSPARENT, ((ColorDrawable) rivers.findViewById(R.id.mTitleView).getBackground()).getColor());
            assertEquals(white ? 0xFF333333 : Color.WHITE, ((TextView) rivers.findViewById(R.id.title_view_text)).getCurrentTextColor());
            assertEquals(white ? 0xFF4793FB : Color.WHITE, tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
            // rivers_index is static, so its value is read from the class and persists beyond this
            // activity.
            assertEquals(white ? 1 : 0, MainActivity.rivers_index);
        }
    }

    @Test
    public void categoryImagesAndOutOfRangeCodes() {
        // Expected image for codes 0 to 6. Codes 0 to 2 share one image, and code 6, outside
        // CATEGORY, maps to grade_1.
        int[] images = {R.mipmap.water_quality_grade_2, R.mipmap.water_quality_grade_2, R.mipmap.water_quality_grade_2,
                R.mipmap.water_quality_grade_3, R.mipmap.water_quality_grade_4, R.mipmap.water_quality_grade_5, R.mipmap.water_quality_grade_1};
        for (int i = 0; i < 7; i++) assertEquals(images[i], CommonUtils.getWaterQualityResources(i));
        Context c = RuntimeEnvironment.getApplication();
        // For out-of-range codes, category 6 and level -1 give "--". blackAndSmelly 3 falls back
        // to the grade-0 text, as the resource lookup below falls back to the grade-0 image.
        assertEquals("-- -- 不黑臭", CommonUtils.getWaterQualityCategory(c, 6) + " " + CommonUtils.getWaterQualityLevel(c, -1)
                + " " + CommonUtils.getBlackAndSmelly(c, 3));
        assertEquals(R.mipmap.rivers_no_stinky, CommonUtils.getBlackAndSmellyResources(3));
        // Serials pad to two digits: 9 gives 09 and 10 stays 10.
        assertEquals("mg/L 09 10", CommonUtils.getUnit(4) + " " + CommonUtils.getSerialNumber(9) + " " + CommonUtils.getSerialNumber(10));
    }

    @Test
    public void waterValueTextRules() {
        // Each listed input, including 1001, is shown as no value.
        for (String none : new String[]{null, "", "0", "0.0", "1001", "--"}) assertEquals("--", CommonUtils.formatTwoDecimals(none));
        // Values get exactly two decimals: 3 becomes 3.00 and 2.125 becomes 2.12.
        assertEquals("3.00 2.12", CommonUtils.formatTwoDecimals("3") + " " + CommonUtils.formatTwoDecimals("2.125"));
        // getString maps "--" to "0" and keeps numeric text, while null throws
        // NullPointerException.
        assertEquals("0 0.25", CommonUtils.getString("--") + " " + CommonUtils.getString("0.25"));
        assertThrows(NullPointerException.class, () -> CommonUtils.getString(null));
        for (String none : new String[]{"", "0", "0.0", "--"}) assertEquals("--", CommonUtils.getMathRoundOrUnknown(none));
        // -120 keeps its sign, 12.9 yields 12 rather than 13, and 35|2 yields 35.
        assertEquals("-120 12 35", CommonUtils.getMathRoundOrUnknown("-120") + " " + CommonUtils.getMathRoundOrUnknown("12.9")
                + " " + CommonUtils.getMathRoundOrUnknown("35|2"));
    }

    @Test
    public void memoAreaTextAndNullMemoRowSurvivesTheParcelledIntent() {
        // The list is taken first, then refreshData on the stored sub-page replaces its rows with
        // three records whose memo is null, 0 and 1. The first record also has grade 2 and an
        // empty colour.
        RecyclerView list = list(open(2, SewerageFragment.class));
        ((SewerageFragment) subPage).refreshData("[{stationId:7,riversName:'甲',blackAndSmelly:2,color:'',memo:null},"
                + "{stationId:8,riversName:'乙',color:'#F0B167',memo:0},{stationId:9,riversName:'丙',color:'#F0B167',memo:1}]",
                "getSewerageTheLatestData");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String[] areas = {"--", "建成区", "非建成区"};
        // A null memo shows "--" rather than either area text.
        for (int i = 0; i < 3; i++) assertEquals(areas[i], text(row(list, i), R.id.type_text));
        // An empty colour string gives the same default badge colour as the legend's first swatch.
        assertEquals(0xFF5AB1EF, badge(row(list, 0), R.id.quality_level_text));
        row(list, 0).performClick();
        Parcel parcel = Parcel.obtain();
        // Writing the started intent to a Parcel and reading it back forces the bean through its
        // Parcelable code, as a real activity start would.
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The extras need the app's class loader before the custom bean can be unparcelled.
        received.setExtrasClassLoader(SewerageBean.class.getClassLoader());
        SewerageBean bean = received.getParcelableExtra("sewerageBean");
        // A null memo must stay null after the round trip rather than becoming 0.
        assertNull(bean.getMemo());
        assertEquals("7 甲 2", bean.getStationId() + " " + bean.getRiversName() + " " + bean.getBlackAndSmelly());
    }

    @Test
    public void yearOverYearWithoutCurrentYearAndMissingReadingInHistory() throws Exception {
        // Builds the details screen directly with a bean parsed from JSON, without going through
        // the list.
        DailyTestBean bean = JSON.parseObject("{stationId:11,name:'上垟',waterQualityCategory:3}", DailyTestBean.class);
        DailyTestDetailsActivity details = Robolectric.buildActivity(DailyTestDetailsActivity.class,
                new Intent().putExtra("dailyTestBean", bean)).setup().get();
        // Waits for station 11's server record first, so that response is applied before the
        // crafted data replaces it.
        View root = await(details, updated(section(11)));
        // Crafted record: ammonia nitrogen missing, the first history sample missing its ammonia
        // value, last year holding a zero for month 2, and no current-year entries.
        details.refreshData("[{ammoniaNitrogen:'--',totalPhosphorus:'0.30',historyDetail:["
                + "{ammoniaNitrogen:'--',ammoniaNitrogen_color:'#CCCCCC',totalPhosphorus:'0.30'},"
                + "{ammoniaNitrogen:'1.10',ammoniaNitrogen_color:'#DEDD7F',totalPhosphorus:'0.20'}],"
                + "changeSituation:{lastYear:[{year:2023,month:1,ammoniaNitrogen:1.5},{year:2023,month:2,ammoniaNitrogen:0}],currentYear:[]}}]",
                "getHistoryData");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("--", text(root, R.id.ammonia_nitrogen_text));
        ColumnChartData bars = ((ColumnChartView) root.findViewById(R.id.mColumnChartView)).getColumnChartData();
        SubcolumnValue missing = bars.getColumns().get(0).getValues().get(0);
        // A missing reading becomes a zero-height bar labelled "--".
        assertEquals("-- 0.0", new String(missing.getLabelAsChars()) + " " + missing.getValue());
        assertEquals("1.10", new String(bars.getColumns().get(1).getValues().get(0).getLabelAsChars()));
        View card = row(list(root), 0);
        // With currentYear empty, the current label is still last year plus one: 2023, then 2024.
        assertEquals("2023 2024", text(card, R.id.before_text) + " " + text(card, R.id.current_text));
        List<Line> lines = ((LineChartView) card.findViewById(R.id.mLineChartView)).getLineChartData().getLines();
        // Last year's line keeps only index 0 at 1.50 because the zero month is dropped, and the
        // current-year line has no points.
        assertEquals("[0:1.50]", points(lines.get(1)).toString());
        assertTrue(lines.get(2).getValues().isEmpty());
    }

    @Test
    public void recreatedRiversViewKeepsFourSubTabsAndFourLegendRows() {
        View page = open(3, WaterQualityFragment.class);
        PieChartView pie = page.findViewById(R.id.mPieChartView);
        PieChartData first = pie.getPieChartData();
        Fragment rivers = find(main.getSupportFragmentManager(), RiversQualityFragment.class);
        // commitNow makes the detach and the attach run synchronously, so the rivers fragment's
        // view is torn down and rebuilt before the wait starts.
        main.getSupportFragmentManager().beginTransaction().detach(rivers).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(rivers).commitNow();
        // The pie captured before the detach receives a new data object once the reload finishes.
        AppTestSupport.waitFor(() -> pie.getPieChartData() != first);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TabLayout tabs = rivers.getView().findViewById(R.id.tabLayout);
        // The rebuilt view must still have exactly four tabs and four legend rows.
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, ((ViewGroup) page.findViewById(R.id.color_type_ll)).getChildCount());
        tabs.getTabAt(1).select();
        assertEquals(1, ((CustomViewPager) rivers.getView().findViewById(R.id.rivers_viewpager)).getCurrentItem());
    }

    @Test
    public void riverItemKeepsItsDistrictRiverHeadThroughAParcel() {
        // One river and one percent slice are parsed from JSON and then round-tripped through a
        // Parcel; every listed field must survive.
        WaterQualityBean bean = JSON.parseObject("{samplingTime:5,riversInfo:[{name:'甲',districtRiverHead:'张三',color:'#5AB1EF',"
                + "riversId:4,waterQualityCategory:2}],percentInfo:[{color:'#DEDD7F',percent:0.25,waterQualityCategory:3}]}", WaterQualityBean.class);
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WaterQualityBean back = WaterQualityBean.CREATOR.createFromParcel(parcel);
        WaterQualityBean.RiversInfoBean river = back.getRiversInfo().get(0);
        assertEquals("甲 张三 #5AB1EF 4 2", river.getName() + " " + river.getDistrictRiverHead() + " " + river.getColor() + " "
                + river.getRiversId() + " " + river.getWaterQualityCategory());
        assertEquals("#DEDD7F 0.25 3", back.getPercentInfo().get(0).getColor() + " " + back.getPercentInfo().get(0).getPercent()
                + " " + back.getPercentInfo().get(0).getWaterQualityCategory());
    }

    @Test
    public void riverRowWithoutColourAndCardsWithoutHistory() throws Exception {
        // The river injected through refreshData has neither a colour nor a category, yet its row
        // must still get the default badge colour.
        View page = open(3, WaterQualityFragment.class);
        ((WaterQualityFragment) subPage).refreshData("[{samplingTime:5,riversInfo:[{name:'甲',riversId:4}],percentInfo:[]}]", "getRiversInfo");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0xFF5AB1EF, badge(row(list(page), 0), R.id.quality_level_text));
        JSONObject river = get(RIVERS + "getRiversInfo.action").getJSONObject(0).getJSONArray("riversInfo").getJSONObject(0);
        // The details screen is built directly, with the first server river as its extra.
        RiversDetailsActivity details = Robolectric.buildActivity(RiversDetailsActivity.class,
                new Intent().putExtra("riversInfoBean", river.toJavaObject(WaterQualityBean.RiversInfoBean.class))).setup().get();
        RecyclerView cards = list(details.findViewById(android.R.id.content));
        AppTestSupport.waitFor(() -> cards.getAdapter().getItemCount() > 0);
        // The card template's %s slot takes the history array; "without" is a card with an empty
        // history.
        String card = "{ammoniaNitrogen:'1.00',totalPhosphorus:'0.10',historyDetail:%s}", without = String.format(card, "[]");
        details.refreshData("[" + String.format(card, "[{ammoniaNitrogen:'1.10',ammoniaNitrogen_color:'#5AB1EF'}]") + "," + without + "]",
                "getStationDataByRivers");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One sample gives one date on the x axis, while an empty history gives no axis, counted
        // as 0.
        assertEquals("1 0", dates(cards, 0) + " " + dates(cards, 1));
        // Refreshing both cards with empty histories must also clear the first card's earlier
        // date.
        details.refreshData("[" + without + "," + without + "]", "getStationDataByRivers");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0 0", dates(cards, 0) + " " + dates(cards, 1));
    }

    @Test
    public void siteDetailsFirstTapShowsTheCommitteeView() {
        // Built without any intent extra.
        View root = Robolectric.buildActivity(RiversSiteDetailsActivity.class).setup().get().findViewById(android.R.id.content);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Before any click, no view with anionic_surfactants_text exists.
        assertNull(root.findViewById(R.id.anionic_surfactants_text));
        // The first tap on the indicator selector must add that view and the RPI指数 text.
        root.findViewById(R.id.value_type_ll).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull("committee rows", root.findViewById(R.id.anionic_surfactants_text));
        assertTrue(texts(root).contains("RPI指数"));
    }

    /** Number of sample dates the card's history chart draws. */
    private static int dates(RecyclerView cards, int i) {
        Axis x = ((ColumnChartView) row(cards, i).findViewById(R.id.mColumnChartView)).getColumnChartData().getAxisXBottom();
        // A chart with no bottom axis counts as zero dates.
        return x == null ? 0 : x.getValues().size();
    }

    /** MainActivity → rivers tab → sub-tab {@code tab}; returns the sub-page's view once its list has rows. */
    private View open(int tab, Class<? extends Fragment> type) {
        // A fresh MainActivity on every call; it replaces main, so references to the previous one
        // go stale.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_rivers).performClick();
        Fragment rivers = find(main.getSupportFragmentManager(), RiversQualityFragment.class);
        ((TabLayout) rivers.getView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Sub-pages live in the rivers fragment's child manager, not the activity's.
        subPage = find(rivers.getChildFragmentManager(), type);
        RecyclerView list = list(subPage.getView());
        // Rows arrive from the server asynchronously. The test waits for the adapter to fill, then
        // idles one second so layout and posted work complete.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return subPage.getView();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // The first fragment of the type is returned; if none matches, the test fails instead of
        // getting null.
        for (Fragment f : manager.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Peeks at the intent the last click started without consuming it, so a later
     * AppTestSupport.next can still use it.
     */
    private <T extends Parcelable> T extra(String key) { return shadowOf(main).peekNextStartedActivity().getParcelableExtra(key); }

    /** Waits until the details screen shows the expected update time, then lets it lay out. */
    private static View await(Activity activity, String updated) {
        View root = activity.findViewById(android.R.id.content);
        // Matching the update text is the signal that this screen's data response has been bound.
        AppTestSupport.waitFor(() -> updated.equals(text(root, R.id.update_time_text)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return root;
    }

    /** Opens the indicator popup from {@code anchor} and picks the entry at {@code position}. */
    private static void pick(View anchor, int position) {
        anchor.performClick();
        // The indicator menu is the most recent popup the application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView choices = popup.getContentView().findViewById(R.id.choice_list);
        // performItemClick needs a row view, so one is created from the adapter for that position.
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
        // Picking an entry must close the popup.
        assertFalse(popup.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** One bar per history sample: value, label as sent, colour, date label MM/dd. */
    private static void assertBars(ColumnChartView chart, JSONArray history, String key) {
        ColumnChartData data = chart.getColumnChartData();
        // One column per history sample, with the value in the column's first subcolumn.
        assertEquals(history.size(), data.getColumns().size());
        for (int i = 0; i < history.size(); i++) {
            JSONObject h = history.getJSONObject(i);
            SubcolumnValue bar = data.getColumns().get(i).getValues().get(0);
            // The label is the raw string from the record, so "1.10" keeps its trailing zero while
            // the bar value is 1.1f.
            assertEquals(h.getString(key), new String(bar.getLabelAsChars()));
            assertEquals(h.getFloatValue(key), bar.getValue(), 1e-4);
            assertEquals(color(h, key + "_color"), bar.getColor());
            // Date labels format samplingTime milliseconds as MM/dd in the default time zone; a
            // sample on 3 July reads 07/03.
            assertEquals(new SimpleDateFormat("MM/dd").format(new Date(h.getLongValue("samplingTime"))),
                    new String(data.getAxisXBottom().getValues().get(i).getLabelAsChars()));
        }
    }

    /** Non-zero monthly values as "index:value" (the chart leaves out zero points). */
    private static List<String> points(JSONArray months, String key) {
        List<String> out = new ArrayList<>();
        for (int j = 0; j < months.size(); j++) {
            float v = months.getJSONObject(j).getFloatValue(key);
            // The index is the entry's position, so skipped zeros leave gaps: values 1.5, 0, 0.8
            // give 0:1.50 and 2:0.80.
            if (v != 0) out.add(j + String.format(":%.2f", v));
        }
        return out;
    }

    private static List<String> points(Line line) {
        List<String> out = new ArrayList<>();
        // x is truncated to an int and y is printed with two decimals, matching the JSON-side
        // format.
        for (PointValue p : line.getValues()) out.add((int) p.getX() + String.format(":%.2f", p.getY()));
        return out;
    }

    private static RecyclerView list(View root) { return root.findViewById(R.id.mRecyclerView); }

    private static View row(RecyclerView list, int position) {
        // Only laid-out rows have holders; a null holder fails with the position in the message.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    /**
     * Joins with newlines and ends with one, the format compared against texts(): lines("a","b")
     * gives "a\nb\n".
     */
    private static String lines(String... texts) { return String.join("\n", texts) + "\n"; }

    /** A list row shows these texts and its badge in the record's colour. */
    private static void assertRow(View row, JSONObject o, String... texts) {
        assertEquals(lines(texts), texts(row));
        assertEquals(color(o, "color"), badge(row, R.id.quality_level_text));
    }

    private static int badge(View root, int id) {
        // Badges are GradientDrawables, and the default colour of their colour state list is the
        // fill shown.
        return ((GradientDrawable) root.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    /**
     * Color.parseColor throws on an empty or malformed string, so records passed here must carry a
     * colour.
     */
    private static int color(JSONObject o, String key) { return Color.parseColor(o.getString(key)); }

    private static String category(JSONObject o) { return CATEGORY[o.getIntValue("waterQualityCategory")]; }

    /**
     * One-based, two-digit serial: position 0 gives 01 and position 11 gives 12.
     */
    private static String serial(int i) { return String.format("%02d", i + 1); }

    private static String updated(JSONObject o) {
        // Sampling time is in milliseconds and is formatted in the default time zone after the
        // update-time prefix.
        return "更新时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.getLongValue("samplingTime")));
    }

    private JSONObject section(long id) throws Exception {
        // Station detail by id; the first element of data is the record.
        return get(RIVERS + "getStationInfoDetail.action?riversStationId=" + id).getJSONObject(0);
    }

    private JSONArray get(String path) throws Exception {
        // Reads the whole response body, parses it and returns its data array; try-with-resources
        // closes the stream.
        try (InputStream in = new URL(server + path).openStream()) {
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("data");
        }
    }
}
