// Stand-in for MVCHelper (com.shizhefei:MVCHelper-*), which the registry does not serve: the adapter side
// of the helper (the project's SlimAdapter implements it).
package com.shizhefei.mvc;

public interface IDataAdapter<DATA> {
  /** Shows data: it replaces the shown data when isRefresh, else it is appended. */
  void notifyDataChanged(DATA data, boolean isRefresh);

  DATA getData();

  boolean isEmpty();
}
