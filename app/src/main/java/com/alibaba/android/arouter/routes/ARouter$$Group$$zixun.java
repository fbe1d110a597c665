/*
 * Registers the zixun group's six routes: three fragment destinations, one of them a dialog class,
 * and three activities. Only the detail route declares parameters; the rest pass null, and all use
 * priority -1 and Integer.MIN_VALUE extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradetia.zixun.ui.NoticeListActivity;
import com.dradetia.zixun.ui.ZixunDeatilActivity;
import com.dradetia.zixun.ui.ZixunTabActivity;
import com.dradetia.zixun.ui.dialog.NoOpenDialog;
import com.dradetia.zixun.ui.fragment.HomeFragment;
import com.dradetia.zixun.ui.fragment.ZixunListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$zixun implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/zixun/dialogNoOpen", RouteMeta.build(RouteType.FRAGMENT, NoOpenDialog.class, "/zixun/dialognoopen", "zixun", null, -1, Integer.MIN_VALUE));
    atlas.put("/zixun/fragmentHome", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/zixun/fragmenthome", "zixun", null, -1, Integer.MIN_VALUE));
    atlas.put("/zixun/fragmentZixunList", RouteMeta.build(RouteType.FRAGMENT, ZixunListFragment.class, "/zixun/fragmentzixunlist", "zixun", null, -1, Integer.MIN_VALUE));
    atlas.put("/zixun/noticeList", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/zixun/noticelist", "zixun", null, -1, Integer.MIN_VALUE));
    // The detail route lists four extras, briefDesc, topTitle, title and content, all with one
    // shared type code, the same code the login web route gives its topTitle and content.
    atlas.put("/zixun/zixunDetail", RouteMeta.build(RouteType.ACTIVITY, ZixunDeatilActivity.class, "/zixun/zixundetail", "zixun", new HashMap<String, Integer>() {{put("briefDesc", 8); put("topTitle", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/zixun/zixunTab", RouteMeta.build(RouteType.ACTIVITY, ZixunTabActivity.class, "/zixun/zixuntab", "zixun", null, -1, Integer.MIN_VALUE));
  }
}
