/*
 * Logging helpers: the debug and warn overloads do nothing, and only error writes to Log.e after
 * formatting. The overloads without a tag use "Ixrobex.Logger".
 */
package com.ixrobex.oceanusol.util;

import android.util.Log;

public class Logger {

  private static final String DEFAULT_TAG = "Ixrobex.Logger";

  public static void debug(String format, Object... args) {
    debug(DEFAULT_TAG, format, args);
  }

  public static void warn(String format, Object... args) {
    warn(DEFAULT_TAG, format, args);
  }

  public static void error(String format, Object... args) {
    error(DEFAULT_TAG, format, args);
  }

  public static void debug(String tag, String format, Object... args) {
  }

  public static void warn(String tag, String format, Object... args) {
  }

  public static void error(String tag, String format, Object... args) {
    // String.format runs even for error calls; a format string that does not match its arguments
    // throws IllegalFormatException here.
    Log.e(tag, String.format(format, args));
  }

}
