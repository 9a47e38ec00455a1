package com.velvitix.gogonews;

/**
 * Empty marker type with no fields, methods or constructor of its own.
 */
public class DataBindingTriggerClass {
}
