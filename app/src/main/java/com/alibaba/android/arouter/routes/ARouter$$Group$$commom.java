/*
 * Adds the commom group's single entry, a provider route at "/commom/service/logout" backed by
 * LogoutProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradetia.commom.router.provider.LogoutProviderImpl;

import java.util.Map;

public class ARouter$$Group$$commom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same class is also indexed under its interface name by the commom provider group, so it
    // is reachable by path or by type.
    atlas.put("/commom/service/logout", RouteMeta.build(RouteType.PROVIDER, LogoutProviderImpl.class, "/commom/service/logout", "commom", null, -1, Integer.MIN_VALUE));
  }
}
