package com.ixrobex.oceanusol;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cocos2dcpp.Engine;

import com.ixrobex.oceanusol.payment.Payment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, under Robolectric as the Android host: Android starts MarioApplication and OceanusOL,
 * the engine calls OceanusOL.onLoadCompleted() once its scene has loaded. Prints what is on screen
 * and what the engine stand-in received. Run: mvn -q test -Dtest=RunOceanusOL
 */
@RunWith(RobolectricTestRunner.class)
public class RunOceanusOL {

  @Test
  public void run() {
    OceanusOL activity = Robolectric.buildActivity(OceanusOL.class).create().start().resume().visible().get();
    print("started", activity);
    OceanusOL.onLoadCompleted();
    print("load completed", activity);
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    print("3 s later", activity);
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    print("6 s later", activity);
    System.out.println("payment backend: " + Payment.getInstance().getClass().getSimpleName());
    System.out.println("engine received: " + Engine.calls());
  }

  private static void print(String when, OceanusOL activity) {
    StringBuilder screen = new StringBuilder();
    ViewGroup content = activity.findViewById(android.R.id.content);
    for (int i = 0; i < content.getChildCount(); i++) {
      View view = content.getChildAt(i);
      screen.append(' ').append(view.getClass().getSimpleName());
      if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
        int resId = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        screen.append('(').append(activity.getResources().getResourceEntryName(resId)).append(')');
      }
    }
    System.out.println(when + ", on screen:" + screen);
  }
}
