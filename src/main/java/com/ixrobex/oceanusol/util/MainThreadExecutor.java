package com.ixrobex.oceanusol.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

public class MainThreadExecutor {

  private static final SparseArray<Callback> callbacks = new SparseArray<Callback>();
  private static int nextKey;

  /**
   * The Handler binds to the main looper, whichever thread first loads this class.
   */
  private static final Handler handler = new Handler(Looper.getMainLooper()) {
    public void handleMessage(Message msg) {
      MainThreadExecutor.Callback callback;
      synchronized (callbacks) {
        callback = callbacks.get(msg.what);
      }
      callback.doCallback();
      synchronized (callbacks) {
        callbacks.remove(msg.what);
      }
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
        // The callback is parked under a key of its own and looked up again by msg.what on the
        // handler's thread.
        int key;
        synchronized (callbacks) {
          key = nextKey++;
          callbacks.put(key, callback);
        }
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
