// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.Invitee;
import com.wandoujia.mariosdk.plugin.api.model.model.result.WandouGamesError;

public interface OnInviteSentListener {
  void sentSuccess(Invitee invitee);

  void sentFailed(Invitee invitee, WandouGamesError error);
}
