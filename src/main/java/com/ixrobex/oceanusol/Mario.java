/*
 * Connects the game SDK's account, messaging, leaderboard and invite features to native game code
 * through a lazily created singleton. init must run first: it takes the API from MarioApplication,
 * registers this object as account listener, and reports onInitFinished once the login check, and
 * on the logged-in path the token fetch, completes. mIsLoggedIn and mLoginToken are written by SDK
 * callbacks, worker threads, login and logout. Blocking SDK calls run on new threads, and their
 * results reach native callbacks from those threads. WandouInvitee copies an Invitee into the
 * WandouPlayer form handed to native code.
 */
package com.ixrobex.oceanusol;

import com.ixrobex.oceanusol.util.AndroidUtils;
import com.ixrobex.oceanusol.util.Logger;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.RankingListParams;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnCheckLoginCompletedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnInviteFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnInviteSentListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnMessageReceivedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnMessageSentListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;
import com.wandoujia.mariosdk.plugin.api.model.exception.LeaderboardException;
import com.wandoujia.mariosdk.plugin.api.model.model.AccountType;
import com.wandoujia.mariosdk.plugin.api.model.model.Invitee;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.MessageEntity;
import com.wandoujia.mariosdk.plugin.api.model.model.Ranking;
import com.wandoujia.mariosdk.plugin.api.model.model.RankingList;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouMessage;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.result.InviteResult;
import com.wandoujia.mariosdk.plugin.api.model.model.result.WandouGamesError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mario implements WandouAccountListener, OnInviteFinishedListener
{
  public static final long APP_KEY = 0L;
  public static final String SECURITY_KEY = "YOUR_SECURITY_KEY";
  /**
   * Leaderboard that submitScore writes every score to, in addition to the topic's own board.
   */
  private static final int ALL_RANK_LEADERBOARD_ID = 0;

  /**
   * Null until init runs; most methods use it without a null check, so init must come first.
   */
  private WandouGamesApi mWandouGames;
  /**
   * mIsLoggedIn and mLoginToken are both set together on login and cleared together only in the
   * logout callback; login reuses the token when both are present.
   */
  private boolean mIsLoggedIn;
  private String mLoginToken;
  private static Mario mInstance;

  /**
   * Creates the instance on the first call; the private constructor makes this the only way to
   * obtain one.
   */
  public static Mario getInstance()
  {
    if (mInstance == null)
    {
      mInstance = new Mario();
    }
    return mInstance;
  }

  private Mario()
  {
  }

  public void init()
  {
    mWandouGames = MarioApplication.getWandouGamesApi();
    mWandouGames.registerAccountListener(this);
    // The check is asynchronous, so init returns before mIsLoggedIn is known; native code should
    // treat onInitFinished, not the return of init, as the ready signal.
    mWandouGames.isLoginned(new OnCheckLoginCompletedListener()
    {
      @Override
      public void onCheckCompleted(boolean isLogined)
      {
        mIsLoggedIn = isLogined;

        if (!isLogined)
        {
          // Not logged in means there is no token to fetch, so readiness is reported at once; both
          // paths pass true.
          onInitFinished(true);
        }
        else
        {
          // 异步获取 Token
          new Thread(new Runnable()
          {
            @Override
            public void run()
            {
              // getToken blocks, hence the worker thread; the argument is 364 days in
              // milliseconds, 364 × 24 × 3600 × 1000 = 31,449,600,000, computed in long because it
              // exceeds the int range. onInitFinished follows so the token is stored before native
              // code is told.
              mLoginToken = mWandouGames.getToken(364L * 24 * 3600 * 1000);
              onInitFinished(true);
            }
          }).start();

          // Registered only on the already-logged-in path; each message is shown as a notification
          // and its content is forwarded to native onDidChallenge.
          mWandouGames.registerMessageListener(new OnMessageReceivedListener()
          {
            @Override
            public void onMessageReceived(MessageEntity msgEntity)
            {
              AndroidUtils.showNotification("玩玩猜对错", msgEntity.getMessageContent());

              onDidChallenge(msgEntity.getMessageContent());

            }
          });
        }
      }
    });
  }

  public void login()
  {
    // With a cached token, native onLoggedIn is called synchronously from this call; otherwise it
    // comes later from the SDK login callback.
    if (mIsLoggedIn && mLoginToken != null)
    {
      onLoggedIn(mWandouGames.getCurrentPlayerInfo(), mLoginToken);
    }
    else
    {
      mWandouGames.login(new OnLoginFinishedListener()
      {
        @Override
        public void onLoginFinished(LoginFinishType loginFinishType, UnverifiedPlayer unverifiedPlayer)
        {
          // Any finish type except CANCEL counts as logged in; the inner check skips the report
          // when mIsLoggedIn and mLoginToken are already set, for example by onLoginSuccess's
          // thread, so onLoggedIn is not sent twice from here.
          if (loginFinishType != LoginFinishType.CANCEL)
          {
            if (!mIsLoggedIn || mLoginToken == null)
            {
              mIsLoggedIn = true;
              mLoginToken = unverifiedPlayer.getToken();
              onLoggedIn(mWandouGames.getCurrentPlayerInfo(), unverifiedPlayer.getToken());
            }
          }
        }
      });
    }
  }

  public void logout()
  {
    if (mWandouGames != null || mIsLoggedIn)
    {
      // State is cleared only in the completion callback, so isLoggedIn keeps returning true until
      // the SDK finishes.
      mWandouGames.logout(new OnLogoutFinishedListener()
      {
        @Override
        public void onLoginFinished(LogoutFinishType logoutFinishType)
        {
          mIsLoggedIn = false;
          mLoginToken = null;
        }
      });
    }
  }

  /**
   * Does nothing when not logged in; quizId is widened to long for the builder's third argument,
   * and the send outcome is not passed on.
   */
  public void pkFriend(String fuid, String content, int quizId)
  {
    if (mIsLoggedIn)
    {
      mWandouGames.sendMessage(new WandouMessage.Builder(fuid, content, (long) quizId).create(), new OnMessageSentListener()
      {
        @Override
        public void onMessageSentSuccess(WandouMessage wandouMessage)
        {
        }

        @Override
        public void onMessageSentFailed(WandouMessage wandouMessage, WandouGamesError wandouGamesError)
        {
        }
      });
    }
  }

  @Override
  public void onLoginSuccess()
  {
    // Only the transition into the logged-in state fetches a token and reports onLoggedIn, so
    // repeated calls while logged in are ignored; the token uses the same 364-day argument as
    // init.
    if (!mIsLoggedIn)
    {
      mIsLoggedIn = true;
      new Thread(new Runnable()
      {
        @Override
        public void run()
        {
          mLoginToken = mWandouGames.getToken(364L * 24 * 3600 * 1000);
          onLoggedIn(mWandouGames.getCurrentPlayerInfo(), mLoginToken);
        }
      }).start();
    }
  }

  @Override
  public void onLoginFailed(int i, String s)
  {
    // Shows the SDK's error code and message in a toast; login state is left as it was.
    AndroidUtils.showToast("豌豆荚游戏中心登录失败: " + i + ", " + s);
  }

  @Override
  public void onLogoutSuccess()
  {
  }

  @Override
  public void onInviteFinished(InviteResult inviteResult)
  {
  }

  /**
   * Resolved from a loaded native library; every call in this class passes true.
   */
  native void onInitFinished(boolean isGuestPlayer);

  public native void onLoggedIn(WandouPlayer player, String token);

  public boolean isLoggedIn()
  {
    return mIsLoggedIn;
  }

  public String getLoginToken()
  {
    return mLoginToken;
  }

  public WandouPlayer getWandouPlayer()
  {
    // Queries the SDK on each call instead of caching the player.
    return mWandouGames.getCurrentPlayerInfo();
  }

  native void onDidChallenge(String content);

  public void submitScore(final double score, final int topicId)
  {
    // Ignored when not logged in; the worker thread keeps the two blocking submissions off the
    // caller's thread. With topicId 0 the score goes to board 0 twice.
    if (isLoggedIn())
    {
      new Thread(new Runnable()
      {
        @Override
        public void run()
        {
          mWandouGames.submitScore(topicId, score);
          mWandouGames.submitScore(ALL_RANK_LEADERBOARD_ID, score);
        }
      }).start();
    }
  }

  public void startInviteFriends()
  {
    // This object receives the result in onInviteFinished.
    mWandouGames.startInviteActivity(this);
  }

  public void fetchMyRank(int topicId)
  {
    // Asks for the global, all-time, total-score ranking of one topic.
    final RankingListParams params = new RankingListParams.Builder(topicId)
        .setSpanType(RankingListParams.SpanType.HISTORY)
        .setScoreType(RankingListParams.ScoreType.TOTAL_SCORE)
        .setPlayerType(RankingListParams.PlayerType.GLOBAL_PLAYER)
        .create();
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        Ranking rank = null;
        try
        {
          rank = mWandouGames.getCurrentPlayerRanking(params);
        }
        catch (LeaderboardException e)
        {
          AndroidUtils.showToast("获取玩家排名失败：" + e.getMessage());
          Logger.error("Retrieve current player ranking failed. %s", e);
        }
        // Reached after success or a LeaderboardException; in the failure case a toast and log
        // entry are produced and native code receives null.
        onMyRankFetched(rank);
      }
    }).start();
  }

  public native void onMyRankFetched(Ranking rank);

  public void fetchAllRanks(final int start, final int length, int topicId)
  {
    final RankingListParams params = new RankingListParams.Builder(topicId)
        .setSpanType(RankingListParams.SpanType.HISTORY)
        .setScoreType(RankingListParams.ScoreType.TOTAL_SCORE)
        .setPlayerType(RankingListParams.PlayerType.GLOBAL_PLAYER)
        .create();
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        RankingList ranks = null;
        try
        {
          // length entries starting at start; both values are echoed to the callback next to
          // ranks, which is null on failure.
          ranks = mWandouGames.getRankingList(start, length, params);
        }
        catch (LeaderboardException e)
        {
          AndroidUtils.showToast("获取全球玩家排名失败：" + e.getMessage());
          Logger.error("Retrieve all ranks failed. %s", e);
        }
        onAllRanksFetched(ranks, start, length);
      }
    }).start();
  }

  public native void onAllRanksFetched(RankingList ranks, int start, int length);

  public void fetchFriendRanks(final int start, final int length, int topicId)
  {
    final RankingListParams params = new RankingListParams.Builder(topicId)
        .setSpanType(RankingListParams.SpanType.HISTORY)
        .setScoreType(RankingListParams.ScoreType.TOTAL_SCORE)
        .setPlayerType(RankingListParams.PlayerType.FRIENDS)
        .create();
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        RankingList ranks = null;
        try
        {
          ranks = mWandouGames.getRankingList(start, length, params);
        }
        catch (LeaderboardException e)
        {
          AndroidUtils.showToast("获取好友排名失败：" + e.getMessage());
          Logger.error("Retrieve friend ranks failed. %s", e);
        }
        onFriendRanksFetched(ranks, start, length);
      }
    }).start();
  }

  public native void onFriendRanksFetched(RankingList ranks, int start, int length);

  public void fetchInvitableFriends(final int start, final int length)
  {
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        List<Invitee> invitees = mWandouGames.getAvailablesInvitees(start, length);
        if (invitees == null)
        {
          // A null SDK result is reported as an empty list rather than null.
          onInvitableFriendsFetched(Collections.<WandouInvitee>emptyList(), start, length);
        }
        else
        {
          List<WandouInvitee> invitableFriends = new ArrayList<WandouInvitee>(invitees.size());
          for (Invitee invitee : invitees)
          {
            // Only WANDOUJIA-type invitees are kept; e.g. 5 invitees of which 3 are WANDOUJIA give
            // a list of 3, while start and length are passed back unchanged.
            if (invitee.getIdtype() == AccountType.WANDOUJIA)
            {
              invitableFriends.add(new WandouInvitee(invitee));
            }
          }
          onInvitableFriendsFetched(invitableFriends, start, length);
        }
      }
    }).start();
  }

  public native void onInvitableFriendsFetched(List<WandouInvitee> invitableFriends, int start, int length);

  /**
   *
   * @param id 目标玩家的ID
   */
  public void inviteFriend(final String id)
  {
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        // The SDK needs an Invitee object, so the id is looked up among the first 100 available
        // invitees by exact string match; a friend beyond that window is reported as not found.
        List<Invitee> invitees = mWandouGames.getAvailablesInvitees(0, 100);
        Invitee target = null;
        if (invitees != null)
        {
          for (Invitee invitee : invitees)
          {
            if (invitee.getId().equals(id))
            {
              target = invitee;
              break;
            }
          }
        }

        if (target == null)
        {
          AndroidUtils.showToast("查找指定好友失败");
          Logger.error("Invitee not found.");
          // Not found reports a null friend id, whereas a send failure passes the requested id.
          onFriendInvited(null, false);
        }
        else
        {
          mWandouGames.inviteFriend(target, new OnInviteSentListener()
          {
            @Override
            public void sentSuccess(Invitee invitee)
            {
              Logger.debug("Invitation send success. %s", new WandouInvitee(invitee));
              onFriendInvited(id, true);
            }

            @Override
            public void sentFailed(Invitee invitee, WandouGamesError wandouGamesError)
            {
              String err;
              // Only NETWORK_ERROR and SDK_ERROR get specific text; any other error type falls to
              // the generic message.
              switch (wandouGamesError.getErrorType())
              {
                case NETWORK_ERROR:
                  err = "网络错误";
                  break;

                case SDK_ERROR:
                  err = "SDK错误";
                  break;

                default:
                  err = "未知错误";
                  break;
              }
              AndroidUtils.showToast("邀请好友失败：" + err);
              Logger.error("Send invite message failed: [%s] %s - %s",
                  wandouGamesError.getErrorType(),
                  wandouGamesError.getMessage(),
                  new WandouInvitee(invitee));
              onFriendInvited(id, false);
            }
          });
        }
      }
    }).start();
  }

  public native void onFriendInvited(String friendId, boolean success);

  /**
   * Copies an Invitee's fields at construction; getNick returns the invitee's remark, not its
   * wdjNick.
   */
  private static class WandouInvitee implements WandouPlayer
  {
    private final String id;
    private final String nick;
    private final String avatar;
    private final String wdjNick;
    private final AccountType type;

    WandouInvitee(Invitee invitee)
    {
      this.id = invitee.getId();
      this.nick = invitee.getRemark();
      this.avatar = invitee.getAvatar();
      this.wdjNick = invitee.getWdjNick();
      this.type = invitee.getIdtype();
    }

    @Override
    public String getId()
    {
      return id;
    }

    @Override
    public String getNick()
    {
      return nick;
    }

    @Override
    public String getAvatar()
    {
      return avatar;
    }

    public String getWdjNick()
    {
      return wdjNick;
    }

    public AccountType getType()
    {
      return type;
    }

    @Override
    public String toString()
    {
      // Used in the debug and error log lines for invitation results.
      return "WandouInvitee{" +
          "id='" + id + '\'' +
          ", nick='" + nick + '\'' +
          ", avatar='" + avatar + '\'' +
          ", wdjNick='" + wdjNick + '\'' +
          ", type=" + type +
          '}';
    }
  }
}
