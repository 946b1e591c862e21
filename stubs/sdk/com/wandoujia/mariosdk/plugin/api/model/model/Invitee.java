// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): a friend who can be invited.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class Invitee {

  private final String id;
  private final String remark;
  private final String avatar;
  private final String wdjNick;
  private final AccountType idtype;

  public Invitee(String id, String remark, String avatar, String wdjNick, AccountType idtype) {
    this.id = id;
    this.remark = remark;
    this.avatar = avatar;
    this.wdjNick = wdjNick;
    this.idtype = idtype;
  }

  public String getId() {
    return id;
  }

  public String getRemark() {
    return remark;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getWdjNick() {
    return wdjNick;
  }

  public AccountType getIdtype() {
    return idtype;
  }
}
