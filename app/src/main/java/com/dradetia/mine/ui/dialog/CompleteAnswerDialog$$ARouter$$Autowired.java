/*
 * Copies rightCount and errorCount from the dialog's arguments bundle into its fields. Each field
 * keeps its current value when its key is absent.
 */
package com.dradetia.mine.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shaped like what arouter-compiler writes for CompleteAnswerDialog's {@code @Autowired} fields.
 */
public class CompleteAnswerDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteAnswerDialog substitute = (CompleteAnswerDialog)target;
    // getArguments is read without a null check, so the dialog must have an arguments bundle
    // before inject runs.
    substitute.rightCount = substitute.getArguments().getString("rightCount", substitute.rightCount);
    substitute.errorCount = substitute.getArguments().getString("errorCount", substitute.errorCount);
  }
}
