// Stand-in for Umeng's feedback SDK (not served by any registry). There is no feedback server here:
// the default conversation lives in this process.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

  private static final Conversation defaultConversation = new Conversation();

  private final Context mContext;

  public FeedbackAgent(Context context) {
    mContext = context;
  }

  public void startFeedbackActivity() {
    Intent intent = new Intent(mContext, ConversationActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  public Conversation getDefaultConversation() {
    return defaultConversation;
  }
}
