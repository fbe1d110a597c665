// Backend stand-in (stubs/server): the routes app B (com.dradetia.app and its modules) calls under
// /b, answered in its envelope {status: 1 ok | 0 fail, msg, data}; a request needing login without
// a known token gets HTTP 401 (NetworkAdapter reads the status code). Each reply is computed from the
// request and Store.
package com.dradetia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.dradetia.server.Store.i;
import static com.dradetia.server.Store.ints;
import static com.dradetia.server.Store.s;
import static com.dradetia.server.StubServer.obj;

final class AppB {
    private final Store store;
    private final Map<String, AppA.Route> routes = new HashMap<>();

    AppB(Store store) {
        this.store = store;
        startAndLogin();
        homeAndCourses();
        mine();
    }

    StubServer.Reply handle(StubServer.Req r) {
        AppA.Route route = routes.get(r.path);
        if (route == null) {
            return new StubServer.Reply(404, "text/plain", ("no such path " + r.path).getBytes(StandardCharsets.UTF_8));
        }
        try {
            Object data = route.handle(r);
            String msg = "ok";
            if (data instanceof AppA.Msg) {
                msg = ((AppA.Msg) data).msg;
                data = ((AppA.Msg) data).data;
            }
            return StubServer.Reply.json(200, obj("status", 1, "msg", msg, "data", data));
        } catch (StubServer.Unauthorized e) {
            return StubServer.Reply.json(401, obj("status", 0, "msg", e.getMessage(), "data", null));
        } catch (StubServer.Fail e) {
            return StubServer.Reply.json(200, obj("status", 0, "msg", e.getMessage(), "data", null));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // =========================================================================================
    // Login, register, SMS, subjects, reset; the user
    // =========================================================================================

    private void startAndLogin() {
        routes.put("/api/user/login", r -> {
            JsonObject u = AppA.login(store, r);
            return new AppA.Msg("登录成功", user(u, store.login(u)));
        });
        routes.put("/api/user/register", r -> {
            JsonObject u = AppA.register(store, r);
            return new AppA.Msg("注册成功", user(u, store.login(u)));
        });
        routes.put("/api/sms/send", r -> {
            AppA.sendSms(store, r.need("mobile", "请输入手机号"), r.get("event"));
            return new AppA.Msg("发送成功", "");
        });
        routes.put("/api/subject/index", r -> AppA.subjectIndex(store));
        routes.put("/api/user/resetpwd", r -> {
            AppA.resetPassword(store, r);
            return new AppA.Msg("密码已重置", "");
        });
        routes.put("/api/user/center", r -> user(store.user(r), r.token));
        routes.put("/api/user/profile", r -> {
            JsonObject u = store.user(r);
            if (!r.get("avatar").isEmpty()) u.addProperty("avatar", r.get("avatar"));
            if (!r.get("nickname").isEmpty()) u.addProperty("nickname", r.get("nickname"));
            return new AppA.Msg("修改成功", "");
        });
        routes.put("/api/user/changepwd", r -> {
            JsonObject u = store.user(r);
            if (!s(u, "password").equals(r.get("oldpassword"))) throw new StubServer.Fail("原密码不正确");
            String pwd = r.need("newpassword", "请输入新密码");
            if (pwd.length() < 6) throw new StubServer.Fail("密码至少6位");
            if (!pwd.equals(r.get("repassword"))) throw new StubServer.Fail("两次密码不一致");
            u.addProperty("password", pwd);
            return new AppA.Msg("密码已修改", "");
        });
        routes.put("/api/common/upload", r -> upload(store, r));
    }

    /** Stores the uploaded "file" part; answers its URL (A reads url, B fullurl). */
    static JsonObject upload(Store store, StubServer.Req r) {
        store.user(r);
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw new StubServer.Fail("请选择文件");
        String name = store.nextId() + "_" + r.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
        store.uploads.put(name, file);
        String url = store.url("up/" + name);
        return obj("url", url, "fullurl", url);
    }

    private JsonObject user(JsonObject u, String token) {
        JsonObject out = AppA.userJson(store, u, token);
        String avatar = s(u, "avatar");
        // App B shows the avatar as an image URL; app A's avatars are names of its own icons.
        out.addProperty("avatar", avatar.startsWith("http") ? avatar : store.image("avatar_" + (avatar.isEmpty() ? "default" : avatar)));
        return out;
    }

    // =========================================================================================
    // Home, news, courses, player
    // =========================================================================================

    private void homeAndCourses() {
        routes.put("/api/index/index", r -> {
            JsonArray images = new JsonArray();
            for (JsonObject b : store.list("banners")) images.add(obj("image", store.image(s(b, "image"))));
            JsonArray notices = new JsonArray();
            for (JsonObject n : store.list("notices")) notices.add(notice(n));
            JsonArray articles = new JsonArray();
            for (JsonObject a : store.list("articles")) {
                if (articles.size() < 4) articles.add(article(a));
            }
            return obj("image_list", images, "notice_list", notices, "article_list", articles);
        });
        routes.put("/api/notice", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : store.list("notices")) all.add(notice(n));
            return pageOf(all, r.num("page", 1), r.num("pagesize", 10));
        });
        routes.put("/api/article", r -> {
            int type = r.num("type", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject a : store.list("articles")) {
                if (i(a, "type") == type) all.add(article(a)); // 1 教育资讯, 0 平台资讯
            }
            return pageOf(all, r.num("page", 1), r.num("pagesize", 10));
        });

        routes.put("/api/courses/course_cate", r -> {
            int pid = r.num("pid", 0);
            JsonArray out = new JsonArray();
            if (pid == 0) {
                for (JsonObject g : store.list("groups")) {
                    out.add(obj("course_category_id", i(g, "id"), "name", s(g, "name"), "is_exist_sub", ints(g, "subjects").isEmpty() ? 0 : 1));
                }
            } else {
                for (JsonObject g : store.list("groups")) {
                    if (i(g, "id") != pid) continue;
                    for (int sid : ints(g, "subjects")) {
                        out.add(obj("course_category_id", sid, "name", s(store.byId("subjects", sid), "name"), "is_exist_sub", 0));
                    }
                }
            }
            return out;
        });
        routes.put("/api/courses", r -> {
            JsonObject u = store.userOrNull(r);
            Set<Integer> subjects = subjectsOf(r.num("course_category_id", 0));
            String keyword = r.get("keyword");
            int type = r.num("type", 2);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : store.list("courses")) {
                if (!subjects.isEmpty() && !subjects.contains(i(c, "subject"))) continue;
                if (!keyword.isEmpty() && !s(c, "name").contains(keyword) && !s(c, "brief").contains(keyword)) continue;
                JsonObject item = course(c, u);
                // type 2 (the courses tab) and 0 (the search, which sends none) are the whole list;
                // another value keeps the courses shown that way
                if (type != 2 && type != 0 && i(item, "type") != type) continue;
                all.add(item);
            }
            return pageOf(all, r.num("page", 1), r.num("pagesize", 10));
        });
        routes.put("/api/courses/detail", r -> {
            JsonObject u = store.userOrNull(r);
            JsonObject c = store.need("courses", r.num("course_id", 0), "课程不存在");
            JsonObject info = course(c, u);
            info.addProperty("content", s(c, "content"));
            // a trial course, or one opened for the user, plays its first video; a course to buy (type 1) its own trial
            info.addProperty("video_url", store.videoUrl(i(info, "type") == 1 ? store.trialVideo(i(c, "id")) : store.firstVideo(i(c, "id"))));
            JsonArray recommended = new JsonArray();
            for (JsonObject o : store.where("courses", "subject", i(c, "subject"))) {
                if (i(o, "id") != i(c, "id")) recommended.add(course(o, u));
            }
            return obj("info", info, "recommended_courses", recommended);
        });
        routes.put("/api/orders/course_chapter", r -> {
            JsonObject u = store.user(r);
            JsonObject c = store.need("courses", r.num("course_id", 0), "课程不存在");
            store.mayStudy(u, c);
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : store.where("chapters", "course", i(c, "id"))) chapters.add(chapter(ch));
            return obj("chapter_list", chapters, "courses_info", obj("id", i(c, "id"), "name", s(c, "name"),
                    "course_brief", s(c, "brief"), "course_cover", store.image("course_" + i(c, "id")), "video_url", store.videoUrl(store.firstVideo(i(c, "id")))));
        });
        routes.put("/api/orders/chapter_detail", r -> {
            JsonObject u = store.user(r);
            JsonObject ch = store.need("chapters", r.num("chapter_id", 0), "章节不存在");
            JsonObject c = store.byId("courses", i(ch, "course"));
            store.mayStudy(u, c);
            JsonObject info = chapter(ch);
            info.addProperty("course_id", i(c, "id"));
            JsonArray chapters = new JsonArray();
            for (JsonObject o : store.where("chapters", "course", i(c, "id"))) chapters.add(chapter(o));
            JsonArray videos = new JsonArray();
            for (JsonObject v : store.where("videos", "chapter", i(ch, "id"))) {
                videos.add(obj("video_id", i(v, "id"), "video_title", s(v, "title"), "video_url", store.videoUrl(v)));
            }
            return obj("chapter_info", info, "chapter_list", chapters, "video_list", videos);
        });
        routes.put("/api/message", r -> {
            JsonObject u = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : store.mine("message", u)) {
                all.add(obj("content", s(m, "content"), "createtime", s(m, "createtime"), "reply_content", m.get("reply_content"),
                        "reply_time", m.get("reply_time"), "status", s(m, "status")));
            }
            return pageOf(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/message/add_message", r -> {
            JsonObject u = store.user(r);
            JsonObject ch = store.need("chapters", r.num("chapter_id", 0), "章节不存在");
            String content = r.need("content", "请输入留言内容");
            store.add("message", u, obj("chapter_id", i(ch, "id"), "content", content, "status", "0"));
            return new AppA.Msg("留言成功", "");
        });
        routes.put("/api/orders/add_video_record", r -> {
            JsonObject u = store.user(r);
            JsonObject v = store.need("videos", r.num("video_id", 0), "视频不存在");
            store.add("video_record", u, obj("video_id", i(v, "id"), "course_id", r.num("courses_id", 0),
                    "chapter_id", r.num("chapters_id", i(v, "chapter")), "duration", r.num("duration", 0)));
            return new AppA.Msg("已记录", "");
        });
    }

    // =========================================================================================
    // Mine: courses, orders, listening history, question bank
    // =========================================================================================

    private void mine() {
        routes.put("/api/orders", r -> {
            JsonObject u = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : store.mine("orders", u)) {
                if (i(o, "pay_status") != 1) continue; // an unpaid order bought nothing
                for (int cid : ints(o, "course_ids")) {
                    JsonObject c = store.byId("courses", cid);
                    all.add(obj("id", i(o, "id"), "order_sn", s(o, "order_sn"), "courses_id", cid, "createtime", s(o, "createtime"),
                            "pay_type", i(o, "pay_type"), "total_price", s(c, "price"), "pay_status", i(o, "pay_status"),
                            "course_info", courseInfo(c)));
                }
            }
            return pageOf(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/orders/video_record", r -> {
            JsonObject u = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject rec : store.mine("video_record", u)) {
                JsonObject v = store.byId("videos", i(rec, "video_id"));
                JsonObject ch = store.byId("chapters", i(v, "chapter"));
                all.add(obj("id", i(rec, "id"), "video_id", i(v, "id"), "courses_id", i(ch, "course"),
                        "duration", String.valueOf(i(rec, "duration")), "createtime", s(rec, "createtime"), "video_title", s(v, "title")));
            }
            return pageOf(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/orders/mycourse", r -> {
            JsonObject u = store.user(r);
            List<JsonObject> all = new ArrayList<>();
            int pos = 0;
            for (int cid : store.ownedCourses(u)) {
                JsonObject c = store.byId("courses", cid);
                int[] counts = answered(u, cid);
                // One row per course, with the keys of every "mine" list that reads it.
                all.add(obj("id", cid, "courses_id", cid, "name", s(c, "name"), "createtime", store.boughtAt(u, cid),
                        "order_sn", "", "pay_type", 0, "total_price", s(c, "price"), "course_info", courseInfo(c),
                        "pos", pos++, "num", counts[0], "allnum", counts[1]));
            }
            return pageOf(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/question/index", r -> {
            List<JsonObject> records = store.mine("question_record", store.user(r));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject b : store.list("question_banks")) {
                boolean done = false;
                for (JsonObject rec : records) done |= i(rec, "course_id") == i(b, "course") || i(rec, "course_id") == i(b, "id");
                all.add(obj("question_course_id", i(b, "id"), "course_id", i(b, "course"),
                        "course_name", s(b, "name"), "make_status", done ? 1 : 0));
            }
            return pageOf(all, r.num("page", 1), r.num("page_size", 10));
        });
        routes.put("/api/question/list", r -> {
            store.user(r);
            JsonObject b = store.need("question_banks", r.num("question_course_id", 0), "题库不存在");
            JsonArray list = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (int qid : ints(b, "questions")) {
                JsonObject q = store.byId("questions", qid);
                int qtype = i(q, "qtype");
                if (qtype != 1 && qtype != 4) continue; // app B answers single and multiple choice
                Map<String, String> letters = Store.letters(q);
                JsonObject item = obj("question_id", qid, "title", s(q, "content"), "type", qtype == 1 ? "1" : "2");
                JsonObject optionList = new JsonObject();
                letters.forEach((k, v) -> {
                    item.addProperty("option_" + k.toLowerCase(), v);
                    optionList.addProperty(k.toLowerCase(), v);
                });
                item.add("option_list", optionList);
                list.add(item);
                ids.add(String.valueOf(qid));
            }
            return obj("info", obj("question_course_id", i(b, "id"), "course_id", i(b, "course"), "question_data_id", String.join(",", ids)),
                    "count", list.size(), "list", list);
        });
        routes.put("/api/question/get_result", r -> {
            JsonObject u = store.user(r);
            JsonObject q = store.need("questions", r.num("question_id", 0), "题目不存在");
            String submitted = normalize(r.need("answer", "请选择答案"));
            String real = normalize(s(q, "answer"));
            boolean right = real.equals(submitted);
            store.add("question_answer", u, obj("question_id", i(q, "id"), "answer", submitted, "result", right ? 1 : 0));
            return obj("result", right ? 1 : 0, "submit_answer", submitted, "real_answer", real);
        });
        routes.put("/api/question/add_record", r -> {
            JsonObject u = store.user(r);
            store.add("question_record", u, obj("course_id", r.num("course_id", 0), "result", r.get("result")));
            return new AppA.Msg("已保存", "");
        });
    }

    // =========================================================================================

    /** "A, c" → "A,C": letters upper-cased, sorted, comma-joined. */
    static String normalize(String answer) {
        Set<String> letters = new TreeSet<>();
        for (char c : answer.toUpperCase().toCharArray()) {
            if (c >= 'A' && c <= 'F') letters.add(String.valueOf(c));
        }
        return String.join(",", letters);
    }

    /** Questions of a course's banks the user answered, and all of them. */
    private int[] answered(JsonObject u, int course) {
        Set<Integer> qids = new TreeSet<>();
        for (JsonObject b : store.where("question_banks", "course", course)) qids.addAll(ints(b, "questions"));
        Set<Integer> done = new TreeSet<>();
        for (JsonObject a : store.mine("question_answer", u)) {
            if (qids.contains(i(a, "question_id"))) done.add(i(a, "question_id"));
        }
        return new int[]{done.size(), qids.size()};
    }

    /** A category id of course_cate: a group (its subjects), a subject, or 0 (all). */
    private Set<Integer> subjectsOf(int category) {
        Set<Integer> out = new TreeSet<>();
        JsonObject g = store.byId("groups", category);
        if (g != null) out.addAll(ints(g, "subjects"));
        else if (store.byId("subjects", category) != null) out.add(category);
        return out;
    }

    /** A course for the list: type 2 trial, 3 opened for the user (full mode), 1 to buy. */
    private JsonObject course(JsonObject c, JsonObject u) {
        int type = i(c, "type") == 2 ? 2 : u != null && store.ownedCourses(u).contains(i(c, "id")) ? 3 : 1;
        return obj("id", i(c, "id"), "name", s(c, "name"), "course_brief", s(c, "brief"), "course_category_id", i(c, "subject"),
                "course_cover", store.image("course_" + i(c, "id")), "original_price", s(c, "original_price"),
                "price", s(c, "price"), "type", type);
    }

    private JsonObject courseInfo(JsonObject c) {
        return obj("name", s(c, "name"), "course_brief", s(c, "brief"), "course_category_id", i(c, "subject"),
                "course_cover", store.image("course_" + i(c, "id")), "content", s(c, "content"), "video_url", store.videoUrl(store.firstVideo(i(c, "id"))));
    }

    private JsonObject chapter(JsonObject ch) {
        return obj("chapter_id", i(ch, "id"), "name", s(ch, "name"), "chapter_desc", s(ch, "desc"),
                "chapter_url", store.url("page/chapter-" + i(ch, "id") + ".html"), "image", store.image("chapter_" + i(ch, "id")));
    }

    private JsonObject notice(JsonObject n) {
        return obj("id", i(n, "id"), "title", s(n, "title"), "brief_desc", s(n, "brief"), "content", s(n, "content"), "createtime", s(n, "createtime"));
    }

    private JsonObject article(JsonObject a) {
        return obj("id", i(a, "id"), "title", s(a, "title"), "brief_desc", s(a, "brief"), "content", s(a, "content"),
                "createtime", s(a, "createtime"), "image", store.image("article_" + i(a, "id")), "type", i(a, "type"));
    }

    private static JsonObject pageOf(List<JsonObject> all, int page, int size) {
        return obj("list", Store.array(Store.page(all, page, size)), "total", all.size(), "page", page);
    }
}
