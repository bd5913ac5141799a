// Stand-in for the app's backend server (the real one can't be had here): air stations, readings,
// period averages and AQI per HJ 633-2012.
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stub.backend.BackendServer.DAY;
import static stub.backend.BackendServer.HOUR;
import static stub.backend.BackendServer.MONTH;
import static stub.backend.BackendServer.YEAR;
import static stub.backend.BackendServer.add;
import static stub.backend.BackendServer.floor;

final class Air {
    /** Pollutants in reading order: PM2.5, PM10, SO2, NO2, CO (mg/m3), O3. */
    private static final String[] KEYS = {"PM25", "PM10", "SO2", "NO2", "CO", "O3"};
    private static final String[] NAMES = {"PM2.5", "PM10", "SO2", "NO2", "CO", "O3"};
    private static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final double[] PM25_24H = {0, 35, 75, 115, 150, 250, 350, 500};
    private static final double[] PM10_24H = {0, 50, 150, 250, 350, 420, 500, 600};
    /** 24-h breakpoints (O3: 8-h) for averages; the shorter O3 8-h row falls back to 1-h above 800. */
    private static final double[][] BP_AVG = {PM25_24H, PM10_24H,
            {0, 50, 150, 475, 800, 1600, 2100, 2620}, {0, 40, 80, 180, 280, 565, 750, 940},
            {0, 2, 4, 14, 24, 36, 48, 60}, {0, 100, 160, 215, 265, 800}};
    /** 1-h breakpoints for hourly data; the shorter SO2 1-h row falls back to 24-h above 800. */
    private static final double[][] BP_HOUR = {PM25_24H, PM10_24H,
            {0, 150, 500, 650, 800}, {0, 100, 200, 700, 1200, 2340, 3090, 3840},
            {0, 5, 10, 35, 60, 90, 120, 150}, {0, 160, 200, 300, 400, 800, 1000, 1200}};
    static final String[] COLORS = {"#CCCCCC", "#00E400", "#FFFF00", "#FF7E00", "#FF0000", "#99004C", "#7E0023"};

    private static final class Station {
        long id;
        String name;
        int type;
        boolean sys;
        double lon, lat;
        final TreeMap<Long, double[]> readings = new TreeMap<>();
    }

    private final List<Station> stations = new ArrayList<>();

    Air(File dir, long startHour) throws IOException {
        for (String[] r : BackendServer.csv(dir, "air_stations.csv")) {
            Station s = new Station();
            s.id = Long.parseLong(r[0]);
            s.name = r[1];
            s.type = Integer.parseInt(r[2]);
            s.sys = "1".equals(r[3]);
            s.lon = Double.parseDouble(r[4]);
            s.lat = Double.parseDouble(r[5]);
            stations.add(s);
        }
        for (String[] r : BackendServer.csv(dir, "air_readings.csv")) {
            double[] v = new double[6];
            for (int p = 0; p < 6; p++) v[p] = BackendServer.num(r[p + 2]);
            station(Long.parseLong(r[0])).readings.put(startHour - Long.parseLong(r[1]) * 3600_000L, v);
        }
    }

    private Station station(long id) {
        for (Station s : stations) if (s.id == id) return s;
        return null;
    }

    /** Latest hourly record of every station. */
    JSONArray mapSite() {
        JSONArray list = new JSONArray();
        for (Station s : stations)
            if (!s.readings.isEmpty()) list.add(record(s, s.readings.lastKey(), s.readings.lastEntry().getValue(), true));
        return list;
    }

    /** One record per station averaged over the periods start..end (or the latest one with data). */
    JSONArray periodList(int unit, Long start, Long end, Long type) {
        long from;
        long last;
        if (start == null && end == null) {
            long latest = Long.MIN_VALUE;
            for (Station s : stations)
                if ((type == null || s.type == type) && !s.readings.isEmpty()) latest = Math.max(latest, s.readings.lastKey());
            if (latest == Long.MIN_VALUE) return new JSONArray();
            from = last = floor(latest, unit);
        } else {
            from = floor(start != null ? start : end, unit);
            last = floor(end != null ? end : start, unit);
            if (last < from) {
                long t = from;
                from = last;
                last = t;
            }
        }
        long to = add(last, unit, 1);
        List<JSONObject> all = new ArrayList<>();
        for (Station s : stations) {
            double[] avg = average(s, from, to);
            if (avg != null) all.add(record(s, from, avg, unit == HOUR));
        }
        List<JSONObject> ranked = new ArrayList<>();
        for (JSONObject r : all) if (!"0".equals(r.getString("PM25"))) ranked.add(r);
        ranked.sort(Comparator.comparingDouble(r -> Double.parseDouble(r.getString("PM25"))));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).put("sort", i + 1);
        JSONArray list = new JSONArray();
        for (JSONObject r : all) if (type == null || r.getIntValue("type") == type) list.add(r);
        return list;
    }

    /** City-wide mean of the latest hour, with AQI and primary pollutant. */
    JSONObject parameterAvg() {
        long latest = Long.MIN_VALUE;
        for (Station s : stations) if (!s.readings.isEmpty()) latest = Math.max(latest, s.readings.lastKey());
        double[] sum = new double[6];
        int[] n = new int[6];
        for (Station s : stations) {
            double[] v = s.readings.get(latest);
            if (v == null) continue;
            for (int p = 0; p < 6; p++) if (!Double.isNaN(v[p])) {
                sum[p] += v[p];
                n[p]++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("samplingTime", latest == Long.MIN_VALUE ? 0 : latest);
        double[] mean = new double[6];
        for (int p = 0; p < 6; p++) mean[p] = n[p] == 0 ? Double.NaN : sum[p] / n[p];
        String[] text = new String[6];
        int[] iaqi = iaqi(mean, true, text);
        int aqi = iaqi[6], primary = -1;
        for (int p = 0; p < 6; p++) if (iaqi[p] == aqi && primary < 0) primary = p;
        data.put("aqi", String.valueOf(aqi));
        data.put("aqi_Quality", level(aqi));
        data.put("aqi_Color", COLORS[level(aqi)]);
        for (int p = 0; p < 6; p++) {
            String k = KEYS[p].toLowerCase(Locale.ROOT);
            data.put(k, text[p]);
            data.put(k + "_Color", COLORS[level(iaqi[p])]);
            data.put(k + "_Quality", level(iaqi[p]));
        }
        for (String k : new String[]{"id", "airStationName", "airStationId", "longitude", "latitude", "type"}) data.put(k, null);
        data.put("isSysStation", false);
        data.put("sort", 0);
        JSONObject o = new JSONObject(true);
        boolean named = aqi > 50 && primary >= 0;
        o.put("pollute_name", named ? NAMES[primary] : "");
        o.put("pollute_value", named ? (int) Math.round(Double.parseDouble(text[primary])) : 0);
        o.put("data", data);
        return o;
    }

    /**
     * A station's series ascending: 24 hours, 7 days, months Jan..date, or every year with data.
     * type (third-party variants) must be the station's own type.
     */
    JSONArray series(int unit, long id, Long date, Long type) {
        JSONArray list = new JSONArray();
        Station s = station(id);
        if (s == null || s.readings.isEmpty() || (type != null && s.type != type)) return list;
        long end = floor(date != null ? date : s.readings.lastKey(), unit);
        long from = unit == HOUR ? add(end, HOUR, -23) : unit == DAY ? add(end, DAY, -6)
                : unit == MONTH ? floor(end, YEAR) : floor(s.readings.firstKey(), YEAR);
        for (long t = from; t <= end; t = add(t, unit, 1)) {
            double[] avg = average(s, t, add(t, unit, 1));
            if (avg != null) list.add(record(s, t, avg, unit == HOUR));
        }
        return list;
    }

    /** Mean of each pollutant over [from, to), NaN where never measured; null without readings. */
    private static double[] average(Station s, long from, long to) {
        Map<Long, double[]> part = s.readings.subMap(from, true, to, false);
        if (part.isEmpty()) return null;
        double[] avg = new double[6];
        for (int p = 0; p < 6; p++) {
            double sum = 0;
            int n = 0;
            for (double[] v : part.values()) if (!Double.isNaN(v[p])) {
                sum += v[p];
                n++;
            }
            avg[p] = n == 0 ? Double.NaN : sum / n;
        }
        return avg;
    }

    private static JSONObject record(Station s, long time, double[] v, boolean hourly) {
        JSONObject o = new JSONObject(true);
        o.put("airStationId", s.id);
        o.put("id", (int) s.id);
        o.put("airStationName", s.name);
        o.put("type", s.type);
        o.put("isSysStation", s.sys);
        o.put("longitude", s.lon);
        o.put("latitude", s.lat);
        o.put("samplingTime", time);
        String[] text = new String[6];
        int[] iaqi = iaqi(v, hourly, text);
        int aqi = iaqi[6];
        o.put("AQI", String.valueOf(aqi));
        o.put("AQI_Quality", level(aqi));
        o.put("AQI_Color", COLORS[level(aqi)]);
        for (int p = 0; p < 6; p++) {
            o.put(KEYS[p], text[p]);
            o.put(KEYS[p] + "_Quality", level(iaqi[p]));
            o.put(KEYS[p] + "_Color", COLORS[level(iaqi[p])]);
        }
        o.put("sort", 0);
        o.put("ranking", 0);
        return o;
    }

    /** Fills the concentrations as sent into text; returns each pollutant's IAQI, the AQI at index 6. */
    private static int[] iaqi(double[] v, boolean hourly, String[] text) {
        int[] iaqi = new int[7];
        for (int p = 0; p < 6; p++) {
            text[p] = Double.isNaN(v[p]) || v[p] <= 0 ? "0" : text(p, v[p]);
            iaqi[p] = iaqi(p, Double.parseDouble(text[p]), hourly);
            iaqi[6] = Math.max(iaqi[6], iaqi[p]);
        }
        return iaqi;
    }

    /** Concentration as sent: CO with two decimals, the others whole µg/m3. */
    private static String text(int p, double c) {
        return p == 4 ? String.format(Locale.ROOT, "%.2f", c) : String.valueOf(Math.round(c));
    }

    static int iaqi(int p, double c, boolean hourly) {
        if (!(c > 0)) return 0;
        double[] bp = hourly ? BP_HOUR[p] : BP_AVG[p];
        if (bp.length < IAQI.length && c > bp[bp.length - 1]) bp = hourly ? BP_AVG[p] : BP_HOUR[p];
        for (int i = 1; i < bp.length; i++)
            if (c <= bp[i])
                return (int) Math.ceil((IAQI[i] - IAQI[i - 1]) * (c - bp[i - 1]) / (bp[i] - bp[i - 1]) + IAQI[i - 1] - 1e-9);
        return 500;
    }

    static int level(int iaqi) {
        return iaqi <= 0 ? 0 : iaqi <= 50 ? 1 : iaqi <= 100 ? 2 : iaqi <= 150 ? 3 : iaqi <= 200 ? 4 : iaqi <= 300 ? 5 : 6;
    }
}
