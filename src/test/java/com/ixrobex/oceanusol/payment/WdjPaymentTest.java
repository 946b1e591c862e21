/*
 * Robolectric tests of the game center payment path. Setup loads the activity and initialises
 * Mario; payScreen logs in and pays, then each test answers the pay screen started for result with
 * a scripted intent and checks what reaches the engine. A signed-out payment must show a toast and
 * start no pay screen.
 */
package com.ixrobex.oceanusol.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cocos2dcpp.Engine;

import com.ixrobex.oceanusol.Mario;
import com.ixrobex.oceanusol.OceanusOL;
import com.wandoujia.mariosdk.plugin.api.CallbackAdapter;
import com.wandoujia.mariosdk.plugin.api.api.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WdjPaymentTest {

  private static final Product GEM = new Product("gem1", "一袋宝石", 600, "30000001");

  private ShadowActivity activity;

  @Before
  public void start() throws Exception {
    Engine.clear();
    activity = shadowOf(Robolectric.buildActivity(OceanusOL.class).setup().get());
    OceanusOL.onLoadCompleted();
    // Init happens here so payScreen can log in; signedOutShowsAToastAndNoPayScreen never logs in.
    Mario.getInstance().init();
  }

  /**
   * Login must reach onLoggedIn before paying, or no pay screen is started; returns the pay intent
   * that was started.
   */
  private Intent payScreen() throws Exception {
    Mario.getInstance().login();
    Engine.take("onLoggedIn");
    Payment.pay(GEM, "42");
    return activity.getNextStartedActivityForResult().intent;
  }

  @Test
  public void paidOrderReachesTheEngine() throws Exception {
    Intent payScreen = payScreen();
    assertEquals(PayActivity.class.getName(), payScreen.getComponent().getClassName());
    assertEquals("一袋宝石", payScreen.getStringExtra(PayActivity.EXTRA_NAME));
    assertEquals(600, payScreen.getLongExtra(PayActivity.EXTRA_PRICE, 0));
    // The order id joins product id and order suffix with a dot: "gem1" and "42" give "gem1.42".
    assertEquals("gem1.42", payScreen.getStringExtra(PayActivity.EXTRA_ORDER));

    // A SUCCESS answer whose out_trade_no matches gives paySuccess with the product id and the
    // returned order_no.
    activity.receiveResult(payScreen, Activity.RESULT_OK, CallbackAdapter.answer("PAY", "SUCCESS", "",
        "{\"out_trade_no\": \"gem1.42\", \"order_no\": \"W20141201\"}"));
    assertArrayEquals(new Object[] {"gem1", "W20141201"}, Engine.take("paySuccess").args);
  }

  @Test
  public void failedOrUnreadableAnswersFail() throws Exception {
    // Both a FAIL answer and a SUCCESS answer with empty JSON report payFail with "Fail".
    activity.receiveResult(payScreen(), Activity.RESULT_OK, CallbackAdapter.answer("PAY", "FAIL", "余额不足", null));
    assertEquals("Fail", Engine.take("payFail").args[0]);
    activity.receiveResult(payScreen(), Activity.RESULT_OK, CallbackAdapter.answer("PAY", "SUCCESS", "", "{}"));
    assertEquals("Fail", Engine.take("payFail").args[0]);
  }

  @Test
  public void signedOutShowsAToastAndNoPayScreen() {
    // Without login, a toast asks the player to sign in and no activity is started for result.
    Payment.pay(GEM, "42");
    shadowOf(getMainLooper()).idle();
    assertEquals("请到排行榜中登录豌豆荚账号", ShadowToast.getTextOfLatestToast());
    assertNull(activity.getNextStartedActivityForResult());
  }
}
