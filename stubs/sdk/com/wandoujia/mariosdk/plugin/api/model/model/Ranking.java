// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): a player's place on a leaderboard.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class Ranking {

  private final WandouPlayer player;
  private final double score;
  private final int rank;

  public Ranking(WandouPlayer player, double score, int rank) {
    this.player = player;
    this.score = score;
    this.rank = rank;
  }

  public WandouPlayer getPlayer() {
    return player;
  }

  public double getScore() {
    return score;
  }

  public int getRank() {
    return rank;
  }
}
