// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi).
package com.wandoujia.mariosdk.plugin.api.model.callback;

public interface WandouAccountListener {
  void onLoginSuccess();

  void onLoginFailed(int code, String message);

  void onLogoutSuccess();
}
