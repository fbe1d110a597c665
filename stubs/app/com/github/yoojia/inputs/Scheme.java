// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: a check
// together with the message shown when it fails.
package com.github.yoojia.inputs;

public class Scheme {
  private final Verifier verifier;
  private String message;

  public Scheme(Verifier verifier) {
    this.verifier = verifier;
  }

  public Scheme msg(String message) {
    this.message = message;
    return this;
  }

  public Verifier getVerifier() {
    return verifier;
  }

  public String getMessage() {
    return message;
  }
}
