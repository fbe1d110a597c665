/*
 * Declares one method that fills the injected members of an AnswerActivity.
 */
package com.dradetia.mine.ui;

public interface AnswerActivity_GeneratedInjector {
  void injectAnswerActivity(AnswerActivity answerActivity);
}
