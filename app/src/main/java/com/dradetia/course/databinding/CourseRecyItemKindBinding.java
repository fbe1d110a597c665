/*
 * Binds the course_recy_item_kind layout, a LinearLayout root with one TextView, tvKind. inflate
 * builds the tree and calls bind, which looks up tvKind by id and returns a holder with the root
 * and that view; the same id is used by the add-tab binding, but each binding searches only the
 * tree it is given.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.course.R;

public final class CourseRecyItemKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKind;

  private CourseRecyItemKindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKind) {
    this.rootView = rootView;
    this.tvKind = tvKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyItemKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyItemKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_recy_item_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyItemKindBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block means tvKind is absent from
    // rootView and its descendants, and the exception names it.
    missingId: {
      id = R.id.tvKind;
      TextView tvKind = (TextView) rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      return new CourseRecyItemKindBinding((LinearLayout) rootView, tvKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
