// Stand-in for Wandoujia's pay screen, a billing service that is not rebuilt here: it takes no
// payment and never answers paid by itself. Its extras are what WandouGamesApi.pay asked for.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;

public class PayActivity extends Activity {

  public static final int REQUEST_CODE = 4444;
  public static final String EXTRA_NAME = "name";
  public static final String EXTRA_PRICE = "price";
  public static final String EXTRA_ORDER = "order";
}
