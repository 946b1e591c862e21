// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.WandouMessage;
import com.wandoujia.mariosdk.plugin.api.model.model.result.WandouGamesError;

public interface OnMessageSentListener {
  void onMessageSentSuccess(WandouMessage message);

  void onMessageSentFailed(WandouMessage message, WandouGamesError error);
}
