package com.ixrobex.oceanusol.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {

  private final List<String> ran = new ArrayList<String>();

  private MainThreadExecutor.Callback record(final String name) {
    return () -> {
      assertEquals(getMainLooper(), Looper.myLooper());
      ran.add(name);
    };
  }

  @Test
  public void runsNowQueuedOrDelayedOnTheMainThread() throws Exception {
    MainThreadExecutor.execute(record("now"));
    assertEquals(List.of("now"), ran);

    Thread worker = new Thread(() -> MainThreadExecutor.execute(record("queued")));
    worker.start();
    worker.join();
    assertEquals(List.of("now"), ran);
    shadowOf(getMainLooper()).idle();
    assertEquals(List.of("now", "queued"), ran);

    MainThreadExecutor.execute(record("delayed"), 500);
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
    assertEquals(2, ran.size());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(List.of("now", "queued", "delayed"), ran);
  }
}
