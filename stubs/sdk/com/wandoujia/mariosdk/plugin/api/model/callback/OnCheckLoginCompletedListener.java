// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.callback;

public interface OnCheckLoginCompletedListener {
  void onCheckCompleted(boolean isLogined);
}
