// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: runs the
// checks added for each input, in the order added, and shows the first failure's message.
package com.github.yoojia.inputs;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NextInputs {
  private final List<TextView> inputs = new ArrayList<>();
  private final List<List<Scheme>> schemes = new ArrayList<>();
  private MessageDisplay messageDisplay;

  public NextInputs add(TextView input, Scheme... inputSchemes) {
    inputs.add(input);
    schemes.add(Arrays.asList(inputSchemes));
    return this;
  }

  public NextInputs setMessageDisplay(MessageDisplay messageDisplay) {
    this.messageDisplay = messageDisplay;
    return this;
  }

  /** True when every check passes; at the first failure its message is shown and false returned. */
  public boolean test() {
    for (int i = 0; i < inputs.size(); i++) {
      TextView input = inputs.get(i);
      String value = input.getText().toString();
      for (Scheme scheme : schemes.get(i)) {
        boolean passed;
        try {
          passed = scheme.getVerifier().perform(value);
        } catch (Exception e) {
          passed = false;
        }
        if (!passed) {
          if (messageDisplay != null) {
            messageDisplay.show(input, scheme.getMessage());
          }
          return false;
        }
      }
    }
    return true;
  }
}
