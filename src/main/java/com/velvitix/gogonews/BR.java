/*
 * Holds the binding-variable ids; only the catch-all id 0 exists.
 */
package com.velvitix.gogonews;

public class BR {
    public static final int _all = 0;
}
