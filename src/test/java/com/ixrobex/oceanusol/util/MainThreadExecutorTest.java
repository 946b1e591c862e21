/*
 * Checks that MainThreadExecutor runs every callback on the main looper. A call from a worker
 * thread waits in the queue until the looper runs, while a call made on the main thread runs at
 * once. A delayed call runs only when its delay has passed, and 2000 calls from four workers at
 * the same time all run.
 */
package com.ixrobex.oceanusol.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {

  private final List<String> ran = new ArrayList<String>();

  private MainThreadExecutor.Callback record(final String name) {
    return () -> {
      // Fails the test if a callback runs on any thread other than the main one.
      assertEquals(getMainLooper(), Looper.myLooper());
      ran.add(name);
    };
  }

  @Test
  public void runsNowQueuedOrDelayedOnTheMainThread() throws Exception {
    // A worker touches the executor first.
    Thread worker = new Thread(() -> MainThreadExecutor.execute(record("queued")));
    worker.start();
    worker.join();
    assertEquals(List.of(), ran);
    shadowOf(getMainLooper()).idle();
    assertEquals(List.of("queued"), ran);

    MainThreadExecutor.execute(record("now"));
    assertEquals(List.of("queued", "now"), ran);

    MainThreadExecutor.execute(record("delayed"), 500);
    // At 499 ms the 500 ms callback is still pending; the next millisecond releases it.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
    assertEquals(2, ran.size());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(List.of("queued", "now", "delayed"), ran);

    // Many workers queue at once.
    AtomicInteger count = new AtomicInteger();
    List<Thread> workers = new ArrayList<Thread>();
    for (int i = 0; i < 4; i++) {
      workers.add(new Thread(() -> {
        for (int j = 0; j < 500; j++) {
          MainThreadExecutor.execute(count::incrementAndGet);
        }
      }));
    }
    workers.forEach(Thread::start);
    for (Thread each : workers) {
      each.join();
    }
    shadowOf(getMainLooper()).idle();
    // Four workers times 500 calls each.
    assertEquals(2000, count.get());
  }
}
