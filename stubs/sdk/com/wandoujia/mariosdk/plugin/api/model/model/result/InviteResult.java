// Stand-in for Wandoujia's game-center SDK (see WandouGamesApi): the invite screen's answer, which carries nothing here.
package com.wandoujia.mariosdk.plugin.api.model.model.result;

public class InviteResult {
}
