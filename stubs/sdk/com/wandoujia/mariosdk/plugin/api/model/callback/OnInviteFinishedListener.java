// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.result.InviteResult;

public interface OnInviteFinishedListener {
  void onInviteFinished(InviteResult inviteResult);
}
