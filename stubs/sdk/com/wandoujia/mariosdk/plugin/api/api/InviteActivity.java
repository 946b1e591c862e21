// Stand-in for Wandoujia's invite screen: an empty screen, as the game center is not rebuilt here.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;

public class InviteActivity extends Activity {
}
