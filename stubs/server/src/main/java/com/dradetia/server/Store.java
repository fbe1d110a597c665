// Backend stand-in (stubs/server): the state both apps share, seeded from seed.json and kept in
// memory: users and tokens, SMS codes, captchas, uploads, and each user's records.
package com.dradetia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** "http://127.0.0.1:PORT", set once the server is bound. */
    volatile String host = "";
    final JsonObject seed;
    /** When the server started: lives and mocks are placed relative to it. */
    final long startedAt = System.currentTimeMillis();

    final List<JsonObject> users = Collections.synchronizedList(new ArrayList<>());
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Records of every kind, by kind ("feedback", "orders", "papers_record", ...), each with "uid". */
    final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100000);

    Store() {
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonObject u : list("users")) {
            users.add(u.deepCopy());
        }
        // messages left before, some with the teacher's reply
        for (JsonObject m : list("messages")) {
            records("message").add(m.deepCopy());
        }
        // orders paid before, which gave the seeded users their courses (no handler marks one paid)
        for (JsonObject o : list("orders")) {
            JsonObject order = o.deepCopy();
            try {
                order.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(o, "createtime")).getTime());
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            records("orders").add(order);
        }
    }

    // --- seed access -------------------------------------------------------------------------

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String name, int id) {
        for (JsonObject o : list(name)) {
            if (o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    /** The seeded item, or a failure naming what was not found. */
    JsonObject need(String name, int id, String msg) {
        JsonObject o = byId(name, id);
        if (o == null) throw new StubServer.Fail(msg);
        return o;
    }

    List<JsonObject> where(String name, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (o.has(key) && o.get(key).getAsInt() == value) out.add(o);
        }
        return out;
    }

    static int i(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsInt());
        return out;
    }

    /** The subject a chapter_category belongs to. */
    JsonObject subjectOfCategory(int chapterCategory) {
        for (JsonObject s : list("subjects")) {
            if (i(s, "chapter_category") == chapterCategory) return s;
        }
        return null;
    }

    /** When a seeded live or mock starts: start_offset_min minutes from the server's start. */
    long startOf(JsonObject placed) {
        return startedAt + i(placed, "start_offset_min") * 60_000L;
    }

    // --- files ---------------------------------------------------------------------------------

    /** An absolute URL for a path under /f/. */
    String url(String path) {
        return host + "/f/" + path;
    }

    /** A placeholder image URL for a name. */
    String image(String name) {
        return url("img/" + name + ".png");
    }

    /** Where a video is served; "" for none. */
    String videoUrl(JsonObject video) {
        return video == null ? "" : url("video/" + i(video, "id") + ".mp4");
    }

    /** The first video of a course's chapters, or null. */
    JsonObject firstVideo(int course) {
        for (JsonObject ch : where("chapters", "course", course)) {
            for (JsonObject v : where("videos", "chapter", i(ch, "id"))) return v;
        }
        return null;
    }

    /** The trial video a course to buy shows to those who don't own it (no chapter's), or null. */
    JsonObject trialVideo(int course) {
        List<JsonObject> trial = where("videos", "course", course);
        return trial.isEmpty() ? null : trial.get(0);
    }

    StubServer.Reply file(String path, StubServer.Req r) {
        if (path.startsWith("img/") && path.endsWith(".png")) {
            return new StubServer.Reply(200, "image/png", placeholder(path.substring(4, path.length() - 4)));
        }
        if (path.startsWith("up/") && uploads.containsKey(path.substring(3))) {
            return new StubServer.Reply(200, guessType(path), uploads.get(path.substring(3)));
        }
        if (path.startsWith("doc/")) {
            JsonObject h = byId("handouts", num(path.substring(4).replaceAll("\\..*", ""), -1));
            if (h != null) return new StubServer.Reply(200, "application/pdf", pdf(h));
        }
        if (path.startsWith("video/")) {
            JsonObject v = byId("videos", num(path.substring(6).replaceAll("\\..*", ""), -1));
            if (v != null) {
                // Not a decodable video: a file of the video's size class carrying its title.
                byte[] title = ("stub video " + s(v, "title") + "\n").getBytes(StandardCharsets.UTF_8);
                byte[] body = new byte[4096 + i(v, "duration")];
                System.arraycopy(title, 0, body, 0, title.length);
                return new StubServer.Reply(200, "video/mp4", body);
            }
        }
        if (path.startsWith("live/")) {
            JsonObject l = byId("lives", num(path.substring(5).replaceAll("\\..*", ""), -1));
            if (l != null) {
                String html = "<html><body><h3>" + s(l, "title") + "</h3><p>直播间</p></body></html>";
                return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (path.startsWith("page/")) {
            String body = page(path.substring(5).replaceAll("\\.html$", ""), r);
            if (body != null) {
                String html = "<html><body>" + body + "</body></html>";
                return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new StubServer.Reply(404, "text/plain", ("no such file " + path).getBytes(StandardCharsets.UTF_8));
    }

    /** The body of a page: the seeded or stored item its name ("notice-81", "goods-301", "order-SN", ...) points at, or null. */
    private String page(String name, StubServer.Req r) {
        String kind = name.replaceAll("-.*", ""), key = name.substring(kind.length()).replaceFirst("^-", "");
        JsonObject o = seed.getAsJsonObject("pages").getAsJsonObject(name);
        if (o != null) return "<h3>" + s(o, "title") + "</h3>" + s(o, "content");
        switch (kind) {
            case "notice":
            case "agreement":
                o = byId(kind + "s", num(key, -1));
                return o == null ? null : "<h3>" + s(o, "title") + "</h3>" + s(o, "content");
            case "goods":
                o = byId("goods", num(key, -1));
                return o == null ? null : "<h3>" + s(o, "title") + "</h3>" + s(o, "description");
            case "chapter":
                o = byId("chapters", num(key, -1));
                return o == null ? null : "<h3>" + s(o, "name") + "</h3><p>" + s(o, "desc") + "</p>";
            case "order":
                for (JsonObject order : all("orders")) {
                    if (!s(order, "order_sn").equals(key)) continue;
                    StringBuilder out = new StringBuilder("<h3>" + s(order, "title") + "</h3><p>订单号：" + key + "</p>");
                    for (int cid : ints(order, "course_ids")) {
                        JsonObject c = byId("courses", cid);
                        out.append("<p>").append(s(c, "name")).append(" ¥").append(s(c, "price")).append("</p>");
                    }
                    return out + "<p>合计 ¥" + s(order, "total_price") + "，" + (i(order, "pay_status") == 1 ? "已付款" : "未付款") + "</p>";
                }
                return null;
            case "report":
                JsonObject u = tokens.get(r.get("token"));
                if (u == null) return "<h3>学习报告</h3><p>请先登录</p>";
                return "<h3>" + s(u, "nickname") + " 的学习报告</h3><p>已开通课程 " + ownedCourses(u).size() + " 门</p><p>听课记录 "
                        + mine("video_record", u).size() + " 条</p><p>考试记录 " + mine("papers_record", u).size() + " 次</p>";
            default:
                return null;
        }
    }

    /** The number a text holds (spaces aside), else the fallback. */
    static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /** One solid colour per name, so different pictures tell apart. */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 64, 40);
        g.dispose();
        return png(img);
    }

    /** The captcha image for a nonce: a new 4-character code drawn and kept for the check. */
    byte[] captcha(String nonce, int w, int h) {
        String alphabet = "ABCDEFGHJKMNPQRSTUVWXY3456789";
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < 4; k++) code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        captchas.put(nonce, code.toString());
        System.out.println("[stub-server] captcha " + nonce + " = " + code);
        int width = Math.max(w, 50) * 2, height = Math.max(h, 30) * 2;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2FF));
        g.fillRect(0, 0, width, height);
        g.setStroke(new BasicStroke(1.5f));
        for (int k = 0; k < 6; k++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)));
            g.drawLine(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, height * 2 / 3));
        for (int k = 0; k < 4; k++) {
            g.setColor(new Color(0x1F3A8A + k * 0x200000));
            g.drawString(String.valueOf(code.charAt(k)), 4 + k * (width - 8) / 4, height * 3 / 4);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF naming the handout: its id, and its title as far as the built-in font writes it. */
    static byte[] pdf(JsonObject handout) {
        String text = ("Handout " + i(handout, "id") + ": " + s(handout, "title")).replaceAll("[^\\x20-\\x7e]", "?").replace("(", "[").replace(")", "]");
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.length; k++) {
            offsets.add(sb.length());
            sb.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // --- users ---------------------------------------------------------------------------------

    JsonObject userByMobile(String mobile) {
        synchronized (users) {
            for (JsonObject u : users) {
                if (s(u, "mobile").equals(mobile)) return u;
            }
        }
        return null;
    }

    /** The logged-in user of the request, or 401. */
    JsonObject user(StubServer.Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) throw new StubServer.Unauthorized();
        return u;
    }

    JsonObject userOrNull(StubServer.Req r) {
        return r.token == null || r.token.isEmpty() ? null : tokens.get(r.token);
    }

    /** A new token for the user; earlier tokens stay valid until logout. */
    String login(JsonObject user) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, user);
        return token;
    }

    void logout(JsonObject user) {
        tokens.values().removeIf(u -> u == user);
    }

    JsonObject register(String mobile, String password, int subject) {
        synchronized (users) {
            if (userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已注册");
            JsonObject u = new JsonObject();
            u.addProperty("id", nextId());
            u.addProperty("mobile", mobile);
            u.addProperty("password", password);
            u.addProperty("nickname", "学员" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.addProperty("subject", subject);
            u.add("courses", new JsonArray());
            users.add(u);
            return u;
        }
    }

    /** Makes, keeps and "sends" a 4-digit SMS code (printed where a phone would show it). */
    void sendSms(String mobile, String event) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("[stub-server] SMS to " + mobile + " (" + event + "): " + code);
    }

    /** Checks the code and uses it up. */
    void checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new StubServer.Fail("验证码不正确");
        smsCodes.remove(mobile);
    }

    /** Checks the captcha text for a nonce (case-insensitive); a right one is used up. */
    void checkCaptcha(String nonce, String text) {
        String shown = captchas.get(nonce);
        if (shown == null || !shown.equalsIgnoreCase(text)) throw new StubServer.Fail("图形验证码不正确");
        captchas.remove(nonce);
    }

    // --- records -------------------------------------------------------------------------------

    int nextId() {
        return ids.incrementAndGet();
    }

    List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A copy of all records of a kind, oldest first. */
    List<JsonObject> all(String kind) {
        List<JsonObject> list = records(kind);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The user's records of a kind, newest first. */
    List<JsonObject> mine(String kind, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = records(kind);
        synchronized (all) {
            for (JsonObject o : all) {
                if (i(o, "uid") == i(user, "id")) out.add(0, o);
            }
        }
        return out;
    }

    JsonObject add(String kind, JsonObject user, JsonObject record) {
        record.addProperty("id", nextId());
        if (user != null) record.addProperty("uid", i(user, "id"));
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("createtime", time(System.currentTimeMillis()));
        records(kind).add(record);
        return record;
    }

    /** The courses a user may study: opened by the head teacher (seed). Orders stay unpaid. */
    Set<Integer> ownedCourses(JsonObject user) {
        return new LinkedHashSet<>(ints(user, "courses"));
    }

    /** When the user's paid order gave a course, or "" when none did. */
    String boughtAt(JsonObject user, int course) {
        for (JsonObject o : mine("orders", user)) {
            if (i(o, "pay_status") == 1 && ints(o, "course_ids").contains(course)) return s(o, "createtime");
        }
        return "";
    }

    /** A trial course (type 2) is open to all; another one only to a user it is opened for. */
    void mayStudy(JsonObject user, JsonObject course) {
        if (i(course, "type") != 2 && !ownedCourses(user).contains(i(course, "id"))) throw new StubServer.Fail("您还没有开通该课程");
    }

    // --- helpers -------------------------------------------------------------------------------

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static Map<String, String> letters(JsonObject question) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonArray options = question.getAsJsonArray("options");
        for (int k = 0; options != null && k < options.size() && k < 6; k++) {
            out.put(String.valueOf((char) ('A' + k)), options.get(k).getAsString());
        }
        return out;
    }
}
