/*
 * Declares the hook Hilt's generated code uses to inject MsgListActivity.
 */
package com.dradetia.course.ui;

public interface MsgListActivity_GeneratedInjector {
  void injectMsgListActivity(MsgListActivity msgListActivity);
}
