// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.MessageEntity;

public interface OnMessageReceivedListener {
  void onMessageReceived(MessageEntity msgEntity);
}
