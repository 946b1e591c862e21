/*
 * Robolectric tests that drive the Mario singleton against the game center API from
 * MarioApplication and check which calls reach Engine, plus the toasts, notifications and started
 * activities that go with them. Each test first clears Engine's recorded calls and builds a fresh
 * OceanusOL activity, then calls Mario and reads results back with Engine.take, whose args hold
 * what was passed to the engine. The Mario instance lives on between tests, so its login state can
 * carry over from an earlier test.
 */
package com.ixrobex.oceanusol;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;

import cocos2dcpp.Engine;

import com.ixrobex.oceanusol.wdj.R;
import com.wandoujia.mariosdk.plugin.api.api.InviteActivity;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.RankingListParams;
import com.wandoujia.mariosdk.plugin.api.model.model.AccountType;
import com.wandoujia.mariosdk.plugin.api.model.model.Invitee;
import com.wandoujia.mariosdk.plugin.api.model.model.Ranking;
import com.wandoujia.mariosdk.plugin.api.model.model.RankingList;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouMessage;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarioTest {

  private OceanusOL activity;
  private WandouGamesApi api;
  /**
   * A singleton: start() doesn't reset it, which is why one test logs out before anything else.
   */
  private final Mario mario = Mario.getInstance();

  @Before
  public void start() {
    // Cleared before the activity is built, so calls recorded by an earlier test can't satisfy a
    // later take.
    Engine.clear();
    activity = Robolectric.buildActivity(OceanusOL.class).setup().get();
    api = MarioApplication.getWandouGamesApi();
  }

  /**
   * Init has to report onInitFinished before login is called; the player handed back is the first
   * argument of onLoggedIn.
   */
  private WandouPlayer signIn() throws InterruptedException {
    mario.init();
    Engine.take("onInitFinished");
    mario.login();
    return (WandouPlayer) Engine.take("onLoggedIn").args[0];
  }

  /**
   * Toasts shown from other threads are posted to the main looper, so it is run until idle before
   * the latest toast is read.
   */
  private static String latestToast() {
    shadowOf(getMainLooper()).idle();
    return ShadowToast.getTextOfLatestToast();
  }

  @Test
  public void signsInReusesTheTokenAndSignsOut() throws Exception {
    mario.init();
    assertEquals(true, Engine.take("onInitFinished").args[0]);
    mario.login();
    Engine.Call loggedIn = Engine.take("onLoggedIn");
    assertSame(api.getCurrentPlayerInfo(), loggedIn.args[0]);
    String token = (String) loggedIn.args[1];
    assertEquals(api.getToken(0), token);

    // A second login while signed in hands the engine the same token as the first.
    mario.login();
    assertEquals(token, Engine.take("onLoggedIn").args[1]);

    // Logout clears Mario's login flag and the game center's current player.
    mario.logout();
    assertFalse(mario.isLoggedIn());
    assertNull(api.getCurrentPlayerInfo());

    // A sign-in made through the game center itself reaches Mario as its account listener.
    api.login((type, player) -> { });
    Engine.Call signedIn = Engine.take("onLoggedIn");
    assertSame(api.getCurrentPlayerInfo(), signedIn.args[0]);
    assertEquals(api.getToken(0), signedIn.args[1]);
  }

  @Test
  public void signInWhileInitFetchesTheTokenReachesTheEngine() throws Exception {
    mario.logout(); // drops a token left by an earlier test
    api.login((type, player) -> { });
    // Holding the game center's lock keeps init's token fetch waiting while the engine signs in.
    synchronized (api) {
      mario.init();
      mario.login();
    }
    // Passing shows that the sign-in isn't lost while init's token fetch is held up.
    assertSame(api.getCurrentPlayerInfo(), Engine.take("onLoggedIn").args[0]);
  }

  @Test
  public void failedSignInShowsAToast() {
    // With no active network, login fails with code 1, the toast reports it, and Mario stays
    // signed out.
    shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    mario.init();
    mario.login();
    assertEquals("豌豆荚游戏中心登录失败: 1, network unavailable", latestToast());
    assertFalse(mario.isLoggedIn());
  }

  @Test
  public void challengesAreSentAndReceived() throws Exception {
    api.login((type, player) -> { });
    mario.init();
    Engine.take("onInitFinished");

    // The challenge is held by the API: friend id, text and number become the receiver, content
    // and data of the message.
    mario.pkFriend("friend-1", "来挑战", 7);
    WandouMessage sent = api.getHeldMessages().get(0);
    assertEquals("friend-1", sent.getReceiverId());
    assertEquals("来挑战", sent.getContent());
    assertEquals(7, sent.getData());

    // A message addressed to the current player reaches the engine as onDidChallenge and posts a
    // notification keyed by R.string.app_name.
    api.deliver(new WandouMessage.Builder(api.getCurrentPlayerInfo().getId(), "接受挑战", 8).create());
    assertEquals("接受挑战", Engine.take("onDidChallenge").args[0]);
    NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(notifications).getNotification(R.string.app_name);
    assertEquals("接受挑战", shadowOf(notification).getContentText());
  }

  /**
   * Leaderboard used by the ranking test; TOPIC + 1 never gets a score.
   */
  private static final int TOPIC = 5;

  /**
   * submitScore returns before the score is stored, so this polls up to 500 times, 10 ms apart
   * (about 5 s). An exception from getCurrentPlayerRanking counts as not yet there.
   */
  private void awaitTotal(double total) throws Exception {
    RankingListParams params = new RankingListParams.Builder(TOPIC).create();
    for (int i = 0; i < 500; i++) {
      try {
        if (api.getCurrentPlayerRanking(params).getScore() == total) {
          return;
        }
      } catch (Exception notYet) {
      }
      Thread.sleep(10);
    }
    throw new AssertionError("score never reached " + total);
  }

  @Test
  public void leaderboardsRankSubmittedTotals() throws Exception {
    // Two players post 20 and 15 on the same board, so the first ranks 1 and the second ranks 2.
    WandouPlayer first = signIn();
    mario.submitScore(20, TOPIC);
    awaitTotal(20);
    mario.logout();
    WandouPlayer second = signIn();
    mario.submitScore(15, TOPIC);
    awaitTotal(15);

    mario.fetchAllRanks(0, 10, TOPIC);
    List<Ranking> all = ((RankingList) Engine.take("onAllRanksFetched").args[0]).getRankings();
    assertEquals(2, all.size());
    assertSame(first, all.get(0).getPlayer());
    assertEquals(20, all.get(0).getScore(), 0);
    assertSame(second, all.get(1).getPlayer());
    assertEquals(2, all.get(1).getRank());

    // Only the signed-in second player appears in the friends list.
    mario.fetchFriendRanks(0, 10, TOPIC);
    List<Ranking> friends = ((RankingList) Engine.take("onFriendRanksFetched").args[0]).getRankings();
    assertEquals(1, friends.size());
    assertSame(second, friends.get(0).getPlayer());

    mario.fetchMyRank(TOPIC);
    assertEquals(2, ((Ranking) Engine.take("onMyRankFetched").args[0]).getRank());

    // A board with no score for the player gives null to the engine and a toast naming board 6.
    mario.fetchMyRank(TOPIC + 1);
    assertNull(Engine.take("onMyRankFetched").args[0]);
    assertEquals("获取玩家排名失败：no score on leaderboard 6", latestToast());
  }

  @Test
  public void friendsAreListedAndInvited() throws Exception {
    // Only the account-type friend is invitable; the contact-type one is left out of the list.
    api.addFriend(new Invitee("f1", "小明", null, "xiaoming", AccountType.WANDOUJIA));
    api.addFriend(new Invitee("c1", "妈妈", null, null, AccountType.CONTACT));
    signIn();

    mario.fetchInvitableFriends(0, 10);
    List<?> invitable = (List<?>) Engine.take("onInvitableFriendsFetched").args[0];
    assertEquals(1, invitable.size());
    assertEquals("f1", ((WandouPlayer) invitable.get(0)).getId());

    mario.inviteFriend("f1");
    Engine.Call invited = Engine.take("onFriendInvited");
    assertEquals("f1", invited.args[0]);
    assertEquals(true, invited.args[1]);

    // An unknown id comes back as null with false and a lookup-failure toast.
    mario.inviteFriend("nobody");
    invited = Engine.take("onFriendInvited");
    assertNull(invited.args[0]);
    assertEquals(false, invited.args[1]);
    assertEquals("查找指定好友失败", latestToast());

    // Signed out, an invite fails with an SDK-error toast.
    mario.logout();
    mario.inviteFriend("f1");
    assertEquals(false, Engine.take("onFriendInvited").args[1]);
    assertEquals("邀请好友失败：SDK错误", latestToast());

    // Starts the game center's InviteActivity on the held activity.
    mario.startInviteFriends();
    assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
