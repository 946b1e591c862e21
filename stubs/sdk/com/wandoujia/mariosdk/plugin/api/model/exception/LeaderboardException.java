// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.exception;

public class LeaderboardException extends Exception {

  public LeaderboardException(String message) {
    super(message);
  }
}
