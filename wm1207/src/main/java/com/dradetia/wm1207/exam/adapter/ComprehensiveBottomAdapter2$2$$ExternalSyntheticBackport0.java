/*
 * Declares an empty final class with no fields or methods.
 */
package com.dradetia.wm1207.exam.adapter;

public final class ComprehensiveBottomAdapter2$2$$ExternalSyntheticBackport0 {}
