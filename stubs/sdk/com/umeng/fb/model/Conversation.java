// Stand-in for Umeng's feedback conversation. With no feedback server here, a sync has no replies
// to fetch: it marks the conversation synced and calls back the listener when one is given.
package com.umeng.fb.model;

public class Conversation {

  public interface SyncListener {
    void onSynced(Conversation conversation);
  }

  private boolean synced;

  public synchronized void sync(SyncListener listener) {
    synced = true;
    if (listener != null) {
      listener.onSynced(this);
    }
  }

  public synchronized boolean isSynced() {
    return synced;
  }
}
