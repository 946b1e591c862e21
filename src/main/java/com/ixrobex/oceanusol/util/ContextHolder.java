package com.ixrobex.oceanusol.util;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the running activity's context for the static entry points the engine calls.
 */
public class ContextHolder {

  private static Context mContext;

  public static void setContext(Context context) {
    mContext = context;
  }

  public static Context getContext() {
    return mContext;
  }

  /**
   * The held context when it is an Activity, else null.
   */
  public static Activity getContextAsActivityIfPossible() {
    return mContext instanceof Activity ? (Activity) mContext : null;
  }

}
