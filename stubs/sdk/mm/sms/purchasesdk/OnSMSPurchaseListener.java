// Stand-in for China Mobile's MM SMS billing SDK: the listener of SMSPurchase's answers.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {

  @SuppressWarnings("rawtypes")
  void onBillingFinish(int code, HashMap result);

  void onInitFinish(int code);
}
