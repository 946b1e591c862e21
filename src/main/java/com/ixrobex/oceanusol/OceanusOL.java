/*
 * Main cocos2d-x activity: it loads the cocos2dcpp native library, publishes itself through
 * ContextHolder, shows a loading splash and initialises the game SDK in onCreate, and
 * onLoadCompleted later hides the splash and finishes startup. Activity results go to a
 * CaptureImage registered for the request code or otherwise to payment handling, and volume keys
 * are handled here.
 */
package com.ixrobex.oceanusol;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import cn.sharesdk.ShareSDKUtils;

import com.ixrobex.oceanusol.payment.Payment;
import com.ixrobex.oceanusol.util.AndroidUtils;
import com.ixrobex.oceanusol.util.CaptureImage;
import com.ixrobex.oceanusol.util.ContextHolder;
import com.ixrobex.oceanusol.util.ExceptionHandler;
import com.ixrobex.oceanusol.util.LoadingSplash;
import com.ixrobex.oceanusol.util.MainThreadExecutor;
import com.wandoujia.mariosdk.plugin.api.CallbackAdapter;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class OceanusOL extends Cocos2dxActivity
{

  public static final boolean DEBUG = false;
  private final ExceptionHandler mExceptionHandler = new ExceptionHandler();
  private AudioManager mAudioManager;
  private WandouGamesApi wandouGamesApi;

  static
  {
    // Loaded in the static initializer, so the library is in place before onCreate and before
    // native methods are called.
    System.loadLibrary("cocos2dcpp");
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Set before anything else because Feedback and other callers read the context from
    // ContextHolder.
    ContextHolder.setContext(this);

    // Paired with destroy in onDestroy so the handler lives as long as the activity.
    mExceptionHandler.init();

    MainThreadExecutor.execute(null);

    mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    // Stays visible until onLoadCompleted hides it.
    LoadingSplash.show();

    wandouGamesApi = MarioApplication.getWandouGamesApi();
    // The Application's onCreate runs before any activity is created, so the API built there is
    // available here.
    wandouGamesApi.init(this);

    ShareSDKUtils.prepare();

    AndroidUtils.hasSmartBar();
  }

  @Override
  protected void onResume()
  {
    super.onResume();

    wandouGamesApi.onResume(this);
  }

  public static void onLoadCompleted()
  {
    // Work is posted through MainThreadExecutor; the splash is hidden before the feedback sync and
    // payment setup.
    MainThreadExecutor.execute(new MainThreadExecutor.Callback()
    {
      @Override
      public void doCallback()
      {
        LoadingSplash.hide();
        Feedback.sync();
        Payment.init();
      }
    });
  }

  public static Context getContext()
  {
    return ContextHolder.getContext();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();

    mExceptionHandler.destroy();
    // Cleared so ContextHolder stops handing out the destroyed activity.
    ContextHolder.setContext(null);
  }

  /**
   * 拍照与充值回调
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // A CaptureImage registered under this request code takes the result; any other result is read
    // as an SDK callback.
    if (CaptureImage.getInstance(requestCode) != null)
    {
      CaptureImage.getInstance(requestCode).onCapture(requestCode, resultCode, data);
    }
    else
    {
      CallbackAdapter callbackAdapter = new CallbackAdapter(data);
      // Unhandled results are ignored; a handled result that is anything other than a successful
      // PAY reports payFail.
      if (callbackAdapter.isHandled())
      {
        Log.i("cocos", callbackAdapter.type + " --> " + callbackAdapter.status + " : " + callbackAdapter.message + " : " + callbackAdapter.data);
        if (callbackAdapter.type.equals("PAY") && callbackAdapter.status.equals("SUCCESS"))
        {
          try
          {
            JSONObject jsonObject = new JSONObject(callbackAdapter.data);
            String out_trade_no = jsonObject.getString("out_trade_no");
            // split takes a regex, so the dot is escaped; for out_trade_no "A1.7", orderArr[0] is
            // "A1". Bad JSON or a missing key throws and becomes payFail.
            String[] orderArr = out_trade_no.split("\\.");
            Payment.getInstance().paySuccess(orderArr[0], jsonObject.getString("order_no"));
          }
          catch (Exception e)
          {
            Payment.getInstance().payFail("Fail");
          }
        }
        else
        {
          Payment.getInstance().payFail("Fail");
        }
      }
    }
  }

  @Override
  public Cocos2dxGLSurfaceView onCreateView()
  {
    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    // OceanusOL use 5-6-5 pixel format
    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    return glSurfaceView;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Volume keys return true so the event is consumed here; other keys return whatever the
    // superclass returns.
    boolean result = true;
    switch (keyCode)
    {
      case KeyEvent.KEYCODE_VOLUME_UP:
        // Changes the music stream, showing the system volume UI and playing a feedback sound.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        break;
      case KeyEvent.KEYCODE_VOLUME_DOWN:
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        break;
      default:
        result = super.onKeyDown(keyCode, event);
    }

    return result;
  }
}
