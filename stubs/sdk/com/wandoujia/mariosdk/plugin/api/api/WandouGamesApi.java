// Stand-in for Wandoujia's game-center and pay SDK, a sign-in service and game server that is not
// rebuilt here: one in-memory server for this process. Players, scores, friends and messages are
// only what the app and the host (a test or the example) give it; pay opens a pay screen that never
// answers paid by itself.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
import com.wandoujia.mariosdk.plugin.api.model.model.Invitee;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.MessageEntity;
import com.wandoujia.mariosdk.plugin.api.model.model.Ranking;
import com.wandoujia.mariosdk.plugin.api.model.model.RankingList;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouMessage;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.result.WandouGamesError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WandouGamesApi {

  private static final int LOGIN_FAILED_OFFLINE = 1;

  private final Context context;
  private final Bitmap iconBitmap;
  private Activity activity;
  private UnverifiedPlayer player;
  private int playerCount;
  private final List<WandouAccountListener> accountListeners = new ArrayList<WandouAccountListener>();
  private OnMessageReceivedListener messageListener;
  private final Map<String, WandouPlayer> players = new HashMap<String, WandouPlayer>();
  private final Map<Long, Map<String, Double>> totals = new HashMap<Long, Map<String, Double>>();
  private final List<Invitee> friends = new ArrayList<Invitee>();
  private final List<WandouMessage> heldMessages = new ArrayList<WandouMessage>();

  private WandouGamesApi(Context context, Bitmap iconBitmap) {
    this.context = context;
    this.iconBitmap = iconBitmap;
  }

  /**
   * Loads the SDK's plug-in into the app; the stand-in has none to load.
   */
  public static void initPlugin(Context context, long appKey, String securityKey) {
  }

  public Bitmap getIconBitmap() {
    return iconBitmap;
  }

  public synchronized void init(Activity activity) {
    this.activity = activity;
  }

  public synchronized void onResume(Activity activity) {
    this.activity = activity;
  }

  public synchronized Activity getActivity() {
    return activity;
  }

  public void isLoginned(OnCheckLoginCompletedListener listener) {
    listener.onCheckCompleted(getCurrentPlayerInfo() != null);
  }

  public synchronized String getToken(long timeout) {
    return player == null ? null : player.getToken();
  }

  public synchronized UnverifiedPlayer getCurrentPlayerInfo() {
    return player;
  }

  public synchronized void registerAccountListener(WandouAccountListener listener) {
    if (!accountListeners.contains(listener)) {
      accountListeners.add(listener);
    }
  }

  public synchronized void registerMessageListener(OnMessageReceivedListener listener) {
    messageListener = listener;
  }

  /**
   * Signs in a new local player while the device is online; offline the sign-in fails.
   */
  public void login(OnLoginFinishedListener listener) {
    NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if (network == null || !network.isConnected()) {
      listener.onLoginFinished(LoginFinishType.CANCEL, null);
      for (WandouAccountListener accountListener : accountListeners()) {
        accountListener.onLoginFailed(LOGIN_FAILED_OFFLINE, "network unavailable");
      }
      return;
    }
    UnverifiedPlayer signedIn;
    synchronized (this) {
      if (player == null) {
        playerCount++;
        player = new UnverifiedPlayer(UUID.randomUUID().toString(), "player" + playerCount, null, UUID.randomUUID().toString());
        players.put(player.getId(), player);
      }
      signedIn = player;
    }
    listener.onLoginFinished(LoginFinishType.LOGIN, signedIn);
    for (WandouAccountListener accountListener : accountListeners()) {
      accountListener.onLoginSuccess();
    }
  }

  public void logout(OnLogoutFinishedListener listener) {
    synchronized (this) {
      player = null;
    }
    listener.onLoginFinished(LogoutFinishType.LOGOUT);
    for (WandouAccountListener accountListener : accountListeners()) {
      accountListener.onLogoutSuccess();
    }
  }

  private synchronized List<WandouAccountListener> accountListeners() {
    return new ArrayList<WandouAccountListener>(accountListeners);
  }

  public void sendMessage(WandouMessage message, OnMessageSentListener listener) {
    if (getCurrentPlayerInfo() == null) {
      listener.onMessageSentFailed(message, new WandouGamesError(WandouGamesError.ErrorType.SDK_ERROR, "not signed in"));
    }
    else {
      deliver(message);
      listener.onMessageSentSuccess(message);
    }
  }

  /**
   * The server's side of a message: the signed-in player here receives it through the message
   * listener; the server holds it for any other player.
   */
  public void deliver(WandouMessage message) {
    OnMessageReceivedListener receiver = null;
    synchronized (this) {
      if (player != null && player.getId().equals(message.getReceiverId())) {
        receiver = messageListener;
      }
      if (receiver == null) {
        heldMessages.add(message);
      }
    }
    if (receiver != null) {
      receiver.onMessageReceived(new MessageEntity(message.getContent()));
    }
  }

  public synchronized List<WandouMessage> getHeldMessages() {
    return new ArrayList<WandouMessage>(heldMessages);
  }

  /**
   * Adds score to the signed-in player's total on the leaderboard.
   */
  public synchronized void submitScore(long leaderboardId, double score) {
    if (player != null) {
      Map<String, Double> board = totals.get(leaderboardId);
      if (board == null) {
        board = new HashMap<String, Double>();
        totals.put(leaderboardId, board);
      }
      Double total = board.get(player.getId());
      board.put(player.getId(), (total == null ? 0 : total) + score);
    }
  }

  public synchronized RankingList getRankingList(int start, int length, RankingListParams params) throws LeaderboardException {
    return new RankingList(slice(rank(params), start, length));
  }

  private static <T> List<T> slice(List<T> list, int start, int length) {
    int from = Math.min(start, list.size());
    int to = Math.min(start + length, list.size());
    return new ArrayList<T>(list.subList(from, to));
  }

  public synchronized Ranking getCurrentPlayerRanking(RankingListParams params) throws LeaderboardException {
    for (Ranking ranking : rank(params)) {
      if (ranking.getPlayer() == player) {
        return ranking;
      }
    }
    throw new LeaderboardException("no score on leaderboard " + params.getLeaderboardId());
  }

  /**
   * Ranks the board's players by total, highest first; FRIENDS counts the player and the friends.
   */
  private List<Ranking> rank(RankingListParams params) throws LeaderboardException {
    if (player == null) {
      throw new LeaderboardException("not signed in");
    }
    final Map<String, Double> board = totals.containsKey(params.getLeaderboardId())
        ? totals.get(params.getLeaderboardId()) : Collections.<String, Double>emptyMap();
    List<String> ranked = new ArrayList<String>(board.keySet());
    if (params.getPlayerType() == RankingListParams.PlayerType.FRIENDS) {
      List<String> ids = new ArrayList<String>();
      ids.add(player.getId());
      for (Invitee friend : friends) {
        ids.add(friend.getId());
      }
      ranked.retainAll(ids);
    }
    Collections.sort(ranked, new Comparator<String>() {
      @Override
      public int compare(String a, String b) {
        return Double.compare(board.get(b), board.get(a));
      }
    });
    List<Ranking> rankings = new ArrayList<Ranking>(ranked.size());
    for (String id : ranked) {
      rankings.add(new Ranking(players.get(id), board.get(id), rankings.size() + 1));
    }
    return rankings;
  }

  /**
   * The host's own call, as the server would make it: a friend of the players here.
   */
  public synchronized void addFriend(Invitee friend) {
    friends.add(friend);
  }

  public synchronized List<Invitee> getAvailablesInvitees(int start, int length) {
    return slice(friends, start, length);
  }

  public void inviteFriend(Invitee invitee, OnInviteSentListener listener) {
    String error;
    synchronized (this) {
      error = player == null ? "not signed in" : friends.contains(invitee) ? null : "not a friend";
    }
    if (error == null) {
      listener.sentSuccess(invitee);
    }
    else {
      listener.sentFailed(invitee, new WandouGamesError(WandouGamesError.ErrorType.SDK_ERROR, error));
    }
  }

  /**
   * Opens the invite screen from the current activity; it answers nothing here.
   */
  public void startInviteActivity(OnInviteFinishedListener listener) {
    Activity current = getActivity();
    current.startActivity(new Intent(current, InviteActivity.class));
  }

  /**
   * Opens the pay screen for a result, which comes back to the activity's onActivityResult.
   */
  public void pay(Activity activity, String name, long price, String order) {
    Intent intent = new Intent(activity, PayActivity.class)
        .putExtra(PayActivity.EXTRA_NAME, name)
        .putExtra(PayActivity.EXTRA_PRICE, price)
        .putExtra(PayActivity.EXTRA_ORDER, order);
    activity.startActivityForResult(intent, PayActivity.REQUEST_CODE);
  }

  public static class Builder {
    private final Context context;
    private Bitmap iconBitmap;

    public Builder(Context context, long appKey, String securityKey) {
      this.context = context;
    }

    public Builder setIconBitmap(Bitmap iconBitmap) {
      this.iconBitmap = iconBitmap;
      return this;
    }

    public WandouGamesApi create() {
      return new WandouGamesApi(context, iconBitmap);
    }
  }
}
