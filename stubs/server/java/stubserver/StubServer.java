// Stand-in for the app's server: the endpoints the app calls, on the JDK's HTTP server, data from stub-seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class StubServer {

    interface Route {
        Res handle(Req r) throws Exception;
    }

    static class Req {
        String path, contentType;
        List<String> args;
        Map<String, String> p = new HashMap<>();
        byte[] body;

        String arg(int i) {
            return i < args.size() ? args.get(i) : null;
        }

        String p(String k) {
            return p.get(k);
        }

        Integer num(String s) {
            return s == null || s.isEmpty() ? null : Integer.valueOf(s);
        }
    }

    static class Res {
        int status = 100;
        String msg = "成功";
        Object data;
        Boolean pageLast;
    }

    final JSONObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> crashReports = new ArrayList<>();
    final List<String> feedbacks = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    public StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-seed.json")) {
            db = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.AllowComment);
        }
        byte[] apk = new byte[db.getJSONObject("config").getIntValue("apkSize")];
        new Random(11).nextBytes(apk);
        files.put("/files/app.apk", apk);
        for (Object doctor : db.getJSONArray("doctors")) {
            for (Object o : ((JSONObject) doctor).getJSONArray("lives")) {
                JSONObject live = (JSONObject) o;
                String page = "<html><head><meta charset=\"utf-8\"><title>" + live.getString("name") + "</title></head><body><h3>"
                        + live.getString("name") + "</h3><img src=\"" + live.getString("litpic") + "\"/></body></html>";
                files.put(live.getString("url"), page.getBytes(StandardCharsets.UTF_8));
            }
        }
        new AccountApi(this);
        new ContentApi(this);
        new TrainApi(this);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args[0]));
        System.out.println("[stub-server] listening on http://127.0.0.1:" + s.port() + "/ ; accounts 13800000001/123456 (full profile), 13800000002/123456 (no name)");
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized List<String> crashReports() {
        return new ArrayList<>(crashReports);
    }

    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    // What publishing a release does: /person/version answers it from now on.
    public synchronized void publishVersion(String version) {
        db.getJSONObject("config").put("version", version);
    }

    synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return code;
    }

    synchronized void useSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            if (!path.startsWith("/apis/") && !path.startsWith("/app/")) {
                servePage(ex, db.getJSONObject("pages").getString(path));
                return;
            }
            Req r = new Req();
            r.body = ex.getRequestBody().readAllBytes();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            List<String> signed = new ArrayList<>();
            String token = null, time = null;
            String rawQuery = ex.getRequestURI().getRawQuery();
            for (String kv : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                if (kv.startsWith("token=")) token = kv.substring(6);
                else if (kv.startsWith("time=")) time = kv.substring(5);
                else if (!kv.isEmpty()) signed.add(kv);
                put(r.p, kv, false);
            }
            if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String kv : new String(r.body, StandardCharsets.UTF_8).split("&")) put(r.p, kv, true);
            }
            Res res;
            synchronized (this) {
                if (path.equals("/app/exception/uploadException.app")) {
                    crashReports.add(r.p("content"));
                    System.out.println("[stub-server] crash report (terminalType " + r.p("terminalType") + "):\n" + r.p("content"));
                    res = ok(null);
                } else {
                    res = route(r, path, signed, token, time);
                }
            }
            if (res == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (res.pageLast == null && res.data instanceof JSONArray) res.pageLast = true;
            JSONObject env = new JSONObject(true);
            env.put("Msg", res.msg);
            env.put("status", res.status);
            env.put("data", res.data);
            env.put("pageLast", res.pageLast);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
            String json = env.toJSONString().replace("\"/files/", "\"" + base);
            send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Res route(Req r, String path, List<String> signed, String token, String time) throws Exception {
        if (!path.startsWith("/apis/")) return null;
        r.path = decode(path.substring(5), false);
        String sign = r.path + (signed.isEmpty() ? "" : "?" + decode(String.join("&", signed), false));
        if (token == null || time == null || !token.equals(md5(sign + "-" + time + "-YOUR_TOKEN_SALT"))) {
            return err(-101, "token无效");
        }
        List<String> seg = Arrays.asList(r.path.split("/"));
        if (seg.size() < 3) return null;
        Route route = routes.get("/" + seg.get(1) + "/" + seg.get(2));
        if (route == null) return null;
        r.args = seg.subList(3, seg.size());
        return route.handle(r);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] b;
        synchronized (this) {
            b = files.get(path);
        }
        if (b == null && path.startsWith("/files/img/") && path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[64 * 64];
            Arrays.fill(px, path.hashCode() & 0xffffff);
            img.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
        }
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : path.endsWith(".html") ? "text/html;charset=utf-8" : path.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    private void servePage(HttpExchange ex, String page) throws IOException {
        if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static void put(Map<String, String> m, String kv, boolean form) {
        int i = kv.indexOf('=');
        if (i > 0) m.put(decode(kv.substring(0, i), form), decode(kv.substring(i + 1), form));
    }

    private static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static Res ok(Object data) {
        Res r = new Res();
        r.data = data;
        return r;
    }

    static Res err(String msg) {
        return err(-1, msg);
    }

    static Res err(int status, String msg) {
        Res r = new Res();
        r.status = status;
        r.msg = msg;
        return r;
    }

    static Res page(List<?> all, Integer pageNo, Integer limit) {
        if (pageNo == null) {
            Res r = ok(new JSONArray(new ArrayList<>(all)));
            r.pageLast = true;
            return r;
        }
        int size = limit == null || limit <= 0 ? 10 : limit;
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * size));
        int to = Math.min(all.size(), from + size);
        Res r = ok(new JSONArray(new ArrayList<>(all.subList(from, to))));
        r.pageLast = to >= all.size();
        return r;
    }

    JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    JSONObject find(String list, String key, Object value) {
        for (Object o : list(list)) {
            JSONObject j = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(j.getString(key))) return j;
        }
        return null;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, src.get(k));
        return o;
    }
}
