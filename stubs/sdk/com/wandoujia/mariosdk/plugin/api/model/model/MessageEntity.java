// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): a message as its receiver gets it.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class MessageEntity {

  private final String messageContent;

  public MessageEntity(String messageContent) {
    this.messageContent = messageContent;
  }

  public String getMessageContent() {
    return messageContent;
  }
}
