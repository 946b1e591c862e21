/*
 * Robolectric tests of AndroidUtils, SimCard and Channel on a built OceanusOL activity. They cover
 * notifications that reopen the app, how links are routed to an installed app or the browser,
 * carrier and channel detection, resource and version lookups, dp-to-px conversion, external
 * storage paths, and toasts shown from a background thread.
 */
package com.ixrobex.oceanusol.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.ixrobex.oceanusol.OceanusOL;
import com.ixrobex.oceanusol.wdj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

  private OceanusOL activity;

  @Before
  public void start() {
    activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
  }

  @Test
  public void notificationOpensTheApp() {
    // The notification is posted under the R.string.app_name id, and tapping it opens OceanusOL.
    AndroidUtils.showNotification("玩玩猜对错", "有人向你挑战");
    NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(notifications).getNotification(R.string.app_name);
    assertEquals("有人向你挑战", shadowOf(notification).getContentText());
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(OceanusOL.class.getName(), opens.getComponent().getClassName());
  }

  /**
   * Data URI of the next activity started on the test activity, as a string.
   */
  private String opened() {
    return shadowOf(activity).getNextStartedActivity().getDataString();
  }

  /**
   * Minimal PackageInfo, enough for the shadow package manager to install it.
   */
  private static PackageInfo app(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    return info;
  }

  @Test
  public void linksOpenInZhihuOrTheBrowser() throws Exception {
    // A question link is rewritten to the app's own scheme with the same id; other links open
    // unchanged.
    AndroidUtils.openOemRef("https://www.zhihu.com/question/20101234");
    assertEquals("zhihu://questions/20101234", opened());
    AndroidUtils.openOemRef("http://www.ixrobex.com/news");
    assertEquals("http://www.ixrobex.com/news", opened());

    // With no matching package installed, the banner URL opens as a link; once the package has a
    // launcher activity, that activity is started instead.
    AndroidUtils.openOemBanner("https://zhuanlan.zhihu.com/p/19");
    assertEquals("https://zhuanlan.zhihu.com/p/19", opened());
    PackageManager pm = activity.getPackageManager();
    ShadowPackageManager shadowPm = shadowOf(pm);
    ComponentName zhihu = new ComponentName("com.zhihu.android", "com.zhihu.android.MainActivity");
    shadowPm.installPackage(app("com.zhihu.android"));
    shadowPm.addActivityIfNotPresent(zhihu);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowPm.addIntentFilterForActivity(zhihu, launcher);
    AndroidUtils.openOemBanner("https://zhuanlan.zhihu.com/p/19");
    assertEquals(zhihu, shadowOf(activity).getNextStartedActivity().getComponent());

    // When the downloads provider package is present and enabled, the banner opens as a link; once
    // disabled, a toast asks for downloads to be enabled and nothing starts.
    shadowPm.installPackage(app("com.android.providers.downloads"));
    AndroidUtils.openOemBanner("http://www.ixrobex.com/banner");
    assertEquals("http://www.ixrobex.com/banner", opened());
    pm.setApplicationEnabledSetting("com.android.providers.downloads", PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
    AndroidUtils.openOemBanner("http://www.ixrobex.com/banner");
    // The toast is posted to the main looper, so it runs before reading.
    shadowOf(getMainLooper()).idle();
    assertEquals("请在系统设置中,打开下载功能", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  /**
   * Sets the SIM's subscriber id, then reads SimCard.current for it.
   */
  private SimCard simWith(String imsi) {
    shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
    return SimCard.current();
  }

  @Test
  @Config(qualifiers = "hdpi")
  public void deviceAndAppInfo() {
    // A null id maps to None; the leading digits pick the carrier, and any other prefix maps to
    // Others.
    assertEquals(SimCard.None, simWith(null));
    assertEquals(SimCard.ChinaMobile, simWith("460001234567890"));
    assertEquals(SimCard.ChinaUnicom, simWith("460011234567890"));
    assertEquals(SimCard.ChinaTelecom, simWith("460031234567890"));
    assertEquals(SimCard.Others, simWith("310260000000000"));

    assertEquals(Channel.Wandoujia, Channel.current());
    // At hdpi the density is 1.5, so 3 dp is 4.5, which comes out as 5 px.
    assertEquals(5, AndroidUtils.dip2px(3));
    assertEquals("wdj", AndroidUtils.getResourceString("channel"));
    assertTrue(AndroidUtils.getResourceBoolean("gamecenter_enabled"));
    assertEquals("1.2.0", AndroidUtils.getVersionName());
    assertEquals(12, AndroidUtils.getVersionCode());
    assertFalse(AndroidUtils.hasSmartBar());
    // Mounted storage gives the external directory with a trailing slash; removed storage gives an
    // empty string.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    assertEquals(Environment.getExternalStorageDirectory().getPath() + "/", AndroidUtils.getExternalPath());
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    assertEquals("", AndroidUtils.getExternalPath());
  }

  @Test
  public void toastsComeFromAnyThread() throws Exception {
    Thread worker = new Thread(() -> AndroidUtils.showToast("来自后台"));
    worker.start();
    worker.join();
    // Nothing is shown until the main looper runs, so showToast posts to the main thread rather
    // than showing directly.
    assertNull(ShadowToast.getTextOfLatestToast());
    shadowOf(getMainLooper()).idle();
    assertEquals("来自后台", ShadowToast.getTextOfLatestToast());
  }
}
