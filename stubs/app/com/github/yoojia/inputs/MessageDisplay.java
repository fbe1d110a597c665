// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: how a
// failed check's message is shown.
package com.github.yoojia.inputs;

import android.widget.TextView;

public interface MessageDisplay {
  void show(TextView input, String message);
}
