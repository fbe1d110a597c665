/*
 * Registers the login group's four activity routes into the caller's map, each keyed by its
 * mixed-case path and stored with a lower-cased path, priority -1 and Integer.MIN_VALUE extra
 * flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradetia.login.ui.ForgetPwdActivity;
import com.dradetia.login.ui.LoginActivity;
import com.dradetia.login.ui.RegisterActivity;
import com.dradetia.login.ui.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/forgetPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/login/forgetpwd", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
    // Only the web route declares parameters, topTitle and content, both with the same type code;
    // the other three pass null.
    atlas.put("/login/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/login/web", "login", new HashMap<String, Integer>() {{put("topTitle", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
