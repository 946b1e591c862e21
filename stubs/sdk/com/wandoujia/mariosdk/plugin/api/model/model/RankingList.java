// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): a slice of a leaderboard.
package com.wandoujia.mariosdk.plugin.api.model.model;

import java.util.List;

public class RankingList {

  private final List<Ranking> rankings;

  public RankingList(List<Ranking> rankings) {
    this.rankings = rankings;
  }

  public List<Ranking> getRankings() {
    return rankings;
  }
}
