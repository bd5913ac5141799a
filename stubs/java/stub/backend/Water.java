// Stand-in for the app's backend server (the real one can't be had here): rivers, sections, outlets,
// water class per GB 3838-2002 and black-odour grade per the 2015 guideline.
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Water {
    static final int MAP = 0, PROVINCIAL = 1, CITY = 2;
    private static final int HISTORY = 12;
    /** Upper limits of classes Ⅰ..Ⅴ (mg/L); above Ⅴ is 劣Ⅴ. */
    private static final double[] NH3_LIMITS = {0.15, 0.5, 1.0, 1.5, 2.0};
    private static final double[] TP_LIMITS = {0.02, 0.1, 0.2, 0.3, 0.4};
    /** Colours of categories 0..5 (Ⅰ..劣Ⅴ), the app's legend. */
    private static final String[] CATEGORY_COLORS = {"#5AB1EF", "#5AB1EF", "#5AB1EF", "#DEDD7F", "#F0B167", "#D35365"};
    /** Colours of black-odour grades 0 none, 1 mild, 2 severe. */
    private static final String[] GRADE_COLORS = {"#5AB1EF", "#F0B167", "#D35365"};
    /** Colour of a missing reading, sent as "0"; the air side's unknown level. */
    private static final String NO_DATA = Air.COLORS[0];
    private static final String[] OUTLET_KEYS = {"ammoniaNitrogen", "dissolvedOxygen", "transparency", "redoxPotential"};

    private static final class River {
        int id, type;
        String name, head;
    }

    private static final class Site {
        int id, memo;
        boolean provincial;
        River river;
        String riversName, name;
        double lon, lat;
        final TreeMap<Long, double[]> samples = new TreeMap<>();
    }

    private final List<River> rivers = new ArrayList<>();
    private final List<Site> sections = new ArrayList<>();
    private final List<Site> outlets = new ArrayList<>();

    Water(File dir, long startHour) throws IOException {
        for (String[] r : BackendServer.csv(dir, "rivers.csv")) {
            River river = new River();
            river.id = Integer.parseInt(r[0]);
            river.name = r[1];
            river.head = r[2];
            river.type = Integer.parseInt(r[3]);
            rivers.add(river);
        }
        for (String[] r : BackendServer.csv(dir, "sections.csv")) {
            Site s = site(r[0], r[4], r[5]);
            s.river = river(Integer.parseInt(r[1]));
            s.riversName = s.river.name;
            s.name = r[2];
            s.provincial = "P".equals(r[3]);
            sections.add(s);
        }
        for (String[] r : BackendServer.csv(dir, "outlets.csv")) {
            Site s = site(r[0], r[4], r[5]);
            s.riversName = r[1];
            s.name = r[2];
            s.memo = Integer.parseInt(r[3]);
            outlets.add(s);
        }
        samples(dir, "water_samples.csv", sections, startHour);
        samples(dir, "outlet_samples.csv", outlets, startHour);
    }

    private static Site site(String id, String lon, String lat) {
        Site s = new Site();
        s.id = Integer.parseInt(id);
        s.lon = Double.parseDouble(lon);
        s.lat = Double.parseDouble(lat);
        return s;
    }

    private static void samples(File dir, String file, List<Site> sites, long startHour) throws IOException {
        for (String[] r : BackendServer.csv(dir, file)) {
            double[] v = new double[r.length - 2];
            for (int i = 0; i < v.length; i++) v[i] = BackendServer.num(r[i + 2]);
            find(sites, Long.parseLong(r[0])).samples.put(startHour - Long.parseLong(r[1]) * 86400_000L, v);
        }
    }

    private static Site find(List<Site> sites, long id) {
        for (Site s : sites) if (s.id == id) return s;
        return null;
    }

    private River river(long id) {
        for (River r : rivers) if (r.id == id) return r;
        return null;
    }

    /** Latest sample of each section: all of them (map), the provincial or the city ones. */
    JSONArray sections(int kind) {
        JSONArray list = new JSONArray();
        for (Site s : sections) {
            if (s.samples.isEmpty() || (kind == PROVINCIAL && !s.provincial) || (kind == CITY && s.provincial)) continue;
            Map.Entry<Long, double[]> e = s.samples.lastEntry();
            JSONObject o = new JSONObject(true);
            o.put("stationId", s.id);
            if (kind == PROVINCIAL) {
                o.put("name", s.name);
            } else {
                o.put("riversName", s.riversName);
                o.put("riversStationName", s.name);
                o.put("riversType", s.river.type);
            }
            if (kind == MAP) {
                o.put("latitude", s.lat);
                o.put("longitude", s.lon);
            }
            o.put("samplingTime", e.getKey());
            putCategory(o, e.getValue());
            if (kind != CITY) putValues(o, e.getValue(), true);
            list.add(o);
        }
        return list;
    }

    /** Latest sample, recent history and monthly means of last year and this year. */
    JSONArray sectionDetail(long id) {
        Site s = find(sections, id);
        if (s == null || s.samples.isEmpty()) throw new BackendServer.Fail("断面不存在: " + id);
        Map.Entry<Long, double[]> e = s.samples.lastEntry();
        JSONObject o = new JSONObject(true);
        o.put("riversName", s.riversName);
        o.put("samplingTime", e.getKey());
        putCategory(o, e.getValue());
        putValues(o, e.getValue(), false);
        o.put("historyDetail", history(s, false));
        int year = BackendServer.year(e.getKey());
        Map<Integer, double[]> sums = new TreeMap<>();
        for (Map.Entry<Long, double[]> x : s.samples.entrySet()) {
            double[] sum = sums.computeIfAbsent(BackendServer.year(x.getKey()) * 100 + BackendServer.month(x.getKey()), k -> new double[4]);
            for (int i = 0; i < 2; i++) {
                if (!Double.isNaN(x.getValue()[i])) {
                    sum[i] += x.getValue()[i];
                    sum[i + 2]++;
                }
            }
        }
        JSONObject change = new JSONObject(true);
        change.put("lastYear", months(sums, year - 1, 12));
        change.put("currentYear", months(sums, year, BackendServer.month(e.getKey())));
        o.put("changeSituation", change);
        return list(o);
    }

    private static JSONArray months(Map<Integer, double[]> sums, int year, int last) {
        JSONArray list = new JSONArray();
        for (int m = 1; m <= last; m++) {
            double[] sum = sums.get(year * 100 + m);
            JSONObject o = new JSONObject(true);
            o.put("year", year);
            o.put("month", m);
            o.put("ammoniaNitrogen", sum == null ? 0.0 : Math.round(sum[0] / sum[2] * 100) / 100.0);
            o.put("totalPhosphorus", sum == null ? 0.0 : Math.round(sum[1] / sum[3] * 100) / 100.0);
            list.add(o);
        }
        return list;
    }

    /** Each river's worst latest category and the shares of the legend groups Ⅰ–Ⅲ, Ⅳ, Ⅴ, 劣Ⅴ. */
    JSONArray riversInfo() {
        long time = 0;
        int[] groups = new int[4];
        int total = 0;
        JSONArray infos = new JSONArray();
        for (River r : rivers) {
            int worst = -1;
            for (Site s : sections)
                if (s.river == r && !s.samples.isEmpty()) {
                    time = Math.max(time, s.samples.lastKey());
                    worst = Math.max(worst, category(s.samples.lastEntry().getValue()));
                }
            if (worst < 0) continue;
            JSONObject o = new JSONObject(true);
            o.put("riversId", r.id);
            o.put("name", r.name);
            o.put("districtRiverHead", r.head);
            o.put("waterQualityCategory", worst);
            o.put("color", CATEGORY_COLORS[worst]);
            infos.add(o);
            groups[Math.max(0, worst - 2)]++;
            total++;
        }
        JSONArray percents = new JSONArray();
        for (int g = 0; g < 4; g++) {
            JSONObject o = new JSONObject(true);
            o.put("waterQualityCategory", g == 0 ? 0 : g + 2);
            o.put("percent", total == 0 ? 0.0 : Math.round(groups[g] * 10000.0 / total) / 10000.0);
            o.put("color", CATEGORY_COLORS[g + 2]);
            percents.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("samplingTime", time);
        o.put("riversInfo", infos);
        o.put("percentInfo", percents);
        return list(o);
    }

    /** One card per section of the river. */
    JSONArray stationsByRiver(long riversId) {
        River r = river(riversId);
        if (r == null) throw new BackendServer.Fail("河流不存在: " + riversId);
        JSONArray list = new JSONArray();
        for (Site s : sections) {
            if (s.river != r || s.samples.isEmpty()) continue;
            Map.Entry<Long, double[]> e = s.samples.lastEntry();
            JSONObject o = new JSONObject(true);
            o.put("id", s.id);
            o.put("name", s.name);
            o.put("samplingTime", e.getKey());
            putValues(o, e.getValue(), false);
            putCategory(o, e.getValue());
            o.put("historyDetail", history(s, false));
            list.add(o);
        }
        return list;
    }

    /** Latest sample of each outlet, for the map (with values) or the list. */
    JSONArray outlets(boolean map) {
        JSONArray list = new JSONArray();
        for (Site s : outlets) {
            if (s.samples.isEmpty()) continue;
            Map.Entry<Long, double[]> e = s.samples.lastEntry();
            JSONObject o = new JSONObject(true);
            o.put("stationId", s.id);
            o.put("riversName", s.riversName);
            o.put("memo", s.memo);
            if (map) {
                o.put("latitude", s.lat);
                o.put("longitude", s.lon);
            }
            o.put("samplingTime", e.getKey());
            putGrade(o, e.getValue());
            if (map) putOutletValues(o, e.getValue(), true);
            o.put("stationName", s.name);
            o.put("length", null);
            list.add(o);
        }
        return list;
    }

    /** An outlet's latest sample and recent history. */
    JSONArray outletDetail(long id) {
        Site s = find(outlets, id);
        if (s == null || s.samples.isEmpty()) throw new BackendServer.Fail("监测点不存在: " + id);
        Map.Entry<Long, double[]> e = s.samples.lastEntry();
        JSONObject o = new JSONObject(true);
        o.put("stationId", s.id);
        o.put("samplingTime", e.getKey());
        putGrade(o, e.getValue());
        putOutletValues(o, e.getValue(), false);
        o.put("historyDetail", history(s, true));
        return list(o);
    }

    /** The last samples, ascending, with per-indicator values and colours. */
    private static JSONArray history(Site s, boolean outlet) {
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : s.samples.descendingMap().entrySet()) {
            if (rows.size() == HISTORY) break;
            JSONObject o = new JSONObject(true);
            o.put("samplingTime", e.getKey());
            if (outlet) putOutletValues(o, e.getValue(), true);
            else putValues(o, e.getValue(), true);
            rows.add(o);
        }
        Collections.reverse(rows);
        return new JSONArray(new ArrayList<>(rows));
    }

    private static JSONArray list(JSONObject o) {
        JSONArray list = new JSONArray();
        list.add(o);
        return list;
    }

    /** A value as sent; a missing one is "0", which the app shows as "--". */
    private static String two(double v) {
        return Double.isNaN(v) ? "0" : String.format(Locale.ROOT, "%.2f", v);
    }

    private static int waterClass(double v, double[] limits) {
        for (int i = 0; i < limits.length; i++) if (v <= limits[i]) return i;
        return limits.length;
    }

    /** Worse of the NH3-N and TP classes, from the values as sent (two decimals); a missing one is class Ⅰ and so left out. */
    private static int category(double[] v) {
        return Math.max(waterClass(Double.parseDouble(two(v[0])), NH3_LIMITS), waterClass(Double.parseDouble(two(v[1])), TP_LIMITS));
    }

    private static void putCategory(JSONObject o, double[] v) {
        o.put("waterQualityCategory", category(v));
        o.put("color", CATEGORY_COLORS[category(v)]);
    }

    private static void putValues(JSONObject o, double[] v, boolean colours) {
        o.put("ammoniaNitrogen", two(v[0]));
        if (colours) o.put("ammoniaNitrogen_color", Double.isNaN(v[0]) ? NO_DATA : CATEGORY_COLORS[waterClass(Double.parseDouble(two(v[0])), NH3_LIMITS)]);
        o.put("totalPhosphorus", two(v[1]));
        if (colours) o.put("totalPhosphorus_color", Double.isNaN(v[1]) ? NO_DATA : CATEGORY_COLORS[waterClass(Double.parseDouble(two(v[1])), TP_LIMITS)]);
    }

    /** Outlet values as sent: NH3-N and DO with two decimals, transparency (cm) and ORP (mV) whole, a missing one "0". */
    private static String[] outletText(double[] v) {
        return new String[]{two(v[0]), two(v[1]), Double.isNaN(v[2]) ? "0" : String.valueOf(Math.round(v[2])),
                Double.isNaN(v[3]) ? "0" : String.valueOf(Math.round(v[3]))};
    }

    /** Grade of one indicator: NH3-N, DO, transparency, ORP; 0 none, 1 mild, 2 severe. */
    private static int grade(int i, double v) {
        switch (i) {
            case 0: return v > 15 ? 2 : v >= 8 ? 1 : 0;
            case 1: return v < 0.2 ? 2 : v <= 2.0 ? 1 : 0;
            case 2: return v < 10 ? 2 : v <= 25 ? 1 : 0;
            default: return v < -200 ? 2 : v <= 50 ? 1 : 0;
        }
    }

    private static void putGrade(JSONObject o, double[] v) {
        String[] text = outletText(v);
        int worst = 0;
        for (int i = 0; i < 4; i++) if (!Double.isNaN(v[i])) worst = Math.max(worst, grade(i, Double.parseDouble(text[i])));
        o.put("blackAndSmelly", worst);
        o.put("color", GRADE_COLORS[worst]);
    }

    private static void putOutletValues(JSONObject o, double[] v, boolean colours) {
        String[] text = outletText(v);
        for (int i = 0; i < 4; i++) {
            o.put(OUTLET_KEYS[i], text[i]);
            if (colours) o.put(OUTLET_KEYS[i] + "_color", Double.isNaN(v[i]) ? NO_DATA : GRADE_COLORS[grade(i, Double.parseDouble(text[i]))]);
        }
    }
}
