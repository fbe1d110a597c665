/*
 * Declares one method that fills the injected members of a QuestionRecordActivity.
 */
package com.dradetia.mine.ui;

public interface QuestionRecordActivity_GeneratedInjector {
  void injectQuestionRecordActivity(QuestionRecordActivity questionRecordActivity);
}
