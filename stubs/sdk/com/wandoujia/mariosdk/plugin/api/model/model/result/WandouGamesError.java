// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): why a request failed.
package com.wandoujia.mariosdk.plugin.api.model.model.result;

public class WandouGamesError {

  public enum ErrorType {
    NETWORK_ERROR,
    SDK_ERROR
  }

  private final ErrorType errorType;
  private final String message;

  public WandouGamesError(ErrorType errorType, String message) {
    this.errorType = errorType;
    this.message = message;
  }

  public ErrorType getErrorType() {
    return errorType;
  }

  public String getMessage() {
    return message;
  }
}
