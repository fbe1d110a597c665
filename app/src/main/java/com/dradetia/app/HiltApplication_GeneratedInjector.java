/*
 * Declares the members-injection method that ApplicationC implements for HiltApplication.
 */
package com.dradetia.app;

public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
