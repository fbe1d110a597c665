// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: reads a
// text view's current text when a check runs (not when the check is built).
package com.github.yoojia.inputs;

import android.widget.TextView;

public class TextLazyLoader {
  private final TextView textView;

  public TextLazyLoader(TextView textView) {
    this.textView = textView;
  }

  public String getValue() {
    return textView.getText().toString();
  }
}
