// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LoginFinishType {
  LOGIN,
  CANCEL
}
