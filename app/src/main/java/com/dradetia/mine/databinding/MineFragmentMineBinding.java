/*
 * Collects thirteen views of the mine_fragment_mine layout into one typed binding under a
 * RelativeLayout root: a button, an image, nine SuperTextViews and two text views. inflate creates
 * the view tree and passes it to bind, and bind may also be called on a root from elsewhere. bind
 * fetches the ids one by one in the order of the constructor's parameters, keeping the current id
 * in a shared variable. A single missing view aborts the whole binding with an exception naming
 * that id.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.dradetia.mine.R;

public final class MineFragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout, so bind only accepts a root of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SuperTextView stvBuyRecord;

  @NonNull
  public final SuperTextView stvCacheRecord;

  @NonNull
  public final SuperTextView stvCourse;

  @NonNull
  public final SuperTextView stvData;

  @NonNull
  public final SuperTextView stvEditRecord;

  @NonNull
  public final SuperTextView stvListenRecord;

  @NonNull
  public final SuperTextView stvTk;

  @NonNull
  public final SuperTextView stvYh;

  @NonNull
  public final SuperTextView stvYs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found in
   * the layout.
   */
  private MineFragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull Button btExit,
      @NonNull ImageView ivHead, @NonNull SuperTextView stvBuyRecord,
      @NonNull SuperTextView stvCacheRecord, @NonNull SuperTextView stvCourse,
      @NonNull SuperTextView stvData, @NonNull SuperTextView stvEditRecord,
      @NonNull SuperTextView stvListenRecord, @NonNull SuperTextView stvTk,
      @NonNull SuperTextView stvYh, @NonNull SuperTextView stvYs, @NonNull TextView tvName,
      @NonNull TextView tvOccupation) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.ivHead = ivHead;
    this.stvBuyRecord = stvBuyRecord;
    this.stvCacheRecord = stvCacheRecord;
    this.stvCourse = stvCourse;
    this.stvData = stvData;
    this.stvEditRecord = stvEditRecord;
    this.stvListenRecord = stvListenRecord;
    this.stvTk = stvTk;
    this.stvYh = stvYh;
    this.stvYs = stvYs;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
  }

  /**
   * Returns RelativeLayout rather than View, a narrower return type than the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The view is added in
    // the next step instead, which fails on a null parent.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same three steps: set id, find the view, and break out if it
    // is null.
    missingId: {
      id = R.id.btExit;
      Button btExit = rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.stvBuyRecord;
      SuperTextView stvBuyRecord = rootView.findViewById(id);
      if (stvBuyRecord == null) {
        break missingId;
      }

      id = R.id.stvCacheRecord;
      SuperTextView stvCacheRecord = rootView.findViewById(id);
      if (stvCacheRecord == null) {
        break missingId;
      }

      id = R.id.stvCourse;
      SuperTextView stvCourse = rootView.findViewById(id);
      if (stvCourse == null) {
        break missingId;
      }

      id = R.id.stvData;
      SuperTextView stvData = rootView.findViewById(id);
      if (stvData == null) {
        break missingId;
      }

      id = R.id.stvEditRecord;
      SuperTextView stvEditRecord = rootView.findViewById(id);
      if (stvEditRecord == null) {
        break missingId;
      }

      id = R.id.stvListenRecord;
      SuperTextView stvListenRecord = rootView.findViewById(id);
      if (stvListenRecord == null) {
        break missingId;
      }

      id = R.id.stvTk;
      SuperTextView stvTk = rootView.findViewById(id);
      if (stvTk == null) {
        break missingId;
      }

      id = R.id.stvYh;
      SuperTextView stvYh = rootView.findViewById(id);
      if (stvYh == null) {
        break missingId;
      }

      // If only stvYs were absent, the ten lookups before it would succeed, the break would leave
      // id as R.id.stvYs, and the exception would name that id.
      id = R.id.stvYs;
      SuperTextView stvYs = rootView.findViewById(id);
      if (stvYs == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = rootView.findViewById(id);
      if (tvOccupation == null) {
        break missingId;
      }

      // Views are passed in constructor order. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MineFragmentMineBinding((RelativeLayout) rootView, btExit, ivHead, stvBuyRecord,
          stvCacheRecord, stvCourse, stvData, stvEditRecord, stvListenRecord, stvTk, stvYh, stvYs,
          tvName, tvOccupation);
    }
    // Only reached through a break, so id always holds the id for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
