/*
 * Maps the SIM's subscriber IMSI to a mobile operator. It does this by testing the IMSI's first
 * five digits, the mobile country code 460 plus the network code, against fixed prefixes. No
 * subscriber id yields None, and any unmatched prefix yields Others.
 */
package com.ixrobex.oceanusol.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public enum SimCard {

  ChinaMobile,
  ChinaTelecom,
  ChinaUnicom,
  Others,
  None;

  public static SimCard current() {
    TelephonyManager telephonyManager =
        (TelephonyManager) ContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    String imsi = telephonyManager.getSubscriberId();
    Logger.debug(SimCard.class.getName(), "Retrieved IMSI number: [%s]", imsi);
    SimCard result;
    if (imsi == null) {
      result = SimCard.None;
    }
    else if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
      result = SimCard.ChinaMobile;
    }
    else if (imsi.startsWith("46001")) {
      result = SimCard.ChinaUnicom;
    }
    else if (imsi.startsWith("46003")) {
      result = SimCard.ChinaTelecom;
    }
    else {
      result = SimCard.Others;
    }
    return result;
  }

}
