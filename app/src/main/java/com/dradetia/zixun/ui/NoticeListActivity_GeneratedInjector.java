/*
 * Declares one injection entry point taking a NoticeListActivity instance.
 */
package com.dradetia.zixun.ui;

public interface NoticeListActivity_GeneratedInjector {
  void injectNoticeListActivity(NoticeListActivity noticeListActivity);
}
