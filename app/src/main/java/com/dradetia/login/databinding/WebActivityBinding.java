/*
 * Turns the web_activity layout into a holder with a nested binding for the shared header include
 * and a typed reference to the WebView. bind first finds the include's root view and wraps it with
 * CommonIncludeHeadBinding.bind, then looks up the WebView. A missing include root or WebView ends
 * in a NullPointerException naming that id. getRoot returns the LinearLayout at the top.
 */
package com.dradetia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.login.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the header include as a binding of its own, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final WebView webView;

  private WebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llIncludeHead = llIncludeHead;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached view whose top-level layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error message can name the missing one
    int id;
    // A break from this block leaves id naming the lookup that failed; success returns from
    // inside.
    missingId: {
      id = R.id.llIncludeHead;
      // The include is looked up as a plain View because its type is decided by the nested
      // binding, not here.
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The header's own bind runs before the WebView lookup, so anything it raises comes before
      // this method's own check of webView.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new WebActivityBinding((LinearLayout) rootView, binding_llIncludeHead, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
