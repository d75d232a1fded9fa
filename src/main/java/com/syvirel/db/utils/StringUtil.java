/*
 * Reports whether a string is null or has zero length.
 */
package com.syvirel.db.utils;

public class StringUtil {
    public static boolean isNullOrEmpty(String s) { return s == null || s.isEmpty(); }
}
