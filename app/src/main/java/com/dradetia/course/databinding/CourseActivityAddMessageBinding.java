/*
 * View binding for the add-message layout, holding typed references to its root LinearLayout, the
 * send button, the content field and the nested header binding. The inflate overloads inflate the
 * layout, optionally attach it, and hand the root to bind. bind looks up each required view by id
 * and throws, naming the first one it cannot find.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.course.R;

public final class CourseActivityAddMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  private CourseActivityAddMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull EditText etContent, @NonNull CommonIncludeHeadBinding llIncludeHead) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etContent = etContent;
    this.llIncludeHead = llIncludeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityAddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root pointing at the layout's own
    // root, which bind needs. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_activity_add_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityAddMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Views are checked in a fixed order: when several are missing, the send button is reported
    // before the content field and the header.
    missingId: {
      id = R.id.btSend;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The include's root is handed to the header's own binding class, so its inner views are
      // reached through llIncludeHead.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      // The cast assumes the layout's root element is a LinearLayout.
      return new CourseActivityAddMessageBinding((LinearLayout) rootView, btSend, etContent,
          binding_llIncludeHead);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
