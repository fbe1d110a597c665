/*
 * Indexes the logout provider under its interface's fully qualified name, so it can be found by
 * service type, while repeating the path and group used in the commom route group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dradetia.commom.router.provider.LogoutProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$commom implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.dradetia.commom.router.provider.LogoutProvider", RouteMeta.build(RouteType.PROVIDER, LogoutProviderImpl.class, "/commom/service/logout", "commom", null, -1, Integer.MIN_VALUE));
  }
}
