// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: a check that
// lets an empty value pass and leaves a non-empty one to performTestNotEmpty.
package com.github.yoojia.inputs;

public abstract class EmptyableVerifier implements Verifier {
  @Override
  public boolean perform(String value) throws Exception {
    if (value == null || value.isEmpty()) {
      return true;
    }
    return performTestNotEmpty(value);
  }

  public abstract boolean performTestNotEmpty(String value) throws Exception;
}
