// Stand-in for NextInputs (com.github.yoojia:next-inputs), which the registry does not serve: one check of
// an input's value.
package com.github.yoojia.inputs;

public interface Verifier {
  boolean perform(String value) throws Exception;
}
