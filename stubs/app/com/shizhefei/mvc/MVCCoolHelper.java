// Stand-in for MVCHelper (com.shizhefei:MVCHelper-coolrefreshview), which the registry does not serve:
// pull-to-refresh and load-more paging of a list inside a CoolRefreshView, driven by an
// IAsyncDataSource and shown through an IDataAdapter.
package com.shizhefei.mvc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.view.coolrefreshview.CoolRefreshView;

/**
 * refresh() (or a pull on the view) asks the source for the first page and replaces the adapter's
 * data with it; scrolling the list to its end while the source hasMore() asks for the next page,
 * which is appended. A newer refresh makes an older request's answer be dropped.
 */
public class MVCCoolHelper<DATA> {
  private static final String TAG = "MVCCoolHelper";

  private final CoolRefreshView refreshView;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private IAsyncDataSource<DATA> dataSource;
  private IDataAdapter<DATA> dataAdapter;
  private RequestHandle requestHandle;
  private Sender current;
  private boolean hasMore;

  public MVCCoolHelper(CoolRefreshView refreshView) {
    this.refreshView = refreshView;
    refreshView.setOnPullRefreshListener(this::refresh);
    View content = refreshView.getContentView();
    if (content instanceof RecyclerView) {
      ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            loadMore();
          }
        }
      });
    }
  }

  public void setDataSource(IAsyncDataSource<DATA> dataSource) {
    this.dataSource = dataSource;
  }

  /** The adapter also becomes the list's adapter when it is a RecyclerView one not set there yet. */
  public void setAdapter(IDataAdapter<DATA> adapter) {
    this.dataAdapter = adapter;
    View content = refreshView.getContentView();
    if (content instanceof RecyclerView && adapter instanceof RecyclerView.Adapter
        && ((RecyclerView) content).getAdapter() != adapter) {
      ((RecyclerView) content).setAdapter((RecyclerView.Adapter<?>) adapter);
    }
  }

  public void refresh() {
    if (dataSource == null) {
      return;
    }
    cancelRunning();
    refreshView.setRefreshing(true);
    Sender sender = new Sender(true);
    current = sender;
    try {
      requestHandle = dataSource.refresh(sender);
    } catch (Exception e) {
      sender.sendError(e);
    }
  }

  private void loadMore() {
    if (dataSource == null || current != null || !hasMore) {
      return;
    }
    Sender sender = new Sender(false);
    current = sender;
    try {
      requestHandle = dataSource.loadMore(sender);
    } catch (Exception e) {
      sender.sendError(e);
    }
  }

  private void cancelRunning() {
    if (requestHandle != null && requestHandle.isRunning()) {
      requestHandle.cancle();
    }
    requestHandle = null;
    current = null;
  }

  private void onResult(Sender sender, DATA data, Exception error) {
    if (sender != current) {
      return;
    }
    current = null;
    requestHandle = null;
    if (sender.isRefresh) {
      refreshView.setRefreshing(false);
    }
    if (error != null) {
      Log.w(TAG, sender.isRefresh ? "refresh failed" : "load more failed", error);
      return;
    }
    if (dataAdapter != null) {
      dataAdapter.notifyDataChanged(data, sender.isRefresh);
    }
    hasMore = dataSource.hasMore();
  }

  private final class Sender implements ResponseSender<DATA> {
    final boolean isRefresh;

    Sender(boolean isRefresh) {
      this.isRefresh = isRefresh;
    }

    @Override
    public void sendData(DATA data) {
      deliver(() -> onResult(this, data, null));
    }

    @Override
    public void sendError(Exception exception) {
      deliver(() -> onResult(this, null, exception));
    }

    private void deliver(Runnable runnable) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run();
      } else {
        mainHandler.post(runnable);
      }
    }
  }
}
