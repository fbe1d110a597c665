// Stand-in for uCrop (com.github.yalantis:ucrop), which the registry does not serve; the uCrop copy inside
// PictureSelector v2 has no util.ScreenUtils: dp to pixels.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
  public static int dip2px(Context context, float dpValue) {
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }
}
