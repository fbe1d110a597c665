package com.dradetia.commom.box.verifier;

import com.dradetia.commom.util.ToastUtil;
import com.github.yoojia.inputs.NextInputs;

/**
 * Input checks whose first failure is shown as a toast.
 */
public class ToastNextInputs extends NextInputs {
  public ToastNextInputs() {
    setMessageDisplay((input, message) -> ToastUtil.showShort(message));
  }
}
