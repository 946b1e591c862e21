// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): which leaderboard to rank and
// whose scores count. Only all-time totals are kept here.
package com.wandoujia.mariosdk.plugin.api.model;

public class RankingListParams {

  public enum SpanType {
    HISTORY
  }

  public enum ScoreType {
    TOTAL_SCORE
  }

  public enum PlayerType {
    GLOBAL_PLAYER,
    FRIENDS
  }

  private final long leaderboardId;
  private final PlayerType playerType;

  private RankingListParams(long leaderboardId, PlayerType playerType) {
    this.leaderboardId = leaderboardId;
    this.playerType = playerType;
  }

  public long getLeaderboardId() {
    return leaderboardId;
  }

  public PlayerType getPlayerType() {
    return playerType;
  }

  public static class Builder {
    private final long leaderboardId;
    private PlayerType playerType = PlayerType.GLOBAL_PLAYER;

    public Builder(long leaderboardId) {
      this.leaderboardId = leaderboardId;
    }

    public Builder setSpanType(SpanType spanType) {
      return this;
    }

    public Builder setScoreType(ScoreType scoreType) {
      return this;
    }

    public Builder setPlayerType(PlayerType playerType) {
      this.playerType = playerType;
      return this;
    }

    public RankingListParams create() {
      return new RankingListParams(leaderboardId, playerType);
    }
  }
}
