// Stand-in for MVCHelper (com.shizhefei:MVCHelper-*), which the registry does not serve: how a data
// source hands back the result of one refresh or load-more.
package com.shizhefei.mvc;

public interface ResponseSender<DATA> {
  void sendData(DATA data);

  void sendError(Exception exception);
}
