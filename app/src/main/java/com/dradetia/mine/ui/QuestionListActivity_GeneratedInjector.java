/*
 * Declares one method that fills the injected members of a QuestionListActivity.
 */
package com.dradetia.mine.ui;

public interface QuestionListActivity_GeneratedInjector {
  void injectQuestionListActivity(QuestionListActivity questionListActivity);
}
