// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: text helpers
// for checks.
package com.github.yoojia.inputs;

import java.util.regex.Pattern;

public final class Texts {
  private Texts() {
  }

  /** Whether the whole input matches the regular expression. */
  public static boolean regexMatch(String input, String regex) {
    return Pattern.compile(regex).matcher(input).matches();
  }
}
