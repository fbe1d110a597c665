package com.dradetia.app;

/**
 * Empty marker class used by the data binding setup.
 */
public class DataBindingTriggerClass {
}
