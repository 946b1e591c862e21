/*
 * A full-screen splash image that steps through a list of drawables every three seconds while the
 * app loads. show() builds the list from two boolean resources and adds the view to the current
 * activity's content view. hide() finds each splash view there and removes it, but never before
 * every image has had its three seconds. All view changes are routed through MainThreadExecutor.
 */
package com.ixrobex.oceanusol.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixrobex.oceanusol.wdj.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingSplash extends ImageView {

  private static final long DURATION_PER_SPLASH = 3000L;

  private final List<Integer> mSplashResIds;

  private final long mMinTime;

  public LoadingSplash(Context context, List<Integer> splashResIds) {
    super(context);
    mSplashResIds = splashResIds;
    setScaleType(ScaleType.CENTER_CROP);
    // The earliest removal time: with two images, this is creation time plus 6000 ms; with an
    // empty list, it is creation time.
    mMinTime = System.currentTimeMillis() + mSplashResIds.size() * DURATION_PER_SPLASH;
    for (int i = 0; i < mSplashResIds.size(); i++) {
      final int resId = mSplashResIds.get(i);
      // Image i is set at i × 3000 ms, so two images appear at 0 ms and at 3000 ms.
      MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
        @Override
        public void doCallback() {
          setImageResource(resId);
        }
      }, i * DURATION_PER_SPLASH);
    }
  }

  public static void show() {
    final Context context = ContextHolder.getContext();
    Resources res = context.getResources();
    final List<Integer> resIds = new ArrayList<Integer>();
    if (res.getBoolean(R.bool.splash_co_enabled)) {
      // The optional image is looked up by name, so the app still builds without it; getIdentifier
      // returns 0 when the drawable is absent, and nothing is added.
      int resId = res.getIdentifier("splash_co", "drawable", context.getPackageName());
      if (resId != 0) {
        resIds.add(resId);
      }
    }
    if (res.getBoolean(R.bool.splash_ixrobex_enabled)) {
      resIds.add(R.drawable.splash);
    }

    MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
      @Override
      public void doCallback() {
        // The view is created inside the main-thread callback, since views are built and attached
        // on the UI thread.
        new LoadingSplash(context, resIds).attachTo(getRoot());
      }
    });

  }

  public static void hide() {
    ViewGroup root = getRoot();
    for (int i = 0; i < root.getChildCount(); i++) {
      View child = root.getChildAt(i);
      if (child instanceof LoadingSplash) {
        ((LoadingSplash) child).detachTo(root);
      }
    }

  }

  private void attachTo(final ViewGroup parent) {
    MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
      @Override
      public void doCallback() {
        parent.addView(LoadingSplash.this);
      }
    });
  }

  private void detachTo(final ViewGroup parent) {
    MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
      @Override
      public void doCallback() {
        // Remaining display time; for example, if hide() comes 2000 ms after creating a two-image
        // splash, removal waits another 4000 ms.
        final long delay = mMinTime - System.currentTimeMillis();
        if (delay < 0) {
          parent.removeView(LoadingSplash.this);
        }
        else {
          MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
            @Override
            public void doCallback() {
              parent.removeView(LoadingSplash.this);
            }
          }, delay);
        }

      }
    });

  }

  /**
   * Returns the activity's content view (android.R.id.content), the parent that show() attaches to
   * and hide() searches.
   */
  private static ViewGroup getRoot() {
    Activity activity = ContextHolder.getContextAsActivityIfPossible();
    return activity.getWindow().getDecorView().findViewById(android.R.id.content);
  }

}
