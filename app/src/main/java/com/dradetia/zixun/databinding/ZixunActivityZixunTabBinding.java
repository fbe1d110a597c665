/*
 * Binds the zixun_activity_zixun_tab layout, which holds an included header, a SlidingTabLayout
 * and a ViewPager under a LinearLayout root. The two inflate overloads share one path into bind.
 * bind fills the final fields in a single lookup pass, so callers can use the tab strip and pager
 * without null checks.
 */
package com.dradetia.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.zixun.R;

public final class ZixunActivityZixunTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ZixunActivityZixunTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llIncludeHead = llIncludeHead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunActivityZixunTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunActivityZixunTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, so the view is added at most once. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zixun_activity_zixun_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunActivityZixunTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // Wraps the found header view in CommonIncludeHeadBinding, so llIncludeHead is that nested
      // binding and not a plain View.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new ZixunActivityZixunTabBinding((LinearLayout) rootView, binding_llIncludeHead,
          tabLayout, viewPager);
    }
    // Because id is reassigned before each lookup, it names the view that was missing. A missing
    // viewPager, for example, reports R.id.viewPager's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
