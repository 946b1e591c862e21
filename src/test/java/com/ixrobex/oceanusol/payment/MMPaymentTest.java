/*
 * Robolectric tests of the SMS payment path: the SIM is set before load completes, then
 * SMSPurchase answers are scripted and the engine callback that each one produces is checked,
 * along with the toasts for a bad paycode or the wrong SIM.
 */
package com.ixrobex.oceanusol.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import cocos2dcpp.Engine;

import com.ixrobex.oceanusol.OceanusOL;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MMPaymentTest {

  private static final Product GEM = new Product("gem1", "一袋宝石", 600, "30000001");

  private ShadowTelephonyManager sim;

  @Before
  public void start() {
    Engine.clear();
    OceanusOL activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
    sim = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    // Set before onLoadCompleted, and paidOrderReachesTheEngine asserts the backend is then
    // MMPayment.
    sim.setSubscriberId("460021234567890");
    OceanusOL.onLoadCompleted();
  }

  @Test
  public void paidOrderReachesTheEngine() throws Exception {
    assertTrue(Payment.getInstance() instanceof MMPayment);
    // answerNext scripts the next purchase result; ORDER_OK with a null paycode gives paySuccess
    // with the product id and a non-null second value.
    SMSPurchase.getInstance().answerNext(SMSPurchase.ORDER_OK, null);
    Payment.pay(GEM, "42");
    Engine.Call paid = Engine.take("paySuccess");
    assertEquals("gem1", paid.args[0]);
    assertNotNull(paid.args[1]);
  }

  @Test
  public void unpaidCancelledAndWrongPaycodeOrders() throws Exception {
    // With no answer scripted, the order reports payFail with its failure text.
    Payment.pay(GEM, "42");
    assertEquals("订购结果：订购失败", Engine.take("payFail").args[0]);

    SMSPurchase.getInstance().answerNext(SMSPurchase.BILL_CANCEL, null);
    Payment.pay(GEM, "42");
    Engine.take("payCancel");

    // A paycode other than the product's 30000001 fails even with ORDER_OK, and the toast carries
    // the code 1001.
    SMSPurchase.getInstance().answerNext(SMSPurchase.ORDER_OK, "30000002");
    Payment.pay(GEM, "42");
    assertEquals("Invalid paycode: 30000002, 订购成功", Engine.take("payFail").args[0]);
    shadowOf(getMainLooper()).idle();
    assertEquals("无效的商品编号：30000002，问题：订购成功 (1001)", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anotherSimAtPayTimeAsksForChinaMobile() {
    // A different SIM at pay time shows a toast and sends nothing to the engine.
    sim.setSubscriberId("460011234567890");
    Payment.pay(GEM, "42");
    assertEquals("请插入中国移动SIM卡！", ShadowToast.getTextOfLatestToast());
    assertTrue(Engine.calls().isEmpty());
  }
}
