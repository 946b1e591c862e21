/*
 * Chooses one payment backend per process and routes init and pay requests to it. init and pay
 * wrap their work in a MainThreadExecutor callback. Inside it, getInstance builds MMPayment on
 * first use for a SimCard.ChinaMobile SIM, or WdjPayment for any other SIM, and returns that same
 * object afterwards. Subclasses supply initInternal and payInternal and report results through the
 * three native methods.
 */
package com.ixrobex.oceanusol.payment;

import com.ixrobex.oceanusol.util.MainThreadExecutor;
import com.ixrobex.oceanusol.util.SimCard;

public abstract class Payment {


    public static void init() {
        MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
            @Override
            public void doCallback() {
                Payment payment = getInstance();
                payment.initInternal();
            }
        });
    }

    public static void pay(final Product product, final String playerId) {
        MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
            @Override
            public void doCallback() {
                Payment payment = getInstance();
                payment.payInternal(product, playerId);
            }
        });
    }

    private static Payment mInstance;

    public static Payment getInstance() {
        // The SIM is read only on the first call, so a later SIM change does not switch the
        // backend.
        if (mInstance == null) {
            switch (SimCard.current()) {
                case ChinaMobile:
                    mInstance = new MMPayment();
                    break;
                default:
                    mInstance = new WdjPayment();
                    break;
            }
        }
        return mInstance;
    }

    protected abstract void initInternal();
    protected abstract void payInternal(Product product, String playerId);

    /**
     * Implemented in native code. Subclasses call these to report cancellation, failure with a
     * message, or success with a product id and order info.
     */
    public static native void payCancel();
    public static native void payFail(String msg);
    public static native void paySuccess(String product, String orderInfo);
}
