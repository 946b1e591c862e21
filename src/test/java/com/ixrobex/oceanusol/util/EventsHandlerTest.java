/*
 * Checks that EventsHandler turns dated events into notifications and keeps pending ones in the
 * default shared preferences, keyed by title. Events stored before the handler exists are read
 * when it is first created. An event due today is notified and its entry removed, while a past one
 * is neither notified nor removed. Unscheduling drops entries one by one or all at once.
 * Notifications are read from the Robolectric notification manager under the id R.string.app_name,
 * polling because the handler's work comes from other threads.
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
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixrobex.oceanusol.OceanusOL;
import com.ixrobex.oceanusol.wdj.R;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class EventsHandlerTest {

  /**
   * Start of today moved by days: -1 gives the start of yesterday and 1 the start of tomorrow;
   * milliseconds are left as they are.
   */
  private static Date todayPlusDays(int days) {
    Calendar day = Calendar.getInstance();
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.add(Calendar.DATE, days);
    return day.getTime();
  }

  private static CharSequence notifiedTitle(ShadowNotificationManager notifications) {
    shadowOf(getMainLooper()).idle();
    Notification notification = notifications.getNotification(R.string.app_name);
    // Null while nothing has been posted under that id.
    return notification == null ? null : shadowOf(notification).getContentTitle();
  }

  private static void awaitNotified(ShadowNotificationManager notifications, String title) throws InterruptedException {
    // Polls up to 500 times with 10 ms sleeps, about five seconds, since the notification is
    // posted from another thread.
    for (int i = 0; i < 500 && !title.equals(notifiedTitle(notifications)); i++) {
      Thread.sleep(10);
    }
    assertEquals(title, notifiedTitle(notifications));
  }

  @Test
  public void eventsFireOnTheirDayAndAreKeptAcrossRuns() throws Exception {
    OceanusOL activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
    ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(activity);
    // Stored by an earlier run: today's event fires once the handler is created, yesterday's does not.
    stored.edit().putString("早安", new Event("早安", todayPlusDays(0), "该起床了").toString())
        .putString("昨天", new Event("昨天", todayPlusDays(-1), "已过").toString()).commit();

    // The engine asks from a thread of its own.
    EventsHandler events = CompletableFuture.supplyAsync(EventsHandler::getInstance).get();
    awaitNotified(notifications, "早安");
    // An event that has fired no longer has a stored entry.
    assertFalse(stored.contains("早安"));

    events.scheduleEvents("午安", todayPlusDays(0), "该吃饭了");
    awaitNotified(notifications, "午安");
    assertFalse(stored.contains("午安"));
    // Waits a little longer so that a late notification, such as one for yesterday's event, would
    // have replaced the title before it is read again.
    Thread.sleep(100);
    assertEquals("午安", notifiedTitle(notifications));
    assertTrue(stored.contains("昨天"));

    events.scheduleEvents("明天", todayPlusDays(1), "再来");
    events.unScheduleEvents("昨天");
    assertFalse(stored.contains("昨天"));
    assertTrue(stored.contains("明天"));
    events.unScheduleAllEvents();
    assertNull(stored.getString("明天", null));
  }
}
