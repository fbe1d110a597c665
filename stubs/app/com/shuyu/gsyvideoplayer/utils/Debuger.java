// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which the registry does not serve and whose
// ijkplayer core is native: the library's debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
  private static final String TAG = "GSYVideoPlayer";

  public static void printfLog(String log) {
    Log.d(TAG, log);
  }
}
