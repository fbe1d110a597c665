// Stand-in for HeySpinner (com.hey.lib), which the registry does not serve: only its place in a register
// layout is used (no member is called), so a plain text view that layouts can inflate.
package com.hey.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HeySpinner extends AppCompatTextView {
  public HeySpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
