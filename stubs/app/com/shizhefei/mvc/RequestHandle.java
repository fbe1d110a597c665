// Stand-in for MVCHelper (com.shizhefei:MVCHelper-*), which the registry does not serve: a running
// request of a data source (the library spells the cancel method "cancle").
package com.shizhefei.mvc;

public interface RequestHandle {
  void cancle();

  boolean isRunning();
}
