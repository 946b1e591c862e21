/*
 * Keeps dated reminder events in the default shared preferences and raises a status-bar
 * notification for each one whose time falls on today's month and day. The events are stored as
 * strings keyed by title. When the singleton is first created, every stored entry is re-read, and
 * each one due today is queued on one shared Timer. When a task fires on the Timer thread, it
 * passes the event to a main-looper Handler. That Handler posts the notification and then
 * unschedules the event. Unscheduling cancels the whole Timer and rebuilds it from the remaining
 * stored events, so the Timer and the preferences must be kept in step.
 */
package com.ixrobex.oceanusol.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import com.ixrobex.oceanusol.wdj.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class EventsHandler {
  private static EventsHandler mHandler = null;

  /**
   * One Timer holds the tasks for all events due today; null means nothing is queued, and
   * cancelling it drops every pending task at once.
   */
  private Timer mTimer;

  @SuppressLint("InlinedApi")
  private EventsHandler() {
  }

  private Handler mUIHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      if (msg.obj != null) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext());
        // Looks the event up again by name, so an entry removed or replaced after queueing is read
        // as it is now stored; a notification is posted only if fromString yields an event.
        Event event = Event.fromString(pref.getString(((Event) msg.obj).name, ""));
        if (event != null) {
          // The same notification id is used for every event, so a new notification replaces the
          // one already showing.
          int notificationRef = R.string.app_name;

          NotificationManager mgr = (NotificationManager) ContextHolder.getContext()
              .getSystemService(Context.NOTIFICATION_SERVICE);

          Notification notification = new Notification(R.drawable.icon, event.name, System.currentTimeMillis());

          Intent intent = new Intent(ContextHolder.getContext(), ContextHolder.getContext().getClass());
          intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          PendingIntent pIntent =
              PendingIntent.getActivity(ContextHolder.getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

          notification.setLatestEventInfo(ContextHolder.getContext(), event.name, event.msg, pIntent);
          mgr.notify(notificationRef, notification);
          // Removes the fired event so that the reload done inside unScheduleEvents does not queue
          // it again.
          unScheduleEvents(event.name);

        }
      }
    }
  };

  /**
   * On the first call this creates the instance and queues every stored event due today; later
   * calls return the same object.
   */
  public static EventsHandler getInstance() {
    if (mHandler == null) {
      mHandler = new EventsHandler();
      mHandler.init();
    }
    return mHandler;
  }

  private void init() {
    mHandler.loadAllEvents();
  }

  public void scheduleEvents(String title, Date date, String msg) {
    String oldEvent = PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext()).getString(title, null);
    // An existing entry under the same title is removed first, so the reload inside
    // unScheduleEvents queues only the other events and the old date is not queued as well.
    if (oldEvent != null) {
      unScheduleEvents(title);
    }

    Event e = save(title, date, msg);
    trigger(e);
  }

  public void unScheduleEvents(String title) {
    if (mTimer != null) {
      mTimer.cancel();
      // A cancelled timer cannot take new tasks
      mTimer = null;
    }
    PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext()).edit().remove(title).commit();

    // Cancelling the Timer dropped the tasks of every event, so all remaining stored events due
    // today are queued again.
    loadAllEvents();
  }

  public void unScheduleAllEvents() {
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
    // Clears the whole default preference file, not only the event entries.
    PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext()).edit().clear().commit();
  }

  @SuppressWarnings("unchecked")
  private void loadAllEvents() {
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext());
    // Every key in the default preferences is treated as an event; entries that fromString does
    // not turn into an event are skipped.
    Map<String, String> events = (Map<String, String>) pref.getAll();
    Set<String> ks = events.keySet();
    Event e;
    for (String k : ks) {
      e = Event.fromString(events.get(k));
      if (e != null)
        trigger(e);
    }
  }

  private Event save(String title, Date date, String msg) {
    Event e = new Event(title, date, msg);

    PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext()).edit().putString(title, e.toString())
        .commit();

    return e;
  }

  private void trigger(final Event event) {
    Calendar cld = Calendar.getInstance();
    // Only the month and day of month are compared, not the year. For example, an event on 5 March
    // at 18:00 is queued when today is 5 March; if 18:00 has already passed, Timer.schedule(task,
    // Date) runs it at once.
    if ((cld.get(Calendar.MONTH) == event.date.getMonth()) && (cld.get(Calendar.DATE) == event.date.getDate())) {
      // Only if the event is today
      if (mTimer == null) {
        mTimer = new Timer();
      }
      mTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          Message msg = Message.obtain();
          msg.obj = event;
          // The Timer thread hands off to mUIHandler, which runs on the main looper.
          mUIHandler.sendMessage(msg);
        }
      }, event.date);
    }
  }
}
