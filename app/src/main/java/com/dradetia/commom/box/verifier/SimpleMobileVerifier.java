/*
 * Accepts a non-empty value only when it is the digit 1 followed by exactly ten more digits,
 * eleven characters in all; "1", spaces or a leading + fail the match.
 */
package com.dradetia.commom.box.verifier;

import com.github.yoojia.inputs.EmptyableVerifier;
import com.github.yoojia.inputs.Texts;

public class SimpleMobileVerifier extends EmptyableVerifier {

    @Override
    public boolean performTestNotEmpty(String value) throws Exception {
        return Texts.regexMatch(value, "^[1]\\d{10}$");
    }
}
