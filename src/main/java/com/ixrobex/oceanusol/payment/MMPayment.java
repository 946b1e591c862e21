/*
 * Handles purchases through the SMS purchase SDK when the current SIM is SimCard.ChinaMobile.
 * Payment.getInstance creates it. initInternal registers the app credentials and starts SDK
 * initialization once, and payInternal places an order keyed by the product's mmPaycode. Each call
 * builds its own MMPaymentListener, and the listener forwards the outcome to Payment's native
 * payCancel, payFail or paySuccess. The mPurchase handle is shared by the two calls, so
 * payInternal relies on initInternal having already run on a ChinaMobile SIM.
 */
package com.ixrobex.oceanusol.payment;

import android.content.Context;
import android.widget.Toast;

import com.ixrobex.oceanusol.util.AndroidUtils;
import com.ixrobex.oceanusol.util.ContextHolder;
import com.ixrobex.oceanusol.util.SimCard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MMPayment extends Payment {

    private static final String APPID = "YOUR_MM_APP_ID";
    private static final String APPKEY = "YOUR_MM_APP_KEY";

    /**
     * Set only by initInternal, and only while the SIM is SimCard.ChinaMobile. payInternal
     * dereferences it under the same SIM condition, so it must be set by then.
     */
    public SMSPurchase mPurchase = null;
    private String channel;

    @Override
    protected void initInternal() {
        // Other SIMs skip initialization entirely. The null check keeps repeated init calls from
        // registering with the SDK a second time.
        if (SimCard.current() == SimCard.ChinaMobile) {
            if (mPurchase == null) {
                mPurchase = SMSPurchase.getInstance();

                // Each SDK call has its own try block, so a failure in setAppInfo is logged and
                // smsInit is still attempted.
                try {
                    mPurchase.setAppInfo(APPID, APPKEY);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The init listener carries no product, so mProduct is null in this instance.
                    mPurchase.smsInit(ContextHolder.getContext(), new MMPaymentListener(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void payInternal(Product product, String playerId) {
        // The SIM is checked again at pay time. On any other SIM a short toast is shown and no
        // result reaches the native callbacks.
        if (SimCard.current() != SimCard.ChinaMobile) {
            Toast.makeText(ContextHolder.getContext(), "请插入中国移动SIM卡！", Toast.LENGTH_SHORT).show();
        } else {
            // A fresh listener for each order carries the product, so the callback can compare the
            // returned paycode and report product.id on success. product.id is also passed as the
            // last smsOrder argument.
            mPurchase.smsOrder(ContextHolder.getContext(), product.mmPaycode, new MMPaymentListener(product), product.id);
        }
    }

    private String getChannel() {
        if (channel == null) {
            String xml = getResFileContent("mmiap.xml");
            channel = parseChannelXml(xml);
        }
        return channel;
    }

    private static String parseChannelXml(String xml) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes());
            parser.setInput(bais, "utf-8");

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String elementName = parser.getName();

                        if ("channel".equals(elementName)) {
                            return parser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException exe) {
            return null;
        } catch (IOException exe) {
            return null;
        }

        return null;
    }

    private static String getResFileContent(String filename) {
        StringBuilder sb = null;
        BufferedReader br = null;

        Context ctx = ContextHolder.getContext();
        InputStream inputStream = ctx.getClass().getClassLoader().getResourceAsStream(filename);

        if (inputStream != null) {
            try {
                sb = new StringBuilder();
                br = new BufferedReader(new InputStreamReader(inputStream));
                while (br.ready()) {
                    sb.append(br.readLine());
                }
                return sb.toString();
            } catch (IOException exe) {
            } finally {
                if (br != null)
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
            }
        }
        return null;
    }

    /**
     * Static nested class, so payCancel, payFail and paySuccess resolve to Payment's static native
     * methods.
     */
    private static class MMPaymentListener implements OnSMSPurchaseListener {
        private final String TAG = "IAPListener";
        private final Product mProduct;

        private MMPaymentListener(Product product) {
            mProduct = product;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void onBillingFinish(int code, HashMap result) {
            // Code 1201 or a missing result map counts as cancellation. This is checked first,
            // before mProduct is used.
            if (code == 1201 || result == null) {
                // Operation has been cancelled midway.
                payCancel();
            } else {
                String paycode = (String) result.get("Paycode");
                // The paycode is tested before the code, so a mismatch fails even when the code is
                // 1001. A missing Paycode entry yields null and also fails. Example: product
                // paycode A, returned Paycode B, code 1001 gives a toast plus payFail.
                if (!mProduct.mmPaycode.equals(paycode)) {
                    String msg = "无效的商品编号：" + paycode + "，问题：" + SMSPurchase.getDescription(code);
                    AndroidUtils.showToast(msg);
                    payFail("Invalid paycode: " + paycode + ", " + SMSPurchase.getReason(code));
                } else if (code == 1001) {
                    // Success needs both a matching paycode and code 1001. The TradeID entry of
                    // the result map becomes the order info.
                    paySuccess(mProduct.id, (String) result.get("TradeID"));
                } else {
                    payFail("订购结果：" + SMSPurchase.getReason(code));
                }
            }
        }

        @Override
        public void onInitFinish(int code) {
            // Only code 1000 stays silent. Any other code shows a toast with the SDK's reason
            // text, and nothing is sent to native code.
            if (code != 1000) {
                AndroidUtils.showToast("初始化失败：" + SMSPurchase.getReason(code));
            }
        }
    }
}
