/*
 * Installs itself as the default uncaught-exception handler, logging each crash through Logger and
 * then passing it on to the handler that was default before init ran.
 */
package com.ixrobex.oceanusol.util;

import android.util.Log;

/**
 * Logs uncaught exceptions and hands them on to the handler it replaced.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

  private Thread.UncaughtExceptionHandler mDefaultHandler;

  public void init() {
    // Captured before replacing it, so uncaughtException can forward to it and destroy can restore
    // it; when none was set, crashes are only logged.
    mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
  }

  public void destroy() {
    Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler);
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    Logger.error("Uncaught exception in %s: %s", thread, Log.getStackTraceString(ex));
    if (mDefaultHandler != null) {
      mDefaultHandler.uncaughtException(thread, ex);
    }
  }

}
