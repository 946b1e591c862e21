// Stand-in for China Mobile's MM SMS billing SDK, a billing service that is not rebuilt here: it
// sends no SMS and bills nothing. An order answers unpaid (ORDER_FAIL) unless the host's own call,
// answerNext, sets the next answer.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

public class SMSPurchase {

  public static final int INIT_OK = 1000;
  public static final int ORDER_OK = 1001;
  public static final int INIT_FAIL = 1100;
  public static final int ORDER_FAIL = 1101;
  public static final int BILL_CANCEL = 1201;

  private static SMSPurchase instance;

  private String appId;
  private String appKey;
  private int nextCode = ORDER_FAIL;
  private String nextPaycode;

  public static synchronized SMSPurchase getInstance() {
    if (instance == null) {
      instance = new SMSPurchase();
    }
    return instance;
  }

  public synchronized void setAppInfo(String appId, String appKey) {
    this.appId = appId;
    this.appKey = appKey;
  }

  public void smsInit(Context context, OnSMSPurchaseListener listener) {
    listener.onInitFinish(appId != null && appKey != null ? INIT_OK : INIT_FAIL);
  }

  /**
   * Answers with a result map holding the Paycode and, when paid, a new TradeID.
   */
  public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String userData) {
    int code;
    HashMap<String, String> result = new HashMap<String, String>();
    synchronized (this) {
      code = nextCode;
      result.put("Paycode", nextPaycode != null ? nextPaycode : paycode);
      nextCode = ORDER_FAIL;
      nextPaycode = null;
    }
    if (code == ORDER_OK) {
      result.put("TradeID", UUID.randomUUID().toString());
    }
    listener.onBillingFinish(code, result);
  }

  /**
   * The host's own call: the next order answers code, with paycode in place of the ordered one
   * when it is not null.
   */
  public synchronized void answerNext(int code, String paycode) {
    nextCode = code;
    nextPaycode = paycode;
  }

  public static String getReason(int code) {
    switch (code) {
      case INIT_OK:
        return "初始化成功";
      case ORDER_OK:
        return "订购成功";
      case INIT_FAIL:
        return "初始化失败";
      case BILL_CANCEL:
        return "用户取消";
      default:
        return "订购失败";
    }
  }

  public static String getDescription(int code) {
    return getReason(code) + " (" + code + ")";
  }
}
