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
import java.util.function.BiConsumer;

import static com.dradetia.server.Store.i;
import static com.dradetia.server.Store.ints;
import static com.dradetia.server.Store.s;
import static com.dradetia.server.StubServer.obj;

import com.dradetia.server.StubServer.Fail;

/**
 * Answers app A's API: the constructor fills a map from path to route, section by section, and
 * handle looks up each request's path, runs its route and wraps the result in the envelope. A
 * route may return plain data (msg "ok"), a Msg with its own message, or a finished
 * StubServer.Reply that is sent untouched; throwing Unauthorized or Fail becomes code 401 or 0.
 * Every route reads seed tables and keeps per-user records through the shared Store. The helpers
 * after the sections build the rows several routes share, and paged, register, login, userJson and
 * sendSms are static, taking the Store as an argument.
 */
final class AppA {
    /** The key app A decrypts the Polyv credentials with (main/Model/MainModel, AES/ECB/PKCS5). */
    static final String POLYV_AES_KEY = "YOUR_AES_KEY_16B";

    /**
     * What each path maps to: it returns envelope data, a Msg or a whole Reply, and it signals
     * failure by throwing Fail or Unauthorized rather than through a return value.
     */
    interface Route {
        Object handle(StubServer.Req r) throws Exception;
    }

    /** A success with its own message. */
    static final class Msg {
        /**
         * Replaces "ok" as the envelope's msg; data is sent as it is, so new Msg(text, null)
         * answers with data null.
         */
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /**
     * The single shared state. Seed tables (list, where, byId, need) and per-user records (add,
     * mine, records) all live here, so a route that writes to it changes what later requests read.
     */
    private final Store store;
    /**
     * Keys are paths without the /a prefix, which cacheFile adds when it builds a full link.
     * Several paths are put with the same Route object so that they answer alike.
     */
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Supplies the random filler strings of video_auth and the nonce of app_pay.
     */
    private final SecureRandom random = new SecureRandom();

    AppA(Store store) {
        this.store = store;
        // Each section only registers lambdas and reads nothing from the store yet, so
        // construction touches no data and the map is only read once requests arrive.
        startAndLogin();
        home();
        study();
        lives();
        practice();
        exams();
        shop();
        mine();
    }

    StubServer.Reply handle(StubServer.Req r) {
        // Exact string match on r.path; any path that is not registered, including another
        // spelling of a shown one, gets a plain-text 404 instead of the JSON envelope.
        Route route = routes.get(r.path);
        if (route == null) {
            return new StubServer.Reply(404, "text/plain", ("no such path " + r.path).getBytes(StandardCharsets.UTF_8));
        }
        try {
            Object data = route.handle(r);
            // A route that builds its own Reply, such as the captcha image, skips the envelope
            // entirely.
            if (data instanceof StubServer.Reply) return (StubServer.Reply) data;
            String msg = "ok";
            // Unwraps a Msg so that only its data lands in the envelope and its text replaces
            // "ok".
            if (data instanceof Msg) {
                msg = ((Msg) data).msg;
                data = ((Msg) data).data;
            }
            // Success, like every failure below, goes out as HTTP 200; the body's code (1 here) is
            // what tells the outcomes apart.
            return StubServer.Reply.json(200, obj("code", 1, "msg", msg, "data", data));
        } catch (StubServer.Unauthorized e) {
            return StubServer.Reply.json(200, obj("code", 401, "msg", e.getMessage(), "data", null));
        } catch (StubServer.Fail e) {
            return StubServer.Reply.json(200, obj("code", 0, "msg", e.getMessage(), "data", null));
        } catch (Exception e) {
            // Any other exception, such as a NumberFormatException from Integer.parseInt on a
            // malformed id, is rethrown unchecked instead of being answered in the envelope.
            throw new IllegalStateException(e);
        }
    }

    // =========================================================================================
    // The start, login and the first show of the five tabs
    // =========================================================================================

    private void startAndLogin() {
        // Compares the app's appver with the seed's version and force_below, part by part.
        // Example: appver 1.0.9, version 1.1.0 and force_below 1.0.5 give need_update 1 and
        // force_update 0. The download link is made absolute by prefixing store.host.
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
            // The three credential groups are separated by fresh random hex strings, so the same
            // credentials encrypt to different text on each call.
            JsonObject auth = obj("randstr1", randomString(), "userid", s(p, "userid"), "writetoken", s(p, "writetoken"),
                    "randstr2", randomString(), "readtoken", s(p, "readtoken"), "secretkey", s(p, "secretkey"),
                    "randstr3", randomString());
            // The Gson JSON of the object is AES/ECB/PKCS5 encrypted under POLYV_AES_KEY and
            // Base64-encoded by encrypt, so the credentials appear in the reply only in that form.
            return obj("auth", encrypt(POLYV_AES_KEY, StubServer.GSON.toJson(auth)));
        });

        routes.put("/api/courses/category_list", r -> {
            JsonArray groups = new JsonArray();
            // One entry per seed group; its children are the subjects named by the group's
            // subjects ids, in that order, each shaped by subjectItem.
            for (JsonObject g : store.list("groups")) {
                JsonArray children = new JsonArray();
                for (int id : ints(g, "subjects")) children.add(subjectItem(store.byId("subjects", id)));
                groups.add(obj("name", s(g, "name"), "children", children));
            }
            return obj("list", groups);
        });

        // Answered by the static subjectIndex, with no login needed.
        routes.put("/api/subject/index", r -> subjectIndex(store));

        routes.put("/api/index/index", r -> {
            // Login is optional here: a guest gets the same page without the agreement block and
            // without their own mock attempts.
            JsonObject user = store.userOrNull(r);
            // Takes the subject named by the request, else the user's own, else the first seed
            // subject (see subjectFromRequest); everything below is filtered by its id.
            JsonObject subject = subjectFromRequest(r, user);
            int sid = i(subject, "id");
            JsonObject out = new JsonObject();
            List<JsonObject> goods = store.where("goods", "subject", sid);
            // Only the subject's first goods is linked; when there is none, the id is an empty
            // string rather than 0.
            out.addProperty("goods_id", goods.isEmpty() ? "" : String.valueOf(i(goods.get(0), "id")));
            JsonArray images = new JsonArray();
            for (JsonObject b : store.list("banners")) {
                // Only banners of this subject are kept, each with stand_second fixed at 3.
                if (i(b, "subject") == sid) images.add(obj("image", store.image(s(b, "image")), "url", s(b, "url"), "stand_second", 3));
            }
            out.add("image_list", images);
            JsonArray notices = new JsonArray();
            for (JsonObject n : store.list("notices")) {
                // Notice links point at a per-notice page built from the notice id by store.url.
                notices.add(obj("content", s(n, "title"), "url", store.url("page/notice-" + i(n, "id") + ".html")));
            }
            out.add("notice_list", notices);
            JsonArray mocks = new JsonArray();
            // Mocks are taken by the subject's chapter_category with no sub-category filter (0);
            // the optional user supplies is_finish and papers_record_id.
            for (JsonObject m : mocksOf(i(subject, "chapter_category"), 0, user)) mocks.add(m);
            out.add("mocks", obj("content", "模考大赛", "list", mocks));
            JsonArray lives = new JsonArray();
            for (JsonObject l : livesOf(sid, 0)) {
                // Lives that have ended (state 3) are dropped; live and upcoming ones stay,
                // ordered by start time as livesOf sorts them.
                if (liveState(l) != 3) lives.add(liveItem(l));
            }
            out.add("live_date", lives);
            JsonArray shop = new JsonArray();
            // One row per goods of the subject, all of them, not just the first one linked above.
            for (JsonObject g : goods) shop.add(obj("image", store.image("goods_" + i(g, "id")), "goods_id", i(g, "id")));
            out.add("shop_list", shop);
            JsonArray courses = new JsonArray();
            for (JsonObject c : store.where("courses", "subject", sid)) {
                // Only type-2 courses are listed, the same type that courses/recommend offers.
                if (i(c, "type") == 2) courses.add(courseItem(c));
            }
            out.add("course_list", courses);
            JsonArray teachers = new JsonArray();
            for (JsonObject t : store.where("teachers", "subject", sid)) teachers.add(teacherItem(t));
            out.add("teacher_list", teachers);
            JsonArray articles = new JsonArray();
            for (JsonObject a : store.where("articles", "subject", sid)) {
                // At most the first three type-1 articles of the subject, in seed order.
                if (i(a, "type") == 1 && articles.size() < 3) articles.add(articleItem(a)); // as "更多" (type 1) lists them
            }
            out.add("article_list", articles);
            // Only a logged-in user gets the agreement block, and it lists just the agreements
            // they have not yet accepted.
            if (user != null) out.add("agreement", agreementFor(user));
            return out;
        });

        routes.put("/api/orders/save_agreement_status", r -> {
            // Login is required; the ids come as a comma-separated list such as "1,3".
            JsonObject user = store.user(r);
            JsonArray agreed = user.has("agreed") ? user.getAsJsonArray("agreed") : new JsonArray();
            // Each id is trimmed and parsed; a non-number throws NumberFormatException, and an
            // unknown id fails through store.need.
            for (String id : r.need("id", "请选择协议").split(",")) {
                int n = Integer.parseInt(id.trim());
                store.need("agreements", n, "协议不存在");
                // Ids the user had already accepted before this request are skipped, so repeating
                // a consent does not grow the stored list.
                if (!ints(user, "agreed").contains(n)) agreed.add(n);
            }
            // The array is put back on the user because, on a first consent, agreed is a new array
            // that is not yet attached to the user.
            user.add("agreed", agreed);
            return new Msg("已同意", null);
        });

        routes.put("/api/verification_code/verification", r ->
                new StubServer.Reply(200, "image/png", store.captcha(r.need("nonce_str", "nonce_str"), r.num("w", 50), r.num("h", 30))));

        routes.put("/api/sms/send", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            // The captcha is checked before sendSms tests the mobile format and the event, so this
            // route needs the nonce_str and verification_code of the captcha route above.
            store.checkCaptcha(r.get("nonce_str"), r.get("verification_code"));
            sendSms(store, mobile, r.get("event"));
            return new Msg("发送成功", null);
        });

        routes.put("/api/user/register", r -> {
            JsonObject u = register(store, r);
            // A new user is logged in at once: store.login issues the token that userJson puts in
            // the reply.
            return new Msg("注册成功", userJson(store, u, store.login(u)));
        });

        routes.put("/api/user/login", r -> {
            JsonObject u = login(store, r);
            // As with register, the reply carries the full user JSON together with a freshly
            // issued token.
            return new Msg("登录成功", userJson(store, u, store.login(u)));
        });

        routes.put("/api/user/resetpwd", r -> {
            resetPassword(store, r);
            return new Msg("密码已重置", null);
        });

        routes.put("/api/user/center", r -> {
            JsonObject u = store.user(r);
            // Reuses the request's own token instead of issuing a new one.
            JsonObject out = userJson(store, u, r.token);
            // teacher_info is the seed's head teacher once the user owns any course, and JSON null
            // otherwise.
            out.add("teacher_info", store.ownedCourses(u).isEmpty() ? null : store.seed.getAsJsonObject("head_teacher"));
            // Adds the fixed entry list that entrances builds for the profile screen.
            out.add("entrance", entrances());
            return out;
        });

        routes.put("/api/orders_edge/chapter_list_v1", r -> {
            // Study tab chapters: the owned courses of the subject given as two_coursecate_id,
            // grouped by sub-category, with one row per chapter.
            JsonObject user = store.user(r);
            Map<Integer, JsonObject> firsts = ownedCourseGroups(user, r.num("two_coursecate_id", 0), (c, list) -> {
                for (JsonObject ch : store.where("chapters", "course", i(c, "id"))) {
                    // videoCounts gives [all, finished]; both counts go out as strings, as do the
                    // ids.
                    int[] counts = videoCounts(user, i(ch, "id"));
                    list.add(obj("course_id", String.valueOf(i(c, "id")), "chapter_id", String.valueOf(i(ch, "id")),
                            "name", s(ch, "name"), "image", store.image("chapter_" + i(ch, "id")),
                            "chapter_url", store.url("page/chapter-" + i(ch, "id") + ".html"), "chapter_desc", s(ch, "desc"),
                            "video_all_count", String.valueOf(counts[0]), "video_finish_count", String.valueOf(counts[1])));
                }
            });
            JsonArray out = new JsonArray();
            for (JsonObject first : firsts.values()) {
                // Sums the string counts of the group's rows into totals for the group. Example:
                // rows 10/4 and 6/6 give video_all_count 16 and video_finish_count 10.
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
            // chapter_category is mapped to its subject; an unknown category answers with an empty
            // list instead of failing.
            JsonObject subject = store.subjectOfCategory(r.num("chapter_category", 0));
            return liveList(subject == null ? new ArrayList<>() : livesOf(i(subject, "id"), r.num("three_chaptercate_id", 0)));
        });

        // Prefers pid and falls back to chapter_category; no login is needed.
        routes.put("/api/ex/get_chapcate_list", r -> chapcateTabs(r.num("pid", r.num("chapter_category", 0))));

        routes.put("/api/ex/index", r -> {
            // Guests get zero counts, and the banners are still computed for them.
            JsonObject user = store.userOrNull(r);
            int cc = r.num("chapter_category", 0);
            int total = 0, wrong = 0;
            if (user != null) {
                // Adds up every question_count record of this category, so each add_question_count
                // call adds to the totals instead of replacing them.
                for (JsonObject rec : store.mine("question_count", user)) {
                    if (i(rec, "chapter_category") == cc) {
                        total += i(rec, "total_count");
                        wrong += i(rec, "err_count");
                    }
                }
            }
            boolean hasQuestions = !questionsOfCategory(cc).isEmpty();
            JsonArray banner = new JsonArray();
            // Banner ids 1 and 2 show when the category has any question, 3 when it has a type-1
            // (mock) paper, and 4 when it has a type-2 (past) paper.
            banner.add(obj("id", 1, "is_show", hasQuestions ? 1 : 0));
            banner.add(obj("id", 2, "is_show", hasQuestions ? 1 : 0));
            banner.add(obj("id", 3, "is_show", papersOf(cc, 1, 0).isEmpty() ? 0 : 1));
            banner.add(obj("id", 4, "is_show", papersOf(cc, 2, 0).isEmpty() ? 0 : 1));
            return obj("question_total_count", total, "question_err_count", wrong, "banner", banner);
        });

        routes.put("/api/orders_edge/my_course_chapcate", r -> {
            // The sub-categories of chapter_category that hold an owned course; login is required.
            return ownedChapcateTabs(store.user(r), r.num("chapter_category", 0));
        });
    }

    // =========================================================================================
    // Home tab: articles, trial videos, mocks, teachers, lives' rooms, profile
    // =========================================================================================

    private void home() {
        // Shared by two paths. type 0 and course_category_id 0 each mean no filter, and rows come
        // out in seed order.
        Route articles = r -> {
            int type = r.num("type", 0);
            int sid = r.num("course_category_id", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject a : store.list("articles")) {
                if ((type == 0 || i(a, "type") == type) && (sid == 0 || i(a, "subject") == sid)) all.add(articleItem(a));
            }
            JsonObject out = paged(all, r.num("page", 1), r.num("page_size", 10));
            // headimg is added after paging, next to the counters.
            out.addProperty("headimg", store.image("articles_head"));
            return out;
        };
        routes.put("/api/article/index_v1", articles);
        routes.put("/api/article", articles);
        // A missing or unknown article_id fails with a message instead of returning empty data.
        routes.put("/api/article/detail", r -> articleItem(store.need("articles", r.num("article_id", 0), "资讯不存在")));

        routes.put("/api/courses", r -> {
            int sid = r.num("course_category_id", 0);
            int type = r.num("type", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : store.list("courses")) {
                // A subject or type of 0 lists all courses on that axis.
                if ((sid == 0 || i(c, "subject") == sid) && (type == 0 || i(c, "type") == type)) all.add(courseItem(c));
            }
            return paged(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/courses/recommend", r -> {
            // Lists type-2 courses of the subject and leaves out course_id itself; subject 0
            // recommends across all subjects.
            int sid = r.num("course_category_id", 0), cid = r.num("course_id", 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : store.list("courses")) {
                if (i(c, "type") == 2 && i(c, "id") != cid && (sid == 0 || i(c, "subject") == sid)) list.add(courseItem(c));
            }
            return obj("course_list", list);
        });
        routes.put("/api/pic", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : store.list("banners")) list.add(obj("image", store.image(s(b, "image")), "url", s(b, "url")));
            // Every banner of every subject, sent under both list and image_list as the same
            // array.
            return obj("list", list, "image_list", list);
        });

        routes.put("/api/ex_mocks/chapter_category_list", r -> {
            // pid wins over chapter_category when both are sent.
            int cc = r.num("pid", r.num("chapter_category", 0));
            JsonArray list = new JsonArray();
            for (JsonObject cate : store.where("chapcates", "pid", cc)) {
                // Only sub-categories that have at least one mock are offered; passing a null user
                // skips the attempt lookups.
                if (!mocksOf(cc, i(cate, "id"), null).isEmpty()) list.add(obj("id", i(cate, "id"), "name", s(cate, "name")));
            }
            return obj("list", list);
        });
        routes.put("/api/ex/mock_list", r -> {
            List<JsonObject> all = mocksOf(r.num("chapter_category", 0), r.num("three_chaptercate_id", 0), store.userOrNull(r));
            // The page size is fixed at 10; page_size is ignored.
            return paged(all, r.num("page", 1), 10);
        });
        routes.put("/api/ex_mocks/detail", r -> {
            JsonObject user = store.user(r);
            // Login is required even to view a mock, and mocks_id must exist.
            JsonObject m = store.need("mocks", r.num("mocks_id", 0), "模考不存在");
            // Refused until the mock's start time from store.startOf. After that the paper's
            // MockInfoBean is returned, resuming an unfinished attempt.
            if (System.currentTimeMillis() < store.startOf(m)) throw new Fail("模考尚未开始");
            return mockInfo(store.byId("papers", i(m, "paper")), user);
        });

        routes.put("/api/website/faculty_list_new", r -> {
            // This route filters by course_category, not by course_category_id as the other list
            // routes do.
            int sid = r.num("course_category", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : store.list("teachers")) {
                if (sid == 0 || i(t, "subject") == sid) all.add(teacherItem(t));
            }
            return paged(all, r.num("page", 1), r.num("page_size", 10));
        });

        routes.put("/api/live/live_detail", r -> {
            JsonObject l = store.need("lives", r.num("live_field_id", 0), "直播不存在");
            // Only ended lives are refused; a live not yet started still gets its room url.
            if (liveState(l) == 3) throw new Fail("直播已结束！");
            return obj("url", store.url("live/" + i(l, "id") + ".html"));
        });

        routes.put("/api/user/profile", r -> {
            JsonObject u = store.user(r);
            // Empty parameters leave a field unchanged, so only changed fields need sending;
            // subject_id must name an existing subject before it is stored.
            if (!r.get("avatar").isEmpty()) u.addProperty("avatar", r.get("avatar"));
            if (!r.get("nickname").isEmpty()) u.addProperty("nickname", r.get("nickname"));
            if (!r.get("subject_id").isEmpty()) {
                store.need("subjects", r.num("subject_id", 0), "科目不存在");
                u.addProperty("subject", r.num("subject_id", 0));
            }
            return new Msg("修改成功", null);
        });
    }

    // =========================================================================================
    // Study tab: chapters, videos, study records, handouts
    // =========================================================================================

    private void study() {
        routes.put("/api/orders_edge/chapter_detail_v1", r -> {
            // Login is needed, the chapter must exist, and store.mayStudy(user, course) is
            // consulted before any video is listed.
            JsonObject user = store.user(r);
            JsonObject ch = store.need("chapters", r.num("chapter_id", 0), "章节不存在");
            JsonObject c = store.byId("courses", i(ch, "course"));
            store.mayStudy(user, c);
            JsonArray videos = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonObject v : store.where("videos", "chapter", i(ch, "id"))) {
                // seen is the longest duration recorded for the video, in seconds; is_finish
                // applies the 90 % rule of watchedThrough.
                int seen = watched(user, i(v, "id"));
                ids.add(String.valueOf(i(v, "id")));
                videos.add(obj("video_id", String.valueOf(i(v, "id")), "video_title", s(v, "title"), "polyv_vid", s(v, "polyv_vid"),
                        "video_url", store.videoUrl(v), "is_finish", watchedThrough(seen, v) ? "1" : "0",
                        "duration", String.valueOf(seen), "video_duration", String.valueOf(i(v, "duration")), "is_pay", false));
            }
            // videos_id joins the video ids in list order, for example "7,8,9".
            JsonObject info = obj("chapter_id", String.valueOf(i(ch, "id")), "videos_id", String.join(",", ids),
                    "image", store.image("chapter_" + i(ch, "id")), "name", s(ch, "name"),
                    "chapter_url", store.url("page/chapter-" + i(ch, "id") + ".html"), "chapter_desc", s(ch, "desc"),
                    "course_id", String.valueOf(i(c, "id")));
            return obj("chapter_info", info, "video_list", videos);
        });
        // Shared by add_v1 and add. Each call appends a record and replaces nothing; watched later
        // takes the longest.
        Route addStudy = r -> {
            JsonObject user = store.user(r);
            JsonObject v = store.need("videos", r.num("video_id", 0), "视频不存在");
            int duration = r.num("duration", 0);
            // Negative durations fail, while zero is allowed and recorded.
            if (duration < 0) throw new Fail("时长不正确");
            store.add("video_record", user, obj("video_id", i(v, "id"), "chapter_id", i(v, "chapter"),
                    "course_id", i(store.byId("chapters", i(v, "chapter")), "course"), "duration", Math.min(duration, i(v, "duration"))));
            return new Msg("已记录", null);
        };
        routes.put("/api/video_record/add_v1", addStudy);
        routes.put("/api/video_record/add", addStudy);
        routes.put("/exapi/video_problem/add_problem", r -> {
            // Login is optional: a guest's report is passed to store.add with a null user.
            JsonObject user = store.userOrNull(r);
            store.need("videos", r.num("video_id", 0), "视频不存在");
            store.add("video_problem", user, obj("video_id", r.num("video_id", 0), "detail", r.get("detail")));
            return new Msg("反馈成功", null);
        });
        routes.put("/api/orders_edge/my_classtype_list", r -> {
            JsonObject user = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            // One row per owned course, shaped like an order with an empty order_sn and pay_type
            // "0"; createtime comes from store.boughtAt.
            for (int cid : store.ownedCourses(user)) {
                JsonObject c = store.byId("courses", cid);
                JsonObject item = courseItem(c);
                all.add(obj("id", String.valueOf(cid), "order_sn", "", "courses_id", String.valueOf(cid), "total_price", s(c, "price"),
                        "pay_type", "0", "createtime", store.boughtAt(user, cid), "course_info", item));
            }
            return paged(all, r.num("page", 1), r.num("page_size", 10));
        });

        routes.put("/api/courses/project_chapter_list", r -> {
            // Handout chapters: the owned courses of the subject two_coursecate_id, keeping only
            // chapters that have at least one handout.
            Map<Integer, JsonObject> firsts = ownedCourseGroups(store.user(r), r.num("two_coursecate_id", 0), (c, list) -> {
                for (JsonObject ch : store.where("chapters", "course", i(c, "id"))) {
                    if (!store.where("handouts", "chapter", i(ch, "id")).isEmpty()) {
                        list.add(obj("chapter_id", String.valueOf(i(ch, "id")), "name", s(ch, "name")));
                    }
                }
            });
            JsonArray out = new JsonArray();
            for (JsonObject f : firsts.values()) out.add(f);
            return out;
        });
        routes.put("/api/book/course_chapter_book", r -> {
            JsonObject user = store.user(r);
            JsonObject ch = store.need("chapters", r.num("chapter_id", 0), "章节不存在");
            // Chapter handouts need the chapter's course to be owned; the live handouts below need
            // only a login.
            if (!store.ownedCourses(user).contains(i(ch, "course"))) throw new Fail("您还没有开通该课程");
            return handoutPage(store.where("handouts", "chapter", i(ch, "id")), r);
        });
        routes.put("/api/book/live_file_book", r -> {
            // Called for its login check; its result is not used.
            store.user(r);
            JsonObject l = store.need("lives", r.num("live_file_id", 0), "直播不存在");
            return handoutPage(store.where("handouts", "live", i(l, "id")), r);
        });
    }

    /**
     * The user's courses of a subject grouped under their sub-category, in a group each
     * ({chapter_category_id, chapter_category_name, list}); rows adds a course's rows to its group's list.
     */
    private Map<Integer, JsonObject> ownedCourseGroups(JsonObject user, int subject, BiConsumer<JsonObject, JsonArray> rows) {
        Set<Integer> owned = store.ownedCourses(user);
        // The LinkedHashMap keeps groups in the order in which their first owned course appears
        // among the subject's courses.
        Map<Integer, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject c : store.where("courses", "subject", subject)) {
            if (!owned.contains(i(c, "id"))) continue;
            JsonObject cate = store.byId("chapcates", i(c, "chapcate"));
            // A group is created on the first course of a sub-category; later courses of the same
            // sub-category append to the same list.
            JsonObject group = groups.computeIfAbsent(i(cate, "id"), k -> obj("chapter_category_id", String.valueOf(k),
                    "chapter_category_name", s(cate, "name"), "list", new JsonArray()));
            rows.accept(c, group.getAsJsonArray("list"));
        }
        return groups;
    }

    private JsonObject handoutPage(List<JsonObject> handouts, StubServer.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject h : handouts) {
            // The size is that of the PDF bytes from Store.pdf; for example, 2048 bytes shows as
            // "2.0KB".
            int size = Store.pdf(h).length;
            all.add(obj("id", i(h, "id"), "title", s(h, "title"), "format_size", String.format("%.1fKB", size / 1024.0),
                    "url", store.url("doc/" + i(h, "id") + ".pdf")));
        }
        JsonObject out = paged(all, r.num("page", 1), r.num("page_size", 10));
        // The counters that paged sets as numbers are rewritten as strings for these beans; list
        // is left untouched.
        for (String k : new String[]{"total_page_count", "total_item_count", "start_item_index", "end_item_index", "page_size", "current_page_index"}) {
            out.addProperty(k, out.get(k).getAsString());
        }
        return out;
    }

    // =========================================================================================
    // Lives
    // =========================================================================================

    private void lives() {
        routes.put("/api/live/my_live_list", r -> {
            // Lives of the subject that belong to a sub-category in which the user owns a course.
            JsonObject user = store.user(r);
            JsonObject subject = store.subjectOfCategory(r.num("chapter_category", 0));
            Set<Integer> cates = ownedChapcates(user);
            List<JsonObject> mine = new ArrayList<>();
            if (subject != null) {
                for (JsonObject l : livesOf(i(subject, "id"), r.num("three_chaptercate_id", 0))) {
                    if (cates.contains(i(l, "chapcate"))) mine.add(l);
                }
            }
            return liveList(mine);
        });
        routes.put("/api/live/my_live_chapter_cate", r -> {
            // Same tabs as my_course_chapcate, but reading pid first and chapter_category as the
            // fallback.
            return ownedChapcateTabs(store.user(r), r.num("pid", r.num("chapter_category", 0)));
        });
        routes.put("/api/live/classtype_live", r -> {
            // Lives for a course, matched by its subject and its sub-category; no login is needed.
            JsonObject c = store.need("courses", r.num("classtype_id", 0), "课程不存在");
            return liveList(livesOf(i(c, "subject"), i(c, "chapcate")));
        });
    }

    private Set<Integer> ownedChapcates(JsonObject user) {
        // The TreeSet dedupes and sorts, so owning two courses in one sub-category yields that
        // sub-category once.
        Set<Integer> out = new java.util.TreeSet<>();
        for (int cid : store.ownedCourses(user)) out.add(i(store.byId("courses", cid), "chapcate"));
        return out;
    }

    /** The sub-categories of pid that hold one of the user's courses, as tabs. */
    private JsonObject ownedChapcateTabs(JsonObject user, int pid) {
        Set<Integer> cates = ownedChapcates(user);
        JsonArray list = new JsonArray();
        // Keeps pid's children in seed order and drops those without an owned course.
        for (JsonObject c : store.where("chapcates", "pid", pid)) {
            if (cates.contains(i(c, "id"))) list.add(obj("id", i(c, "id"), "name", s(c, "name")));
        }
        return obj("list", list);
    }

    // =========================================================================================
    // Practice: chapters, questions, collections, wrong answers, counts
    // =========================================================================================

    private void practice() {
        // The sub-category tabs of chapter_category, with no login needed.
        Route tabs = r -> chapcateTabs(r.num("chapter_category", 0));
        routes.put("/api/ex/chapter_category", tabs);
        routes.put("/api/ex/chapter_list", r -> {
            // Reads chapter_category, else chapter_category_id. Each sub-category lists its
            // practice chapters with their question counts.
            int cc = r.num("chapter_category", r.num("chapter_category_id", 0));
            JsonArray list = new JsonArray();
            for (JsonObject cate : store.where("chapcates", "pid", cc)) {
                JsonArray chapters = new JsonArray();
                for (JsonObject ch : store.where("ex_chapters", "chapcate", i(cate, "id"))) {
                    chapters.add(obj("id", String.valueOf(i(ch, "id")), "name", s(ch, "name"),
                            "count", store.where("questions", "ex_chapter", i(ch, "id")).size()));
                }
                list.add(obj("chapter_category_id", String.valueOf(i(cate, "id")), "name", s(cate, "name"), "chapters", chapters));
            }
            return obj("list", list);
        });
        routes.put("/api/ex_study/chapter_question_list", r -> {
            JsonObject user = store.userOrNull(r);
            // Login is optional; a guest sees is_collect 0 on every question.
            JsonObject ch = store.need("ex_chapters", r.num("ex_chapter_id", 0), "章节不存在");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject q : store.where("questions", "ex_chapter", i(ch, "id"))) all.add(question(q, user, ""));
            // Every question goes on one page; the size is at least 1 so that an empty chapter
            // still gives a valid page.
            return paged(all, 1, Math.max(1, all.size()));
        });
        routes.put("/api/ex_study/random", r -> {
            JsonObject user = store.userOrNull(r);
            List<Integer> cates = new ArrayList<>();
            // Comma-separated sub-category ids. Blanks are skipped, so an empty or missing value
            // means no sub-category filter.
            for (String id : r.get("three_chaptercate_id").split(",")) {
                if (!id.trim().isEmpty()) cates.add(Integer.parseInt(id.trim()));
            }
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject q : questionsOfCategory(r.num("chapter_category", 0))) {
                if (cates.isEmpty() || cates.contains(chapcateOf(q))) pool.add(q);
            }
            // Seeded with the page number: the same page and pool always shuffle the same way, and
            // another page gives another order.
            java.util.Collections.shuffle(pool, new java.util.Random(r.num("page", 1)));
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject q : pool) {
                // Takes the first 10 of the shuffled pool, or fewer if the pool is smaller.
                if (picked.size() < 10) picked.add(question(q, user, ""));
            }
            JsonObject out = paged(picked, 1, 10);
            // paged saw page 1 of the picked list, so the requested page is written back over
            // current_page_index.
            out.addProperty("current_page_index", r.num("page", 1));
            return out;
        });

        routes.put("/api/ex_collect/add", r -> {
            JsonObject user = store.user(r);
            JsonObject q = store.need("questions", r.num("ex_id", 0), "题目不存在");
            // Adding a question twice keeps a single record and still answers success.
            if (exRecord("collect", user, i(q, "id")) == null) store.add("collect", user, obj("ex_id", i(q, "id")));
            return new Msg("收藏成功", null);
        });
        routes.put("/api/ex_collect/del", r -> {
            JsonObject user = store.user(r);
            JsonObject c = exRecord("collect", user, r.num("ex_id", 0));
            if (c == null) throw new Fail("未收藏该题目");
            // Removes the exact record found from the store's collect list.
            store.records("collect").remove(c);
            return new Msg("已取消收藏", null);
        });
        routes.put("/api/ex_collect/qtype_num", r -> {
            JsonObject user = store.user(r);
            // Counts per question type among collected questions, within the request's category
            // filters.
            return qtypeCounts(questionsOf(store.mine("collect", user), r));
        });
        routes.put("/api/ex_collect", r -> {
            JsonObject user = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject q : questionsOf(store.mine("collect", user), r)) {
                // Without a qtype parameter, the default is the question's own type, so every
                // question passes; with one, only that type passes.
                if (i(q, "qtype") == r.num("qtype", i(q, "qtype"))) all.add(question(q, user, ""));
            }
            return paged(all, r.num("page", 1), 10);
        });

        routes.put("/api/ex_wrongnote/add", r -> {
            JsonObject user = store.user(r);
            JsonObject q = store.need("questions", r.num("ex_id", 0), "题目不存在");
            String answer = r.get("user_answer");
            // A right answer is not recorded and leaves any earlier wrong-answer entry in place.
            if (isRight(q, answer)) return new Msg("回答正确", null);
            JsonObject old = exRecord("wrongnote", user, i(q, "id"));
            // Replaces the previous entry, so the book keeps one entry per question, holding the
            // latest wrong answer.
            if (old != null) store.records("wrongnote").remove(old);
            store.add("wrongnote", user, obj("ex_id", i(q, "id"), "user_answer", answer));
            return new Msg("已加入错题本", null);
        });
        routes.put("/api/ex_wrongnote/qtype_num", r -> {
            JsonObject user = store.user(r);
            return qtypeCounts(questionsOf(store.mine("wrongnote", user), r));
        });
        routes.put("/api/ex_wrongnote", r -> {
            JsonObject user = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject q : questionsOf(store.mine("wrongnote", user), r)) {
                // Each row carries the stored wrong answer as user_answer.
                if (i(q, "qtype") == r.num("qtype", i(q, "qtype"))) all.add(question(q, user, s(exRecord("wrongnote", user, i(q, "id")), "user_answer")));
            }
            return paged(all, r.num("page", 1), 10);
        });
        routes.put("/api/ex_wrongnote/del", r -> {
            JsonObject user = store.user(r);
            JsonObject w = exRecord("wrongnote", user, r.num("ex_id", 0));
            // Fails when the question is not in the user's wrong-answer book.
            if (w == null) throw new Fail("错题本中没有该题目");
            store.records("wrongnote").remove(w);
            return new Msg("已移出错题本", null);
        });
        routes.put("/api/ex_wrongnote/clear", r -> {
            JsonObject user = store.user(r);
            int removed = 0;
            // Clears only the entries within the request's chapter_category and three_category_id,
            // and reports how many were removed.
            for (JsonObject q : questionsOf(store.mine("wrongnote", user), r)) {
                store.records("wrongnote").remove(exRecord("wrongnote", user, i(q, "id")));
                removed++;
            }
            return new Msg("已清空" + removed + "道错题", null);
        });

        routes.put("/api/ex/add_question_count", r -> {
            JsonObject user = store.user(r);
            int cc = r.num("chapter_category", 0);
            // data holds JSON objects separated by "|", for example
            // {"total_count":5,"err_count":2}|{...}; blank parts are skipped.
            for (String part : r.get("data").split("\\|")) {
                if (part.trim().isEmpty()) continue;
                JsonObject c = com.google.gson.JsonParser.parseString(part).getAsJsonObject();
                int total = i(c, "total_count"), err = i(c, "err_count");
                // Rejects negative counts and more errors than questions; parts before a bad one
                // are already stored.
                if (total < 0 || err < 0 || err > total) throw new Fail("数据不正确");
                store.add("question_count", user, obj("chapter_category", cc, "total_count", total, "err_count", err,
                        "two_chapcate_id", i(c, "two_chapcate_id"), "three_chapcate_id", i(c, "three_chapcate_id")));
            }
            return new Msg("ok", null);
        });
        routes.put("/api/ex_study/correction_add", r -> {
            JsonObject user = store.user(r);
            store.need("questions", r.num("ex_id", 0), "题目不存在");
            // suggest is required, while qtype and chapter_category are stored as sent.
            store.add("correction", user, obj("ex_id", r.num("ex_id", 0), "qtype", r.num("qtype", 0),
                    "chapter_category", r.num("chapter_category", 0), "suggest", r.need("suggest", "请输入纠错内容")));
            return new Msg("提交成功，感谢您的反馈", null);
        });
    }

    /** The user's record of a kind ("collect", "wrongnote") for a question, or null. */
    private JsonObject exRecord(String kind, JsonObject user, int exId) {
        // Returns the first match in store.mine order; the add routes keep at most one record per
        // question for collect and wrongnote.
        for (JsonObject c : store.mine(kind, user)) {
            if (i(c, "ex_id") == exId) return c;
        }
        return null;
    }

    /** The questions of records (by ex_id) within the request's chapter_category and three_category_id. */
    private List<JsonObject> questionsOf(List<JsonObject> recs, StubServer.Req r) {
        // A value of 0 or less means no filter on that level.
        int cc = r.num("chapter_category", 0);
        int three = r.num("three_category_id", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : recs) {
            JsonObject q = store.byId("questions", i(rec, "ex_id"));
            // The question's sub-category, whose pid is the chapter_category compared with cc.
            JsonObject cate = store.byId("chapcates", chapcateOf(q));
            if ((cc <= 0 || i(cate, "pid") == cc) && (three <= 0 || i(cate, "id") == three)) out.add(q);
        }
        return out;
    }

    /**
     * Indexed by qtype 1 to 5; index 0 is an empty name.
     */
    private static final String[] QTYPE_NAMES = {"", "单项选择题", "配伍选择题", "综合分析选择题", "多项选择题", "综合分析题"};

    private JsonObject qtypeCounts(List<JsonObject> questions) {
        Map<Integer, Integer> counts = new java.util.TreeMap<>();
        // A TreeMap, so types come out in ascending order; a qtype outside 0 to 5 makes
        // QTYPE_NAMES[t] throw.
        for (JsonObject q : questions) counts.merge(i(q, "qtype"), 1, Integer::sum);
        JsonArray list = new JsonArray();
        counts.forEach((t, n) -> list.add(obj("qtype", t, "name", QTYPE_NAMES[t], "num", n)));
        return obj("list", list);
    }

    /** A question as ChapterInfoItemBean: options spread to an_item_*, sub-questions to qu_list. */
    JsonObject question(JsonObject q, JsonObject user, String userAnswer) {
        int qtype = i(q, "qtype");
        // The question's sub-category, found through its practice chapter, or 0 when the chapter
        // is missing.
        int cate = chapcateOf(q);
        // score is the question's own or the sum of its sub-questions' scores. case_content
        // repeats the stem only for qtypes 2, 3 and 5, and chapter_category is the sub-category's
        // pid.
        JsonObject out = obj("id", i(q, "id"), "score", String.valueOf(score(q)), "from_source", "", "chapter_category_id", cate,
                "chapter_id", String.valueOf(i(q, "ex_chapter")), "qu_metatype", 1, "qu_content", s(q, "content"),
                "case_metatype", 1, "case_content", qtype == 2 || qtype == 3 || qtype == 5 ? s(q, "content") : "",
                "answer", s(q, "answer"), "an_detail_metatype", 1, "an_detail_content", s(q, "detail"),
                "qtype", qtype, "problem", 1, "problem_content", s(q, "content"),
                "is_collect", user != null && exRecord("collect", user, i(q, "id")) != null ? 1 : 0,
                "two_chaptercate_id", cate, "user_answer", userAnswer, "chapter_category", i(store.byId("chapcates", cate), "pid"));
        // The options come from Store.letters, keyed by letter; every sub-question below gets the
        // same options as its parent.
        Map<String, String> letters = Store.letters(q);
        spreadOptions(out, letters);
        JsonArray subs = new JsonArray();
        if (q.has("subs")) {
            for (JsonElement e : q.getAsJsonArray("subs")) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject item = obj("id", i(sub, "id"), "qu_score", i(sub, "score"), "qu_metatype", 1, "qu_content", s(sub, "content"),
                        "answer", s(sub, "answer"), "an_detail_metatype", 1, "an_detail_content", s(sub, "detail"), "option_type", qtype);
                spreadOptions(item, letters);
                subs.add(item);
            }
        }
        // qu_num is 0 for a question without subs.
        out.addProperty("qu_num", subs.size());
        out.add("qu_list", subs);
        return out;
    }

    private static void spreadOptions(JsonObject into, Map<String, String> letters) {
        into.addProperty("option_num", letters.size());
        letters.forEach((k, v) -> {
            // Keys are lowercased: option A becomes an_item_a_metatype and an_item_a_content.
            into.addProperty("an_item_" + k.toLowerCase() + "_metatype", 1);
            into.addProperty("an_item_" + k.toLowerCase() + "_content", v);
        });
    }

    static int score(JsonObject q) {
        // Example: a case question with subs scored 2 and 3 scores 5, and its own score field is
        // not read.
        if (!q.has("subs")) return i(q, "score");
        int sum = 0;
        for (JsonElement e : q.getAsJsonArray("subs")) sum += i(e.getAsJsonObject(), "score");
        return sum;
    }

    /** Judges an answer: letters for single/multiple, a JSON map {"qu_<id>": "A"} for sub-questions. */
    boolean isRight(JsonObject q, String answer) {
        // Without subs, an empty answer is never right; otherwise both sides are compared after
        // AppB.normalize.
        if (!q.has("subs")) return !AppB.normalize(answer).isEmpty() && AppB.normalize(answer).equals(AppB.normalize(s(q, "answer")));
        JsonObject given;
        try {
            // Answers to sub-questions come as JSON, for example {"qu_11":"A","qu_12":"BD"}; text
            // that is not a JSON object counts as wrong.
            given = com.google.gson.JsonParser.parseString(answer).getAsJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
        for (JsonElement e : q.getAsJsonArray("subs")) {
            JsonObject sub = e.getAsJsonObject();
            // A missing sub-answer is taken as empty, and any sub-question that does not match
            // makes the whole question wrong.
            String mine = given.has("qu_" + i(sub, "id")) ? given.get("qu_" + i(sub, "id")).getAsString() : "";
            if (!AppB.normalize(mine).equals(AppB.normalize(s(sub, "answer")))) return false;
        }
        return true;
    }

    // =========================================================================================
    // Exams: papers, mock contests, submit and score, records
    // =========================================================================================

    private void exams() {
        routes.put("/api/ex_papers/index", r -> {
            // Login is optional; papers are filtered by chapter_category, paper_type and
            // three_chapcate_id, with 0 meaning any.
            JsonObject user = store.userOrNull(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : papersOf(r.num("chapter_category", 0), r.num("paper_type", 0), r.num("three_chapcate_id", 0))) {
                all.add(paperItem(p, user));
            }
            return paged(all, r.num("page", 1), 10);
        });
        // Login is required; builds the same MockInfoBean as the mock detail route, but without a
        // start-time check.
        routes.put("/api/ex_papers/detail", r -> mockInfo(store.need("papers", r.num("paper_id", 0), "试卷不存在"), store.user(r)));
        routes.put("/api/ex_papers/cache_file", r -> {
            JsonObject p = store.need("papers", r.num("paper_id", 0), "试卷不存在");
            List<JsonObject> all = new ArrayList<>();
            // The paper's full question list, in paper order, on one page; this is the route that
            // cacheFile links to.
            for (int qid : ints(p, "questions")) all.add(question(store.byId("questions", qid), store.userOrNull(r), ""));
            return paged(all, 1, Math.max(1, all.size()));
        });
        routes.put("/api/papers_record/submit", r -> {
            JsonObject user = store.user(r);
            JsonObject p = store.need("papers", r.num("paper_id", 0), "试卷不存在");
            JsonObject given;
            try {
                // user_answer must be a JSON object keyed index_1, index_2… as scoreInto reads it;
                // anything else fails.
                given = com.google.gson.JsonParser.parseString(r.need("user_answer", "请先作答")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("答案格式不正确");
            }
            // Only is_finish=1 finishes the attempt; any other value saves a draft.
            int finish = r.num("is_finish", 0) == 1 ? 1 : 0;
            JsonObject rec = latestRecord(user, i(p, "id"));
            // An unfinished attempt is updated in place; when there is none, or it is finished, a
            // new record starts.
            if (rec == null || i(rec, "is_finish") == 1) {
                rec = store.add("papers_record", user, obj("paper_id", i(p, "id")));
            }
            // Judging replaces user_answer, score and the counts in full on each submit.
            scoreInto(rec, p, given);
            rec.addProperty("is_finish", finish);
            rec.addProperty("current_duration", r.num("current_duration", 0));
            // time is the last save, in milliseconds, and recordItem reads it for updatetime.
            rec.addProperty("time", System.currentTimeMillis());
            // The reply data is the same submitInfo that the detail route returns.
            return new Msg(finish == 1 ? "交卷成功" : "已保存，下次可继续作答", submitInfo(rec, p));
        });
        routes.put("/api/papers_record/papers_list", r -> {
            JsonObject user = store.user(r);
            int three = r.num("three_category_id", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : papersOf(r.num("chapter_category", 0), 0, three)) {
                // One row per paper the user has tried, built from latestRecord.
                JsonObject latest = latestRecord(user, i(p, "id"));
                if (latest != null) all.add(recordItem(latest, p, user));
            }
            return paged(all, r.num("page", 1), 10);
        });
        routes.put("/api/papers_record/record_list", r -> {
            JsonObject user = store.user(r);
            JsonObject p = store.need("papers", r.num("paper_id", 0), "试卷不存在");
            List<JsonObject> all = new ArrayList<>();
            // Every attempt at the paper, each row carrying the same count and average of the
            // finished ones.
            for (JsonObject rec : store.mine("papers_record", user)) {
                if (i(rec, "paper_id") == i(p, "id")) all.add(recordItem(rec, p, user));
            }
            return paged(all, r.num("page", 1), 10);
        });
        routes.put("/api/papers_record/detail", r -> {
            JsonObject user = store.user(r);
            for (JsonObject rec : store.mine("papers_record", user)) {
                // Matched by record id among the user's own records only.
                if (i(rec, "id") == r.num("id", 0)) return submitInfo(rec, store.byId("papers", i(rec, "paper_id")));
            }
            throw new Fail("记录不存在");
        });
    }

    /** Judges every answer key of the paper (index_1… in paper order, one per question or sub-question). */
    private void scoreInto(JsonObject rec, JsonObject paper, JsonObject given) {
        JsonObject judged = new JsonObject();
        double score = 0;
        int total = 0, written = 0, index = 1;
        Map<Integer, int[]> byType = new java.util.TreeMap<>();
        for (int qid : ints(paper, "questions")) {
            JsonObject q = store.byId("questions", qid);
            int qtype = i(q, "qtype");
            // qtype 5 gets no answer key and adds nothing to the score, the counts or the index
            // numbering.
            if (qtype == 5) continue;
            List<JsonObject> keys = new ArrayList<>();
            // A question with subs gives one key per sub-question; otherwise the question is its
            // own key.
            if (q.has("subs")) {
                for (JsonElement e : q.getAsJsonArray("subs")) keys.add(e.getAsJsonObject());
            } else {
                keys.add(q);
            }
            for (JsonObject k : keys) {
                // Keys run on across the paper. Example: questions [single, case with 2 subs,
                // qtype 5, single] get index_1; index_2 and index_3; none; index_4.
                String key = "index_" + index++;
                // Each key's value must be an object with an answer field; any other shape counts
                // as unanswered.
                String answer = given.has(key) && given.get(key).isJsonObject() ? s(given.getAsJsonObject(key), "answer") : "";
                // A right answer needs a non-empty answer equal to the key's answer after
                // AppB.normalize, and it adds that key's own score.
                boolean right = !answer.isEmpty() && AppB.normalize(answer).equals(AppB.normalize(s(k, "answer")));
                total++;
                if (!answer.isEmpty()) written++;
                if (right) score += i(k, "score");
                // Per type [right, total]; for example, [3, 5] means 3 of 5 keys of that type are
                // right.
                int[] t = byType.computeIfAbsent(qtype, x -> new int[2]);
                t[1]++;
                if (right) t[0]++;
                judged.add(key, obj("answer", answer, "result", right ? 1 : 0));
            }
        }
        JsonArray types = new JsonArray();
        // Names come from QTYPE_NAMES, with types in ascending order.
        byType.forEach((t, n) -> types.add(obj("name", QTYPE_NAMES[t], "true_num", n[0], "total_num", n[1])));
        rec.add("user_answer", judged);
        rec.addProperty("score", score);
        rec.addProperty("total_count", total);
        rec.addProperty("writed_count", written);
        rec.add("qtype_list", types);
    }

    private int totalScore(JsonObject paper) {
        int sum = 0;
        // Counts every question of the paper, qtype 5 included, with sub-questions summed through
        // score.
        for (int qid : ints(paper, "questions")) sum += score(store.byId("questions", qid));
        return sum;
    }

    private String cacheFile(JsonObject paper) {
        // An absolute link to the cache_file route, with store.host and the /a prefix.
        return store.host + "/a/api/ex_papers/cache_file?paper_id=" + i(paper, "id");
    }

    private JsonObject submitInfo(JsonObject rec, JsonObject paper) {
        // Counts and scores go out as strings, the score through formatScore.
        return obj("paper_id", i(paper, "id"), "paper_title", s(paper, "title"), "total_score", String.valueOf(totalScore(paper)),
                "score", formatScore(rec.get("score").getAsDouble()), "total_count", String.valueOf(i(rec, "total_count")),
                "writed_count", String.valueOf(i(rec, "writed_count")), "qtype_list", rec.get("qtype_list"),
                "user_answer", rec.get("user_answer"), "cache_file", cacheFile(paper));
    }

    /** MockInfoBean: an unfinished attempt is resumed (its answers and time), else a new one starts. */
    private JsonObject mockInfo(JsonObject paper, JsonObject user) {
        JsonObject latest = latestRecord(user, i(paper, "id"));
        // Only the record that latestRecord returns is considered; a finished one means a fresh
        // start with empty answers and zero time.
        boolean resume = latest != null && i(latest, "is_finish") == 0;
        return obj("id", i(paper, "id"), "paper_title", s(paper, "title"), "project_title", s(paper, "project_title"),
                "subject_title", s(paper, "subject_title"), "time_length", i(paper, "time_length"), "total_score", totalScore(paper),
                "cache_file", cacheFile(paper), "user_answer", resume ? latest.get("user_answer") : new JsonObject(),
                "chapter_category_id", i(paper, "chapter_category"), "is_finish", resume ? 0 : 1,
                "current_duration", resume ? i(latest, "current_duration") : 0);
    }

    /** MockItemBean of a paper, with the user's attempts. */
    private JsonObject paperItem(JsonObject p, JsonObject user) {
        // Guests have no records, so they get count 0 and avg_score "0".
        double[] finished = finished(user == null ? new ArrayList<>() : store.mine("papers_record", user), i(p, "id"));
        int count = (int) finished[0];
        double sum = finished[1];
        JsonObject latest = user == null ? null : latestRecord(user, i(p, "id"));
        return obj("id", i(p, "id"), "papers_title", s(p, "title"), "tag_id", i(p, "chapcate"),
                "tag_name", s(store.byId("chapcates", i(p, "chapcate")), "name"), "count", count,
                "avg_score", count == 0 ? "0" : formatScore(sum / count), "papers_record_id", latest == null ? 0 : i(latest, "id"),
                "is_finish", latest == null ? 1 : i(latest, "is_finish"), // no attempt: nothing to resume (as mockInfo)
                "papers_id", String.valueOf(i(p, "id")), "status", "1");
    }

    /**
     * Like paperItem but for a single record: count and average cover all finished attempts at the
     * paper, and updatetime comes from the record's time.
     */
    private JsonObject recordItem(JsonObject rec, JsonObject p, JsonObject user) {
        double[] finished = finished(store.mine("papers_record", user), i(p, "id"));
        int count = (int) finished[0];
        double sum = finished[1];
        return obj("id", i(rec, "id"), "paper_id", i(p, "id"), "paper_title", s(p, "title"), "count", count,
                "avg_score", count == 0 ? "0" : formatScore(sum / count), "updatetime", Store.time(rec.get("time").getAsLong()),
                "score", formatScore(rec.get("score").getAsDouble()), "is_finish", i(rec, "is_finish"));
    }

    /** Finished attempts at a paper among records: their count and their scores' sum. */
    private static double[] finished(List<JsonObject> records, int paper) {
        // Returns [count, sum]; unfinished attempts are left out of both.
        double[] out = new double[2];
        for (JsonObject rec : records) {
            if (i(rec, "paper_id") == paper && i(rec, "is_finish") == 1) {
                out[0]++;
                out[1] += rec.get("score").getAsDouble();
            }
        }
        return out;
    }

    private static String formatScore(double v) {
        // Whole numbers drop the decimal and others keep one: 7.0 gives "7", 7.5 gives "7.5".
        return v == Math.floor(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    // =========================================================================================
    // Goods, orders and paying (orders are never marked paid here)
    // =========================================================================================

    private static final long ORDER_TIMEOUT_MS = 30 * 60_000L;

    private void shop() {
        routes.put("/api/goods/detail", r -> {
            // goods_id must exist. The reply has two images, one row per course as a single SKU,
            // and one package row.
            JsonObject g = store.need("goods", r.num("goods_id", 0), "商品不存在");
            JsonArray images = new JsonArray();
            images.add(store.image("goods_" + i(g, "id")));
            images.add(store.image("goods_" + i(g, "id") + "_2"));
            JsonArray whole = new JsonArray(), single = new JsonArray();
            List<String> ids = new ArrayList<>();
            // min starts at Double.MAX_VALUE so that the first course price replaces it.
            double min = Double.MAX_VALUE, max = 0;
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (int cid : ints(g, "courses")) {
                JsonObject c = store.byId("courses", cid);
                ids.add(String.valueOf(cid));
                single.add(obj("course_id", String.valueOf(cid), "sku_name", s(c, "name"), "price", s(c, "price")));
                min = Math.min(min, Double.parseDouble(s(c, "price")));
                // BigDecimal keeps sums of prices such as 0.10 exact.
                total = total.add(new java.math.BigDecimal(s(c, "price")));
            }
            // the whole package costs the sum of its courses, as submit_order charges it
            whole.add(obj("course_id", String.join(",", ids), "sku_name", s(g, "title"), "price", total.setScale(2).toPlainString()));
            // Example: courses at 100.00 and 199.50 give min 100.00, a package price of 299.50 and
            // max 299.50.
            max = Math.max(total.doubleValue(), min);
            JsonArray catalogue = new JsonArray();
            // The catalogue lists each course as a category holding its chapters, keyed by course
            // id.
            for (int cid : ints(g, "courses")) {
                JsonArray chapters = new JsonArray();
                for (JsonObject ch : store.where("chapters", "course", cid)) chapters.add(obj("name", s(ch, "name"), "chapter_id", i(ch, "id")));
                catalogue.add(obj("chapter_category_id", String.valueOf(cid), "chapter_category_name", s(store.byId("courses", cid), "name"), "list", chapters));
            }
            JsonArray faculty = new JsonArray();
            // Faculty are the teachers of the goods' subject.
            for (JsonObject t : store.where("teachers", "subject", i(g, "subject"))) faculty.add(teacherItem(t));
            return obj("goods_id", String.valueOf(i(g, "id")), "title", s(g, "title"), "images", images,
                    "serve_content", s(g, "serve_content"), "book_content", s(g, "book_content"),
                    "course_description", store.url("page/goods-" + i(g, "id") + ".html"),
                    "course_min_price", String.format("%.2f", min), "course_max_price", String.format("%.2f", max),
                    "course_type1_ids", whole, "course_type2_ids", single, "chapter_list", catalogue, "faculty_list", faculty);
        });
        routes.put("/api/goods/buy_goods_data", r -> {
            JsonArray list = new JsonArray();
            // course_ids such as "3,5"; coursesOf fails on an unknown id, a non-numeric id or an
            // empty list.
            for (JsonObject c : coursesOf(r.need("course_ids", "请选择课程"))) {
                list.add(obj("course_id", String.valueOf(i(c, "id")), "name", s(c, "name"), "price", s(c, "price"),
                        "course_cover", store.image("course_" + i(c, "id"))));
            }
            return obj("list", list, "agreement_url", store.url("page/purchase-notice.html"));
        });
        routes.put("/api/orders_edge/submit_order", r -> {
            JsonObject user = store.user(r);
            List<JsonObject> courses = coursesOf(r.need("course_ids", "请选择课程"));
            JsonObject g = store.byId("goods", r.num("goods_id", 0));
            // Checked here because byId gives null for an unknown id.
            if (g == null) throw new Fail("商品不存在");
            List<Integer> ids = new ArrayList<>();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonObject c : courses) {
                // Every chosen course must belong to the goods, and the total is the sum of the
                // chosen courses' prices.
                if (!ints(g, "courses").contains(i(c, "id"))) throw new Fail("课程不属于该商品");
                ids.add(i(c, "id"));
                total = total.add(new java.math.BigDecimal(s(c, "price")));
            }
            // the chosen courses' sum, as the order screen shows it (a whole package costs the same)
            boolean whole = r.num("product_type", 2) == 1 && ids.containsAll(ints(g, "courses"));
            // Order number: the time to the second, followed by the last six digits of
            // store.nextId, zero-padded; id 1234567 gives …234567 and id 42 gives …000042.
            String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", store.nextId() % 1_000_000);
            // The title is the goods title for a whole package, the course name for one course,
            // and otherwise the goods title with the course count, so 3 chosen courses add （3科）.
            JsonObject order = store.add("orders", user, obj("order_sn", sn, "goods_id", i(g, "id"), "course_ids", StubServer.GSON.toJsonTree(ids),
                    "product_type", whole ? 1 : 2, "total_price", total.setScale(2).toPlainString(), "pay_status", 0, "pay_type", 0,
                    "title", whole ? s(g, "title") : courses.size() == 1 ? s(courses.get(0), "name") : s(g, "title") + "（" + courses.size() + "科）"));
            return new Msg("下单成功", orderJson(order));
        });
        routes.put("/api/orders/order_info_v1", r -> orderJson(order(store.user(r), r.need("order_sn", "订单号为空"))));
        routes.put("/api/orders/app_pay", r -> {
            JsonObject order = order(store.user(r), r.need("order_sn", "订单号为空"));
            // No payment data is given once the 30 minutes counted by surplus have run out.
            if (surplus(order) <= 0) throw new Fail("订单支付超时！");
            int type = r.num("pay_type", 0);
            // The chosen pay_type is stored before it is checked, so an unknown type is saved even
            // though the request then fails.
            order.addProperty("pay_type", type);
            String nonce = Long.toHexString(random.nextLong());
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            if (type == 1) {
                // pay_type 1: a signed JSON object returned as a string, so the envelope's data is
                // a JSON-encoded string rather than an object.
                JsonObject wx = obj("appid", "YOUR_WX_APP_ID", "partnerid", "stub-merchant", "prepayid", "stub_prepay_" + s(order, "order_sn"),
                        "package_value", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp);
                // The sign covers the JSON as it was before sign was added.
                wx.addProperty("sign", sign(StubServer.GSON.toJson(wx)));
                return StubServer.GSON.toJson(wx);
            }
            if (type == 2) {
                // pay_type 2: an order string whose biz_content is the URL-encoded JSON of the
                // order number, total and title.
                String biz = "{\"out_trade_no\":\"" + s(order, "order_sn") + "\",\"total_amount\":\"" + s(order, "total_price")
                        + "\",\"subject\":\"" + s(order, "title") + "\"}";
                String body = "app_id=stub-alipay-app&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + stamp
                        + "&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8);
                // Signed over the whole query string, then appended as &sign=.
                return body + "&sign=" + sign(body);
            }
            throw new Fail("请选择支付方式！");
        });
        routes.put("/api/orders_edge/my_order_list", r -> {
            JsonObject user = store.user(r);
            // order_status 2 lists paid orders; any other value lists unpaid orders still inside
            // the time limit, so expired ones are hidden.
            int status = r.num("order_status", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : store.mine("orders", user)) {
                boolean paid = i(o, "pay_status") == 1;
                long left = surplus(o);
                if (status == 2 ? !paid : (paid || left <= 0)) continue;
                JsonArray courses = new JsonArray();
                for (int cid : ints(o, "course_ids")) {
                    JsonObject c = store.byId("courses", cid);
                    courses.add(obj("money", s(c, "price"), "course_name", s(c, "name"), "course_cover", store.image("course_" + cid)));
                }
                // valid is the minutes left, rounded up: 61 s gives 2 and 0 s gives 0.
                all.add(obj("id", String.valueOf(i(o, "id")), "order_sn", s(o, "order_sn"), "total_price", s(o, "total_price"),
                        "valid", String.valueOf((left + 59) / 60), "pay_time", "", "surplus_time", String.valueOf(left),
                        "surplus_time2", String.valueOf(left), "discounts_price", "0.00", "course_list", courses));
            }
            JsonObject out = paged(all, r.num("page", 1), r.num("page_size", 10));
            // These counters go out as strings, and the others as paged set them.
            for (String k : new String[]{"total_page_count", "total_item_count", "page_size", "current_page_index"}) {
                out.addProperty(k, out.get(k).getAsString());
            }
            return out;
        });
        Route entranceOrders = r -> {
            JsonObject user = store.user(r);
            // status 2 lists paid orders; any other value lists all unpaid ones, expired included,
            // each with its state and row button.
            int status = r.num("status", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : store.mine("orders", user)) {
                boolean paid = i(o, "pay_status") == 1;
                if (status == 2 ? !paid : paid) continue;
                long left = surplus(o);
                String state = paid ? "已付款" : left > 0 ? "待付款" : "已超时";
                String page = store.url("page/order-" + s(o, "order_sn") + ".html");
                JsonArray courses = new JsonArray();
                for (int cid : ints(o, "course_ids")) {
                    JsonObject c = store.byId("courses", cid);
                    courses.add(obj("title", s(c, "name"), "desc", "¥" + s(c, "price"), "desc_colour", "#FE3641", "cover", store.image("course_" + cid)));
                }
                // The button depends on the state: a paid order leads to study (jump 0), a payable
                // one to payment (jump 1), and an expired one to the order page (jump 3).
                JsonObject button = paid
                        ? obj("btn_image", store.image("btn_study"), "btn_name", "去学习", "btn_jump_type", 0, "jump_target", "", "jump_title", "", "jump_url", "")
                        : left > 0 ? obj("btn_image", store.image("btn_pay"), "btn_name", "去支付", "btn_jump_type", 1, "jump_target", "", "jump_title", "", "jump_url", "")
                        : obj("btn_image", store.image("btn_expired"), "btn_name", "已超时", "btn_jump_type", 3, "jump_target", "",
                        "jump_title", "订单详情", "jump_url", page);
                // EntranceActivity1's row button reads name and url.
                button.addProperty("name", s(button, "btn_name"));
                // url is the order page for every state, not only for the expired button.
                button.addProperty("url", page);
                // cover uses the first course of the order; submit_order builds orders through
                // coursesOf, which never returns an empty list.
                all.add(obj("hidden_id", String.valueOf(i(o, "id")), "hidden_str", s(o, "order_sn"),
                        "top_black_font", "订单号：" + s(o, "order_sn"), "desc_black_font", s(o, "title"),
                        "desc_red_font", "¥" + s(o, "total_price"), "desc_red_font_colour", "#FE3641",
                        "n_red_font", state, "list", courses, "button", button,
                        "createtime", s(o, "createtime"), "cover", store.image("course_" + ints(o, "course_ids").get(0)),
                        "title", s(o, "title"), "desc", "¥" + s(o, "total_price"), "status_code", state));
            }
            return paged(all, r.num("page", 1), r.num("page_size", 10));
        };
        routes.put("/api/entrance/order_list", entranceOrders);
        routes.put("/api/entrance/my_order_list", entranceOrders);
    }

    private List<JsonObject> coursesOf(String ids) {
        List<JsonObject> out = new ArrayList<>();
        // Blank parts are skipped, so "3,,5" names two courses.
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            int n;
            try {
                n = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                // A non-number fails with the same message as an unknown course.
                throw new Fail("课程不存在");
            }
            out.add(store.need("courses", n, "课程不存在"));
        }
        // A value made only of blanks, such as ",", leaves the list empty and fails.
        if (out.isEmpty()) throw new Fail("请选择课程");
        return out;
    }

    private JsonObject order(JsonObject user, String sn) {
        // Looked up in the user's own orders only, so another user's order number is not found.
        for (JsonObject o : store.mine("orders", user)) {
            if (s(o, "order_sn").equals(sn)) return o;
        }
        throw new Fail("订单不存在");
    }

    /** Seconds left to pay an order. */
    private long surplus(JsonObject order) {
        // created is the order's time in milliseconds. Example: an order created 10 minutes ago
        // has 1200 s left, and after 30 minutes the value stays at 0.
        long created = order.get("time").getAsLong();
        return Math.max(0, (created + ORDER_TIMEOUT_MS - System.currentTimeMillis()) / 1000);
    }

    private JsonObject orderJson(JsonObject o) {
        JsonObject g = store.byId("goods", i(o, "goods_id"));
        // Both time and createtime carry the creation time in whole seconds.
        String seconds = String.valueOf(o.get("time").getAsLong() / 1000);
        JsonArray courses = new JsonArray();
        for (int cid : ints(o, "course_ids")) {
            JsonObject c = store.byId("courses", cid);
            courses.add(obj("goods_id", String.valueOf(i(g, "id")), "title", s(c, "name"), "name", s(c, "name"),
                    "images", store.image("course_" + cid), "course_cover", store.image("course_" + cid)));
        }
        // goodsInfo is sent twice, the second time as courseInfo.
        JsonObject goodsInfo = obj("goods_id", String.valueOf(i(g, "id")), "title", s(g, "title"), "name", s(g, "title"),
                "images", store.image("goods_" + i(g, "id")), "course_cover", store.image("goods_" + i(g, "id")));
        return obj("order_sn", s(o, "order_sn"), "order_title", s(o, "title"), "time", seconds, "surplus_time", String.valueOf(surplus(o)),
                "total_price", s(o, "total_price"), "goodsInfo", goodsInfo, "createtime", seconds, "courseInfo", goodsInfo,
                "course_list", courses);
    }

    private String sign(String text) throws Exception {
        // HMAC-SHA256 under a fixed key, Base64-encoded.
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("stub-merchant-key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    // =========================================================================================
    // Mine: feedback, teacher, agreement info, restudy, upload, cancel account
    // =========================================================================================

    private void mine() {
        routes.put("/api/user_feedback/add", r -> {
            JsonObject user = store.user(r);
            String content = r.need("content", "请输入反馈内容");
            // reply starts empty, and none of these routes writes it.
            store.add("feedback", user, obj("content", content, "contact", r.get("contact"), "reply", ""));
            return new Msg("提交成功", null);
        });
        routes.put("/api/user_feedback/index", r -> {
            JsonObject user = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject f : store.mine("feedback", user)) {
                all.add(obj("content", s(f, "content"), "createtime", s(f, "createtime"), "reply", s(f, "reply")));
            }
            return paged(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/user/myteacher", r -> {
            JsonObject user = store.user(r);
            // Fails for a user without an owned course, the same case in which user/center sends
            // teacher_info as null.
            if (store.ownedCourses(user).isEmpty()) throw new Fail("暂无班主任");
            return store.seed.getAsJsonObject("head_teacher");
        });
        routes.put("/api/user/logoff", r -> {
            JsonObject user = store.user(r);
            // Logs the user out first, then removes them from store.users; their records are not
            // removed here.
            store.logout(user);
            store.users.remove(user);
            return new Msg("账户已注销", null);
        });
        routes.put("/api/user/save_agreement_info", r -> {
            JsonObject user = store.user(r);
            String name = r.need("agreement_fullname", "请输入姓名");
            String number = r.need("agreement_cert_number", "请输入证件号码");
            String contact = r.need("agreement_contact", "请输入联系方式");
            // Cert type "1" needs seventeen digits followed by a digit or X/x; other types are
            // stored unchecked.
            if ("1".equals(r.get("agreement_cert_type")) && !number.matches("\\d{17}[\\dXx]")) throw new Fail("身份证号码格式不正确");
            user.addProperty("agreement_fullname", name);
            user.addProperty("agreement_cert_type", r.get("agreement_cert_type"));
            user.addProperty("agreement_cert_number", number);
            user.addProperty("agreement_contact", contact);
            return new Msg("保存成功", null);
        });
        // Uploads are handled by AppB.upload with this store.
        routes.put("/api/common/upload", r -> AppB.upload(store, r));
        routes.put("/api/restudy/restudy_apply_list", r -> {
            JsonObject user = store.user(r);
            JsonArray list = new JsonArray();
            for (JsonObject a : store.mine("restudy", user)) {
                // audit_status stays 0 and audit_time stays empty, since none of these routes
                // changes them.
                list.add(obj("name", s(a, "name"), "createtime", s(a, "createtime"), "audit_status", 0, "audit_time", ""));
            }
            return obj("list", list);
        });
        routes.put("/api/restudy/restudy_course_list", r -> {
            JsonObject user = store.user(r);
            JsonArray list = new JsonArray();
            // The owned courses of course_category_id (0 for all), each with 1 or 0 restudies
            // left.
            for (JsonObject c : restudyCourses(user, r.num("course_category_id", 0))) {
                list.add(obj("course_name", s(c, "name"), "user_restudy_number", restudyLeft(user, i(c, "id")),
                        "course_id", String.valueOf(i(c, "id")), "order_id", ""));
            }
            return obj("list", list);
        });
        routes.put("/api/restudy/restudy_course_add", r -> {
            JsonObject user = store.user(r);
            String reason = r.need("reason", "请输入申请理由");
            int added = 0;
            for (JsonObject c : restudyCourses(user, r.num("course_category_id", 0))) {
                // Applies for every eligible owned course at once, skipping those already applied
                // for; the request fails if none was added.
                if (restudyLeft(user, i(c, "id")) > 0) {
                    store.add("restudy", user, obj("course_id", i(c, "id"), "name", s(c, "name"), "reason", reason, "score_image", r.get("score_image")));
                    added++;
                }
            }
            if (added == 0) throw new Fail("暂无可申请重读的课程");
            return new Msg("申请已提交", null);
        });
    }

    private List<JsonObject> restudyCourses(JsonObject user, int subject) {
        List<JsonObject> out = new ArrayList<>();
        for (int cid : store.ownedCourses(user)) {
            JsonObject c = store.byId("courses", cid);
            // A subject of 0 keeps every owned course.
            if (subject == 0 || i(c, "subject") == subject) out.add(c);
        }
        return out;
    }

    /** One restudy per course. */
    private int restudyLeft(JsonObject user, int course) {
        for (JsonObject a : store.mine("restudy", user)) {
            // Any earlier application for the course uses up its one restudy.
            if (i(a, "course_id") == course) return 0;
        }
        return 1;
    }

    /** A page with the paging counters app A's beans read. */
    static JsonObject paged(List<JsonObject> all, int page, int size) {
        // Page and size are repaired: a page below 1 becomes 1, and a size below 1 becomes 10.
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        // The page count rounds up: 23 items at 10 per page give 3 pages.
        int pages = (all.size() + size - 1) / size;
        List<JsonObject> items = Store.page(all, page, size);
        int start = (page - 1) * size;
        // Example: 23 items, page 3, size 10 gives items 21 to 23, so start_item_index is 21 and
        // end_item_index is 23. When Store.page returns no items, start_item_index is 0.
        return obj("total_page_count", pages, "total_item_count", all.size(), "start_item_index", items.isEmpty() ? 0 : start + 1,
                "end_item_index", start + items.size(), "page_size", size, "current_page_index", page, "list", Store.array(items));
    }

    // =========================================================================================
    // Shared pieces
    // =========================================================================================

    static JsonArray subjectIndex(Store store) {
        JsonArray out = new JsonArray();
        // Subject ids go out as strings.
        for (JsonObject s : store.list("subjects")) out.add(obj("name", s(s, "name"), "subject_id", String.valueOf(i(s, "id"))));
        return out;
    }

    static void sendSms(Store store, String mobile, String event) {
        // The mobile number must be 1 followed by 10 digits.
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
        boolean exists = store.userByMobile(mobile) != null;
        // The register event needs a number that is not registered and resetpwd one that is; other
        // events only pass the format check.
        if ("register".equals(event) && exists) throw new StubServer.Fail("该手机号已注册");
        if ("resetpwd".equals(event) && !exists) throw new StubServer.Fail("该手机号未注册");
        store.sendSms(mobile, event);
    }

    static JsonObject register(Store store, StubServer.Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入密码");
        // The checks run in order: password length, existing subject, unregistered number, then
        // the SMS code.
        if (password.length() < 6) throw new StubServer.Fail("密码至少6位");
        int subject = r.num("subject_id", 0);
        store.need("subjects", subject, "请选择学习科目");
        if (store.userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已注册");
        // The SMS code comes in the code parameter.
        store.checkSms(mobile, r.get("code"));
        return store.register(mobile, password, subject);
    }

    static JsonObject login(Store store, StubServer.Req r) {
        String account = r.need("account", "请输入账号");
        JsonObject u = store.userByMobile(account);
        // The same message is given whether the account is unknown or the password differs.
        if (u == null || !s(u, "password").equals(r.get("password"))) throw new StubServer.Fail("账号或密码错误");
        return u;
    }

    static void resetPassword(Store store, StubServer.Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("newpassword", "请输入新密码");
        if (password.length() < 6) throw new StubServer.Fail("密码至少6位");
        JsonObject u = store.userByMobile(mobile);
        if (u == null) throw new StubServer.Fail("该手机号未注册");
        // The reset code comes in captcha, whereas register reads code.
        store.checkSms(mobile, r.get("captcha"));
        u.addProperty("password", password);
    }

    /** The user as both apps read it (UserBean of A and of B). */
    static JsonObject userJson(Store store, JsonObject u, String token) {
        JsonObject subject = store.byId("subjects", i(u, "subject"));
        String avatar = s(u, "avatar");
        // With no subject, the ids go out as "0" or "", and chapter_category as -1.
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
        // Three entries: an order list with two tabs (ids 1 and 2, matching entranceOrders' status
        // values), the same list without tabs, and a report page link.
        out.add(obj("style_code", 1, "template_code", 2, "title", "我的订单", "icon", store.image("entrance_order"),
                "api", "/api/entrance/order_list", "url", "", "needlogin", "1", "info", "", "tab_list", tabs));
        out.add(obj("style_code", 1, "template_code", 1, "title", "待付款订单", "icon", store.image("entrance_order"),
                "api", "/api/entrance/order_list", "url", "", "needlogin", "1", "info", "", "tab_list", new JsonArray()));
        // _TOKEN_, _OSTYPE_ and _APPVER_ are sent as literal text inside the url.
        out.add(obj("style_code", 2, "template_code", 0, "title", "学习报告", "icon", store.image("entrance_report"),
                "api", "", "url", store.url("page/report.html") + "?token=_TOKEN_&ostype=_OSTYPE_&appver=_APPVER_",
                "needlogin", "1", "info", "", "tab_list", new JsonArray()));
        return out;
    }

    private JsonObject subjectItem(JsonObject s) {
        // Background images are keyed by subject id, with a _selected variant.
        return obj("id", String.valueOf(i(s, "id")), "name", s(s, "name"), "background", store.image("subject_" + i(s, "id")),
                "background_selected", store.image("subject_" + i(s, "id") + "_selected"), "chapter_category", i(s, "chapter_category"));
    }

    /** The subject a request names (course_category_id or chapter_category), else the user's, else the first. */
    private JsonObject subjectFromRequest(StubServer.Req r, JsonObject user) {
        // The -1 defaults make a missing parameter find nothing, so the lookup moves on to the
        // next source.
        JsonObject s = store.byId("subjects", r.num("course_category_id", -1));
        if (s == null) s = store.subjectOfCategory(r.num("chapter_category", -1));
        if (s == null && user != null) s = store.byId("subjects", i(user, "subject"));
        // Last resort: the first seed subject; an empty subjects list would throw here.
        if (s == null) s = store.list("subjects").get(0);
        return s;
    }

    private JsonObject agreementFor(JsonObject user) {
        JsonArray list = new JsonArray();
        List<Integer> agreed = ints(user, "agreed");
        for (JsonObject a : store.list("agreements")) {
            // Lists only agreements not yet accepted, so is_consent is "0" on every row.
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
        // video_url and polyv_vid come from the course's first video; without one, polyv_vid is
        // empty and video_url is whatever store.videoUrl gives for null.
        JsonObject video = store.firstVideo(i(c, "id"));
        return obj("id", String.valueOf(i(c, "id")), "name", s(c, "name"), "category_name", s(subject, "name"),
                "course_cover", store.image("course_" + i(c, "id")), "course_category_id", String.valueOf(i(c, "subject")),
                "course_brief", s(c, "brief"), "content", s(c, "content"), "price", s(c, "price"),
                "video_url", store.videoUrl(video), "polyv_vid", video == null ? "" : s(video, "polyv_vid"));
    }

    JsonObject teacherItem(JsonObject t) {
        JsonObject subject = store.byId("subjects", i(t, "subject"));
        // Images are keyed teacher_<id> and teacher_<id>_app.
        return obj("id", i(t, "id"), "name", s(t, "name"), "base_image", store.image("teacher_" + i(t, "id")),
                "app_image", store.image("teacher_" + i(t, "id") + "_app"), "brief_desc", s(t, "brief"),
                "detail_desc", s(t, "detail"), "course_category_name", s(subject, "name"), "tag", s(t, "tag"));
    }

    JsonObject articleItem(JsonObject a) {
        // content_url and webview_addon are always empty, and metatype is always 1.
        return obj("id", String.valueOf(i(a, "id")), "title", s(a, "title"), "createtime", s(a, "createtime"),
                "image", store.image("article_" + i(a, "id")), "brief_desc", s(a, "brief"), "content", s(a, "content"),
                "content_url", "", "webview_addon", "", "metatype", 1);
    }

    /** Lives of a subject (and of one sub-category unless 0), by start time. */
    List<JsonObject> livesOf(int subject, int chapcate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.where("lives", "subject", subject)) {
            // A chapcate of 0 or less keeps every sub-category.
            if (chapcate <= 0 || i(l, "chapcate") == chapcate) out.add(l);
        }
        // Sorted by start time, so the date groups in liveList come out in time order.
        out.sort((a, b) -> Long.compare(store.startOf(a), store.startOf(b)));
        return out;
    }

    /** 1 live now, 2 coming, 3 ended. */
    int liveState(JsonObject l) {
        // Example: a start at 19:00 with length_min 90 gives state 2 before 19:00, 1 until 20:30,
        // and 3 after that.
        long now = System.currentTimeMillis(), start = store.startOf(l), end = start + i(l, "length_min") * 60_000L;
        return now < start ? 2 : now < end ? 1 : 3;
    }

    JsonObject liveItem(JsonObject l) {
        JsonObject teacher = store.byId("teachers", i(l, "teacher"));
        JsonObject cate = store.byId("chapcates", i(l, "chapcate"));
        long start = store.startOf(l);
        // start_time is in seconds, dispark_time is formatted by Store.time, and n is liveState.
        return obj("id", i(l, "id"), "live_field_id", i(l, "id"), "live_title", s(l, "title"),
                "start_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)),
                "start_time", String.valueOf(start / 1000),
                "dispark_time", Store.time(start), "teacher_name", s(teacher, "name"),
                "teacher_image", store.image("teacher_" + i(teacher, "id")), "live_images", store.image("live_" + i(l, "id")),
                "cate_name", s(cate, "name"), "n", liveState(l));
    }

    JsonObject liveList(List<JsonObject> lives) {
        // The LinkedHashMap keeps dates in the order the lives arrive, giving one entry per day
        // with all of that day's lives.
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
        // The children of pid in seed order, with no login needed.
        for (JsonObject c : store.where("chapcates", "pid", pid)) list.add(obj("id", i(c, "id"), "name", s(c, "name")));
        return obj("list", list);
    }

    /** Videos of a chapter: all and finished by the user (watched to 90 %). */
    int[] videoCounts(JsonObject user, int chapter) {
        int all = 0, done = 0;
        for (JsonObject v : store.where("videos", "chapter", chapter)) {
            all++;
            // Counts the videos watched through by the 90 % rule.
            if (watchedThrough(watched(user, i(v, "id")), v)) done++;
        }
        return new int[]{all, done};
    }

    /** Whether seconds seen finish a video: 90 % of it. */
    static boolean watchedThrough(int seen, JsonObject video) {
        // The integer form of seen ≥ 0.9 × duration: 540 s finishes a 600 s video and 539 s does
        // not; a video with duration 0 counts as finished.
        return seen * 10 >= i(video, "duration") * 9;
    }

    /** The longest time the user has recorded for a video, in seconds. */
    int watched(JsonObject user, int video) {
        int best = 0;
        for (JsonObject rec : store.mine("video_record", user)) {
            // Takes the maximum, so a later shorter record never lowers progress.
            if (i(rec, "video_id") == video) best = Math.max(best, i(rec, "duration"));
        }
        return best;
    }

    List<JsonObject> questionsOfCategory(int chapterCategory) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.list("questions")) {
            JsonObject cate = store.byId("chapcates", chapcateOf(q));
            // Keeps questions whose practice chapter's sub-category is a child of chapterCategory;
            // questions with no known sub-category are skipped.
            if (cate != null && i(cate, "pid") == chapterCategory) out.add(q);
        }
        return out;
    }

    int chapcateOf(JsonObject question) {
        JsonObject ch = store.byId("ex_chapters", i(question, "ex_chapter"));
        // 0 when the practice chapter is unknown.
        return ch == null ? 0 : i(ch, "chapcate");
    }

    /** Papers of a chapter_category of a type (1 mock, 2 past), optionally of one sub-category. */
    List<JsonObject> papersOf(int chapterCategory, int type, int chapcate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("papers", "chapter_category", chapterCategory)) {
            // A type of 0 and a chapcate of 0 or less each mean any.
            if ((type == 0 || i(p, "paper_type") == type) && (chapcate <= 0 || i(p, "chapcate") == chapcate)) out.add(p);
        }
        return out;
    }

    /** Mock contests of a chapter_category (MockItemBean), with the user's attempts. */
    List<JsonObject> mocksOf(int chapterCategory, int chapcate, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.list("mocks")) {
            JsonObject p = store.byId("papers", i(m, "paper"));
            // Keeps mocks whose paper is of chapterCategory, and also of chapcate when chapcate is
            // above 0.
            if (i(p, "chapter_category") != chapterCategory || (chapcate > 0 && i(p, "chapcate") != chapcate)) continue;
            long start = store.startOf(m);
            int finished = 1; // no attempt yet: nothing to resume (as mockInfo answers)
            // count and the average cover every user's finished attempts, not just this user's;
            // sign_num repeats count.
            double[] all = finished(store.all("papers_record"), i(p, "id"));
            int count = (int) all[0];
            double sum = all[1];
            JsonObject latest = user == null ? null : latestRecord(user, i(p, "id"));
            if (latest != null) finished = i(latest, "is_finish");
            // avg_score always keeps one decimal here (%.1f), unlike formatScore elsewhere; status
            // becomes "1" once the start time has passed and is the mock's own status before that.
            out.add(obj("id", i(m, "id"), "papers_title", s(p, "title"), "tag_id", i(m, "id"), "tag_name", s(m, "tag_name"),
                    "count", count, "avg_score", count == 0 ? "0" : String.format("%.1f", sum / count),
                    "papers_record_id", latest == null ? 0 : i(latest, "id"), "is_finish", finished,
                    "starttime", String.valueOf(start / 1000), "papers_id", String.valueOf(i(p, "id")),
                    "status", System.currentTimeMillis() >= start ? "1" : s(m, "status"),
                    "sign_num", String.valueOf(count)));
        }
        return out;
    }

    JsonObject latestRecord(JsonObject user, int paper) {
        // Returns the first of the user's records for the paper in store.mine order.
        for (JsonObject rec : store.mine("papers_record", user)) {
            if (i(rec, "paper_id") == paper) return rec;
        }
        return null;
    }

    // =========================================================================================

    static int compareVersions(String a, String b) {
        // Dot-separated parts are read through Store.num with default 0, and a missing part counts
        // as 0: 1.2 against 1.10 gives -1, and 1.2 against 1.2.0 gives 0.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? Store.num(x[k], 0) : 0, q = k < y.length ? Store.num(y[k], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private String randomString() {
        // At most 16 hex digits, used as filler and as a nonce.
        return Long.toHexString(random.nextLong());
    }

    static String encrypt(String key, String text) throws Exception {
        // ECB with PKCS5 padding; AES needs the key's UTF-8 bytes to be 16, 24 or 32 long.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
