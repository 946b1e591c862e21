package com.ixrobex.oceanusol.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

public class MainThreadExecutor {

  private static final SparseArray<Callback> callbacks = new SparseArray<Callback>();

  /**
   * The Handler binds to the looper of the thread that first loads this class.
   */
  private static final Handler handler = new Handler() {
    public void handleMessage(Message msg) {
      MainThreadExecutor.Callback callback = callbacks.get(msg.what);
      callback.doCallback();
      callbacks.remove(msg.what);
    };
  };

  public static void execute(Callback callback) {
    if (callback != null) {
      // On the main thread the callback runs synchronously, before execute returns; from other
      // threads it is queued.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        callback.doCallback();
      }
      else {
        // The callback is parked under its hashCode and looked up again by msg.what on the
        // handler's thread.
        int key = callback.hashCode();
        callbacks.put(key, callback);
        Message.obtain(handler, key).sendToTarget();
      }
    }
  }

  /**
   * Always posts, even from the main thread; delay is in milliseconds.
   */
  public static void execute(final Callback callback, long delay) {
    if (callback != null) {
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          callback.doCallback();
        }
      }, delay);
    }
  }

  public interface Callback {
    void doCallback();
  }

}
