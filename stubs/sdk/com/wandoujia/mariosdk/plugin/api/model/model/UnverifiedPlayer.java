// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): the signed-in player and the token
// of the sign-in, which the game's server would verify.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class UnverifiedPlayer implements WandouPlayer {

  private final String id;
  private final String nick;
  private final String avatar;
  private final String token;

  public UnverifiedPlayer(String id, String nick, String avatar, String token) {
    this.id = id;
    this.nick = nick;
    this.avatar = avatar;
    this.token = token;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getNick() {
    return nick;
  }

  @Override
  public String getAvatar() {
    return avatar;
  }

  public String getToken() {
    return token;
  }
}
