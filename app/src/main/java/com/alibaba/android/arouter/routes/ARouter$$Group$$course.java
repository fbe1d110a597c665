/*
 * Fills the caller's map with the course group's nine routes, seven activities and two fragments,
 * keyed by mixed-case path strings. Each entry records the destination class, a lower-cased copy
 * of the path, the group name, an optional map from extra names to the library's parameter-type
 * codes, priority -1 and Integer.MIN_VALUE as extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradetia.course.ui.AddMessageActivity;
import com.dradetia.course.ui.ChapterListActivity;
import com.dradetia.course.ui.ClassListActivity;
import com.dradetia.course.ui.KindActivity;
import com.dradetia.course.ui.MsgListActivity;
import com.dradetia.course.ui.VideoListActivity;
import com.dradetia.course.ui.WatchActivity;
import com.dradetia.course.ui.fragment.ClassFragment;
import com.dradetia.course.ui.fragment.CourseFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their case while the stored path is lower-cased, for example "/course/addMessage"
    // against "/course/addmessage", so a lookup in this map must use the key's exact spelling.
    atlas.put("/course/addMessage", RouteMeta.build(RouteType.ACTIVITY, AddMessageActivity.class, "/course/addmessage", "course", new HashMap<String, Integer>() {{put("chapterId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/course/chapterList", RouteMeta.build(RouteType.ACTIVITY, ChapterListActivity.class, "/course/chapterlist", "course", new HashMap<String, Integer>() {{put("courseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/course/classList", RouteMeta.build(RouteType.ACTIVITY, ClassListActivity.class, "/course/classlist", "course", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    // Fragment routes here declare no parameters, so null is passed where activities give a
    // name-to-type-code map.
    atlas.put("/course/fragmentClass", RouteMeta.build(RouteType.FRAGMENT, ClassFragment.class, "/course/fragmentclass", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/fragmentCourse", RouteMeta.build(RouteType.FRAGMENT, CourseFragment.class, "/course/fragmentcourse", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/kind", RouteMeta.build(RouteType.ACTIVITY, KindActivity.class, "/course/kind", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/msgList", RouteMeta.build(RouteType.ACTIVITY, MsgListActivity.class, "/course/msglist", "course", null, -1, Integer.MIN_VALUE));
    // Each expected extra is listed once with its type code; chapterId and courseId share one code
    // while list has a different one.
    atlas.put("/course/videoList", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/course/videolist", "course", new HashMap<String, Integer>() {{put("chapterId", 8); put("list", 11); put("courseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/course/watch", RouteMeta.build(RouteType.ACTIVITY, WatchActivity.class, "/course/watch", "course", new HashMap<String, Integer>() {{put("data", 9); put("chapterId", 8); put("isTry", 0); put("courseId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
