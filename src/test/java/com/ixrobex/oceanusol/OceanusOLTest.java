/*
 * Robolectric tests of the OceanusOL activity: that startup builds the engine view, hands the
 * activity to the game center and the share SDK, and shows a splash; that onLoadCompleted swaps
 * the splash, then removes it, and readies payment and feedback; and that the crash handler, key
 * handling and the feedback screen work.
 */
package com.ixrobex.oceanusol;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.ShareSDKUtils;

import com.ixrobex.oceanusol.payment.Payment;
import com.ixrobex.oceanusol.payment.WdjPayment;
import com.ixrobex.oceanusol.util.LoadingSplash;
import com.ixrobex.oceanusol.wdj.R;
import com.umeng.fb.ConversationActivity;
import com.umeng.fb.FeedbackAgent;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OceanusOLTest {

  /**
   * Returns the resource id of the drawable in the first LoadingSplash under the content view, or
   * 0 once no splash is attached.
   */
  private static int splashShown(OceanusOL activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    for (int i = 0; i < content.getChildCount(); i++) {
      if (content.getChildAt(i) instanceof LoadingSplash) {
        return shadowOf(((ImageView) content.getChildAt(i)).getDrawable()).getCreatedFromResId();
      }
    }
    return 0;
  }

  @Test
  public void startsAndLoads() {
    OceanusOL activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
    WandouGamesApi api = MarioApplication.getWandouGamesApi();
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    assertNotNull(api.getIconBitmap());
    assertSame(activity, api.getActivity());
    assertTrue(ShareSDKUtils.isPrepared());
    assertSame(activity, OceanusOL.getContext());

    // The first splash drawable is looked up by name at run time rather than through R.
    int splashCo = activity.getResources().getIdentifier("splash_co", "drawable", activity.getPackageName());
    assertEquals(splashCo, splashShown(activity));
    // After load completes, the splash switches to R.drawable.splash within 3 s, the payment
    // backend and feedback conversation are ready, and the splash is gone 3 s after that.
    OceanusOL.onLoadCompleted();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(R.drawable.splash, splashShown(activity));
    assertTrue(Payment.getInstance() instanceof WdjPayment);
    assertTrue(new FeedbackAgent(activity).getDefaultConversation().isSynced());
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(0, splashShown(activity));
  }

  @Test
  public void uncaughtExceptionsAreLoggedAndHandedOn() {
    final List<Throwable> handedOn = new ArrayList<Throwable>();
    // Set before setup, so the handler the activity installs captures this one as its predecessor.
    Thread.UncaughtExceptionHandler previous = (thread, ex) -> handedOn.add(ex);
    Thread.setDefaultUncaughtExceptionHandler(previous);
    ActivityController<OceanusOL> controller = Robolectric.buildActivity(OceanusOL.class).setup();

    RuntimeException crash = new IllegalStateException("boom");
    // The default handler is now the activity's ExceptionHandler; it must log at ERROR under the
    // Ixrobex.Logger tag and forward the same throwable.
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    assertEquals(List.of(crash), handedOn);
    ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Ixrobex.Logger").get(0);
    assertEquals(Log.ERROR, logged.type);
    assertTrue(logged.msg.contains("boom"));

    // Destroying the activity puts the earlier handler back.
    controller.destroy();
    assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
  }

  @Test
  public void volumeKeysAdjustMusicAndOtherKeysGoToTheEngineActivity() {
    OceanusOL activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
    AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    // Volume starts at 5: volume up makes it 6 and volume down brings it back to 5, and each key
    // reports itself handled.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

    assertFalse(activity.isFinishing());
    // A back press needs both down and up events before the activity finishes.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void feedbackOpensTheFeedbackScreen() {
    OceanusOL activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
    // The static entry point uses the held activity to start the feedback conversation screen.
    Feedback.feedback();
    assertEquals(ConversationActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
