// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): served by JitPack only, not by Maven
// Central. Written from app A's call site.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Called for a tap on the view outside the bounds of the picture shown. */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
