/*
 * Registers the mine group's twenty routes into the caller's map: sixteen activities and four
 * fragment destinations, three of which are dialog classes. No entry declares parameters, so every
 * parameter-map argument is null, and all share priority -1 and Integer.MIN_VALUE extra flags.
 * Keys keep mixed case while the stored path is lower case, so callers must match the key exactly.
 * Putting a key that is already present replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradetia.mine.ui.AnswerActivity;
import com.dradetia.mine.ui.AnswerAnalysisActivity;
import com.dradetia.mine.ui.AnswerReportActivity;
import com.dradetia.mine.ui.BuyCourseRecordActivity;
import com.dradetia.mine.ui.MyCacheActivity;
import com.dradetia.mine.ui.MyCacheVideoActivity;
import com.dradetia.mine.ui.MyCollActivity;
import com.dradetia.mine.ui.MyCourseActivity;
import com.dradetia.mine.ui.MyErrorActivity;
import com.dradetia.mine.ui.MyListenRecordActivity;
import com.dradetia.mine.ui.MyStudyRecordActivity;
import com.dradetia.mine.ui.MyTkActivity;
import com.dradetia.mine.ui.QuestionListActivity;
import com.dradetia.mine.ui.QuestionRecordActivity;
import com.dradetia.mine.ui.UpdatePwdActivity;
import com.dradetia.mine.ui.UserDataActivity;
import com.dradetia.mine.ui.dialog.CompleteAnswerDialog;
import com.dradetia.mine.ui.dialog.EditDialog;
import com.dradetia.mine.ui.dialog.ExitAnswerDialog;
import com.dradetia.mine.ui.fragment.MineFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Writes into the map it is given and returns nothing; it never clears the map, so entries other
   * groups put there earlier remain.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/mine/answer", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/answerAnalysis", RouteMeta.build(RouteType.ACTIVITY, AnswerAnalysisActivity.class, "/mine/answeranalysis", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/answerReport", RouteMeta.build(RouteType.ACTIVITY, AnswerReportActivity.class, "/mine/answerreport", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/buyCourseRecord", RouteMeta.build(RouteType.ACTIVITY, BuyCourseRecordActivity.class, "/mine/buycourserecord", "mine", null, -1, Integer.MIN_VALUE));
    // Dialog classes are registered with the FRAGMENT route type, the same type as the plain
    // fragment at "/mine/fragmentMain".
    atlas.put("/mine/dialogCompleteAnswer", RouteMeta.build(RouteType.FRAGMENT, CompleteAnswerDialog.class, "/mine/dialogcompleteanswer", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/dialogEdit", RouteMeta.build(RouteType.FRAGMENT, EditDialog.class, "/mine/dialogedit", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/dialogExitAnswer", RouteMeta.build(RouteType.FRAGMENT, ExitAnswerDialog.class, "/mine/dialogexitanswer", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/fragmentMain", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/fragmentmain", "mine", null, -1, Integer.MIN_VALUE));
    // Some keys end in "Activity" and some do not; the key string is what must be passed to
    // navigate, not the class name.
    atlas.put("/mine/myCacheActivity", RouteMeta.build(RouteType.ACTIVITY, MyCacheActivity.class, "/mine/mycacheactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myCacheVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MyCacheVideoActivity.class, "/mine/mycachevideoactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myColl", RouteMeta.build(RouteType.ACTIVITY, MyCollActivity.class, "/mine/mycoll", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myCourse", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/mine/mycourse", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myListenRecordActivity", RouteMeta.build(RouteType.ACTIVITY, MyListenRecordActivity.class, "/mine/mylistenrecordactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key "/mine/myStudyError" points to MyErrorActivity, so keys and class names do not
    // always line up and callers must go by the key.
    atlas.put("/mine/myStudyError", RouteMeta.build(RouteType.ACTIVITY, MyErrorActivity.class, "/mine/mystudyerror", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myStudyRecord", RouteMeta.build(RouteType.ACTIVITY, MyStudyRecordActivity.class, "/mine/mystudyrecord", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myTk", RouteMeta.build(RouteType.ACTIVITY, MyTkActivity.class, "/mine/mytk", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/questionList", RouteMeta.build(RouteType.ACTIVITY, QuestionListActivity.class, "/mine/questionlist", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/questionRecord", RouteMeta.build(RouteType.ACTIVITY, QuestionRecordActivity.class, "/mine/questionrecord", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/updatePwd", RouteMeta.build(RouteType.ACTIVITY, UpdatePwdActivity.class, "/mine/updatepwd", "mine", null, -1, Integer.MIN_VALUE));
    // Keys are added in alphabetical order, ending with userData; the order has no effect on
    // lookup, which goes by key.
    atlas.put("/mine/userData", RouteMeta.build(RouteType.ACTIVITY, UserDataActivity.class, "/mine/userdata", "mine", null, -1, Integer.MIN_VALUE));
  }
}
