// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): a message to another player.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class WandouMessage {

  private final String receiverId;
  private final String content;
  private final long data;

  private WandouMessage(String receiverId, String content, long data) {
    this.receiverId = receiverId;
    this.content = content;
    this.data = data;
  }

  public String getReceiverId() {
    return receiverId;
  }

  public String getContent() {
    return content;
  }

  public long getData() {
    return data;
  }

  public static class Builder {
    private final String receiverId;
    private final String content;
    private final long data;

    public Builder(String receiverId, String content, long data) {
      this.receiverId = receiverId;
      this.content = content;
      this.data = data;
    }

    public WandouMessage create() {
      return new WandouMessage(receiverId, content, data);
    }
  }
}
