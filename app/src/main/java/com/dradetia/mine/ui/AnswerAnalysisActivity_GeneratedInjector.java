/*
 * Declares one method that fills the injected members of an AnswerAnalysisActivity.
 */
package com.dradetia.mine.ui;

public interface AnswerAnalysisActivity_GeneratedInjector {
  void injectAnswerAnalysisActivity(AnswerAnalysisActivity answerAnalysisActivity);
}
