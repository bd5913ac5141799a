// Stand-in for the app's backend server (the real one can't be had here): HTTP entry, routing,
// envelope, login and version check; answers are computed from the raw data in stubs/backend/.
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final String CTX = "/ierec-app/";
    static final String DOWNLOAD = "download/";
    static final int HOUR = 0, DAY = 1, MONTH = 2, YEAR = 3;
    static final ZoneId ZONE = ZoneId.systemDefault();

    private final Map<String, String> users = new HashMap<>();
    private final int releaseCode;
    private final String releaseFile;
    private final byte[] releaseBytes;
    private final Air air;
    private final Water water;
    private int port;

    /** A failed request: answered with success false and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "stubs/backend");
        BackendServer backend = new BackendServer(dir, floor(System.currentTimeMillis(), HOUR));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext(CTX, backend::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        backend.port = server.getAddress().getPort();
        System.out.println("http://127.0.0.1:" + backend.port + CTX);
        System.out.flush();
    }

    BackendServer(File dir, long startHour) throws IOException {
        for (String[] r : csv(dir, "users.csv")) users.put(r[0], r[1]);
        String[] rel = csv(dir, "release.csv").get(0);
        releaseCode = Integer.parseInt(rel[0]);
        releaseFile = rel[1];
        releaseBytes = Files.readAllBytes(new File(dir, releaseFile).toPath());
        air = new Air(dir, startHour);
        water = new Water(dir, startHour);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(CTX.length()).trim();
            String type = "application/json;charset=UTF-8";
            byte[] body;
            if (path.equals(DOWNLOAD + releaseFile)) {
                type = "application/vnd.android.package-archive";
                body = releaseBytes;
            } else {
                Map<String, Object> env = new JSONObject(true);
                try {
                    Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                    // A form body (the login's fields) adds its parameters to the query's.
                    q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    Object data = route(path, q, ex);
                    env.put("success", true);
                    env.put("errorMsg", null);
                    env.put("data", data);
                } catch (RuntimeException e) {
                    env.put("success", false);
                    env.put("errorMsg", e instanceof Fail ? e.getMessage() : "服务器内部错误: " + e);
                    env.put("data", null);
                }
                body = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private Object route(String path, Map<String, String> q, HttpExchange ex) {
        switch (path) {
            case "appVerify":
                String hash = users.get(String.valueOf(q.get("username")));
                if (hash == null || q.get("password") == null || !hash.equalsIgnoreCase(sha256(q.get("password"))))
                    throw new Fail("用户名或密码错误");
                return null;
            case "common/androidUpgrade/checkIsLatestRelease.action":
                Long sent = lng(q, "versionCode", false);
                if (sent != null && sent >= releaseCode) return null;
                String host = ex.getRequestHeaders().getFirst("Host");
                JSONObject v = new JSONObject(true);
                v.put("fileUrl", "http://" + (host != null ? host : "127.0.0.1:" + port) + CTX + DOWNLOAD + releaseFile);
                v.put("versionCode", String.valueOf(releaseCode));
                return v;
            case "business/airStation/mapSite.action":
                return air.mapSite();
            case "business/airData/hoursRecord.action":
                return air.periodList(HOUR, lng(q, "startHour", false), lng(q, "endHour", false), lng(q, "type", false));
            case "business/airDataDay/dayRecord.action":
                return air.periodList(DAY, lng(q, "startDay", false), lng(q, "endDay", false), lng(q, "type", false));
            case "business/airDataReport/monthRecord.action":
                return air.periodList(MONTH, lng(q, "startMonth", false), lng(q, "endMonth", false), lng(q, "type", false));
            case "business/airDataReport/yearRecord.action":
                return air.periodList(YEAR, lng(q, "startYear", false), lng(q, "endYear", false), lng(q, "type", false));
            case "business/airData/parameterAvg.action":
                return air.parameterAvg();
            case "business/airData/dateStationRecord.action":
                return air.series(HOUR, lng(q, "airStationId", true), lng(q, "dateHour", false), null);
            case "business/airDataDay/weekStationRecord.action":
                return air.series(DAY, lng(q, "airStationId", true), lng(q, "dateDay", false), null);
            case "business/airDataReport/monthStationRecord.action":
                return air.series(MONTH, lng(q, "airStationId", true), lng(q, "dateMonth", false), null);
            case "business/airDataReport/yearStationRecord.action":
                return air.series(YEAR, lng(q, "airStationId", true), null, null);
            case "business/airDataThird/dateStationRecord.action":
                return air.series(HOUR, lng(q, "airStationId", true), lng(q, "dateHour", false), lng(q, "type", false));
            case "business/airDataDayThird/weekStationRecord.action":
                return air.series(DAY, lng(q, "airStationId", true), lng(q, "dateDay", false), lng(q, "type", false));
            case "business/airDataReport/monthThirdStationRecord.action":
                return air.series(MONTH, lng(q, "airStationId", true), lng(q, "dateMonth", false), lng(q, "type", false));
            case "business/airDataReport/yearThirdStationRecord.action":
                return air.series(YEAR, lng(q, "airStationId", true), null, lng(q, "type", false));
            case "business/riversWeekData/getMapStationInfo.action":
                return water.sections(Water.MAP);
            case "business/riversWeekData/getProvincialStationInfo.action":
                return water.sections(Water.PROVINCIAL);
            case "business/riversWeekData/getInspectionStationInfo.action":
                return water.sections(Water.CITY);
            case "business/riversWeekData/getStationInfoDetail.action":
                return water.sectionDetail(lng(q, "riversStationId", true));
            case "business/riversWeekData/getRiversInfo.action":
                return water.riversInfo();
            case "business/riversWeekData/getStationDataByRivers.action":
                return water.stationsByRiver(lng(q, "riversId", true));
            case "business/blackSmellyRiversData/getMapStationInfo.action":
                return water.outlets(true);
            case "business/blackSmellyRiversData/getTheLatestData.action":
                return water.outlets(false);
            case "business/blackSmellyRiversData/getDataDetail.action":
                return water.outletDetail(lng(q, "stationId", true));
            default:
                throw new Fail("接口不存在: " + path);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (part.isEmpty()) continue;
            String k = i < 0 ? part : part.substring(0, i);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Long lng(Map<String, String> q, String name, boolean required) {
        String s = q.get(name);
        if (s == null || s.trim().isEmpty()) {
            if (required) throw new Fail("缺少参数: " + name);
            return null;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + name);
        }
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rows of a data file: comma-separated, lines starting with '#' skipped, empty fields kept. */
    static List<String[]> csv(File dir, String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(new File(dir, name).toPath(), StandardCharsets.UTF_8))
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split(",", -1));
        return rows;
    }

    /** Start of the hour/day/month/year holding t, in the default zone. */
    static long floor(long t, int unit) {
        ZonedDateTime z = Instant.ofEpochMilli(t).atZone(ZONE);
        if (unit == HOUR) return z.truncatedTo(ChronoUnit.HOURS).toInstant().toEpochMilli();
        if (unit == MONTH) z = z.withDayOfMonth(1);
        if (unit == YEAR) z = z.withDayOfYear(1);
        return z.toLocalDate().atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** Start of the period n units after the one starting at start. */
    static long add(long start, int unit, int n) {
        ZonedDateTime z = Instant.ofEpochMilli(start).atZone(ZONE);
        z = unit == HOUR ? z.plusHours(n) : unit == DAY ? z.plusDays(n) : unit == MONTH ? z.plusMonths(n) : z.plusYears(n);
        return floor(z.toInstant().toEpochMilli(), unit);
    }

    static int year(long t) {
        return Instant.ofEpochMilli(t).atZone(ZONE).getYear();
    }

    static int month(long t) {
        return Instant.ofEpochMilli(t).atZone(ZONE).getMonthValue();
    }

    static double num(String s) {
        return s.isEmpty() ? Double.NaN : Double.parseDouble(s);
    }
}
