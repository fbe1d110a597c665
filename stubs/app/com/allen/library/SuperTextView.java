// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView), which the registry does not serve: a
// settings row with a label on the left (taken from android:text in the layout) and a value on the
// right.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
  private final TextView leftTextView;
  private final TextView rightTextView;

  public SuperTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    int padding = (int) (16 * density + 0.5f);
    setPadding(padding, 0, padding, 0);
    setMinimumHeight((int) (48 * density + 0.5f));

    leftTextView = new TextView(context);
    leftTextView.setTextSize(15);
    leftTextView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
    // In this stub the label comes from android:text, whereas the library reads its left text from
    // its own sLeftTextString attribute; any custom attributes are ignored here.
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
    leftTextView.setText(a.getText(0));
    a.recycle();
    LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    left.addRule(ALIGN_PARENT_START);
    left.addRule(CENTER_VERTICAL);
    addView(leftTextView, left);

    rightTextView = new TextView(context);
    rightTextView.setTextSize(14);
    rightTextView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
    rightTextView.setGravity(Gravity.END);
    LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    right.addRule(ALIGN_PARENT_END);
    right.addRule(CENTER_VERTICAL);
    addView(rightTextView, right);
  }

  public SuperTextView setRightString(CharSequence string) {
    rightTextView.setText(string);
    return this;
  }
}
