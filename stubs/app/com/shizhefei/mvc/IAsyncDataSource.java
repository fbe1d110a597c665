// Stand-in for MVCHelper (com.shizhefei:MVCHelper-*), which the registry does not serve: the paged data
// source the screens hand to MVCCoolHelper.
package com.shizhefei.mvc;

/** A source that answers a refresh (first page) or a load of the next page through the sender. */
public interface IAsyncDataSource<DATA> {
  RequestHandle refresh(ResponseSender<DATA> sender) throws Exception;

  RequestHandle loadMore(ResponseSender<DATA> sender) throws Exception;

  boolean hasMore();
}
