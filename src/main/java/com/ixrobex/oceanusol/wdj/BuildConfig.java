package com.ixrobex.oceanusol.wdj;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
