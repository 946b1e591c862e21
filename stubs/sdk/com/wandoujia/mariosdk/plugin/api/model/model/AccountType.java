// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): where a friend's account comes from.
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum AccountType {
  WANDOUJIA,
  CONTACT
}
