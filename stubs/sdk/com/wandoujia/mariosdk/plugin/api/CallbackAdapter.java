// Stand-in for Wandoujia's pay SDK (see api/WandouGamesApi): reads the SDK's answer from the pay
// screen's result intent.
package com.wandoujia.mariosdk.plugin.api;

import android.content.Intent;

public class CallbackAdapter {

  private static final String EXTRA_TYPE = "wdj.callback.type";
  private static final String EXTRA_STATUS = "wdj.callback.status";
  private static final String EXTRA_MESSAGE = "wdj.callback.message";
  private static final String EXTRA_DATA = "wdj.callback.data";

  public final String type;
  public final String status;
  public final String message;
  public final String data;

  public CallbackAdapter(Intent intent) {
    boolean handled = intent != null && intent.hasExtra(EXTRA_TYPE);
    type = handled ? intent.getStringExtra(EXTRA_TYPE) : null;
    status = handled ? intent.getStringExtra(EXTRA_STATUS) : null;
    message = handled ? intent.getStringExtra(EXTRA_MESSAGE) : null;
    data = handled ? intent.getStringExtra(EXTRA_DATA) : null;
  }

  public boolean isHandled() {
    return type != null;
  }

  /**
   * The pay screen's answer as the SDK's result intent carries it.
   */
  public static Intent answer(String type, String status, String message, String data) {
    return new Intent().putExtra(EXTRA_TYPE, type).putExtra(EXTRA_STATUS, status)
        .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_DATA, data);
  }
}
