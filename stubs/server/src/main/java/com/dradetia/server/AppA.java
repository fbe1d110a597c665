// Backend stand-in (stubs/server): the routes app A (com.dradetia.wm1207) calls under /a, answered
// in its envelope {code: 1 ok | 0 fail | 401 login needed, msg, data}, always with HTTP 200 (its
// JsonCallback reads the code from the body). Each reply is computed from the request and Store.
package com.dradetia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dradetia.server.Store.i;
import static com.dradetia.server.Store.ints;
import static com.dradetia.server.Store.s;
import static com.dradetia.server.StubServer.obj;

final class AppA {
    /** The key app A decrypts the Polyv credentials with (main/Model/MainModel, AES/ECB/PKCS5). */
    static final String POLYV_AES_KEY = "YOUR_AES_KEY_16B";

    interface Route {
        Object handle(StubServer.Req r) throws Exception;
    }

    /** A success with its own message. */
    static final class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    AppA(Store store) {
        this.store = store;
        startAndLogin();
    }

    StubServer.Reply handle(StubServer.Req r) {
        Route route = routes.get(r.path);
        if (route == null) {
            return new StubServer.Reply(404, "text/plain", ("no such path " + r.path).getBytes(StandardCharsets.UTF_8));
        }
        try {
            Object data = route.handle(r);
            if (data instanceof StubServer.Reply) return (StubServer.Reply) data;
            String msg = "ok";
            if (data instanceof Msg) {
                msg = ((Msg) data).msg;
                data = ((Msg) data).data;
            }
            return StubServer.Reply.json(200, obj("code", 1, "msg", msg, "data", data));
        } catch (StubServer.Unauthorized e) {
            return StubServer.Reply.json(200, obj("code", 401, "msg", e.getMessage(), "data", null));
        } catch (StubServer.Fail e) {
            return StubServer.Reply.json(200, obj("code", 0, "msg", e.getMessage(), "data", null));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // =========================================================================================
    // The start, login and the first show of the five tabs
    // =========================================================================================

    private void startAndLogin() {
        routes.put("/api/index/version", r -> {
            JsonObject v = store.seed.getAsJsonObject("version");
            String mine = r.get("appver");
            boolean older = compareVersions(mine, s(v, "version")) < 0;
            boolean tooOld = compareVersions(mine, s(v, "force_below")) < 0;
            return obj("need_update", older ? 1 : 0, "force_update", tooOld ? 1 : 0,
                    "download_link", store.host + s(v, "download_link"), "version", s(v, "version"),
                    "update_detail", s(v, "update_detail"));
        });

        routes.put("/api/polyv/video_auth", r -> {
            JsonObject p = store.seed.getAsJsonObject("polyv");
            JsonObject auth = obj("randstr1", randomString(), "userid", s(p, "userid"), "writetoken", s(p, "writetoken"),
                    "randstr2", randomString(), "readtoken", s(p, "readtoken"), "secretkey", s(p, "secretkey"),
                    "randstr3", randomString());
            return obj("auth", encrypt(POLYV_AES_KEY, StubServer.GSON.toJson(auth)));
        });

        routes.put("/api/courses/category_list", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : store.list("groups")) {
                JsonArray children = new JsonArray();
                for (int id : ints(g, "subjects")) children.add(subjectItem(store.byId("subjects", id)));
                groups.add(obj("name", s(g, "name"), "children", children));
            }
            return obj("list", groups);
        });

        routes.put("/api/subject/index", r -> subjectIndex(store));

        routes.put("/api/index/index", r -> {
            JsonObject user = store.userOrNull(r);
            JsonObject subject = subjectFromRequest(r, user);
            int sid = i(subject, "id");
            JsonObject out = new JsonObject();
            List<JsonObject> goods = store.where("goods", "subject", sid);
            out.addProperty("goods_id", goods.isEmpty() ? "" : String.valueOf(i(goods.get(0), "id")));
            JsonArray images = new JsonArray();
            for (JsonObject b : store.list("banners")) {
                if (i(b, "subject") == sid) images.add(obj("image", store.image(s(b, "image")), "url", s(b, "url"), "stand_second", 3));
            }
            out.add("image_list", images);
            JsonArray notices = new JsonArray();
            for (JsonObject n : store.list("notices")) {
                notices.add(obj("content", s(n, "title"), "url", store.url("page/notice-" + i(n, "id") + ".html")));
            }
            out.add("notice_list", notices);
            JsonArray mocks = new JsonArray();
            for (JsonObject m : mocksOf(i(subject, "chapter_category"), 0, user)) mocks.add(m);
            out.add("mocks", obj("content", "模考大赛", "list", mocks));
            JsonArray lives = new JsonArray();
            for (JsonObject l : livesOf(sid, 0)) {
                if (liveState(l) != 3) lives.add(liveItem(l));
            }
            out.add("live_date", lives);
            JsonArray shop = new JsonArray();
            for (JsonObject g : goods) shop.add(obj("image", store.image("goods_" + i(g, "id")), "goods_id", i(g, "id")));
            out.add("shop_list", shop);
            JsonArray courses = new JsonArray();
            for (JsonObject c : store.where("courses", "subject", sid)) {
                if (i(c, "type") == 2) courses.add(courseItem(c));
            }
            out.add("course_list", courses);
            JsonArray teachers = new JsonArray();
            for (JsonObject t : store.where("teachers", "subject", sid)) teachers.add(teacherItem(t));
            out.add("teacher_list", teachers);
            JsonArray articles = new JsonArray();
            for (JsonObject a : store.where("articles", "subject", sid)) {
                if (articles.size() < 3) articles.add(articleItem(a));
            }
            out.add("article_list", articles);
            if (user != null) out.add("agreement", agreementFor(user));
            return out;
        });

        routes.put("/api/orders/save_agreement_status", r -> {
            JsonObject user = store.user(r);
            JsonArray agreed = user.has("agreed") ? user.getAsJsonArray("agreed") : new JsonArray();
            for (String id : r.need("id", "请选择协议").split(",")) {
                int n = Integer.parseInt(id.trim());
                store.need("agreements", n, "协议不存在");
                if (!ints(user, "agreed").contains(n)) agreed.add(n);
            }
            user.add("agreed", agreed);
            return new Msg("已同意", null);
        });

        routes.put("/api/verification_code/verification", r ->
                new StubServer.Reply(200, "image/png", store.captcha(r.need("nonce_str", "nonce_str"), r.num("w", 50), r.num("h", 30))));

        routes.put("/api/sms/send", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            store.checkCaptcha(r.get("nonce_str"), r.get("verification_code"));
            sendSms(store, mobile, r.get("event"));
            return new Msg("发送成功", null);
        });

        routes.put("/api/user/register", r -> {
            JsonObject u = register(store, r);
            return new Msg("注册成功", userJson(store, u, store.login(u)));
        });

        routes.put("/api/user/login", r -> {
            JsonObject u = login(store, r);
            return new Msg("登录成功", userJson(store, u, store.login(u)));
        });

        routes.put("/api/user/resetpwd", r -> {
            resetPassword(store, r);
            return new Msg("密码已重置", null);
        });

        routes.put("/api/user/center", r -> {
            JsonObject u = store.user(r);
            JsonObject out = userJson(store, u, r.token);
            out.add("teacher_info", store.ownedCourses(u).isEmpty() ? null : store.seed.getAsJsonObject("head_teacher"));
            out.add("entrance", entrances());
            return out;
        });

        routes.put("/api/orders_edge/chapter_list_v1", r -> {
            JsonObject user = store.user(r);
            int sid = r.num("two_coursecate_id", 0);
            Set<Integer> owned = store.ownedCourses(user);
            Map<Integer, JsonObject> firsts = new java.util.LinkedHashMap<>();
            for (JsonObject c : store.where("courses", "subject", sid)) {
                if (!owned.contains(i(c, "id"))) continue;
                JsonObject cate = store.byId("chapcates", i(c, "chapcate"));
                JsonObject first = firsts.computeIfAbsent(i(cate, "id"), k -> obj("chapter_category_id", String.valueOf(k),
                        "chapter_category_name", s(cate, "name"), "list", new JsonArray()));
                for (JsonObject ch : store.where("chapters", "course", i(c, "id"))) {
                    int[] counts = videoCounts(user, i(ch, "id"));
                    first.getAsJsonArray("list").add(obj("course_id", String.valueOf(i(c, "id")), "chapter_id", String.valueOf(i(ch, "id")),
                            "name", s(ch, "name"), "image", store.image("chapter_" + i(ch, "id")),
                            "chapter_url", store.url("page/chapter-" + i(ch, "id") + ".html"), "chapter_desc", s(ch, "desc"),
                            "video_all_count", String.valueOf(counts[0]), "video_finish_count", String.valueOf(counts[1])));
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject first : firsts.values()) {
                int all = 0, done = 0;
                for (JsonElement e : first.getAsJsonArray("list")) {
                    all += e.getAsJsonObject().get("video_all_count").getAsInt();
                    done += e.getAsJsonObject().get("video_finish_count").getAsInt();
                }
                first.addProperty("video_all_count", String.valueOf(all));
                first.addProperty("video_finish_count", String.valueOf(done));
                out.add(first);
            }
            return out;
        });

        routes.put("/api/live/live_list", r -> {
            JsonObject subject = store.subjectOfCategory(r.num("chapter_category", 0));
            return liveList(subject == null ? new ArrayList<>() : livesOf(i(subject, "id"), r.num("three_chaptercate_id", 0)));
        });

        routes.put("/api/ex/get_chapcate_list", r -> chapcateTabs(r.num("pid", r.num("chapter_category", 0))));

        routes.put("/api/ex/index", r -> {
            JsonObject user = store.userOrNull(r);
            int cc = r.num("chapter_category", 0);
            int total = 0, wrong = 0;
            if (user != null) {
                for (JsonObject rec : store.mine("question_count", user)) {
                    if (i(rec, "chapter_category") == cc) {
                        total += i(rec, "total_count");
                        wrong += i(rec, "err_count");
                    }
                }
            }
            boolean hasQuestions = !questionsOfCategory(cc).isEmpty();
            JsonArray banner = new JsonArray();
            banner.add(obj("id", 1, "is_show", hasQuestions ? 1 : 0));
            banner.add(obj("id", 2, "is_show", hasQuestions ? 1 : 0));
            banner.add(obj("id", 3, "is_show", papersOf(cc, 1, 0).isEmpty() ? 0 : 1));
            banner.add(obj("id", 4, "is_show", papersOf(cc, 2, 0).isEmpty() ? 0 : 1));
            return obj("question_total_count", total, "question_err_count", wrong, "banner", banner);
        });

        routes.put("/api/orders_edge/my_course_chapcate", r -> {
            JsonObject user = store.user(r);
            int cc = r.num("chapter_category", 0);
            Set<Integer> owned = store.ownedCourses(user);
            JsonArray list = new JsonArray();
            for (JsonObject cate : store.where("chapcates", "pid", cc)) {
                boolean mine = false;
                for (JsonObject c : store.where("courses", "chapcate", i(cate, "id"))) mine |= owned.contains(i(c, "id"));
                if (mine) list.add(obj("id", i(cate, "id"), "name", s(cate, "name")));
            }
            return obj("list", list);
        });
    }

    // =========================================================================================
    // Shared pieces
    // =========================================================================================

    static JsonArray subjectIndex(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.list("subjects")) out.add(obj("name", s(s, "name"), "subject_id", String.valueOf(i(s, "id"))));
        return out;
    }

    static void sendSms(Store store, String mobile, String event) {
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
        boolean exists = store.userByMobile(mobile) != null;
        if ("register".equals(event) && exists) throw new StubServer.Fail("该手机号已注册");
        if (("resetpwd".equals(event) || "changepwd".equals(event)) && !exists) throw new StubServer.Fail("该手机号未注册");
        store.sendSms(mobile, event);
    }

    static JsonObject register(Store store, StubServer.Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入密码");
        if (password.length() < 6) throw new StubServer.Fail("密码至少6位");
        int subject = r.num("subject_id", 0);
        store.need("subjects", subject, "请选择学习科目");
        if (store.userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已注册");
        store.checkSms(mobile, r.get("code"));
        return store.register(mobile, password, subject);
    }

    static JsonObject login(Store store, StubServer.Req r) {
        String account = r.need("account", "请输入账号");
        JsonObject u = store.userByMobile(account);
        if (u == null || !s(u, "password").equals(r.get("password"))) throw new StubServer.Fail("账号或密码错误");
        return u;
    }

    static void resetPassword(Store store, StubServer.Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("newpassword", "请输入新密码");
        if (password.length() < 6) throw new StubServer.Fail("密码至少6位");
        JsonObject u = store.userByMobile(mobile);
        if (u == null) throw new StubServer.Fail("该手机号未注册");
        store.checkSms(mobile, r.get("captcha"));
        u.addProperty("password", password);
    }

    /** The user as both apps read it (UserBean of A and of B). */
    static JsonObject userJson(Store store, JsonObject u, String token) {
        JsonObject subject = store.byId("subjects", i(u, "subject"));
        String avatar = s(u, "avatar");
        return obj("token", token, "user_id", i(u, "id"), "mobile", s(u, "mobile"), "nickname", s(u, "nickname"),
                "avatar", avatar,
                "subject_id", String.valueOf(subject == null ? 0 : i(subject, "id")),
                "subject_name", subject == null ? "" : s(subject, "name"),
                "course_category_id", subject == null ? "" : String.valueOf(i(subject, "id")),
                "course_category_name", subject == null ? "" : s(subject, "name"),
                "chapter_category", subject == null ? -1 : i(subject, "chapter_category"),
                "agreement_fullname", s(u, "agreement_fullname"), "agreement_cert_type", s(u, "agreement_cert_type"),
                "agreement_cert_number", s(u, "agreement_cert_number"), "agreement_contact", s(u, "agreement_contact"));
    }

    private JsonArray entrances() {
        JsonArray tabs = new JsonArray();
        tabs.add(obj("id", 1, "name", "待付款"));
        tabs.add(obj("id", 2, "name", "已付款"));
        JsonArray out = new JsonArray();
        out.add(obj("style_code", 1, "template_code", 2, "title", "我的订单", "icon", store.image("entrance_order"),
                "api", "/api/entrance/order_list", "url", "", "needlogin", "1", "info", "", "tab_list", tabs));
        out.add(obj("style_code", 2, "template_code", 0, "title", "学习报告", "icon", store.image("entrance_report"),
                "api", "", "url", store.url("page/report.html") + "?token=_TOKEN_&ostype=_OSTYPE_&appver=_APPVER_",
                "needlogin", "1", "info", "", "tab_list", new JsonArray()));
        return out;
    }

    private JsonObject subjectItem(JsonObject s) {
        return obj("id", String.valueOf(i(s, "id")), "name", s(s, "name"), "background", store.image("subject_" + i(s, "id")),
                "background_selected", store.image("subject_" + i(s, "id") + "_selected"), "chapter_category", i(s, "chapter_category"));
    }

    /** The subject a request names (course_category_id or chapter_category), else the user's, else the first. */
    private JsonObject subjectFromRequest(StubServer.Req r, JsonObject user) {
        JsonObject s = store.byId("subjects", r.num("course_category_id", -1));
        if (s == null) s = store.subjectOfCategory(r.num("chapter_category", -1));
        if (s == null && user != null) s = store.byId("subjects", i(user, "subject"));
        if (s == null) s = store.list("subjects").get(0);
        return s;
    }

    private JsonObject agreementFor(JsonObject user) {
        JsonArray list = new JsonArray();
        List<Integer> agreed = ints(user, "agreed");
        for (JsonObject a : store.list("agreements")) {
            if (!agreed.contains(i(a, "id"))) {
                list.add(obj("id", String.valueOf(i(a, "id")), "is_consent", "0", "agreement_url",
                        store.url("page/agreement-" + i(a, "id") + ".html")));
            }
        }
        return obj("content", "请阅读并同意以下协议后继续学习", "check_black_font", "我已阅读并同意", "check_blue_font", "《学员服务协议》《课程购买须知》",
                "agreement_list", list);
    }

    JsonObject courseItem(JsonObject c) {
        JsonObject subject = store.byId("subjects", i(c, "subject"));
        List<JsonObject> chapters = store.where("chapters", "course", i(c, "id"));
        List<JsonObject> videos = chapters.isEmpty() ? new ArrayList<>() : store.where("videos", "chapter", i(chapters.get(0), "id"));
        return obj("id", String.valueOf(i(c, "id")), "name", s(c, "name"), "category_name", s(subject, "name"),
                "course_cover", store.image("course_" + i(c, "id")), "course_category_id", String.valueOf(i(c, "subject")),
                "course_brief", s(c, "brief"), "content", s(c, "content"), "price", s(c, "price"),
                "video_url", videos.isEmpty() ? "" : store.url("video/" + i(videos.get(0), "id") + ".mp4"),
                "polyv_vid", videos.isEmpty() ? "" : s(videos.get(0), "polyv_vid"));
    }

    JsonObject teacherItem(JsonObject t) {
        JsonObject subject = store.byId("subjects", i(t, "subject"));
        return obj("id", i(t, "id"), "name", s(t, "name"), "base_image", store.image("teacher_" + i(t, "id")),
                "app_image", store.image("teacher_" + i(t, "id") + "_app"), "brief_desc", s(t, "brief"),
                "detail_desc", s(t, "detail"), "course_category_name", s(subject, "name"), "tag", s(t, "tag"));
    }

    JsonObject articleItem(JsonObject a) {
        return obj("id", String.valueOf(i(a, "id")), "title", s(a, "title"), "createtime", s(a, "createtime"),
                "image", store.image("article_" + i(a, "id")), "brief_desc", s(a, "brief"), "content", s(a, "content"),
                "content_url", "", "webview_addon", "", "metatype", 1);
    }

    /** Lives of a subject (and of one sub-category unless 0), by start time. */
    List<JsonObject> livesOf(int subject, int chapcate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.where("lives", "subject", subject)) {
            if (chapcate <= 0 || i(l, "chapcate") == chapcate) out.add(l);
        }
        out.sort((a, b) -> Long.compare(liveStart(a), liveStart(b)));
        return out;
    }

    long liveStart(JsonObject l) {
        return store.startedAt + i(l, "start_offset_min") * 60_000L;
    }

    /** 1 live now, 2 coming, 3 ended. */
    int liveState(JsonObject l) {
        long now = System.currentTimeMillis(), start = liveStart(l), end = start + i(l, "length_min") * 60_000L;
        return now < start ? 2 : now < end ? 1 : 3;
    }

    JsonObject liveItem(JsonObject l) {
        JsonObject teacher = store.byId("teachers", i(l, "teacher"));
        JsonObject cate = store.byId("chapcates", i(l, "chapcate"));
        long start = liveStart(l), end = start + i(l, "length_min") * 60_000L;
        return obj("id", i(l, "id"), "live_field_id", i(l, "id"), "live_title", s(l, "title"),
                "start_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)),
                "start_time", new SimpleDateFormat("HH:mm").format(new Date(start)) + "-" + new SimpleDateFormat("HH:mm").format(new Date(end)),
                "dispark_time", Store.time(start), "teacher_name", s(teacher, "name"),
                "teacher_image", store.image("teacher_" + i(teacher, "id")), "live_images", store.image("live_" + i(l, "id")),
                "cate_name", s(cate, "name"), "n", liveState(l));
    }

    JsonObject liveList(List<JsonObject> lives) {
        Map<String, JsonArray> byDate = new java.util.LinkedHashMap<>();
        for (JsonObject l : lives) {
            JsonObject item = liveItem(l);
            byDate.computeIfAbsent(item.get("start_date").getAsString(), k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        byDate.forEach((date, items) -> list.add(obj("date", date, "live", items)));
        return obj("list", list);
    }

    JsonObject chapcateTabs(int pid) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.where("chapcates", "pid", pid)) list.add(obj("id", i(c, "id"), "name", s(c, "name")));
        return obj("list", list);
    }

    /** Videos of a chapter: all and finished by the user (watched to 90 %). */
    int[] videoCounts(JsonObject user, int chapter) {
        int all = 0, done = 0;
        for (JsonObject v : store.where("videos", "chapter", chapter)) {
            all++;
            if (watched(user, i(v, "id")) * 10 >= i(v, "duration") * 9) done++;
        }
        return new int[]{all, done};
    }

    /** The longest time the user has recorded for a video, in seconds. */
    int watched(JsonObject user, int video) {
        int best = 0;
        for (JsonObject rec : store.mine("video_record", user)) {
            if (i(rec, "video_id") == video) best = Math.max(best, i(rec, "duration"));
        }
        return best;
    }

    List<JsonObject> questionsOfCategory(int chapterCategory) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.list("questions")) {
            JsonObject cate = store.byId("chapcates", chapcateOf(q));
            if (cate != null && i(cate, "pid") == chapterCategory) out.add(q);
        }
        return out;
    }

    int chapcateOf(JsonObject question) {
        JsonObject ch = store.byId("ex_chapters", i(question, "ex_chapter"));
        return ch == null ? 0 : i(ch, "chapcate");
    }

    /** Papers of a chapter_category of a type (1 mock, 2 past), optionally of one sub-category. */
    List<JsonObject> papersOf(int chapterCategory, int type, int chapcate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("papers", "chapter_category", chapterCategory)) {
            if ((type == 0 || i(p, "paper_type") == type) && (chapcate <= 0 || i(p, "chapcate") == chapcate)) out.add(p);
        }
        return out;
    }

    /** Mock contests of a chapter_category (MockItemBean), with the user's attempts. */
    List<JsonObject> mocksOf(int chapterCategory, int chapcate, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.list("mocks")) {
            JsonObject p = store.byId("papers", i(m, "paper"));
            if (i(p, "chapter_category") != chapterCategory || (chapcate > 0 && i(p, "chapcate") != chapcate)) continue;
            long start = store.startedAt + i(m, "start_offset_min") * 60_000L;
            int count = 0, finished = 0;
            double sum = 0;
            for (JsonObject rec : store.all("papers_record")) {
                if (i(rec, "paper_id") == i(p, "id") && i(rec, "is_finish") == 1) {
                    count++;
                    sum += rec.get("score").getAsDouble();
                }
            }
            JsonObject latest = user == null ? null : latestRecord(user, i(p, "id"));
            if (latest != null) finished = i(latest, "is_finish");
            out.add(obj("id", i(m, "id"), "papers_title", s(p, "title"), "tag_id", i(m, "id"), "tag_name", s(m, "tag_name"),
                    "count", count, "avg_score", count == 0 ? "0" : String.format("%.1f", sum / count),
                    "papers_record_id", latest == null ? 0 : i(latest, "id"), "is_finish", finished,
                    "starttime", Store.time(start), "papers_id", String.valueOf(i(p, "id")),
                    "status", System.currentTimeMillis() >= start ? "1" : s(m, "status"),
                    "sign_num", String.valueOf(count)));
        }
        return out;
    }

    JsonObject latestRecord(JsonObject user, int paper) {
        for (JsonObject rec : store.mine("papers_record", user)) {
            if (i(rec, "paper_id") == paper) return rec;
        }
        return null;
    }

    // =========================================================================================

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0, q = k < y.length ? parse(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String randomString() {
        return Long.toHexString(random.nextLong());
    }

    static String encrypt(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
