/*
 * Pays through WandouGamesApi on SIMs other than ChinaMobile. initInternal fetches the API object
 * from MarioApplication, and payInternal uses it only when Mario reports a logged-in player;
 * otherwise it shows a toast.
 */
package com.ixrobex.oceanusol.payment;

import android.app.Activity;

import com.ixrobex.oceanusol.Mario;
import com.ixrobex.oceanusol.MarioApplication;
import com.ixrobex.oceanusol.util.AndroidUtils;
import com.ixrobex.oceanusol.util.ContextHolder;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

public class WdjPayment extends Payment {
    private WandouGamesApi mWandouGames;

    @Override
    protected void initInternal() {
        mWandouGames = MarioApplication.getWandouGamesApi();
    }

    @Override
    protected void payInternal(Product product, String playerId) {
        if (Mario.getInstance().isLoggedIn()) {
            // The order tag joins id and player with a dot, e.g. id gem10 and player 42 give
            // gem10.42. The held context must be an Activity.
            mWandouGames.pay(
                    (Activity)ContextHolder.getContext(),
                    product.name, product.price, product.id + "." + playerId);
        }
        else {
            AndroidUtils.showToast("请到排行榜中登录豌豆荚账号");
        }
    }
}
