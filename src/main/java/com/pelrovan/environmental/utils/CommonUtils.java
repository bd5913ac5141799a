/*
 * Static helpers shared by the environmental screens: dp/px and screen-size conversion, date
 * formatting round trips, and mapping numeric codes from the data to localized labels and mipmap
 * icons. It also normalizes value strings from responses for display, converts coordinates between
 * two map datums, detects installed map apps, reads JSON text, creates directories, and adjusts a
 * TabLayout and a touch listener. The class has no fields, so no state is kept between calls.
 * Labels come either from the passed Context or from Application.getInstance(). Several value
 * formatters share one set of missing-value checks (empty, "0", "0.0", sometimes "1001") and
 * differ in what they return for them.
 */
package com.pelrovan.environmental.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.MapChoiceBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // density is the px-per-dp factor, and adding 0.5 before the int cast rounds positive
        // results to nearest: 10 dp at density 1.75 is 17.5 px, plus 0.5 gives 18.0, cast to 18.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // Same rounding in the other direction: 45 px at density 3.0 is 15.0, plus 0.5 is 15.5,
        // cast to 15.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Fills a fresh DisplayMetrics from the default display; the width returned is in pixels.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Formats the current moment with the pattern in the device's default locale and time zone,
     * unlike the Locale.CANADA helpers below.
     */
    public static String getCurrentTime(String formatStr) {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        return formatter.format(now);
    }

    public static String longToString(long time, String formatStr) {
        return dateToString(longToDate(time, formatStr), formatStr);
    }

    /**
     * Truncates a timestamp to what the pattern can express by formatting it and parsing the text
     * back, both in Locale.CANADA and the default time zone. With "yyyy-MM-dd", 14:30 on some day
     * comes back as 00:00 of that day. Returns null when the text cannot be parsed back, as
     * stringToDate does.
     */
    public static Date longToDate(long time, String formatStr) {
        Date date = new Date(time);
        return stringToDate(dateToString(date, formatStr), formatStr);
    }

    private static String dateToString(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CANADA);
        return sdf.format(date);
    }

    /**
     * A text that does not match the pattern gives null rather than an exception, since the
     * ParseException is only printed; callers must check for null.
     */
    public static Date stringToDate(String time, String formatStr) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.CANADA);
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reads TabLayout's private "mTabStrip" field by reflection and gives every tab an equal slot
     * with the given start and end margins in dp. Where the support library's TabLayout has no
     * field with that name, its first child, the same tab strip, is used.
     */
    public static void setUpIndicatorWidth(Context context, final TabLayout tabLayout, final int startMargin, final int endMargin) {
        // getDeclaredField searches only the exact runtime class, so a TabLayout subclass, or a
        // library without mTabStrip, lands in the getChildAt(0) fallback below.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTab = null;
        try {
            if (tabStrip != null) {
                llTab = (LinearLayout) tabStrip.get(tabLayout);
            } else {
                llTab = (LinearLayout) tabLayout.getChildAt(0);
            }
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip's width equally among all tabs whatever
                // their text length; padding is cleared first so only the margins separate them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // Below KitKat the tabs still get equal widths but no margins; the dp margins are
                // turned into px by dp2px.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    params.setMarginStart(CommonUtils.dp2px(context, startMargin));
                    params.setMarginEnd(CommonUtils.dp2px(context, endMargin));
                }
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any level outside 0 to 6 shows the excellent label, because levelName starts with that value
     * and the switch has no default; only level 0 yields the unknown label.
     */
    public static String getQualityLevel(Context context, int level) {
        String levelName = context.getString(R.string.excellent);
        switch (level) {
            case 0:
                levelName = context.getString(R.string.unknown);
                break;
            case 1:
                // 优
                levelName = context.getString(R.string.excellent);
                break;
            case 2:
                // 良
                levelName = context.getString(R.string.b);
                break;
            case 3:
                // 轻度污染
                levelName = context.getString(R.string.mild_pollution);
                break;
            case 4:
                // 中度污染
                levelName = context.getString(R.string.moderate_pollution);
                break;
            case 5:
                // 重度污染
                levelName = context.getString(R.string.severe_pollution);
                break;
            case 6:
                // 严重污染
                levelName = context.getString(R.string.serious_pollution);
                break;
        }
        return levelName;
    }

    /**
     * Empty text, "0", "0.0" and "1001" display as "--", while text containing "--" displays the
     * unknown string. Other text is parsed as a float and rounded half up; results below 10 get
     * one space on each side, e.g. "7.6" gives " 8 " and "12.4" gives "12". Non-numeric text makes
     * parseFloat throw NumberFormatException.
     */
    public static String getMathRound(String data) {
        if (TextUtils.isEmpty(data) || data.equals("0.0") || data.equals("0") || data.equals("1001")) {
            return "--";
        }
        if (data.contains("--")) {
            return Application.getInstance().getString(R.string.unknown);
        } else {
            int number = Math.round(Float.parseFloat(data));
            if (number < 10) {
                return String.valueOf(" " + number + " ");
            } else {
                return String.valueOf(Math.round(Float.parseFloat(data)));
            }
        }
    }

    /**
     * Missing values show the unknown string here instead of "--". Numbers are formatted by formatTwoDecimals
     * with two decimals.
     */
    public static String getMathRound2(String data) {
        if (TextUtils.isEmpty(data) || data.equals("0.0") || data.equals("0") || data.equals("1001")) {
            return Application.getInstance().getString(R.string.unknown);
        }
        if (data.contains("--")) {
            return Application.getInstance().getString(R.string.unknown);
        } else {
            return formatTwoDecimals(data);
        }
    }

    /**
     * 传入参数为接口请求返回的 value 值需要的结果
     */
    public static String turnInvalidData(String data) {
        // formatTwoDecimals repeats these checks and also turns "1001" into "--".
        if (TextUtils.isEmpty(data) || data.equals("0.0") || data.equals("0")) {
            return "--";
        }
        return formatTwoDecimals(data);
    }

    /**
     * 根据水情主要的河流类型获取tab数据
     */
    public static String getRiversType(Context context, int type) {
        // Type 0 and any unlisted value both show the trunk-stream label; 1 to 3 are the tributary
        // levels.
        switch (type) {
            case 1:
                return context.getString(R.string.primary_tributaries);
            case 2:
                return context.getString(R.string.two_stage_tributaries);
            case 3:
                return context.getString(R.string.three_stage_tributaries);
            case 0:
            default:
                return context.getString(R.string.trunk_stream);
        }
    }

    /**
     * Codes 0 to 5 map to the six category strings in order, e.g. 2 gives the third, and anything
     * else is unknown; getWaterQualityLevel below uses the same mapping.
     */
    public static String getWaterQualityCategory(Context context, int type) {
        switch (type) {
            case 0:
                return context.getString(R.string.water_quality_category_string_1);
            case 1:
                return context.getString(R.string.water_quality_category_string_2);
            case 2:
                return context.getString(R.string.water_quality_category_string_3);
            case 3:
                return context.getString(R.string.water_quality_category_string_4);
            case 4:
                return context.getString(R.string.water_quality_category_string_5);
            case 5:
                return context.getString(R.string.water_quality_category_string_6);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * Codes 1 and 2 are mild and severe black odor; 0 and every other value count as neither black
     * nor smelly.
     */
    public static String getBlackAndSmelly(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.mild_black_odor);
            case 2:
                return context.getString(R.string.severe_black_odor);
            case 0:
            default:
                return context.getString(R.string.not_black_and_not_stinky);
        }
    }

    public static String getWaterQualityLevel(Context context, int type) {
        switch (type) {
            case 0:
                return context.getString(R.string.water_quality_category_string_1);
            case 1:
                return context.getString(R.string.water_quality_category_string_2);
            case 2:
                return context.getString(R.string.water_quality_category_string_3);
            case 3:
                return context.getString(R.string.water_quality_category_string_4);
            case 4:
                return context.getString(R.string.water_quality_category_string_5);
            case 5:
                return context.getString(R.string.water_quality_category_string_6);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * Replaces exactly "--" with "0" and returns any other text unchanged; data must not be null,
     * since equals is called on it.
     */
    public static String getString(String data) {
        String str = data;
        if (data.equals("--")) {
            str = "0";
        }
        return str;
    }

    /**
     * Unlike getMathRound, "1001" is not treated as missing and numbers are truncated toward zero
     * rather than rounded: "7.9" gives "7". Text with a "|" returns everything before its last "|"
     * without parsing, e.g. "12|3|x" gives "12|3".
     */
    public static String getMathRoundOrUnknown(String data) {
        if (TextUtils.isEmpty(data) || data.equals("0.0") || data.equals("0")) {
            return Application.getInstance().getString(R.string.unknown);
        }
        if (data.contains("--")) {
            return Application.getInstance().getString(R.string.unknown);
        } else if (data.contains("|")) {
            return data.substring(0, data.lastIndexOf("|"));
        } else {
            return String.valueOf((int) Double.parseDouble(data));
        }
    }

    /**
     * Same as getMathRoundOrUnknown without the "|" branch, so such text reaches parseDouble and
     * throws NumberFormatException.
     */
    public static String getMathRoundOrUnknown2(String data) {
        if (TextUtils.isEmpty(data) || data.equals("0.0") || data.equals("0")) {
            return Application.getInstance().getString(R.string.unknown);
        }
        if (data.contains("--")) {
            return Application.getInstance().getString(R.string.unknown);
        } else {
            return String.valueOf((int) Double.parseDouble(data));
        }
    }

    /**
     * Type 0 uses its own combined string, and types 1 to 3 reuse the fourth to sixth category
     * strings of getWaterQualityCategory; other values, including 4 and 5, show unknown.
     */
    public static String getWaterQualityCategory2(Context context, int type) {
        switch (type) {
            case 0:
                return context.getString(R.string.water_quality_category_string_1_3);
            case 1:
                return context.getString(R.string.water_quality_category_string_4);
            case 2:
                return context.getString(R.string.water_quality_category_string_5);
            case 3:
                return context.getString(R.string.water_quality_category_string_6);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * Type 1 is a city control section, 2 reuses the primary-tributary label, and 0 or any other
     * value is a provincial control section.
     */
    public static String getRiversStationType(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.city_control_section);
            case 2:
                return context.getString(R.string.primary_tributaries);
            case 0:
            default:
                return context.getString(R.string.provincial_control_section);
        }
    }

    /**
     * null gives unknown; 0 means built-up area and every other value non-built area. The Integer
     * is unboxed in the comparison, which is why the null check must come first.
     */
    public static String getRiversRemark(Context context, Integer remark) {
        if (null == remark) {
            return context.getString(R.string.unknown);
        }
        if (0 == remark) {
            return context.getString(R.string.built_up_area);
        } else {
            return context.getString(R.string.non_built_area);
        }
    }

    /**
     * Pads single digits with a leading zero: 5 gives "05", 12 gives "12".
     */
    public static String getSerialNumber(int number) {
        if (number < 10) {
            return String.valueOf("0" + number);
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * 校验当前设备安装app
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        // getPackageInfo throws when the package is not installed; any exception counts as absent,
        // so the result is true only when info was found.
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * 百度地图 BD-09 → 高德地图 GCJ-02
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // x_pi = PI * 3000 / 180
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        // Removes the fixed offset, takes the point's polar radius and angle, and subtracts small
        // sine and cosine corrections that depend on the coordinates; converting back from polar
        // gives the result. gaoDeToBaidu adds the same corrections and applies the offset last,
        // reversing these steps in opposite order.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gd_lon = z * Math.cos(theta);
        double gd_lat = z * Math.sin(theta);

        // Latitude comes first in the array, the same order as the arguments; gaoDeToBaidu returns
        // the same order.
        return new double[]{gd_lat, gd_lon};
    }

    /**
     * 高德地图 GCJ-02 → 百度地图 BD-09
     */
    public static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        // x_pi = PI * 3000 / 180
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);

        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 返回当前已经安装的APK
     */
    private static List<String> getApkList(Context context) {
        // Collects only package names; a null list from getInstalledPackages leaves the result
        // empty rather than failing.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> allPackList = pm.getInstalledPackages(0);
        List<String> pakList = new ArrayList<>();
        if (allPackList != null) {
            for (int i = 0; i < allPackList.size(); i++) {
                pakList.add(allPackList.get(i).packageName);
            }
        }
        return pakList;
    }

    /**
     * Checks two map apps by package name in fixed order; the first gets flag 0 and the second
     * flag 1. The list holds zero, one or two entries, and a caller tells which app an entry
     * stands for by its flag.
     */
    public static ArrayList<MapChoiceBean> getMapApk(Context context) {
        ArrayList<MapChoiceBean> dataList = new ArrayList<>();
        List<String> allApk = getApkList(context);
        if (allApk.contains("com.autonavi.minimap")) {
            MapChoiceBean bean = new MapChoiceBean();
            bean.setFlag(0);
            bean.setMapName(Application.getInstance().getString(R.string.gad_map));
            dataList.add(bean);
        }
        if (allApk.contains("com.baidu.BaiduMap")) {
            MapChoiceBean bean = new MapChoiceBean();
            bean.setFlag(1);
            bean.setMapName(Application.getInstance().getString(R.string.baidu_maps));
            dataList.add(bean);
        }
        return dataList;
    }

    public static boolean createOrExistsDir(String dirPath) {
        // A null or empty path maps to a null File, which the overload turns into false.
        return createOrExistsDir(getFileByPath(dirPath));
    }

    private static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    private static boolean createOrExistsDir(File file) {
        // 如果存在，是目录则返回 true，是文件则返回 false，不存在则返回是否创建成功
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 读取 assets、raw、res -> values 任意文件夹下的，任意json 数据
     */
    public static String getJson(InputStream inputStream) {
        // Joins lines with their line breaks dropped, which JSON does not need between tokens; an
        // IOException stops reading and returns what was read so far. This method does not close
        // the stream, so the caller still owns it.
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 读取本地assets文件夹下json格式文件
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the asset stream even on error; a missing asset or a read
        // failure is printed and yields the text read so far, possibly empty.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static Long getStringToLong(String string) {
        // Only the year is read, so "2020" gives the milliseconds of midnight on 1 January of that
        // year in the default time zone; unparsable text gives null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date;
        Long time = null;
        try {
            date = sdf.parse(string);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 根据类型返回对应的单位
     */
    public static String getUnit(int type) {
        // Codes 0, 1 and any unlisted value share the water unit; 2 gives the cm string and 3 the
        // mV string.
        switch (type) {
            case 0:
                return Application.getInstance().getString(R.string.water_unit);
            case 1:
                return Application.getInstance().getString(R.string.water_unit);
            case 2:
                return Application.getInstance().getString(R.string.cm);
            case 3:
                return Application.getInstance().getString(R.string.mV);
            default:
                return Application.getInstance().getString(R.string.water_unit);
        }
    }

    /**
     * double 类型取两位
     */
    public static double getTakeTwoBits(double data) {
        // Locale.US fixes the decimal separator to '.', which Double.parseDouble needs to read the
        // text back. For example, 1.237 formats as "1.24" and returns 1.24, while 0.5 formats as
        // "0.50" and returns 0.5.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(data));
    }

    /**
     * 传入值 类型为String
     */
    public static String formatTwoDecimals(String data) {
        // Same missing-value rules as getMathRound. The pattern shows two decimals and at least
        // one integer digit, e.g. "3.456" gives "3.46" and ".5" gives "0.50". The separator
        // follows the default locale because no symbols are passed, unlike getTakeTwoBits.
        if (TextUtils.isEmpty(data) || data.equals("0.0") || data.equals("0") || data.equals("1001")) {
            return "--";
        }
        if (data.contains("--")) {
            return Application.getInstance().getString(R.string.unknown);
        } else {
            DecimalFormat df = new DecimalFormat("######0.00");
            return df.format(Double.parseDouble(data));
        }
    }

    /**
     * true exactly when the text contains "--", the marker the formatters above treat as unknown.
     */
    public static boolean turnStringData(String data) {
        boolean flags;
        if (data.contains("--")) {
            flags = true;
        } else {
            flags = false;
        }
        return flags;
    }

    /**
     * Any text containing "CO" gets the milligrams-per-cubic-metre unit and everything else the
     * microgram one; the match is case-sensitive.
     */
    public static String getValueUnit(Context context, String data) {
        if (data.contains("CO")) {
            return context.getString(R.string.milligrams_per_cubic_meter);
        } else {
            return context.getString(R.string.microgram_cubic_metre);
        }
    }

    /**
     * Checks the level-one to level-six markers in order, so the first one contained wins; text
     * with none falls back to the level-one background.
     */
    public static int getAirQualityBackRoundResource(String data) {
        if (data.contains("一级")) {
            return R.mipmap.air_quality_1;
        } else if (data.contains("二级")) {
            return R.mipmap.air_quality_2;
        } else if (data.contains("三级")) {
            return R.mipmap.air_quality_3;
        } else if (data.contains("四级")) {
            return R.mipmap.air_quality_4;
        } else if (data.contains("五级")) {
            return R.mipmap.air_quality_5;
        } else if (data.contains("六级")) {
            return R.mipmap.air_quality_6;
        } else {
            return R.mipmap.air_quality_1;
        }
    }

    /**
     * 根据 静态 string资源 匹配到对应的 图标
     */
    public static int getWaterQualityBackRoundResource(String data) {
        // Categories one to three and unmatched text all share the water_quality_3 icon. Each
        // branch reads its string resource again, and the first category string found in data
        // wins.
        if (data.contains(Application.getInstance().getString(R.string.water_quality_category_string_1))) {
            return R.mipmap.water_quality_3;
        } else if (data.contains(Application.getInstance().getString(R.string.water_quality_category_string_2))) {
            return R.mipmap.water_quality_3;
        } else if (data.contains(Application.getInstance().getString(R.string.water_quality_category_string_3))) {
            return R.mipmap.water_quality_3;
        } else if (data.contains(Application.getInstance().getString(R.string.water_quality_category_string_4))) {
            return R.mipmap.water_quality_4;
        } else if (data.contains(Application.getInstance().getString(R.string.water_quality_category_string_5))) {
            return R.mipmap.water_quality_5;
        } else if (data.contains(Application.getInstance().getString(R.string.water_quality_category_string_6))) {
            return R.mipmap.water_quality_6;
        } else {
            return R.mipmap.water_quality_3;
        }
    }

    /**
     * Same codes as getBlackAndSmelly: 1 mild, 2 severe, and 0 or anything else the no-odor icon.
     */
    public static int getBlackAndSmellyResources(int value) {
        switch (value) {
            case 1:
                return R.mipmap.rivers_mild_stinky;
            case 2:
                return R.mipmap.rivers_severe_stinky;
            case 0:
            default:
                return R.mipmap.rivers_no_stinky;
        }
    }

    /**
     * Levels 1 to 6 match getQualityLevel's codes; 0 and any other value reuse the level-1 icon,
     * although getQualityLevel shows unknown for 0.
     */
    public static int getQualityLevelResources(int qualityLevel) {
        switch (qualityLevel) {
            case 1:
                return R.mipmap.air_monitoring_station_1;
            case 2:
                return R.mipmap.air_monitoring_station_2;
            case 3:
                return R.mipmap.air_monitoring_station_3;
            case 4:
                return R.mipmap.air_monitoring_station_4;
            case 5:
                return R.mipmap.air_monitoring_station_5;
            case 6:
                return R.mipmap.air_monitoring_station_6;
            default:
                return R.mipmap.air_monitoring_station_1;
        }
    }

    /**
     * 传入的获取 "闻臭等级" 对应的 图片
     */
    public static int getSewerageResources(int type) {
        // Same 0/1/2 scheme as getBlackAndSmellyResources, using the map marker icons; unlisted
        // values get the no-odor marker.
        switch (type) {
            case 1:
                return R.mipmap.map_sewerage_mild_stinky;
            case 2:
                return R.mipmap.map_sewerage_severe_stinky;
            case 0:
            default:
                return R.mipmap.map_sewerage_no_stinky;
        }
    }

    /**
     * 传入 水质等级 ID  -->> 返回对应的 图标
     */
    public static int getWaterLevelResources(int level) {
        // 0 and unlisted values reuse the level-1 icon.
        switch (level) {
            case 1:
                return R.mipmap.water_quality_level_1;
            case 2:
                return R.mipmap.water_quality_level_2;
            case 3:
                return R.mipmap.water_quality_level_3;
            case 4:
                return R.mipmap.water_quality_level_4;
            case 5:
                return R.mipmap.water_quality_level_5;
            case 0:
            default:
                return R.mipmap.water_quality_level_1;
        }
    }

    /**
     * @param value 传入水质的值，返回对应的 水质等级 图标
     */
    public static int getWaterQualityResources(int value) {
        // Codes 0 to 2 share grade_2, and 3 to 5 map to their own grade. Any other value,
        // including negatives and 6, falls to grade_1.
        switch (value) {
            case 0:
            case 1:
            case 2:
                return R.mipmap.water_quality_grade_2;
            case 3:
                return R.mipmap.water_quality_grade_3;
            case 4:
                return R.mipmap.water_quality_grade_4;
            case 5:
                return R.mipmap.water_quality_grade_5;
            default:
                return R.mipmap.water_quality_grade_1;
        }
    }

    /**
     * @param value 传入水质的值，返回对应的 水质等级 图标 （详情）
     */
    public static int getWaterQualityResourcesDetails(int value) {
        // Differs from getWaterQualityResources only for 0 to 2, which show grade_1 here instead
        // of grade_2.
        switch (value) {
            case 3:
                return R.mipmap.water_quality_grade_3;
            case 4:
                return R.mipmap.water_quality_grade_4;
            case 5:
                return R.mipmap.water_quality_grade_5;
            case 0:
            case 1:
            case 2:
            default:
                return R.mipmap.water_quality_grade_1;
        }
    }

    /**
     * 解决 嵌套滑动 冲突问题
     */
    public static void solveScrollConflict(View view, final NestedScrollView scrollView) {
        // Each move is compared with the previous touch point, not the ACTION_DOWN point, since x
        // and y are overwritten on every move.
        view.setOnTouchListener(new View.OnTouchListener() {
            // Last seen touch position, held per listener so each view tracks its own gesture.
            float x, y;

            // Weights horizontal motion: a move stays with the child when deltaX * 1.2 exceeds
            // deltaY. For example, dx 10 and dy 11 gives 12 > 11, so near-diagonal drags favour
            // the child.
            float ratio = 1.2f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = event.getX();
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float curX = event.getX();
                        float curY = event.getY();
                        float deltaX = Math.abs(curX - x);
                        float deltaY = Math.abs(curY - y);
                        x = curX;
                        y = curY;
                        if (deltaX * ratio > deltaY) {
                            // 由子View处理
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            // 由父View处理
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the view still handles it
                // normally.
                return false;
            }
        });
    }
}
